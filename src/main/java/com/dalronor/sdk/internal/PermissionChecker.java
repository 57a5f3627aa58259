package com.dalronor.sdk.internal;

import android.content.Context;

/**
 * Keeps the application's context to check its permissions against.
 */
public class PermissionChecker {

    final Context context;

    /**
     * Stores the context as passed, with no null check.
     */
    public PermissionChecker(Context context) {
        this.context = context;
    }
}
