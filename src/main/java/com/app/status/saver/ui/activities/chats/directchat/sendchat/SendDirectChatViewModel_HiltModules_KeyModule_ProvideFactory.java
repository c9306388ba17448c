/*
 * Exposes KeyModule.provide as a Dagger factory for the SendDirectChatViewModel key string. create
 * always returns one shared instance, which the language creates on first use of InstanceHolder.
 * provide rejects a null result from the module before returning it.
 */
package com.app.status.saver.ui.activities.chats.directchat.sendchat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendDirectChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SendDirectChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SendDirectChatViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SendDirectChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendDirectChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
