package com.dalronor.di;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gets the BluetoothAdapter by passing a Context from contextProvider to the module's
 * provideBluetoothAdapter on each get().
 */
public final class ProvidersModule_ProvideBluetoothAdapterFactory
    implements Factory<BluetoothAdapter> {
  private final ProvidersModule module;

  private final Provider<Context> contextProvider;

  public ProvidersModule_ProvideBluetoothAdapterFactory(
      ProvidersModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothAdapter get() {
    // On a device without Bluetooth the module returns null, and checkNotNull then throws
    // NullPointerException with the message below instead of handing out a null adapter.
    return Preconditions.checkNotNull(
        module.provideBluetoothAdapter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BluetoothAdapter> create(
      ProvidersModule module, Provider<Context> contextProvider) {
    return new ProvidersModule_ProvideBluetoothAdapterFactory(module, contextProvider);
  }
}
