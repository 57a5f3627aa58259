package com.dalronor.sdk.internal;

import android.content.Context;

import com.dalronor.sdk.internal.interfaces.FileManager;

/**
 * Keeps the application's context for the SDK's files.
 */
public class AndroidFileManager implements FileManager {

    /**
     * Holds whatever context was passed; the constructor neither converts nor checks it.
     */
    final Context context;

    public AndroidFileManager(Context context) {
        this.context = context;
    }
}
