/*
 * Supplies the MediaPreviewViewModel key string as a Dagger Factory of String. create returns one
 * shared instance, which the nested InstanceHolder builds on its first use. get and the static
 * provide both return KeyModule.provide's value after Preconditions.checkNotNullFromProvides,
 * which throws if that value is null.
 */
package com.app.status.saver.ui.activities.preview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MediaPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MediaPreviewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MediaPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaPreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
