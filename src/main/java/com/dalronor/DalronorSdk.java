package com.dalronor;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.dalronor.di.Component;
import com.dalronor.sdk.DalronorService;
import com.dalronor.sdk.internal.interfaces.BluetoothPlatform;

import javax.inject.Inject;

/**
 * The SDK's entry for an app: builds the one Component of the process and starts DalronorService.
 */
public class DalronorSdk {

    private static Component component;

    @Inject
    public BluetoothPlatform bluetoothPlatform;

    public DalronorSdk(Context context) {
        // getApplicationContext yields the process's Application, so the cast holds. Injection
        // runs before startService, so bluetoothPlatform is set by the time the service is asked
        // to start.
        getComponent((Application) context.getApplicationContext()).inject(this);
        context.startService(new Intent(context, DalronorService.class));
    }

    /**
     * Builds the Component from the Application on the first call; later calls give the same one.
     */
    public static synchronized Component getComponent(Application application) {
        // The first caller's Application builds the Component. Later calls ignore their argument,
        // and synchronized keeps two threads from building two Components.
        if (component == null) {
            component = Component.Initializer.init(application);
        }
        return component;
    }
}
