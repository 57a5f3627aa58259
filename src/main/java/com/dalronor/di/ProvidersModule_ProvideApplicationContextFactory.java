package com.dalronor.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the module's Application as the Context on each get(). The module hands back the same
 * object every time, and a null would be turned into a NullPointerException.
 */
public final class ProvidersModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final ProvidersModule module;

  /**
   * Needs only the module, since the Context has no inputs.
   */
  public ProvidersModule_ProvideApplicationContextFactory(ProvidersModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ProvidersModule module) {
    return new ProvidersModule_ProvideApplicationContextFactory(module);
  }
}
