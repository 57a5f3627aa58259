package com.dalronor.di;

import android.content.SharedPreferences;

import com.dalronor.sdk.internal.transport.interfaces.Transport;
import com.dalronor.sdk.settings.SettingsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the SettingsManager on each get() from a Transport and a SharedPreferences store, each
 * taken from its provider, through the module's provideSettingsManager. The Transport is asked
 * first, so any work its provider does runs before the preferences are fetched.
 */
public final class ProvidersModule_ProvideSettingsManagerFactory
    implements Factory<SettingsManager> {
  private final ProvidersModule module;

  private final Provider<Transport> transportProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ProvidersModule_ProvideSettingsManagerFactory(
      ProvidersModule module,
      Provider<Transport> transportProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // The asserts check only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert transportProvider != null;
    this.transportProvider = transportProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SettingsManager get() {
    // The module returns a new object here, so the null check cannot fire.
    return Preconditions.checkNotNull(
        module.provideSettingsManager(transportProvider.get(), sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsManager> create(
      ProvidersModule module,
      Provider<Transport> transportProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ProvidersModule_ProvideSettingsManagerFactory(
        module, transportProvider, sharedPreferencesProvider);
  }
}
