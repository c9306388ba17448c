/*
 * Registers ImageStatusViewModel with Hilt's view model lookup. BindsModule adds the instance to a
 * map under its class name, and KeyModule contributes that name to a key set. If the two strings
 * differ, lookup by key fails.
 */
package com.app.status.saver.ui.fragments.newstatus.images;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ImageStatusViewModel_HiltModules {
  /**
   * The private constructor keeps this class as a container for the nested modules only.
   */
  private ImageStatusViewModel_HiltModules() {}

  @Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.app.status.saver.ui.fragments.newstatus.images.ImageStatusViewModel")
    public abstract ViewModel binds(ImageStatusViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to match the StringKey on binds exactly, and it is the fully qualified class name.
      return "com.app.status.saver.ui.fragments.newstatus.images.ImageStatusViewModel";
    }
  }
}
