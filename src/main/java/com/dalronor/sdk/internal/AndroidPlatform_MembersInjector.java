/*
 * Fills the three injectable fields of an AndroidPlatform that already exists, using the providers
 * passed to create or to the constructor. injectMembers sets the shared preferences, then the
 * clock, then the service scheduler. It calls each provider's get once per injection, so the
 * provider alone decides whether a fresh or a shared object is set. The static inject methods can
 * also set one field at a time on any instance.
 */
package com.dalronor.sdk.internal;

import android.content.SharedPreferences;

import com.dalronor.sdk.internal.interfaces.Clock;
import com.dalronor.sdk.internal.interfaces.ServiceScheduler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger MembersInjector that fills the injectable fields of an existing AndroidPlatform.
 */
@SuppressWarnings("ALL")
public final class AndroidPlatform_MembersInjector implements MembersInjector<AndroidPlatform> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<ServiceScheduler> serviceSchedulerProvider;

  public AndroidPlatform_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider, Provider<Clock> clockProvider, Provider<ServiceScheduler> serviceSchedulerProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored here
    // and only fails when injectMembers calls its get.
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
    assert serviceSchedulerProvider != null;
    this.serviceSchedulerProvider = serviceSchedulerProvider;
  }

  public static MembersInjector<AndroidPlatform> create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<Clock> clockProvider, Provider<ServiceScheduler> serviceSchedulerProvider) {
      return new AndroidPlatform_MembersInjector(sharedPreferencesProvider, clockProvider, serviceSchedulerProvider);
  }

  @Override
  public void injectMembers(AndroidPlatform instance) {
    // A null instance fails here with a message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectSharedPreferences(instance, sharedPreferencesProvider);
    injectClock(instance, clockProvider);
    injectServiceScheduler(instance, serviceSchedulerProvider);
  }

  public static void injectSharedPreferences(AndroidPlatform instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectClock(AndroidPlatform instance, Provider<Clock> clockProvider) {
    instance.clock = clockProvider.get();
  }

  public static void injectServiceScheduler(AndroidPlatform instance, Provider<ServiceScheduler> serviceSchedulerProvider) {
    instance.serviceScheduler = serviceSchedulerProvider.get();
  }
}
