/*
 * Holds per-presentation settings: the beacon event, the notification id and the small icon, which
 * Presentation reads directly through package access.
 */
package com.dalronor.sdk.presenter;

import com.dalronor.sdk.resolver.BeaconEvent;

public final class PresentationConfiguration
{

    /**
     * Null until set; a presentation started without it fails as soon as startPresentation reads
     * it.
     */
    BeaconEvent beaconEvent;

    int notificationId;

    int notificationIcon;

    public PresentationConfiguration()
    {
        super();

        beaconEvent = null;
        // Every presentation left at this default posts and cancels the same notification.
        notificationId = 0x10000000;
        // A notification needs a valid small icon, so the default is a system one.
        notificationIcon = android.R.drawable.ic_dialog_info;
    }

    /**
     * Field-by-field copy made by Presentation's constructor, so later setter calls do not reach a
     * created presentation; the BeaconEvent reference is shared.
     */
    protected PresentationConfiguration(final PresentationConfiguration configuration)
    {
        super();

        beaconEvent = configuration.beaconEvent;
        notificationId = configuration.notificationId;
        notificationIcon = configuration.notificationIcon;
    }

    public BeaconEvent getBeaconEvent()
    {
        return beaconEvent;
    }

    public void setBeaconEvent(final BeaconEvent beaconEvent)
    {
        this.beaconEvent = beaconEvent;
    }

    public int getNotificationIcon()
    {
        return notificationIcon;
    }

    public void setNotificationIcon(final int notificationIcon)
    {
        this.notificationIcon = notificationIcon;
    }

    public int getNotificationId()
    {
        return notificationId;
    }

    public void setNotificationId(final int notificationId)
    {
        this.notificationId = notificationId;
    }

}
