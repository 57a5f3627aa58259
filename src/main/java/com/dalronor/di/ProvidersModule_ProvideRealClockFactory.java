package com.dalronor.di;

import com.dalronor.sdk.internal.interfaces.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the Clock by calling the module's provideRealClock on each get(); each call gives a
 * new RealClock, so the null check never fires.
 */
public final class ProvidersModule_ProvideRealClockFactory implements Factory<Clock> {
  private final ProvidersModule module;

  public ProvidersModule_ProvideRealClockFactory(ProvidersModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Clock get() {
    return Preconditions.checkNotNull(
        module.provideRealClock(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create is the constructor, typed as Factory.
   */
  public static Factory<Clock> create(ProvidersModule module) {
    return new ProvidersModule_ProvideRealClockFactory(module);
  }
}
