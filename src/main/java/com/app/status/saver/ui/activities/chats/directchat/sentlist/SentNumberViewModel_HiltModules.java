/*
 * Registers SentNumberViewModel with Hilt's view-model lookup. BindsModule puts the concrete view
 * model into a ViewModel map under its fully qualified class name. KeyModule contributes the
 * identical name to a key set. Changing one of the two strings without the other would break the
 * pairing between the key and its binding.
 */
package com.app.status.saver.ui.activities.chats.directchat.sentlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SentNumberViewModel_HiltModules {
  /**
   * The outer class is only a container for the two modules.
   */
  private SentNumberViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.app.status.saver.ui.activities.chats.directchat.sentlist.SentNumberViewModel")
    public abstract ViewModel binds(SentNumberViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay equal to the StringKey on BindsModule.binds.
      return "com.app.status.saver.ui.activities.chats.directchat.sentlist.SentNumberViewModel";
    }
  }
}
