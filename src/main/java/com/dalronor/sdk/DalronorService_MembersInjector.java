/*
 * Holds eight javax.inject Providers and, on request, copies one value from each into the matching
 * field of a DalronorService. The constructor or create stores the providers. injectMembers
 * rejects a null target and then runs the static per-field helpers in a fixed order, from file
 * manager through to platform. Each helper calls get() once and writes the result straight into
 * the target's field, and any helper can also be called alone to set just that field.
 */
package com.dalronor.sdk;

import com.dalronor.sdk.internal.interfaces.BluetoothPlatform;
import com.dalronor.sdk.internal.interfaces.Clock;
import com.dalronor.sdk.internal.interfaces.FileManager;
import com.dalronor.sdk.internal.interfaces.HandlerManager;
import com.dalronor.sdk.internal.interfaces.Platform;
import com.dalronor.sdk.internal.interfaces.PlatformIdentifier;
import com.dalronor.sdk.internal.interfaces.ServiceScheduler;
import com.dalronor.sdk.internal.transport.interfaces.Transport;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger MembersInjector for DalronorService, which fills fields on an instance created
 * elsewhere.
 */
@SuppressWarnings("ALL")
public final class DalronorService_MembersInjector implements MembersInjector<DalronorService> {
  /**
   * Only the Provider objects are kept, so each injectMembers call asks them again; whether get()
   * returns a shared object or a new one is decided by the provider, not here.
   */
  private final Provider<FileManager> fileManagerProvider;

  private final Provider<ServiceScheduler> serviceSchedulerProvider;

  private final Provider<HandlerManager> handlerManagerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<BluetoothPlatform> bluetoothPlatformProvider;

  private final Provider<Transport> transportProvider;

  private final Provider<PlatformIdentifier> platformIdentifierProvider;

  private final Provider<Platform> platformProvider;

  /**
   * The asserts reject null providers only when the JVM runs with assertions enabled; otherwise a
   * null provider is stored and fails with a NullPointerException at its get() call inside
   * injectMembers.
   */
  public DalronorService_MembersInjector(Provider<FileManager> fileManagerProvider, Provider<ServiceScheduler> serviceSchedulerProvider, Provider<HandlerManager> handlerManagerProvider, Provider<Clock> clockProvider, Provider<BluetoothPlatform> bluetoothPlatformProvider, Provider<Transport> transportProvider, Provider<PlatformIdentifier> platformIdentifierProvider, Provider<Platform> platformProvider) {  
    assert fileManagerProvider != null;
    this.fileManagerProvider = fileManagerProvider;
    assert serviceSchedulerProvider != null;
    this.serviceSchedulerProvider = serviceSchedulerProvider;
    assert handlerManagerProvider != null;
    this.handlerManagerProvider = handlerManagerProvider;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
    assert bluetoothPlatformProvider != null;
    this.bluetoothPlatformProvider = bluetoothPlatformProvider;
    assert transportProvider != null;
    this.transportProvider = transportProvider;
    assert platformIdentifierProvider != null;
    this.platformIdentifierProvider = platformIdentifierProvider;
    assert platformProvider != null;
    this.platformProvider = platformProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor but returns it typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<DalronorService> create(Provider<FileManager> fileManagerProvider, Provider<ServiceScheduler> serviceSchedulerProvider, Provider<HandlerManager> handlerManagerProvider, Provider<Clock> clockProvider, Provider<BluetoothPlatform> bluetoothPlatformProvider, Provider<Transport> transportProvider, Provider<PlatformIdentifier> platformIdentifierProvider, Provider<Platform> platformProvider) {  
      return new DalronorService_MembersInjector(fileManagerProvider, serviceSchedulerProvider, handlerManagerProvider, clockProvider, bluetoothPlatformProvider, transportProvider, platformIdentifierProvider, platformProvider);
  }

  /**
   * Fields are filled one at a time in the order below; if any provider's get() throws, the fields
   * before it are already set and the later ones keep their previous values. A second call
   * overwrites all eight fields again.
   */
  @Override
  public void injectMembers(DalronorService instance) {
    // Checked before any provider is queried, so a null target leaves every provider untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectFileManager(instance, fileManagerProvider);
    injectServiceScheduler(instance, serviceSchedulerProvider);
    injectHandlerManager(instance, handlerManagerProvider);
    injectClock(instance, clockProvider);
    injectBluetoothPlatform(instance, bluetoothPlatformProvider);
    injectTransport(instance, transportProvider);
    injectPlatformIdentifier(instance, platformIdentifierProvider);
    injectPlatform(instance, platformProvider);
  }

  /**
   * The value is assigned directly into the field, so the target fields of DalronorService must
   * stay non-private and the class must stay in this package. None of these static helpers checks
   * instance for null, so a null instance gives a NullPointerException on the assignment.
   */
  public static void injectFileManager(DalronorService instance, Provider<FileManager> fileManagerProvider) {
    instance.fileManager = fileManagerProvider.get();
  }

  public static void injectServiceScheduler(DalronorService instance, Provider<ServiceScheduler> serviceSchedulerProvider) {
    instance.serviceScheduler = serviceSchedulerProvider.get();
  }

  public static void injectHandlerManager(DalronorService instance, Provider<HandlerManager> handlerManagerProvider) {
    instance.handlerManager = handlerManagerProvider.get();
  }

  public static void injectClock(DalronorService instance, Provider<Clock> clockProvider) {
    instance.clock = clockProvider.get();
  }

  public static void injectBluetoothPlatform(DalronorService instance, Provider<BluetoothPlatform> bluetoothPlatformProvider) {
    instance.bluetoothPlatform = bluetoothPlatformProvider.get();
  }

  public static void injectTransport(DalronorService instance, Provider<Transport> transportProvider) {
    instance.transport = transportProvider.get();
  }

  public static void injectPlatformIdentifier(DalronorService instance, Provider<PlatformIdentifier> platformIdentifierProvider) {
    instance.platformIdentifier = platformIdentifierProvider.get();
  }

  /**
   * Last in the injectMembers order, so platform is set only after the other seven providers have
   * returned without throwing.
   */
  public static void injectPlatform(DalronorService instance, Provider<Platform> platformProvider) {
    instance.platform = platformProvider.get();
  }
}
