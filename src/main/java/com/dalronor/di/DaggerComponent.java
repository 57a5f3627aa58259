/*
 * Implements Component by wiring ProvidersModule factories into providers at construction and
 * using them to fill fields when inject is called. Almost every binding is wrapped in DoubleCheck,
 * so each object is built lazily on its first get and reused for the life of this component.
 * initialize must assign each provider before any later factory or members injector that takes it,
 * because those capture the references when they are created. Builder requires a ProvidersModule
 * before build, and each inject call delegates to a per-class members injector.
 */
package com.dalronor.di;

import android.app.AlarmManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.dalronor.DalronorSdk;
import com.dalronor.DalronorSdk_MembersInjector;
import com.dalronor.bluetooth.CrashCallBackWrapper;
import com.dalronor.sdk.InternalApplicationBootstrapper;
import com.dalronor.sdk.InternalApplicationBootstrapper_MembersInjector;
import com.dalronor.sdk.DalronorService;
import com.dalronor.sdk.DalronorService_MembersInjector;
import com.dalronor.sdk.internal.AndroidPlatform;
import com.dalronor.sdk.internal.AndroidPlatform_MembersInjector;
import com.dalronor.sdk.internal.PendingIntentStorage;
import com.dalronor.sdk.internal.PendingIntentStorage_MembersInjector;
import com.dalronor.sdk.internal.PermissionChecker;
import com.dalronor.sdk.internal.PersistentIntegerCounter;
import com.dalronor.sdk.internal.interfaces.BluetoothPlatform;
import com.dalronor.sdk.internal.interfaces.Clock;
import com.dalronor.sdk.internal.interfaces.FileManager;
import com.dalronor.sdk.internal.interfaces.HandlerManager;
import com.dalronor.sdk.internal.interfaces.Platform;
import com.dalronor.sdk.internal.interfaces.PlatformIdentifier;
import com.dalronor.sdk.internal.interfaces.ServiceScheduler;
import com.dalronor.sdk.internal.transport.RetrofitApiServiceImpl;
import com.dalronor.sdk.internal.transport.interfaces.Transport;
import com.dalronor.sdk.scanner.BeaconActionHistoryPublisher;
import com.dalronor.sdk.scanner.BeaconMap;
import com.dalronor.sdk.settings.SettingsManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerComponent implements Component {
  /**
   * Most factories below take this provider, so the one Context supplied by the module is shared
   * across the whole graph.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<BluetoothPlatform> provideAndroidBluetoothPlatformProvider;

  private Provider<BluetoothAdapter> provideBluetoothAdapterProvider;

  private Provider<CrashCallBackWrapper> provideCrashCallBackWrapperProvider;

  /**
   * Members injectors are not cached values; each inject call reads all their providers again, but
   * the scoped providers return the same objects every time.
   */
  private MembersInjector<DalronorService> dalronorServiceMembersInjector;

  private Provider<FileManager> provideFileManagerProvider;

  private Provider<PlatformIdentifier> provideAndroidPlatformIdentifierProvider;

  private Provider<SharedPreferences> provideSettingsSharedPrefsProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<RetrofitApiServiceImpl> provideRealRetrofitApiServiceProvider;

  private Provider<Clock> provideRealClockProvider;

  private Provider<Transport> provideRealTransportProvider;

  private Provider<SettingsManager> provideSettingsManagerProvider;

  private Provider<HandlerManager> provideAndroidHandlerManagerProvider;

  private Provider<BeaconActionHistoryPublisher>
      provideBeaconActionHistoryPublisherProvider;

  private MembersInjector<InternalApplicationBootstrapper>
      internalApplicationBootstrapperMembersInjector;

  private Provider<AlarmManager> provideAlarmManagerProvider;

  private Provider<PersistentIntegerCounter> providePersistentIntegerCounterProvider;

  private Provider<ServiceScheduler> provideIntentSchedulerProvider;

  private MembersInjector<PendingIntentStorage> pendingIntentStorageMembersInjector;

  private MembersInjector<AndroidPlatform> androidPlatformMembersInjector;

  private Provider<Platform> provideAndroidPlatformProvider;
  private MembersInjector<DalronorSdk> dalronorSdkMembersInjector;

  private Provider<PermissionChecker> providePermissionCheckerProvider;

  /**
   * Private, so a graph is only made through Builder.build, which has already checked that a
   * module is set.
   */
  private DaggerComponent(Builder builder) {
    // The assert runs only with assertions enabled; without them, a null builder fails at the
    // first builder.providersModule read in initialize with a NullPointerException.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates providers only, and no module method runs here. Dependencies come first: shared
   * preferences is set after the context provider it reads, and the platform identifier after
   * both, because a factory given a still-unassigned field would hold null.
   */
  private void initialize(final Builder builder) {

    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            ProvidersModule_ProvideApplicationContextFactory.create(builder.providersModule));

    // DoubleCheck caches the first value the factory returns and uses locking, so concurrent first
    // calls still build it once.
    this.provideGsonProvider =
        DoubleCheck.provider(ProvidersModule_ProvideGsonFactory.create(builder.providersModule));

    this.provideSettingsSharedPrefsProvider =
        DoubleCheck.provider(
            ProvidersModule_ProvideSettingsSharedPrefsFactory.create(
                builder.providersModule, provideApplicationContextProvider));

    this.provideAndroidPlatformIdentifierProvider =
        DoubleCheck.provider(
            ProvidersModule_ProvideAndroidPlatformIdentifierFactory.create(
                builder.providersModule,
                provideApplicationContextProvider,
                provideSettingsSharedPrefsProvider));

    // The first get here cascades: it builds the context, Gson, settings preferences and platform
    // identifier, then calls the module once. Later gets of any of these return the cached
    // objects.
    this.provideRealRetrofitApiServiceProvider =
        DoubleCheck.provider(
            ProvidersModule_ProvideRealRetrofitApiServiceFactory.create(
                builder.providersModule,
                provideApplicationContextProvider,
                provideGsonProvider,
                provideAndroidPlatformIdentifierProvider));

    this.provideRealClockProvider =
        DoubleCheck.provider(ProvidersModule_ProvideRealClockFactory.create(builder.providersModule));

    // The transport wraps the API service and the clock; SettingsManager, the history publisher
    // and DalronorService all get this one instance.
    this.provideRealTransportProvider =
        DoubleCheck.provider(
            ProvidersModule_ProvideRealTransportFactory.create(
                builder.providersModule,
                provideRealRetrofitApiServiceProvider,
                provideRealClockProvider));

    // SettingsManager shares the transport and the settings preferences with other bindings, so
    // once the transport exists, a first get of it only runs its own module method.
    this.provideSettingsManagerProvider =
        DoubleCheck.provider(
            ProvidersModule_ProvideSettingsManagerFactory.create(
                builder.providersModule,
                provideRealTransportProvider,
                provideSettingsSharedPrefsProvider));

    this.provideAndroidHandlerManagerProvider =
        DoubleCheck.provider(
            ProvidersModule_ProvideAndroidHandlerManagerFactory.create(builder.providersModule));

    // Takes five providers, and four of them are scoped objects also handed to DalronorService or
    // the bootstrapper. The publisher therefore sees the same transport, settings manager, clock
    // and handler manager they do.
    this.provideBeaconActionHistoryPublisherProvider =
        DoubleCheck.provider(
            ProvidersModule_ProvideBeaconActionHistoryPublisherFactory.create(
                builder.providersModule,
                provideApplicationContextProvider,
                provideRealTransportProvider,
                provideSettingsManagerProvider,
                provideRealClockProvider,
                provideAndroidHandlerManagerProvider));

    this.provideFileManagerProvider =
        DoubleCheck.provider(
            ProvidersModule_ProvideFileManagerFactory.create(
                builder.providersModule, provideApplicationContextProvider));

    this.providePermissionCheckerProvider =
        DoubleCheck.provider(
            ProvidersModule_ProvidePermissionCheckerFactory.create(
                builder.providersModule, provideApplicationContextProvider));

    // The bootstrapper receives the settings manager, history publisher, context, file manager and
    // permission checker. Injecting a second instance hands it the same scoped objects as the
    // first.
    this.internalApplicationBootstrapperMembersInjector =
        InternalApplicationBootstrapper_MembersInjector.create(
            provideSettingsManagerProvider,
            provideBeaconActionHistoryPublisherProvider,
            provideApplicationContextProvider,
            provideFileManagerProvider,
            providePermissionCheckerProvider);

    // PendingIntentStorage depends only on the context.
    this.pendingIntentStorageMembersInjector =
        PendingIntentStorage_MembersInjector.create(provideApplicationContextProvider);

    // The alarm manager is reached only through the intent scheduler below, so it is built the
    // first time the scheduler is.
    this.provideAlarmManagerProvider =
        DoubleCheck.provider(
            ProvidersModule_ProvideAlarmManagerFactory.create(
                builder.providersModule, provideApplicationContextProvider));

    // The counter reads the same settings preferences as the settings manager and the platform
    // identifier.
    this.providePersistentIntegerCounterProvider =
        DoubleCheck.provider(
            ProvidersModule_ProvidePersistentIntegerCounterFactory.create(
                builder.providersModule, provideSettingsSharedPrefsProvider));

    // The scheduler is scoped, so DalronorService and AndroidPlatform share one scheduler and
    // one persistent counter.
    this.provideIntentSchedulerProvider =
        DoubleCheck.provider(
            ProvidersModule_ProvideIntentSchedulerFactory.create(
                builder.providersModule,
                provideApplicationContextProvider,
                provideAlarmManagerProvider,
                provideRealClockProvider,
                providePersistentIntegerCounterProvider));

    // AndroidPlatform instances passed to inject receive the settings preferences, the clock and
    // the shared scheduler, in that parameter order.
    this.androidPlatformMembersInjector =
        AndroidPlatform_MembersInjector.create(
            provideSettingsSharedPrefsProvider, provideRealClockProvider, provideIntentSchedulerProvider);

    // The adapter and the crash wrapper are consumed only by the Bluetooth platform binding, so
    // neither is built until that platform is first requested.
    this.provideBluetoothAdapterProvider =
        DoubleCheck.provider(
            ProvidersModule_ProvideBluetoothAdapterFactory.create(
                builder.providersModule, provideApplicationContextProvider));

    this.provideCrashCallBackWrapperProvider =
        DoubleCheck.provider(
            ProvidersModule_ProvideCrashCallBackWrapperFactory.create(
                builder.providersModule, provideApplicationContextProvider));

    // One BluetoothPlatform is shared by DalronorService and DalronorSdk, because both injectors
    // below take this same scoped provider.
    this.provideAndroidBluetoothPlatformProvider =
        DoubleCheck.provider(
            ProvidersModule_ProvideAndroidBluetoothPlatformFactory.create(
                builder.providersModule,
                provideBluetoothAdapterProvider,
                provideCrashCallBackWrapperProvider,
                provideApplicationContextProvider));

    // The module provides Platform from the context alone, and only DalronorService consumes it.
    this.provideAndroidPlatformProvider =
        DoubleCheck.provider(
            ProvidersModule_ProvideAndroidPlatformFactory.create(
                builder.providersModule, provideApplicationContextProvider));

    // Argument order must match DalronorService_MembersInjector.create. Swapping two providers of
    // the same type would compile unnoticed, though here all eight types differ.
    this.dalronorServiceMembersInjector =
        DalronorService_MembersInjector.create(
            provideFileManagerProvider,
            provideIntentSchedulerProvider,
            provideAndroidHandlerManagerProvider,
            provideRealClockProvider,
            provideAndroidBluetoothPlatformProvider,
            provideRealTransportProvider,
            provideAndroidPlatformIdentifierProvider,
            provideAndroidPlatformProvider);

    // DalronorSdk gets only the Bluetooth platform.
    this.dalronorSdkMembersInjector =
        DalronorSdk_MembersInjector.create(provideAndroidBluetoothPlatformProvider);
  }

  @Override
  public void inject(InternalApplicationBootstrapper instance) {
    internalApplicationBootstrapperMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(PendingIntentStorage instance) {
    pendingIntentStorageMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(AndroidPlatform instance) {
    androidPlatformMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(DalronorService instance) {
    dalronorServiceMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(BeaconMap instance) {
    // Uses the no-op injector, so this call leaves a BeaconMap unchanged and touches no provider.
    MembersInjectors.noOp().injectMembers(instance);
  }

  @Override
  public void inject(DalronorSdk instance) {
    dalronorSdkMembersInjector.injectMembers(instance);
  }

  /**
   * Collects the one required module. build may be called more than once, and each call returns a
   * separate graph.
   */
  public static final class Builder {
    private ProvidersModule providersModule;

    private Builder() {}

    public Component build() {
      // A builder whose providersModule was never set fails here with an IllegalStateException
      // naming the module class, rather than later inside initialize.
      if (providersModule == null) {
        throw new IllegalStateException(ProvidersModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerComponent(this);
    }

    public Builder providersModule(ProvidersModule providersModule) {
      // Null is rejected at once with a NullPointerException, and a second call replaces the
      // earlier module.
      this.providersModule = Preconditions.checkNotNull(providersModule);
      return this;
    }
  }
}
