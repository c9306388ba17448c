/*
 * Supplies a FileManager by calling AppModule.INSTANCE.provideFileManager and rejecting null.
 * Having no dependencies, create always returns the same holder-built factory.
 */
package com.app.status.saver.di.module;

import com.app.status.saver.data.local.files.manager.FileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFileManagerFactory implements Factory<FileManager> {
  @Override
  public FileManager get() {
    return provideFileManager();
  }

  public static AppModule_ProvideFileManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileManager provideFileManager() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFileManager());
  }

  /**
   * Created lazily when create first touches this class, and only once.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideFileManagerFactory INSTANCE = new AppModule_ProvideFileManagerFactory();
  }
}
