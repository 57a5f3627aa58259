/*
 * Fills five fields of an InternalApplicationBootstrapper, including its Android Context, from
 * Providers given when the injector is built. The constructor or create stores the providers.
 * injectMembers refuses a null target, then runs the static helpers in this order: settings
 * manager, action history publisher, context, file manager, permission checker. Each helper reads
 * its provider once and writes the value directly into the target's field.
 */
package com.dalronor.sdk;

import android.content.Context;

import com.dalronor.sdk.internal.PermissionChecker;
import com.dalronor.sdk.internal.interfaces.FileManager;
import com.dalronor.sdk.scanner.BeaconActionHistoryPublisher;
import com.dalronor.sdk.settings.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Values are not fetched when this injector is built; they come from the stored providers each
 * time injectMembers or a helper runs.
 */
@SuppressWarnings("ALL")
public final class InternalApplicationBootstrapper_MembersInjector implements MembersInjector<InternalApplicationBootstrapper> {
  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<BeaconActionHistoryPublisher> beaconActionHistoryPublisherProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  /**
   * The null asserts only run with assertions enabled; without them a null provider is kept and
   * causes a NullPointerException when its field is injected.
   */
  public InternalApplicationBootstrapper_MembersInjector(Provider<SettingsManager> settingsManagerProvider, Provider<BeaconActionHistoryPublisher> beaconActionHistoryPublisherProvider, Provider<Context> contextProvider, Provider<FileManager> fileManagerProvider, Provider<PermissionChecker> permissionCheckerProvider) {  
    assert settingsManagerProvider != null;
    this.settingsManagerProvider = settingsManagerProvider;
    assert beaconActionHistoryPublisherProvider != null;
    this.beaconActionHistoryPublisherProvider = beaconActionHistoryPublisherProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert fileManagerProvider != null;
    this.fileManagerProvider = fileManagerProvider;
    assert permissionCheckerProvider != null;
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  /**
   * Same result as calling the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<InternalApplicationBootstrapper> create(Provider<SettingsManager> settingsManagerProvider, Provider<BeaconActionHistoryPublisher> beaconActionHistoryPublisherProvider, Provider<Context> contextProvider, Provider<FileManager> fileManagerProvider, Provider<PermissionChecker> permissionCheckerProvider) {  
      return new InternalApplicationBootstrapper_MembersInjector(settingsManagerProvider, beaconActionHistoryPublisherProvider, contextProvider, fileManagerProvider, permissionCheckerProvider);
  }

  /**
   * If a provider throws, the fields injected before it stay set and the rest are left unchanged;
   * a later call overwrites every field.
   */
  @Override
  public void injectMembers(InternalApplicationBootstrapper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectSettingsManager(instance, settingsManagerProvider);
    injectBeaconActionHistoryPublisher(instance, beaconActionHistoryPublisherProvider);
    injectContext(instance, contextProvider);
    injectFileManager(instance, fileManagerProvider);
    injectPermissionChecker(instance, permissionCheckerProvider);
  }

  /**
   * Direct field writes require the target's fields to be non-private and in the same package; a
   * null instance here throws a NullPointerException because, unlike injectMembers, the helper has
   * no null check.
   */
  public static void injectSettingsManager(InternalApplicationBootstrapper instance, Provider<SettingsManager> settingsManagerProvider) {
    instance.settingsManager = settingsManagerProvider.get();
  }

  public static void injectBeaconActionHistoryPublisher(InternalApplicationBootstrapper instance, Provider<BeaconActionHistoryPublisher> beaconActionHistoryPublisherProvider) {
    instance.beaconActionHistoryPublisher = beaconActionHistoryPublisherProvider.get();
  }

  public static void injectContext(InternalApplicationBootstrapper instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectFileManager(InternalApplicationBootstrapper instance, Provider<FileManager> fileManagerProvider) {
    instance.fileManager = fileManagerProvider.get();
  }

  /**
   * Runs last in injectMembers, after the other four fields have been filled.
   */
  public static void injectPermissionChecker(InternalApplicationBootstrapper instance, Provider<PermissionChecker> permissionCheckerProvider) {
    instance.permissionChecker = permissionCheckerProvider.get();
  }
}
