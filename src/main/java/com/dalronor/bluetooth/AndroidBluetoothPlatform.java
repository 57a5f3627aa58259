/*
 * Holds the adapter, the CrashCallBackWrapper and the Context that ProvidersModule hands it, in
 * package-visible final fields that the constructor sets once; it adds no behavior of its own.
 */
package com.dalronor.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.dalronor.sdk.internal.interfaces.BluetoothPlatform;

/**
 * The BluetoothPlatform of an Android device: its adapter, the callback wrapper and the context.
 */
public class AndroidBluetoothPlatform implements BluetoothPlatform {

    final BluetoothAdapter bluetoothAdapter;

    final CrashCallBackWrapper crashCallBackWrapper;

    final Context context;

    /**
     * Takes all three as given, with no null checks.
     */
    public AndroidBluetoothPlatform(
            BluetoothAdapter bluetoothAdapter,
            CrashCallBackWrapper crashCallBackWrapper,
            Context context) {
        this.bluetoothAdapter = bluetoothAdapter;
        this.crashCallBackWrapper = crashCallBackWrapper;
        this.context = context;
    }
}
