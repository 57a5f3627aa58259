/*
 * A checked SdkException with a fixed message, reported for events past their expiry time.
 */
package com.dalronor.sdk.exception;

public class BeaconEventExpiredException extends SdkException
{

    public BeaconEventExpiredException()
    {
        super("Beacon event expired");
    }

}
