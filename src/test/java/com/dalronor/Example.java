/*
 * Runs the SDK end to end under Robolectric and prints what it sees instead of asserting anything.
 * It starts the SDK and its service. It then presents one message through the Presenter, waits for
 * a notification to become active and prints the title and text of each notification. Last, it
 * stores one string in a Registry and reads it back.
 */
package com.dalronor;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;

import com.dalronor.sdk.DalronorService;
import com.dalronor.sdk.action.MessageAction;
import com.dalronor.sdk.presenter.PresentationConfiguration;
import com.dalronor.sdk.presenter.Presenter;
import com.dalronor.sdk.presenter.PresenterConfiguration;
import com.dalronor.sdk.registry.Registry;
import com.dalronor.sdk.registry.Utf8Factory;
import com.dalronor.sdk.resolver.BeaconEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The SDK as an app uses it, under Robolectric: run with `mvn -B test -Dtest=Example`.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws InterruptedException {
        Application application = RuntimeEnvironment.getApplication();

        // Constructing DalronorSdk starts DalronorService on the application, but Robolectric only
        // records that start, so the service is built and created by hand on the next line.
        DalronorSdk sdk = new DalronorSdk(application);
        Robolectric.buildService(DalronorService.class).create();
        System.out.println("DalronorSdk started DalronorService on " + sdk.bluetoothPlatform);

        PresenterConfiguration presenterConfiguration = new PresenterConfiguration();
        presenterConfiguration.setApplication(application);
        PresentationConfiguration configuration = new PresentationConfiguration();
        // The event expires sixty seconds after now, so it is still live when the presenter checks
        // it.
        long now = System.currentTimeMillis();
        configuration.setBeaconEvent(
                new BeaconEvent(new MessageAction("Welcome", "You are at the entrance"), now, now + 60000));
        configuration.setNotificationId(1);
        configuration.setNotificationIcon(android.R.drawable.ic_dialog_info);
        // start returns before the notification appears, so the loop below polls for it.
        Presenter.getInstance(presenterConfiguration).createPresentation(configuration).start();

        NotificationManager notificationManager =
                (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        // Polls every 10 ms for at most 500 rounds, about five seconds, and stops as soon as any
        // notification is active; if none appears, the print loop simply prints nothing.
        for (int wait = 0; wait < 500 && notificationManager.getActiveNotifications().length == 0; wait++) {
            Thread.sleep(10);
        }
        for (StatusBarNotification shown : notificationManager.getActiveNotifications()) {
            Notification notification = shown.getNotification();
            System.out.println("Notification " + shown.getId() + ": "
                    + notification.extras.getCharSequence(Notification.EXTRA_TITLE) + " - "
                    + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        }

        // The same Utf8Factory goes in both factory parameters, matching the String key and value
        // types of this registry.
        Utf8Factory factory = new Utf8Factory();
        Registry<String, String> registry = new Registry<String, String>(application, "example", factory, factory);
        registry.put("greeting", "hello");
        System.out.println("Registry greeting: " + registry.get("greeting"));
    }
}
