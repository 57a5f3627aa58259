package com.dalronor.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalronor.sdk.internal.interfaces.PlatformIdentifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the PlatformIdentifier on each get() from a Context and a SharedPreferences store, each
 * taken fresh from its provider, and rejects a null result with NullPointerException.
 */
public final class ProvidersModule_ProvideAndroidPlatformIdentifierFactory
    implements Factory<PlatformIdentifier> {
  private final ProvidersModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ProvidersModule_ProvideAndroidPlatformIdentifierFactory(
      ProvidersModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // The asserts check only with assertions enabled; the three fields are final and set once
    // here.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PlatformIdentifier get() {
    // The context is fetched before the preferences, in argument order; with the module's own
    // provider that store is the app's private settings file.
    return Preconditions.checkNotNull(
        module.provideAndroidPlatformIdentifier(
            contextProvider.get(),
            sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create gives the same object as the constructor, typed as Factory.
   */
  public static Factory<PlatformIdentifier> create(
      ProvidersModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ProvidersModule_ProvideAndroidPlatformIdentifierFactory(
        module, contextProvider, sharedPreferencesProvider);
  }
}
