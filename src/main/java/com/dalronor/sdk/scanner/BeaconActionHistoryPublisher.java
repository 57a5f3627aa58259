/*
 * Stores a context, a transport, a settings manager, a clock and a handler manager in final fields
 * and defines no methods of its own. The constructor sets every field once, so whoever builds it
 * must already have made all five collaborators, and it keeps whichever instances it is given.
 */
package com.dalronor.sdk.scanner;

import android.content.Context;

import com.dalronor.sdk.internal.interfaces.Clock;
import com.dalronor.sdk.internal.interfaces.HandlerManager;
import com.dalronor.sdk.internal.transport.interfaces.Transport;
import com.dalronor.sdk.settings.SettingsManager;

/**
 * Keeps what publishing the beacon action history takes: the context, transport, settings
 * manager, clock and handler manager.
 */
public class BeaconActionHistoryPublisher {

    final Context context;

    final Transport transport;

    final SettingsManager settingsManager;

    final Clock clock;

    final HandlerManager handlerManager;

    public BeaconActionHistoryPublisher(
            Context context,
            Transport transport,
            SettingsManager settingsManager,
            Clock clock,
            HandlerManager handlerManager) {
        this.context = context;
        this.transport = transport;
        this.settingsManager = settingsManager;
        this.clock = clock;
        this.handlerManager = handlerManager;
    }
}
