/*
 * Supplies the AudioStatusViewModel key string from KeyModule and rejects a null result. One
 * lazily created instance is shared by every create call.
 */
package com.app.status.saver.ui.fragments.audios;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AudioStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class delays building the single instance until create first runs, and JVM class
    // initialization makes that creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method throws here rather than entering the key set.
    return Preconditions.checkNotNullFromProvides(AudioStatusViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AudioStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudioStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
