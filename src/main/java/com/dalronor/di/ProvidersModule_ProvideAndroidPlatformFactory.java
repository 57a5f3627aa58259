package com.dalronor.di;

import android.content.Context;

import com.dalronor.sdk.internal.interfaces.Platform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out the Platform by passing a Context from contextProvider to the module's
 * provideAndroidPlatform on each get(), and throws NullPointerException in place of a null result.
 */
public final class ProvidersModule_ProvideAndroidPlatformFactory implements Factory<Platform> {
  private final ProvidersModule module;

  private final Provider<Context> contextProvider;

  public ProvidersModule_ProvideAndroidPlatformFactory(
      ProvidersModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Platform get() {
    // contextProvider is asked again on each call, so this factory follows whatever Context its
    // provider gives.
    return Preconditions.checkNotNull(
        module.provideAndroidPlatform(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Platform> create(
      ProvidersModule module, Provider<Context> contextProvider) {
    return new ProvidersModule_ProvideAndroidPlatformFactory(module, contextProvider);
  }
}
