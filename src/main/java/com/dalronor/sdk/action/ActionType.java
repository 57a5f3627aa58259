package com.dalronor.sdk.action;

/**
 * The kinds of Action, each known by the int id that an Action carries.
 */
public enum ActionType
{

    MESSAGE(1),
    MESSAGE_URI(2),
    BINARY(3),
    BINARY_LIST(4),
    STRING(5),
    STRING_LIST(6),
    STRING_MAP(7);

    private final int id;

    ActionType(final int id)
    {
        this.id = id;
    }

    public int getId()
    {
        return id;
    }

    /**
     * Returns null for an id that is none of the types.
     */
    public static ActionType fromId(final int id)
    {
        // A linear scan over seven values. The ids are unique, so the first match is the only one,
        // and reordering the constants leaves lookups unchanged.
        for (final ActionType actionType : values())
        {
            if (actionType.id == id)
            {
                return actionType;
            }
        }

        return null;
    }

}
