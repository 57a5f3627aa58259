package com.dalronor.sdk.action;

/**
 * What a beacon event asks for; its type is an ActionType id.
 */
public class Action
{

    private final int type;

    /**
     * The type is not checked here. ActionType.fromId gives null for an id outside 1 to 7.
     */
    public Action(final int type)
    {
        this.type = type;
    }

    public int getType()
    {
        return type;
    }

}
