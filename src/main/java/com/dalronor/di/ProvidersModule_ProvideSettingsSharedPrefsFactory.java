package com.dalronor.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out the SDK's SharedPreferences by passing a Context from contextProvider to the module,
 * which opens the store named SETTINGS_SHARED_PREFS_NAME in private mode on each get().
 */
public final class ProvidersModule_ProvideSettingsSharedPrefsFactory
    implements Factory<SharedPreferences> {
  private final ProvidersModule module;

  private final Provider<Context> contextProvider;

  public ProvidersModule_ProvideSettingsSharedPrefsFactory(
      ProvidersModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Android keeps one SharedPreferences object per name in a process, so repeated calls reach
    // the same store.
    return Preconditions.checkNotNull(
        module.provideSettingsSharedPrefs(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(
      ProvidersModule module, Provider<Context> contextProvider) {
    return new ProvidersModule_ProvideSettingsSharedPrefsFactory(module, contextProvider);
  }
}
