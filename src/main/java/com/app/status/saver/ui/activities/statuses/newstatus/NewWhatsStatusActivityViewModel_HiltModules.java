/*
 * Registers NewWhatsStatusActivityViewModel with Hilt's view-model lookup. The module holders have
 * private constructors and are only read through their annotations. BindsModule binds the view
 * model into a ViewModel map under its fully qualified class name, and KeyModule adds that name to
 * a key set.
 */
package com.app.status.saver.ui.activities.statuses.newstatus;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewWhatsStatusActivityViewModel_HiltModules {
  private NewWhatsStatusActivityViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.app.status.saver.ui.activities.statuses.newstatus.NewWhatsStatusActivityViewModel")
    public abstract ViewModel binds(NewWhatsStatusActivityViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.app.status.saver.ui.activities.statuses.newstatus.NewWhatsStatusActivityViewModel";
    }
  }
}
