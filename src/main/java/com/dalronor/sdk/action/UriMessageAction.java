/*
 * Adds a URI to a MessageAction and uses the MESSAGE_URI type id, so tapping its notification
 * opens that URI.
 */
package com.dalronor.sdk.action;

/**
 * A message whose notification opens a URI.
 */
public class UriMessageAction extends MessageAction
{

    private final String uri;

    public UriMessageAction(final String title, final String content, final String uri)
    {
        super(ActionType.MESSAGE_URI.getId(), title, content);

        this.uri = uri;
    }

    public String getUri()
    {
        return uri;
    }

}
