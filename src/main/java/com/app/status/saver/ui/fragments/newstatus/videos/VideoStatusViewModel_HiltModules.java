/*
 * Registers the video status view model with Hilt's view model lookup. One module binds the view
 * model into a map keyed by its class name, and the other adds that same name to a key set. Both
 * strings are identical, so renaming the class means updating both.
 */
package com.app.status.saver.ui.fragments.newstatus.videos;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoStatusViewModel_HiltModules {
  private VideoStatusViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string must equal the one in the key set below, or the map entry and key set
     * disagree.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.app.status.saver.ui.fragments.newstatus.videos.VideoStatusViewModel")
    public abstract ViewModel binds(VideoStatusViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes this view model's name to the set of keys Hilt uses to know which view models
     * exist.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.app.status.saver.ui.fragments.newstatus.videos.VideoStatusViewModel";
    }
  }
}
