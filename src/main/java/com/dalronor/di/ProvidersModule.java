/*
 * Builds each object of the SDK's graph from the one Application passed to the constructor, and
 * feeds the objects into each other by parameter. The Application serves as the Context, and
 * settings, the identifier and the counter share one private SharedPreferences store. The
 * transport rests on the Retrofit service and the clock, and the scheduler and Bluetooth platform
 * use system services fetched from that Context. Every method is @Provides @Singleton, so a
 * component built from this module is meant to keep one of each, though the methods themselves
 * make a new object on each call.
 */
package com.dalronor.di;

import android.app.AlarmManager;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.dalronor.bluetooth.AndroidBluetoothPlatform;
import com.dalronor.bluetooth.CrashCallBackWrapper;
import com.dalronor.sdk.internal.AndroidFileManager;
import com.dalronor.sdk.internal.AndroidHandlerManager;
import com.dalronor.sdk.internal.AndroidPlatform;
import com.dalronor.sdk.internal.AndroidPlatformIdentifier;
import com.dalronor.sdk.internal.IntentScheduler;
import com.dalronor.sdk.internal.PermissionChecker;
import com.dalronor.sdk.internal.PersistentIntegerCounter;
import com.dalronor.sdk.internal.RealClock;
import com.dalronor.sdk.internal.interfaces.BluetoothPlatform;
import com.dalronor.sdk.internal.interfaces.Clock;
import com.dalronor.sdk.internal.interfaces.FileManager;
import com.dalronor.sdk.internal.interfaces.HandlerManager;
import com.dalronor.sdk.internal.interfaces.Platform;
import com.dalronor.sdk.internal.interfaces.PlatformIdentifier;
import com.dalronor.sdk.internal.interfaces.ServiceScheduler;
import com.dalronor.sdk.internal.transport.RealTransport;
import com.dalronor.sdk.internal.transport.RetrofitApiServiceImpl;
import com.dalronor.sdk.internal.transport.interfaces.Transport;
import com.dalronor.sdk.scanner.BeaconActionHistoryPublisher;
import com.dalronor.sdk.settings.SettingsManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Makes the real objects of the graph from the Application.
 */
@Module
public class ProvidersModule {

    /**
     * The one SharedPreferences store of the SDK in the app.
     */
    static final String SETTINGS_SHARED_PREFS_NAME = "com.dalronor.sdk.settings";

    /**
     * Serves as the app-wide Context for every provider below that takes one.
     */
    private final Application application;

    public ProvidersModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public Context provideApplicationContext() {
        // The Application is handed out as the Context, so everything built from it holds the
        // application's context and not a short-lived one.
        return application;
    }

    @Provides
    @Singleton
    public Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    public SharedPreferences provideSettingsSharedPrefs(Context context) {
        // MODE_PRIVATE keeps the file to this app; the platform identifier, the settings manager
        // and the integer counter all receive this same SharedPreferences.
        return context.getSharedPreferences(SETTINGS_SHARED_PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    public PlatformIdentifier provideAndroidPlatformIdentifier(
            Context context, SharedPreferences sharedPreferences) {
        return new AndroidPlatformIdentifier(context, sharedPreferences);
    }

    @Provides
    @Singleton
    public RetrofitApiServiceImpl provideRealRetrofitApiService(
            Context context, Gson gson, PlatformIdentifier platformIdentifier) {
        // Needs the identifier, so the identifier and its preferences are built before the API
        // service.
        return new RetrofitApiServiceImpl(context, gson, platformIdentifier);
    }

    @Provides
    @Singleton
    public Clock provideRealClock() {
        return new RealClock();
    }

    @Provides
    @Singleton
    public Transport provideRealTransport(RetrofitApiServiceImpl retrofitApiService, Clock clock) {
        // The settings manager and the history publisher are given this Transport, not the
        // Retrofit service itself.
        return new RealTransport(retrofitApiService, clock);
    }

    @Provides
    @Singleton
    public SettingsManager provideSettingsManager(
            Transport transport, SharedPreferences sharedPreferences) {
        return new SettingsManager(transport, sharedPreferences);
    }

    @Provides
    @Singleton
    public HandlerManager provideAndroidHandlerManager() {
        return new AndroidHandlerManager();
    }

    @Provides
    @Singleton
    public BeaconActionHistoryPublisher provideBeaconActionHistoryPublisher(
            Context context,
            Transport transport,
            SettingsManager settingsManager,
            Clock clock,
            HandlerManager handlerManager) {
        // Takes the same singletons as the other providers, so it shares the transport, clock and
        // settings with them.
        return new BeaconActionHistoryPublisher(
                context, transport, settingsManager, clock, handlerManager);
    }

    @Provides
    @Singleton
    public FileManager provideFileManager(Context context) {
        return new AndroidFileManager(context);
    }

    @Provides
    @Singleton
    public PermissionChecker providePermissionChecker(Context context) {
        return new PermissionChecker(context);
    }

    @Provides
    @Singleton
    public AlarmManager provideAlarmManager(Context context) {
        // getSystemService returns an Object, hence the cast.
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    @Provides
    @Singleton
    public PersistentIntegerCounter providePersistentIntegerCounter(
            SharedPreferences sharedPreferences) {
        return new PersistentIntegerCounter(sharedPreferences);
    }

    @Provides
    @Singleton
    public ServiceScheduler provideIntentScheduler(
            Context context,
            AlarmManager alarmManager,
            Clock clock,
            PersistentIntegerCounter persistentIntegerCounter) {
        // Needs the alarm manager and the persisted counter, both built from the same Context and
        // preferences as the rest.
        return new IntentScheduler(context, alarmManager, clock, persistentIntegerCounter);
    }

    @Provides
    @Singleton
    public BluetoothAdapter provideBluetoothAdapter(Context context) {
        // getAdapter() returns null on a device without Bluetooth; the matching factory then
        // throws from its null check rather than handing out null.
        return ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    @Provides
    @Singleton
    public CrashCallBackWrapper provideCrashCallBackWrapper(Context context) {
        return new CrashCallBackWrapper(context);
    }

    @Provides
    @Singleton
    public BluetoothPlatform provideAndroidBluetoothPlatform(
            BluetoothAdapter bluetoothAdapter,
            CrashCallBackWrapper crashCallBackWrapper,
            Context context) {
        // Gets the adapter and wrapper from the providers above, together with the same Context.
        return new AndroidBluetoothPlatform(bluetoothAdapter, crashCallBackWrapper, context);
    }

    @Provides
    @Singleton
    public Platform provideAndroidPlatform(Context context) {
        return new AndroidPlatform(context);
    }
}
