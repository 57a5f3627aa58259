/*
 * Holds a transport and a settings store in public final fields; DalronorSdkTest reads both to
 * confirm they are the graph's shared instances.
 */
package com.dalronor.sdk.settings;

import android.content.SharedPreferences;

import com.dalronor.sdk.internal.transport.interfaces.Transport;

/**
 * Keeps the transport and the SDK's settings store.
 */
public class SettingsManager {

    public final Transport transport;

    public final SharedPreferences sharedPreferences;

    public SettingsManager(Transport transport, SharedPreferences sharedPreferences) {
        this.transport = transport;
        this.sharedPreferences = sharedPreferences;
    }
}
