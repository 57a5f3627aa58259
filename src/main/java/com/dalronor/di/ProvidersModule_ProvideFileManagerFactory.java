package com.dalronor.di;

import android.content.Context;

import com.dalronor.sdk.internal.interfaces.FileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the FileManager, an AndroidFileManager around a Context from contextProvider, through the
 * module on each get(); a null result would throw NullPointerException.
 */
public final class ProvidersModule_ProvideFileManagerFactory implements Factory<FileManager> {
  private final ProvidersModule module;

  private final Provider<Context> contextProvider;

  /**
   * Both fields are final; the asserts check them only when assertions are on, so without them a
   * null provider fails at the first get().
   */
  public ProvidersModule_ProvideFileManagerFactory(
      ProvidersModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileManager get() {
    return Preconditions.checkNotNull(
        module.provideFileManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FileManager> create(
      ProvidersModule module, Provider<Context> contextProvider) {
    return new ProvidersModule_ProvideFileManagerFactory(module, contextProvider);
  }
}
