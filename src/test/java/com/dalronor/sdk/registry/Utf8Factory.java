package com.dalronor.sdk.registry;

import java.nio.charset.StandardCharsets;

/**
 * Stores String keys and values as UTF-8 bytes, as an app hands them to a Registry.
 */
public class Utf8Factory implements RegistryKeyFactory<String>, RegistryValueFactory<String>
{

    /**
     * Keys and values share one UTF-8 encoding that toKey reverses for the test strings; "straße"
     * becomes 7 bytes because ß takes two.
     */
    public byte[] fromKey(final String key)
    {
        return key.getBytes(StandardCharsets.UTF_8);
    }

    public String toKey(final byte[] keyBytes)
    {
        return new String(keyBytes, StandardCharsets.UTF_8);
    }

    public byte[] fromValue(final String value)
    {
        return fromKey(value);
    }

    public String toValue(final byte[] valueBytes)
    {
        return toKey(valueBytes);
    }

}
