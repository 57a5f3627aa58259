package com.dalronor.di;

import android.content.Context;

import com.dalronor.bluetooth.CrashCallBackWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a CrashCallBackWrapper around a Context from contextProvider by calling the module on
 * each get(), so each call yields a new wrapper unless the caller keeps the first.
 */
public final class ProvidersModule_ProvideCrashCallBackWrapperFactory
    implements Factory<CrashCallBackWrapper> {
  private final ProvidersModule module;

  private final Provider<Context> contextProvider;

  public ProvidersModule_ProvideCrashCallBackWrapperFactory(
      ProvidersModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CrashCallBackWrapper get() {
    // The module returns a newly built object, so this null check does not fire.
    return Preconditions.checkNotNull(
        module.provideCrashCallBackWrapper(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CrashCallBackWrapper> create(
      ProvidersModule module, Provider<Context> contextProvider) {
    return new ProvidersModule_ProvideCrashCallBackWrapperFactory(module, contextProvider);
  }
}
