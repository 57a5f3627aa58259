package com.dalronor.di;

import com.dalronor.sdk.internal.interfaces.HandlerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out a HandlerManager by calling the module's provideAndroidHandlerManager, with no inputs,
 * on each get(); a null from the module becomes a NullPointerException.
 */
public final class ProvidersModule_ProvideAndroidHandlerManagerFactory
    implements Factory<HandlerManager> {
  private final ProvidersModule module;

  public ProvidersModule_ProvideAndroidHandlerManagerFactory(ProvidersModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HandlerManager get() {
    return Preconditions.checkNotNull(
        module.provideAndroidHandlerManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create does the same as the constructor and only widens the type to Factory.
   */
  public static Factory<HandlerManager> create(ProvidersModule module) {
    return new ProvidersModule_ProvideAndroidHandlerManagerFactory(module);
  }
}
