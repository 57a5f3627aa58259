package com.dalronor.di;

import android.app.AlarmManager;
import android.content.Context;

import com.dalronor.sdk.internal.PersistentIntegerCounter;
import com.dalronor.sdk.internal.interfaces.Clock;
import com.dalronor.sdk.internal.interfaces.ServiceScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ServiceScheduler on each get() from four inputs, each taken fresh from its provider:
 * a Context, the AlarmManager, the Clock and the PersistentIntegerCounter. The module wraps them
 * in an IntentScheduler, and a null result becomes a NullPointerException.
 */
public final class ProvidersModule_ProvideIntentSchedulerFactory
    implements Factory<ServiceScheduler> {
  private final ProvidersModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AlarmManager> alarmManagerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<PersistentIntegerCounter> counterProvider;

  public ProvidersModule_ProvideIntentSchedulerFactory(
      ProvidersModule module,
      Provider<Context> contextProvider,
      Provider<AlarmManager> alarmManagerProvider,
      Provider<Clock> clockProvider,
      Provider<PersistentIntegerCounter> counterProvider) {
    // Each assert runs only with assertions enabled; without them a null provider is kept and
    // fails at its first use in get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert alarmManagerProvider != null;
    this.alarmManagerProvider = alarmManagerProvider;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
    assert counterProvider != null;
    this.counterProvider = counterProvider;
  }

  @Override
  public ServiceScheduler get() {
    // Java evaluates these in argument order, so the Context provider is asked first and the
    // counter provider last; an exception from one stops the later ones from being asked.
    return Preconditions.checkNotNull(
        module.provideIntentScheduler(
            contextProvider.get(),
            alarmManagerProvider.get(),
            clockProvider.get(),
            counterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create passes its arguments to the constructor in the same order and returns the result as a
   * Factory.
   */
  public static Factory<ServiceScheduler> create(
      ProvidersModule module,
      Provider<Context> contextProvider,
      Provider<AlarmManager> alarmManagerProvider,
      Provider<Clock> clockProvider,
      Provider<PersistentIntegerCounter> counterProvider) {
    return new ProvidersModule_ProvideIntentSchedulerFactory(
        module, contextProvider, alarmManagerProvider, clockProvider, counterProvider);
  }
}
