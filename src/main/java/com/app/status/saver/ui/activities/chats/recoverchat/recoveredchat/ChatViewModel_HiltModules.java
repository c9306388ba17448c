/*
 * Registers ChatViewModel with Hilt's view-model lookup. BindsModule exposes the concrete view
 * model as a ViewModel in a map keyed by its fully qualified class name. KeyModule adds that
 * identical name to a key set. Editing one string without the other would break the pairing.
 */
package com.app.status.saver.ui.activities.chats.recoverchat.recoveredchat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChatViewModel_HiltModules {
  /**
   * Serves only as a holder for the two modules.
   */
  private ChatViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.app.status.saver.ui.activities.chats.recoverchat.recoveredchat.ChatViewModel")
    public abstract ViewModel binds(ChatViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds.
      return "com.app.status.saver.ui.activities.chats.recoverchat.recoveredchat.ChatViewModel";
    }
  }
}
