package com.dalronor.sdk.internal.transport;

import android.content.Context;

import com.dalronor.sdk.internal.interfaces.PlatformIdentifier;
import com.google.gson.Gson;

/**
 * The backend API service; keeps the context, Gson and the platform identifier.
 */
public class RetrofitApiServiceImpl {

    final Context context;

    final Gson gson;

    final PlatformIdentifier platformIdentifier;

    /**
     * Stores the context, Gson instance and identifier as passed, with no null check or copy.
     */
    public RetrofitApiServiceImpl(
            Context context,
            Gson gson,
            PlatformIdentifier platformIdentifier) {
        this.context = context;
        this.gson = gson;
        this.platformIdentifier = platformIdentifier;
    }
}
