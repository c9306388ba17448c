/*
 * Registers MediaPreviewViewModel with Hilt's view-model lookup through two Dagger modules that
 * cannot be instantiated. BindsModule adds the view model to a map of ViewModel bindings.
 * KeyModule adds the same class-name string to a key set.
 */
package com.app.status.saver.ui.activities.preview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MediaPreviewViewModel_HiltModules {
  private MediaPreviewViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.app.status.saver.ui.activities.preview.MediaPreviewViewModel")
    public abstract ViewModel binds(MediaPreviewViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.app.status.saver.ui.activities.preview.MediaPreviewViewModel";
    }
  }
}
