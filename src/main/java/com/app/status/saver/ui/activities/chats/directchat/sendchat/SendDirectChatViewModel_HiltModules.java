/*
 * Registers SendDirectChatViewModel with Hilt's view-model lookup. BindsModule binds the concrete
 * view model as a ViewModel into a map keyed by its fully qualified class name. KeyModule adds
 * that same name to a key set. The two strings are kept identical, since the class name is what
 * pairs the key with its binding.
 */
package com.app.status.saver.ui.activities.chats.directchat.sendchat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SendDirectChatViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and is never instantiated.
   */
  private SendDirectChatViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.app.status.saver.ui.activities.chats.directchat.sendchat.SendDirectChatViewModel")
    public abstract ViewModel binds(SendDirectChatViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds character for character.
      return "com.app.status.saver.ui.activities.chats.directchat.sendchat.SendDirectChatViewModel";
    }
  }
}
