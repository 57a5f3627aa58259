/*
 * A started Android service whose onCreate fetches the process-wide Component through
 * DalronorSdk.getComponent and fills its own @Inject fields from it. It then builds an
 * InternalApplicationBootstrapper from the same Component, and it refuses binding by returning
 * null.
 */
package com.dalronor.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.dalronor.DalronorSdk;
import com.dalronor.di.Component;
import com.dalronor.sdk.internal.interfaces.BluetoothPlatform;
import com.dalronor.sdk.internal.interfaces.Clock;
import com.dalronor.sdk.internal.interfaces.FileManager;
import com.dalronor.sdk.internal.interfaces.HandlerManager;
import com.dalronor.sdk.internal.interfaces.Platform;
import com.dalronor.sdk.internal.interfaces.PlatformIdentifier;
import com.dalronor.sdk.internal.interfaces.ServiceScheduler;
import com.dalronor.sdk.internal.transport.interfaces.Transport;

import javax.inject.Inject;

/**
 * The SDK's service, started by DalronorSdk; it takes its fields from the SDK's Component.
 */
public class DalronorService extends Service {

    @Inject
    FileManager fileManager;

    @Inject
    ServiceScheduler serviceScheduler;

    @Inject
    HandlerManager handlerManager;

    @Inject
    Clock clock;

    @Inject
    BluetoothPlatform bluetoothPlatform;

    @Inject
    Transport transport;

    @Inject
    PlatformIdentifier platformIdentifier;

    @Inject
    Platform platform;

    InternalApplicationBootstrapper bootstrapper;

    @Override
    public void onCreate() {
        super.onCreate();
        // getComponent builds the Component if the service starts before any DalronorSdk exists,
        // so the order of the two does not matter.
        Component component = DalronorSdk.getComponent(getApplication());
        component.inject(this);
        // Built after inject, so the service's fields are set first; the bootstrapper fills itself
        // from the same Component.
        bootstrapper = new InternalApplicationBootstrapper(component);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
