package com.dalronor.di;

import android.content.Context;

import com.dalronor.sdk.internal.PermissionChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out a PermissionChecker that the module builds around a Context from contextProvider, a
 * new one on each get(); a null result would become a NullPointerException.
 */
public final class ProvidersModule_ProvidePermissionCheckerFactory
    implements Factory<PermissionChecker> {
  private final ProvidersModule module;

  private final Provider<Context> contextProvider;

  /**
   * The asserts run only with assertions on; otherwise a null module or provider fails later, at
   * get().
   */
  public ProvidersModule_ProvidePermissionCheckerFactory(
      ProvidersModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionChecker get() {
    return Preconditions.checkNotNull(
        module.providePermissionChecker(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PermissionChecker> create(
      ProvidersModule module, Provider<Context> contextProvider) {
    return new ProvidersModule_ProvidePermissionCheckerFactory(module, contextProvider);
  }
}
