/*
 * Registers ChatListViewModel with Hilt's view-model lookup. BindsModule binds the view model into
 * a ViewModel map keyed by its fully qualified class name. KeyModule adds the same name to a key
 * set. Both strings must stay identical so the key and its binding still pair up.
 */
package com.app.status.saver.ui.activities.chats.recoverchat.chatlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChatListViewModel_HiltModules {
  /**
   * Never instantiated; it only groups the two modules.
   */
  private ChatListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.app.status.saver.ui.activities.chats.recoverchat.chatlist.ChatListViewModel")
    public abstract ViewModel binds(ChatListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds exactly.
      return "com.app.status.saver.ui.activities.chats.recoverchat.chatlist.ChatListViewModel";
    }
  }
}
