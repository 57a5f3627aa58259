package com.dalronor.sdk.action;

/**
 * An action shown as a notification with a title and a content text.
 */
public class MessageAction extends Action
{

    private final String title;

    private final String content;

    public MessageAction(final String title, final String content)
    {
        this(ActionType.MESSAGE.getId(), title, content);
    }

    /**
     * Lets a subclass pass its own action type id; the public constructor always passes MESSAGE.
     */
    protected MessageAction(final int type, final String title, final String content)
    {
        super(type);

        this.title = title;
        this.content = content;
    }

    public String getTitle()
    {
        return title;
    }

    public String getContent()
    {
        return content;
    }

}
