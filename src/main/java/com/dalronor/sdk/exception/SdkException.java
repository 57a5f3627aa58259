package com.dalronor.sdk.exception;

/**
 * Base of the SDK's checked exceptions.
 */
public class SdkException extends Exception
{

    /**
     * Presenter also passes this class directly to listeners, with the message "Presentation
     * stopped".
     */
    public SdkException(final String message)
    {
        super(message);
    }

}
