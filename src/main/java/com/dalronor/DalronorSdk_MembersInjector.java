/*
 * Fills the BluetoothPlatform field of a DalronorSdk that already exists. The constructor or
 * create keeps a Provider, and injectMembers asks it for a value on each call and writes that
 * value into the instance's public field.
 */
package com.dalronor;

import com.dalronor.sdk.internal.interfaces.BluetoothPlatform;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger MembersInjector that fills the injectable fields of an existing DalronorSdk.
 */
@SuppressWarnings("ALL")
public final class DalronorSdk_MembersInjector implements MembersInjector<DalronorSdk> {
  private final Provider<BluetoothPlatform> bluetoothPlatformProvider;

  public DalronorSdk_MembersInjector(Provider<BluetoothPlatform> bluetoothPlatformProvider) {
    assert bluetoothPlatformProvider != null;
    this.bluetoothPlatformProvider = bluetoothPlatformProvider;
  }

  public static MembersInjector<DalronorSdk> create(Provider<BluetoothPlatform> bluetoothPlatformProvider) {
      return new DalronorSdk_MembersInjector(bluetoothPlatformProvider);
  }

  @Override
  public void injectMembers(DalronorSdk instance) {
    // A null instance fails here with NullPointerException before the Provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectBluetoothPlatform(instance, bluetoothPlatformProvider);
  }

  public static void injectBluetoothPlatform(DalronorSdk instance, Provider<BluetoothPlatform> bluetoothPlatformProvider) {
    // Writes straight to the field, so the field must stay non-private for this to compile.
    instance.bluetoothPlatform = bluetoothPlatformProvider.get();
  }
}
