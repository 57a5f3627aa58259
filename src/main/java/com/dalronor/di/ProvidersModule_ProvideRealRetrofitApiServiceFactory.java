package com.dalronor.di;

import android.content.Context;

import com.dalronor.sdk.internal.interfaces.PlatformIdentifier;
import com.dalronor.sdk.internal.transport.RetrofitApiServiceImpl;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the RetrofitApiServiceImpl on each get() from a Context, a Gson and a PlatformIdentifier,
 * each asked fresh from its provider. The module makes a new service from them, and checkNotNull
 * turns a null result into a NullPointerException.
 */
public final class ProvidersModule_ProvideRealRetrofitApiServiceFactory
    implements Factory<RetrofitApiServiceImpl> {
  private final ProvidersModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PlatformIdentifier> platformIdentifierProvider;

  public ProvidersModule_ProvideRealRetrofitApiServiceFactory(
      ProvidersModule module,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<PlatformIdentifier> platformIdentifierProvider) {
    // Each assert runs only with assertions enabled; the fields are final and set once here.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert platformIdentifierProvider != null;
    this.platformIdentifierProvider = platformIdentifierProvider;
  }

  @Override
  public RetrofitApiServiceImpl get() {
    // The three providers are asked in argument order, context first and identifier last; an
    // exception from one stops the rest, and the service is not built.
    return Preconditions.checkNotNull(
        module.provideRealRetrofitApiService(
            contextProvider.get(),
            gsonProvider.get(),
            platformIdentifierProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RetrofitApiServiceImpl> create(
      ProvidersModule module,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<PlatformIdentifier> platformIdentifierProvider) {
    return new ProvidersModule_ProvideRealRetrofitApiServiceFactory(
        module, contextProvider, gsonProvider, platformIdentifierProvider);
  }
}
