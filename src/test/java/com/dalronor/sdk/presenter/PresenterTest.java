/*
 * Tests the Presenter under Robolectric by starting presentations of beacon events and watching
 * two outputs. One is the set of notifications active in the NotificationManager; the other is the
 * failures reported to a listener, which setUp collects into a queue. Presentations finish
 * asynchronously, so helpers poll for a notification or block on the queue for up to WAIT_MILLIS.
 * Before and after each test the static Presenter.instance is cleared and, after it, the
 * presenter's event queue handler is interrupted. Every test thus gets a fresh presenter
 * configured with the test application.
 */
package com.dalronor.sdk.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.service.notification.StatusBarNotification;

import com.dalronor.sdk.action.Action;
import com.dalronor.sdk.action.ActionType;
import com.dalronor.sdk.action.MessageAction;
import com.dalronor.sdk.action.UriMessageAction;
import com.dalronor.sdk.exception.BeaconEventExpiredException;
import com.dalronor.sdk.exception.BeaconEventSuppressedException;
import com.dalronor.sdk.exception.SdkException;
import com.dalronor.sdk.exception.UnknownActionTypeException;
import com.dalronor.sdk.exception.UnsupportedActionTypeException;
import com.dalronor.sdk.resolver.BeaconEvent;

import java.util.AbstractMap.SimpleEntry;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PresenterTest
{

    /**
     * Upper bound in milliseconds for waiting on a notification or a reported failure; a wait that
     * reaches it yields null, which the callers' asserts then reject.
     */
    private static final long WAIT_MILLIS = 5000;

    private final Application application = RuntimeEnvironment.getApplication();

    private final NotificationManager notificationManager =
        (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Filled by the listener's failure callback, which may run off the test thread; a blocking
     * queue lets the test wait for entries and take them in arrival order.
     */
    private final BlockingQueue<Map.Entry<Presentation, Throwable>> failures =
        new LinkedBlockingQueue<Map.Entry<Presentation, Throwable>>();

    private Presenter presenter;

    @Before
    public void setUp()
    {
        // getInstance with a configuration throws when an instance already exists, as
        // getInstanceNeedsExactlyOneInitialisation shows, so the static field is cleared first.
        Presenter.instance = null;
        final PresenterConfiguration configuration = new PresenterConfiguration();
        configuration.setApplication(application);
        presenter = Presenter.getInstance(configuration);
        presenter.addPresenterListener(new PresenterListener()
        {
            public void onPresentationFinished(final Presentation presentation, final BeaconEvent beaconEvent)
            {
            }

            public void onPresentationFailed(final Presentation presentation, final Throwable throwable)
            {
                failures.add(new SimpleEntry<Presentation, Throwable>(presentation, throwable));
            }
        });
    }

    @After
    public void tearDown()
    {
        // Stops the presenter's event handler so it does not outlive the test, then clears the
        // singleton for the next test.
        presenter.eventQueueHandler.interrupt();
        Presenter.instance = null;
    }

    private Presentation start(final Action action, final long expiryTime, final int notificationId)
    {
        // The fixed event time 1234567890 lets messageShowsANotification check that it reappears
        // as the notification's when.
        return start(new BeaconEvent(action, 1234567890L, expiryTime), notificationId);
    }

    private Presentation start(final BeaconEvent beaconEvent, final int notificationId)
    {
        final PresentationConfiguration configuration = new PresentationConfiguration();
        configuration.setBeaconEvent(beaconEvent);
        configuration.setNotificationId(notificationId);
        configuration.setNotificationIcon(android.R.drawable.ic_dialog_info);
        final Presentation presentation = presenter.createPresentation(configuration);
        presentation.start();
        return presentation;
    }

    private long future()
    {
        // Sixty seconds ahead, far enough that no event can expire while a test runs.
        return System.currentTimeMillis() + 60000;
    }

    private Notification shownNotification(final int notificationId)
    {
        // Returns the first active notification with the given id, or null when none is showing.
        for (final StatusBarNotification shown : notificationManager.getActiveNotifications())
        {
            if (shown.getId() == notificationId)
            {
                return shown.getNotification();
            }
        }
        return null;
    }

    private Notification awaitNotification(final int notificationId) throws InterruptedException
    {
        final long end = System.currentTimeMillis() + WAIT_MILLIS;
        Notification notification;
        // Looks before sleeping, so a notification that is already showing returns at once; once
        // WAIT_MILLIS has passed it returns the last lookup, which is null if nothing appeared.
        while ((notification = shownNotification(notificationId)) == null && System.currentTimeMillis() < end)
        {
            Thread.sleep(10);
        }
        return notification;
    }

    private Throwable awaitFailure(final Presentation presentation) throws InterruptedException
    {
        // poll returns null on timeout, and the assert turns that into a failure; the key check
        // then proves the next queued failure belongs to this presentation.
        final Map.Entry<Presentation, Throwable> failure = failures.poll(WAIT_MILLIS, TimeUnit.MILLISECONDS);
        assertNotNull("no failure reported", failure);
        assertSame(presentation, failure.getKey());
        return failure.getValue();
    }

    @Test
    public void messageShowsANotification() throws InterruptedException
    {
        final Presentation presentation = start(new MessageAction("Welcome", "Near the entrance"), future(), 1);

        final Notification notification = awaitNotification(1);
        assertNotNull(notification);
        assertEquals("Welcome", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Near the entrance", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The notification's time is the beacon event's time, not the moment it was shown.
        assertEquals(1234567890L, notification.when);
        // Also checks that the channel the notification names was created in the manager.
        assertNotNull(notificationManager.getNotificationChannel(notification.getChannelId()));
        assertTrue(presentation.isRunning());
    }

    @Test
    public void uriMessageOpensItsUri() throws InterruptedException
    {
        start(new UriMessageAction("Offer", "Tap to open", "https://example.com/offer"), future(), 2);

        final Notification notification = awaitNotification(2);
        assertNotNull(notification);
        // The content intent is an immutable PendingIntent wrapping an ACTION_VIEW intent whose
        // data is the action's URI.
        final Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/offer", intent.getDataString());
        assertTrue(shadowOf(notification.contentIntent).isImmutable());
    }

    @Test
    public void stopCancelsTheNotificationAndReportsIt() throws InterruptedException
    {
        final Presentation first = start(new MessageAction("One", "1"), future(), 3);
        assertNotNull(awaitNotification(3));

        first.stop();
        // Stopping reports exactly SdkException, not a subclass, and removes that presentation's
        // notification.
        assertEquals(SdkException.class, awaitFailure(first).getClass());
        assertNull(shownNotification(3));
        assertFalse(first.isRunning());

        final Presentation second = start(new MessageAction("Two", "2"), future(), 4);
        final Presentation third = start(new MessageAction("Three", "3"), future(), 5);
        // Only the last notification is awaited before stopAllPresentations; the asserts then
        // expect both failures in start order and no notification left.
        assertNotNull(awaitNotification(5));
        presenter.stopAllPresentations();
        assertEquals(SdkException.class, awaitFailure(second).getClass());
        assertEquals(SdkException.class, awaitFailure(third).getClass());
        assertEquals(0, notificationManager.getActiveNotifications().length);
        assertFalse(second.isRunning());
        assertFalse(third.isRunning());
    }

    @Test
    public void refusalsReachTheListener() throws InterruptedException
    {
        // An expiry one millisecond in the past makes isExpired true, because it compares
        // expiryTime <= now.
        final Presentation expired = start(new MessageAction("Late", "late"), System.currentTimeMillis() - 1, 6);
        assertEquals(BeaconEventExpiredException.class, awaitFailure(expired).getClass());

        // The same BeaconEvent object is started twice; the second start is refused as already
        // presented, even though it uses a new notification id.
        final BeaconEvent once = new BeaconEvent(new MessageAction("Once", "once"), 0, future());
        start(once, 7);
        assertNotNull(awaitNotification(7));
        final Presentation again = start(once, 8);
        assertEquals(BeaconEventSuppressedException.class, awaitFailure(again).getClass());

        // STRING is a known type with no presentation, while -1 matches no type at all, so each
        // gives its own exception.
        final Presentation string = start(new Action(ActionType.STRING.getId()), future(), 9);
        assertEquals(UnsupportedActionTypeException.class, awaitFailure(string).getClass());

        final Presentation unknown = start(new Action(-1), future(), 10);
        assertEquals(UnknownActionTypeException.class, awaitFailure(unknown).getClass());

        // None of the refused presentations counts as running.
        for (final Presentation refused : new Presentation[] {expired, again, string, unknown})
        {
            assertFalse(refused.isRunning());
        }
    }

    @Test
    public void aFailedStartIsReportedAndTheDefaultIconShows() throws InterruptedException
    {
        // A configuration with no beacon event makes start fail with a NullPointerException, which
        // reaches the listener and does not throw out of start.
        final Presentation withoutEvent = presenter.createPresentation(new PresentationConfiguration());
        withoutEvent.start();
        assertEquals(NullPointerException.class, awaitFailure(withoutEvent).getClass());
        assertFalse(withoutEvent.isRunning());

        // No id or icon is set, so the test reads the default id back through getNotificationId
        // and expects a default small icon.
        final PresentationConfiguration defaults = new PresentationConfiguration();
        defaults.setBeaconEvent(new BeaconEvent(new MessageAction("Default", "default icon"), 0, future()));
        presenter.createPresentation(defaults).start();
        final Notification notification = awaitNotification(defaults.getNotificationId());
        assertNotNull(notification);
        assertNotNull(notification.getSmallIcon());
    }

    @Test
    public void getInstanceNeedsExactlyOneInitialisation()
    {
        // With the instance from setUp in place, initialising again throws; with none, the
        // no-argument getInstance throws as well.
        assertThrows(IllegalStateException.class, () -> Presenter.getInstance(new PresenterConfiguration()));
        Presenter.instance = null;
        assertThrows(IllegalStateException.class, Presenter::getInstance);
    }

}
