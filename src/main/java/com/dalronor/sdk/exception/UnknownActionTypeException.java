/*
 * A checked SdkException with a fixed message, reported for an action id matching no type.
 */
package com.dalronor.sdk.exception;

public class UnknownActionTypeException extends SdkException
{

    public UnknownActionTypeException()
    {
        super("Unknown action type");
    }

}
