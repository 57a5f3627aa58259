/*
 * Produces a BeaconActionHistoryPublisher from five providers: context, transport, settings
 * manager, clock and handler manager. Each is read on every get and passed, in that order, to
 * ProvidersModule.provideBeaconActionHistoryPublisher. No result is kept here; DaggerComponent
 * wraps the factory in DoubleCheck, so the module method runs once and the five dependencies are
 * the graph's shared instances.
 */
package com.dalronor.di;

import android.content.Context;

import com.dalronor.sdk.internal.interfaces.Clock;
import com.dalronor.sdk.internal.interfaces.HandlerManager;
import com.dalronor.sdk.internal.transport.interfaces.Transport;
import com.dalronor.sdk.scanner.BeaconActionHistoryPublisher;
import com.dalronor.sdk.settings.SettingsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidersModule_ProvideBeaconActionHistoryPublisherFactory
    implements Factory<BeaconActionHistoryPublisher> {
  private final ProvidersModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Transport> transportProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<HandlerManager> handlerManagerProvider;

  public ProvidersModule_ProvideBeaconActionHistoryPublisherFactory(
      ProvidersModule module,
      Provider<Context> contextProvider,
      Provider<Transport> transportProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<Clock> clockProvider,
      Provider<HandlerManager> handlerManagerProvider) {
    // The non-null checks hold only under assertions; without them, a missing provider surfaces as
    // a NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert transportProvider != null;
    this.transportProvider = transportProvider;
    assert settingsManagerProvider != null;
    this.settingsManagerProvider = settingsManagerProvider;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
    assert handlerManagerProvider != null;
    this.handlerManagerProvider = handlerManagerProvider;
  }

  @Override
  public BeaconActionHistoryPublisher get() {
    // Each dependency's get runs before the module call, so a first call may build the transport,
    // the settings manager and their own dependencies. Any exception there propagates, and the
    // module method is not reached.
    return Preconditions.checkNotNull(
        module.provideBeaconActionHistoryPublisher(
            contextProvider.get(),
            transportProvider.get(),
            settingsManagerProvider.get(),
            clockProvider.get(),
            handlerManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a fresh factory on each call and leaves caching to the caller.
   */
  public static Factory<BeaconActionHistoryPublisher> create(
      ProvidersModule module,
      Provider<Context> contextProvider,
      Provider<Transport> transportProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<Clock> clockProvider,
      Provider<HandlerManager> handlerManagerProvider) {
    return new ProvidersModule_ProvideBeaconActionHistoryPublisherFactory(
        module,
        contextProvider,
        transportProvider,
        settingsManagerProvider,
        clockProvider,
        handlerManagerProvider);
  }
}
