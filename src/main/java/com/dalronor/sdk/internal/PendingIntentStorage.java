package com.dalronor.sdk.internal;

import android.content.Context;

import com.dalronor.di.Component;

import javax.inject.Inject;

/**
 * Storage of the SDK's pending intents, in the application's context.
 */
public class PendingIntentStorage {

    @Inject
    Context context;

    public PendingIntentStorage(Component component) {
        // context stays null until this call fills it from the component.
        component.inject(this);
    }
}
