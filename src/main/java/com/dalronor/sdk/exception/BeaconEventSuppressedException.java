/*
 * A checked SdkException with a fixed message, reported when an event is started again.
 */
package com.dalronor.sdk.exception;

public class BeaconEventSuppressedException extends SdkException
{

    public BeaconEventSuppressedException()
    {
        super("Beacon event already presented");
    }

}
