/*
 * A Registry whose values expire: at construction and on each purge call, it rereads every stored
 * row and removes those whose expiration time has passed, from disk and from memory.
 */
package com.dalronor.sdk.registry;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class Cache<K, V> extends Registry<K, V>
{

    public Cache(final Context context, final String name, final RegistryKeyFactory<K> keyFactory,
        final CacheValueFactory<V> valueFactory)
    {
        super(context, name, keyFactory, valueFactory);

        // Runs after the superclass has loaded all rows, so expired entries also leave the memory
        // map.
        purge();
    }

    public synchronized void purge()
    {
        final List<K> purgeKeys = new ArrayList<K>();
        final long now = System.currentTimeMillis();
        final Cursor cursor = diskRegistry.query("Entry", null, null, null, null, null, null);

        if (cursor.moveToFirst())
        {
            do
            {
                final K key = keyFactory.toKey(cursor.getBlob(0));
                final V value = valueFactory.toValue(cursor.getBlob(1));

                // The cast holds because the constructor accepts only a CacheValueFactory; a value
                // expiring exactly at now, such as 1000 with now 1000, is purged.
                if (((CacheValueFactory<V>) valueFactory).getExpirationTime(value) <= now)
                {
                    purgeKeys.add(key);
                }
            }
            while (cursor.moveToNext());
        }

        cursor.close();

        for (final K key : purgeKeys)
        {
            remove(key);
        }
    }

}
