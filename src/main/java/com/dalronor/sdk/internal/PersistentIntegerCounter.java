package com.dalronor.sdk.internal;

import android.content.SharedPreferences;

/**
 * A counter that keeps the SDK's settings store.
 */
public class PersistentIntegerCounter {

    final SharedPreferences sharedPreferences;

    /**
     * Stores the settings store as passed, with no null check or copy.
     */
    public PersistentIntegerCounter(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }
}
