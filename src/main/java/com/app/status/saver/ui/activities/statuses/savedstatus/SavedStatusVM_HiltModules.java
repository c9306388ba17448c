/*
 * Registers SavedStatusVM with Hilt's view-model lookup through two Dagger modules: KeyModule adds
 * the class name to the key set, and BindsModule maps that same string to the SavedStatusVM
 * instance as a ViewModel.
 */
package com.app.status.saver.ui.activities.statuses.savedstatus;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SavedStatusVM_HiltModules {
  private SavedStatusVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.app.status.saver.ui.activities.statuses.savedstatus.SavedStatusVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must equal the string KeyModule returns, or the key and the binding will not
     * line up.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.app.status.saver.ui.activities.statuses.savedstatus.SavedStatusVM")
    public abstract ViewModel binds(SavedStatusVM vm);
  }
}
