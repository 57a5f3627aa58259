package com.dalronor.sdk.internal;

import com.dalronor.sdk.internal.interfaces.Clock;

/**
 * The Clock of the device.
 */
public class RealClock implements Clock {
}
