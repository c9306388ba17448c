/*
 * Supplies the SavedStatusVM key string to Dagger by delegating to KeyModule.provide and rejecting
 * a null return, keeping one shared factory instance.
 */
package com.app.status.saver.ui.activities.statuses.savedstatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SavedStatusVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SavedStatusVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SavedStatusVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating that single instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final SavedStatusVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedStatusVM_HiltModules_KeyModule_ProvideFactory();
  }
}
