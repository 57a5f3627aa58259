package com.dalronor.sdk.internal;

import com.dalronor.sdk.internal.interfaces.HandlerManager;

/**
 * The HandlerManager of Android.
 */
public class AndroidHandlerManager implements HandlerManager {
}
