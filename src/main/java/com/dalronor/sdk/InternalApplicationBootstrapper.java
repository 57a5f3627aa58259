/*
 * Fills its five @Inject fields from the Component passed to the constructor, which
 * DalronorService hands it in onCreate; the constructor does nothing else.
 */
package com.dalronor.sdk;

import android.content.Context;

import com.dalronor.di.Component;
import com.dalronor.sdk.internal.PermissionChecker;
import com.dalronor.sdk.internal.interfaces.FileManager;
import com.dalronor.sdk.scanner.BeaconActionHistoryPublisher;
import com.dalronor.sdk.settings.SettingsManager;

import javax.inject.Inject;

/**
 * Brings up the SDK's internals for DalronorService.
 */
public class InternalApplicationBootstrapper {

    @Inject
    SettingsManager settingsManager;

    @Inject
    BeaconActionHistoryPublisher beaconActionHistoryPublisher;

    /**
     * The Context bound in ProvidersModule is the Application.
     */
    @Inject
    Context context;

    @Inject
    FileManager fileManager;

    @Inject
    PermissionChecker permissionChecker;

    public InternalApplicationBootstrapper(Component component) {
        component.inject(this);
    }
}
