/*
 * Declares no methods; AndroidPlatformIdentifier implements it and the API service keeps one.
 */
package com.dalronor.sdk.internal.interfaces;

public interface PlatformIdentifier {
}
