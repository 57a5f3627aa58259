/*
 * Declares no methods; RealTransport implements it, and settings and publishers hold one.
 */
package com.dalronor.sdk.internal.transport.interfaces;

public interface Transport {
}
