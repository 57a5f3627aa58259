/*
 * Checks under Robolectric that Registry and Cache keep their entries on disk. A second object
 * opened with the same name reads back what the first wrote. Puts, removes, deletes, clears and
 * expiries must show both in memory and after reopening. String keys and values go through one
 * shared Utf8Factory.
 */
package com.dalronor.sdk.registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RegistryTest
{

    private final Context context = RuntimeEnvironment.getApplication();

    private final Utf8Factory factory = new Utf8Factory();

    /**
     * Each call makes a new Registry over the same named store, which is how these tests check
     * what reached the disk rather than what is only in memory.
     */
    private Registry<String, String> open(final String name)
    {
        return new Registry<String, String>(context, name, factory, factory);
    }

    @Test
    public void putReplacesAndANewRegistryReadsItBack()
    {
        final Registry<String, String> registry = open("registry");
        // Non-ASCII keys give bytes above 0x7F in the hex literal of the key lookups.
        registry.put("straße", "first");
        // A second put on the same key replaces the value, both in this registry and in one
        // reopened later.
        registry.put("straße", "second");
        registry.put("plain", "value");

        assertEquals("second", registry.get("straße"));
        final Registry<String, String> reopened = open("registry");
        assertEquals("second", reopened.get("straße"));
        assertEquals("value", reopened.get("plain"));
    }

    @Test
    public void removeDeleteAndClearReachTheDisk()
    {
        final Registry<String, String> registry = open("registry");
        registry.put("ü-removed", "1");
        registry.put("ü-deleted", "2");
        registry.put("kept", "3");

        registry.remove("ü-removed");
        // remove and delete are both expected to drop the entry from memory and from the stored
        // data, leaving other keys alone.
        registry.delete("ü-deleted");

        assertNull(registry.get("ü-removed"));
        assertNull(registry.get("ü-deleted"));
        final Registry<String, String> reopened = open("registry");
        assertNull(reopened.get("ü-removed"));
        assertNull(reopened.get("ü-deleted"));
        assertEquals("3", reopened.get("kept"));

        reopened.clear();
        assertNull(reopened.get("kept"));
        // After clear, even a freshly opened registry finds nothing under the old key.
        assertNull(open("registry").get("kept"));
    }

    @Test
    public void cacheDropsExpiredEntriesOnConstructionAndPurge()
    {
        // Stores a Long as its eight big-endian bytes and uses the value itself as the entry's
        // expiry time in milliseconds.
        final CacheValueFactory<Long> expiries = new CacheValueFactory<Long>()
        {
            public byte[] fromValue(final Long value)
            {
                return ByteBuffer.allocate(Long.BYTES).putLong(value).array();
            }

            public Long toValue(final byte[] valueBytes)
            {
                return ByteBuffer.wrap(valueBytes).getLong();
            }

            public long getExpirationTime(final Long value)
            {
                return value;
            }
        };
        final long now = System.currentTimeMillis();
        final Cache<String, Long> cache = new Cache<String, Long>(context, "cache", factory, expiries);
        // One entry expired a second ago; the other lives for another minute.
        cache.put("expired", now - 1000);
        cache.put("live", now + 60000);

        // Opening the store again drops the entry that has already expired, so get returns null
        // for it although it was written.
        final Cache<String, Long> reopened = new Cache<String, Long>(context, "cache", factory, expiries);
        assertNull(reopened.get("expired"));
        assertEquals(Long.valueOf(now + 60000), reopened.get("live"));

        reopened.put("expired", now - 1000);
        // purge removes the expired entry that was just put and keeps the live one.
        reopened.purge();
        assertNull(reopened.get("expired"));
        assertEquals(Long.valueOf(now + 60000), reopened.get("live"));
    }

}
