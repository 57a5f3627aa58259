package com.dalronor.bluetooth;

import android.content.Context;

/**
 * Keeps the application's context for the Bluetooth callbacks that it wraps.
 */
public class CrashCallBackWrapper {

    final Context context;

    /**
     * In the graph this gets the Application Context from ProvidersModule.
     */
    public CrashCallBackWrapper(Context context) {
        this.context = context;
    }
}
