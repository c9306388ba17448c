/*
 * Supplies the video status view model's key string through a single shared factory.
 */
package com.app.status.saver.ui.fragments.newstatus.videos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Returns the one instance held by the nested holder class, which the JVM creates lazily on
  // first access.
  public static VideoStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast with a null check on the module's result, which here is a fixed constant.
    return Preconditions.checkNotNullFromProvides(VideoStatusViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideoStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
