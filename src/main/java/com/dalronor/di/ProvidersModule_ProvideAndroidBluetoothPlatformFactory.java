/*
 * Produces a BluetoothPlatform by reading the adapter, crash-callback wrapper and context from
 * their providers and passing them to ProvidersModule.provideAndroidBluetoothPlatform. The factory
 * keeps no result, so every get calls the module again; DaggerComponent wraps it in DoubleCheck to
 * build one per graph.
 */
package com.dalronor.di;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.dalronor.bluetooth.CrashCallBackWrapper;
import com.dalronor.sdk.internal.interfaces.BluetoothPlatform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidersModule_ProvideAndroidBluetoothPlatformFactory
    implements Factory<BluetoothPlatform> {
  private final ProvidersModule module;

  private final Provider<BluetoothAdapter> adapterProvider;

  private final Provider<CrashCallBackWrapper> wrapperProvider;

  private final Provider<Context> contextProvider;

  public ProvidersModule_ProvideAndroidBluetoothPlatformFactory(
      ProvidersModule module,
      Provider<BluetoothAdapter> adapterProvider,
      Provider<CrashCallBackWrapper> wrapperProvider,
      Provider<Context> contextProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider is stored and
    // fails on the first get.
    assert module != null;
    this.module = module;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert wrapperProvider != null;
    this.wrapperProvider = wrapperProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothPlatform get() {
    // A null from the module becomes a NullPointerException carrying this message, so consumers
    // never receive null.
    return Preconditions.checkNotNull(
        module.provideAndroidBluetoothPlatform(
            adapterProvider.get(), wrapperProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BluetoothPlatform> create(
      ProvidersModule module,
      Provider<BluetoothAdapter> adapterProvider,
      Provider<CrashCallBackWrapper> wrapperProvider,
      Provider<Context> contextProvider) {
    return new ProvidersModule_ProvideAndroidBluetoothPlatformFactory(
        module, adapterProvider, wrapperProvider, contextProvider);
  }
}
