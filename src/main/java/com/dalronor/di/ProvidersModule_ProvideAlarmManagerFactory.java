package com.dalronor.di;

import android.app.AlarmManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out the AlarmManager by calling the module's provideAlarmManager with a Context from
 * contextProvider on each get(). It caches nothing itself and turns a null result into a
 * NullPointerException.
 */
public final class ProvidersModule_ProvideAlarmManagerFactory implements Factory<AlarmManager> {
  private final ProvidersModule module;

  private final Provider<Context> contextProvider;

  public ProvidersModule_ProvideAlarmManagerFactory(
      ProvidersModule module, Provider<Context> contextProvider) {
    // These asserts run only with Java assertions on; otherwise a null argument is stored as is.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AlarmManager get() {
    return Preconditions.checkNotNull(
        module.provideAlarmManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlarmManager> create(
      ProvidersModule module, Provider<Context> contextProvider) {
    return new ProvidersModule_ProvideAlarmManagerFactory(module, contextProvider);
  }
}
