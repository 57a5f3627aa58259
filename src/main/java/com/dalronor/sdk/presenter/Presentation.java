/*
 * Represents one request to show a beacon event as a system notification, and carries out that
 * request for the Presenter. The public start and stop methods only queue a request; the
 * Presenter's queue thread later calls startPresentation or stopPresentation back here.
 * startPresentation checks whether the event has expired or is suppressed, then maps its action
 * type. The two message types become a notification with title, text, lights and vibration, plus a
 * tap intent that views the URI for a URI message; the other paths report a failure to the
 * Presenter. The configured notification id ties the posted notification to the later cancel.
 */
package com.dalronor.sdk.presenter;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;

import com.dalronor.sdk.action.Action;
import com.dalronor.sdk.action.ActionType;
import com.dalronor.sdk.action.MessageAction;
import com.dalronor.sdk.action.UriMessageAction;
import com.dalronor.sdk.exception.BeaconEventExpiredException;
import com.dalronor.sdk.exception.BeaconEventSuppressedException;
import com.dalronor.sdk.exception.UnknownActionTypeException;
import com.dalronor.sdk.exception.UnsupportedActionTypeException;
import com.dalronor.sdk.resolver.BeaconEvent;

public final class Presentation
{

    final PresentationConfiguration configuration;

    final Presenter presenter;

    protected Presentation(final Presenter presenter, final PresentationConfiguration configuration)
    {

        // Copying means later setter calls on the caller's configuration do not change this
        // presentation, though the BeaconEvent object itself is shared.
        this.configuration = new PresentationConfiguration(configuration);
        this.presenter = presenter;
    }

    /**
     * Asks the Presenter, so this becomes true only once the queue thread has handled the start
     * request; right after start() it can still be false.
     */
    public boolean isRunning()
    {
        return presenter.isPresentationRunning(this);
    }

    public void start()
    {
        presenter.startPresentation(this);
    }

    /**
     * Runs on the Presenter's queue thread while that thread holds presentationsMonitor. Each
     * failure is queued rather than delivered, so listeners hear of it after this returns. A
     * success queues nothing, so the presentation stays registered until a stop, finish or failure
     * for it is handled. A null beacon event or a wrong action class throws here, and the
     * Presenter reports that as a failure.
     */
    protected void startPresentation()
    {
        final BeaconEvent beaconEvent = configuration.beaconEvent;

        if (beaconEvent.isExpired())
        {
            presenter.onPresentationFailed(this, new BeaconEventExpiredException());
        } else
        {
            if (beaconEvent.checkAndSetSuppressed())
            {
                presenter.onPresentationFailed(this, new BeaconEventSuppressedException());
            } else
            {
                final Action action = beaconEvent.getAction();
                // If fromId yields null, the next check reports an unknown action type.
                final ActionType actionType = ActionType.fromId(action.getType());

                if (actionType == null)
                {
                    presenter.onPresentationFailed(this, new UnknownActionTypeException());
                } else
                {
                    switch (actionType)
                    {
                        case MESSAGE:
                        case MESSAGE_URI:
                        {
                            // Both message types must come with a MessageAction, and MESSAGE_URI
                            // with a UriMessageAction; any other class throws ClassCastException.
                            final MessageAction messageAction = (MessageAction) action;
                            final Notification.Builder builder = new Notification.Builder(presenter.configuration.getApplication());

                            builder.setAutoCancel(true);

                            if (actionType == ActionType.MESSAGE_URI)
                            {
                                // Tapping opens the URI in an activity that handles ACTION_VIEW
                                // for it; FLAG_IMMUTABLE states the mutability that Android 12 and
                                // later demand.
                                builder.setContentIntent(
                                    PendingIntent.getActivity(
                                        presenter.configuration.getApplication(),
                                        0,
                                        new Intent(Intent.ACTION_VIEW, Uri.parse(((UriMessageAction) messageAction).getUri())),
                                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                                    )
                                );
                            }

                            builder.setContentTitle(messageAction.getTitle());
                            builder.setContentText(messageAction.getContent());
                            // Blinks 100 ms on and 900 ms off; on Android 8 and later the
                            // channel's settings govern lights and vibration instead.
                            builder.setLights(Color.argb(255, 192, 0, 192), 100, 900);
                            builder.setSmallIcon(configuration.notificationIcon);
                            // Off and on times in ms: start at once, then three 200 ms pulses with
                            // 100 ms pauses between them.
                            builder.setVibrate(new long[] {0, 200, 100, 200, 100, 200});
                            builder.setWhen(beaconEvent.getEventTime());

                            NotificationManager notificationManager = (NotificationManager) presenter.configuration.getApplication()
                                .getSystemService(Context.NOTIFICATION_SERVICE);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                            {
                                // Android 8 and later drop a notification without a channel.
                                final NotificationChannel channel = new NotificationChannel("beacon_events", "Beacon events", NotificationManager.IMPORTANCE_DEFAULT);
                                notificationManager.createNotificationChannel(channel);
                                builder.setChannelId(channel.getId());
                            }
                            // Posting again under the same id replaces the earlier notification,
                            // so with the default id all presentations share one slot.
                            notificationManager.notify(configuration.notificationId, builder.build());
                        }
                        break;

                        case BINARY:
                        case BINARY_LIST:
                        case STRING:
                        case STRING_LIST:
                        case STRING_MAP:
                            presenter.onPresentationFailed(this, new UnsupportedActionTypeException());
                            break;

                        default:
                            presenter.onPresentationFailed(this, new UnknownActionTypeException());
                            break;
                    }
                }
            }
        }
    }

    public void stop()
    {
        presenter.stopPresentation(this);
    }

    /**
     * Runs on the queue thread and cancels whatever notification is posted under this id.
     */
    protected void stopPresentation()
    {
        final NotificationManager notificationManager = (NotificationManager) presenter.configuration.getApplication()
            .getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(configuration.notificationId);
    }

}
