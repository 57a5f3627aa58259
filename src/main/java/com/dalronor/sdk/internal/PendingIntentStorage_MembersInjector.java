/*
 * Sets the injectable context field of a PendingIntentStorage that already exists, taking the
 * value from the Provider passed to create or to the constructor. injectMembers refuses a null
 * instance before it reads the provider.
 */
package com.dalronor.sdk.internal;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger MembersInjector that fills the injectable fields of an existing PendingIntentStorage.
 */
@SuppressWarnings("ALL")
public final class PendingIntentStorage_MembersInjector implements MembersInjector<PendingIntentStorage> {
  private final Provider<Context> contextProvider;

  public PendingIntentStorage_MembersInjector(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<PendingIntentStorage> create(Provider<Context> contextProvider) {
      return new PendingIntentStorage_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(PendingIntentStorage instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectContext(instance, contextProvider);
  }

  public static void injectContext(PendingIntentStorage instance, Provider<Context> contextProvider) {
    // Asks the provider again on every injection, so the field holds whatever get returns at that
    // moment.
    instance.context = contextProvider.get();
  }
}
