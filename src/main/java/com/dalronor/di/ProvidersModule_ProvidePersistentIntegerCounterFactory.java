package com.dalronor.di;

import android.content.SharedPreferences;

import com.dalronor.sdk.internal.PersistentIntegerCounter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the PersistentIntegerCounter on each get() from the SharedPreferences that
 * sharedPreferencesProvider gives. With the module's own provider, that is the SDK's private
 * settings store, which the platform identifier and settings manager also use.
 */
public final class ProvidersModule_ProvidePersistentIntegerCounterFactory
    implements Factory<PersistentIntegerCounter> {
  private final ProvidersModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ProvidersModule_ProvidePersistentIntegerCounterFactory(
      ProvidersModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    assert module != null;
    this.module = module;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PersistentIntegerCounter get() {
    // The module returns a new counter on each call, so the null check cannot fire.
    return Preconditions.checkNotNull(
        module.providePersistentIntegerCounter(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersistentIntegerCounter> create(
      ProvidersModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ProvidersModule_ProvidePersistentIntegerCounterFactory(
        module, sharedPreferencesProvider);
  }
}
