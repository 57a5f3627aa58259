/*
 * Produces the Transport by passing the Retrofit API service and the clock from their providers to
 * ProvidersModule.provideRealTransport on each get, rejecting a null result. Caching comes from
 * the DoubleCheck wrapper that DaggerComponent puts around it.
 */
package com.dalronor.di;

import com.dalronor.sdk.internal.interfaces.Clock;
import com.dalronor.sdk.internal.transport.RetrofitApiServiceImpl;
import com.dalronor.sdk.internal.transport.interfaces.Transport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidersModule_ProvideRealTransportFactory implements Factory<Transport> {
  private final ProvidersModule module;

  private final Provider<RetrofitApiServiceImpl> retrofitApiServiceProvider;

  private final Provider<Clock> clockProvider;

  public ProvidersModule_ProvideRealTransportFactory(
      ProvidersModule module,
      Provider<RetrofitApiServiceImpl> retrofitApiServiceProvider,
      Provider<Clock> clockProvider) {
    assert module != null;
    this.module = module;
    assert retrofitApiServiceProvider != null;
    this.retrofitApiServiceProvider = retrofitApiServiceProvider;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
  }

  @Override
  public Transport get() {
    // The API service is fetched before the clock, so on a first call its chain of context, Gson
    // and identifier is built first. A null from the module throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideRealTransport(retrofitApiServiceProvider.get(), clockProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Transport> create(
      ProvidersModule module,
      Provider<RetrofitApiServiceImpl> retrofitApiServiceProvider,
      Provider<Clock> clockProvider) {
    return new ProvidersModule_ProvideRealTransportFactory(
        module, retrofitApiServiceProvider, clockProvider);
  }
}
