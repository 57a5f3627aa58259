package com.dalronor.sdk.resolver;

import com.dalronor.sdk.action.Action;

/**
 * One resolved beacon event: its action, when it happened and until when it may be presented.
 */
public class BeaconEvent
{

    private final Action action;

    private final long eventTime;

    private final long expiryTime;

    /**
     * Written only by checkAndSetSuppressed, under this object's lock; once true it is never
     * cleared.
     */
    private boolean suppressed;

    /**
     * Both times are in milliseconds since the epoch.
     */
    public BeaconEvent(final Action action, final long eventTime, final long expiryTime)
    {
        this.action = action;
        this.eventTime = eventTime;
        this.expiryTime = expiryTime;
    }

    public Action getAction()
    {
        return action;
    }

    public long getEventTime()
    {
        return eventTime;
    }

    public boolean isExpired()
    {
        // Expired at exactly expiryTime: with expiryTime 1000, a clock reading of 1000 counts as
        // expired. Uses the system wall clock, not the SDK's Clock.
        return expiryTime <= System.currentTimeMillis();
    }

    /**
     * Marks the event as suppressed and answers whether it already was.
     */
    public synchronized boolean checkAndSetSuppressed()
    {
        final boolean wasSuppressed = suppressed;
        suppressed = true;
        return wasSuppressed;
    }

}
