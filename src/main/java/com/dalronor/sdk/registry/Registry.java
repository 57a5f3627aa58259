/*
 * Stores key-value pairs in a SQLite table named Entry, mirrored by an in-memory map that is
 * filled from disk at construction. Reads come only from the map. put writes the row first and
 * updates the map only when the write succeeds, while delete, remove and clear change both. Keys
 * and values cross to and from the blob columns through the two factories. SQL filters match a key
 * by its bytes written as a hex blob literal.
 */
package com.dalronor.sdk.registry;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class Registry<K, V> {
    protected final Map<K, V> memRegistry;
    protected final SQLiteDatabase diskRegistry;
    /**
     * Raising this makes the helper run onUpgrade, which drops the Entry table.
     */
    private static final int REGISTRY_VERSION = 1;
    protected final RegistryValueFactory<V> valueFactory;
    protected final RegistryKeyFactory<K> keyFactory;

    public Registry(final Context context, final String name, final RegistryKeyFactory<K> keyFactory,
            final RegistryValueFactory<V> valueFactory) {
        // getWritableDatabase opens the file, creating it and the table through onCreate on first
        // use.
        diskRegistry = new RegistryOpenHelper(context, name).getWritableDatabase();
        memRegistry = new HashMap<K, V>();
        this.keyFactory = keyFactory;
        this.valueFactory = valueFactory;

        loadRegistry();
    }

    private void loadRegistry() {
        final Cursor cursor = diskRegistry.query("Entry", null, null, null, null, null, null);

        // Column 0 is _Key and column 1 is _Value, the order of the CREATE TABLE statement.
        if (cursor.moveToFirst()) {
            do {
                final K key = keyFactory.toKey(cursor.getBlob(0));
                final V value = valueFactory.toValue(cursor.getBlob(1));
                memRegistry.put(key, value);
            } while (cursor.moveToNext());
        }

        cursor.close();
    }

    public synchronized void clear() {
        diskRegistry.execSQL("DELETE FROM Entry");
        memRegistry.clear();
    }

    public synchronized void delete(final K key) {
        diskRegistry.execSQL(String.format(Locale.US, "DELETE FROM Entry WHERE _Key = x'%s'",
                createHexString(keyFactory.fromKey(key))));
        memRegistry.remove(key);
    }

    /**
     * Writes two upper-case hex digits per byte, with negative bytes as unsigned: {0x0A, -1} gives
     * "0AFF", used in SQL as x'0AFF'.
     */
    private String createHexString(final byte[] bytes) {
        final StringBuffer stringBuffer = new StringBuffer();

        for (int index = 0; index < bytes.length; ++index) {
            stringBuffer.append(String.format("%02X", bytes[index]));
        }

        return stringBuffer.toString();
    }

    /**
     * Answers from the memory map without touching the database.
     */
    public synchronized V get(final K key) {
        return memRegistry.get(key);
    }

    public synchronized void put(final K key, final V value) {
        final long result = writeRegistry(key, value);

        // update returns the number of rows changed, 1 here, and insertOrThrow returns a positive
        // row id or throws, so the map changes only after a successful write.
        if (result > 0) {
            memRegistry.put(key, value);
        }
    }

    long writeRegistry(final K key, final V value) {
        final ContentValues contentValues = new ContentValues(2);
        contentValues.put("_Key", keyFactory.fromKey(key));
        contentValues.put("_Value", valueFactory.fromValue(value));

        // Update the row if this key is already stored, otherwise insert a new one.
        final Cursor cursor = diskRegistry.rawQuery(String.format(Locale.US, "SELECT COUNT(*) FROM Entry WHERE _Key = x'%s'",
                createHexString(keyFactory.fromKey(key))), null);
        // COUNT(*) always returns exactly one row, so moveToFirst succeeds.
        cursor.moveToFirst();
        final int count = cursor.getInt(0);
        cursor.close();

        if (count > 0) {
            return diskRegistry.update("Entry", contentValues, String.format(Locale.US, "_Key = x'%s'",
                    createHexString(keyFactory.fromKey(key))), null);
        } else {
            return diskRegistry.insertOrThrow("Entry", null, contentValues);
        }
    }

    /**
     * Runs the same statement as delete, but formats it with the default locale.
     */
    public synchronized void remove(final K key) {
        diskRegistry.execSQL(String.format("DELETE FROM Entry WHERE _Key = x'%s'",
                createHexString(keyFactory.fromKey(key))));
        memRegistry.remove(key);
    }

    class RegistryOpenHelper extends SQLiteOpenHelper {
        public RegistryOpenHelper(final Context context, final String name) {
            super(context, name, null, REGISTRY_VERSION);
        }

        @Override
        public void onCreate(final SQLiteDatabase db) {
            // Making _Key the primary key keeps at most one row per key, which writeRegistry
            // relies on when it updates instead of inserting.
            db.execSQL("CREATE TABLE Entry (_Key BLOB PRIMARY KEY, _Value BLOB)");
        }

        @Override
        public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS Entry");
        }
    }

}
