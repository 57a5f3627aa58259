/*
 * A checked SdkException with a fixed message, reported for a known type that cannot be presented.
 */
package com.dalronor.sdk.exception;

public class UnsupportedActionTypeException extends SdkException
{

    public UnsupportedActionTypeException()
    {
        super("Unsupported action type");
    }

}
