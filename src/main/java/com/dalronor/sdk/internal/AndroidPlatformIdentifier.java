package com.dalronor.sdk.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalronor.sdk.internal.interfaces.PlatformIdentifier;

/**
 * Identifies this installation; keeps the context and the SDK's settings store.
 */
public class AndroidPlatformIdentifier implements PlatformIdentifier {

    final Context context;

    final SharedPreferences sharedPreferences;

    /**
     * Stores both references as passed, with no null check or copy.
     */
    public AndroidPlatformIdentifier(Context context, SharedPreferences sharedPreferences) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
    }
}
