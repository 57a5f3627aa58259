package com.dalronor.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out a Gson from the module's provideGson, a new default instance on each get(); the null
 * check cannot fire, since the module always returns a new object.
 */
public final class ProvidersModule_ProvideGsonFactory implements Factory<Gson> {
  private final ProvidersModule module;

  public ProvidersModule_ProvideGsonFactory(ProvidersModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.provideGson(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(ProvidersModule module) {
    return new ProvidersModule_ProvideGsonFactory(module);
  }
}
