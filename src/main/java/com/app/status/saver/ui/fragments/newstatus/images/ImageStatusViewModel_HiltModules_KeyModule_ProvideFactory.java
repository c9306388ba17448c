/*
 * Provides the ImageStatusViewModel key string taken from KeyModule, failing on null. A single
 * lazily built instance is returned by every create call.
 */
package com.app.status.saver.ui.fragments.newstatus.images;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImageStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder postpones creating the shared instance until first use, and class
    // initialization guarantees it is built once across threads.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, so the key set never holds a null entry.
    return Preconditions.checkNotNullFromProvides(ImageStatusViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ImageStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImageStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
