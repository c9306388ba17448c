/*
 * Fills the chatRepo field of a WhatsChatNotificationService that already exists, rather than
 * building one. Dagger calls injectMembers, which asks the stored provider for a
 * DirectChatHistoryRepo and hands it to injectChatRepo. injectChatRepo writes the field directly,
 * so chatRepo must stay visible from this package.
 */
package com.app.status.saver.services;

import com.app.status.saver.data.local.repositiries.DirectChatHistoryRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WhatsChatNotificationService_MembersInjector implements MembersInjector<WhatsChatNotificationService> {
  /**
   * This is read again on every injectMembers call, so each injected service gets whatever
   * repository the binding's scope yields at that moment.
   */
  private final Provider<DirectChatHistoryRepo> chatRepoProvider;

  public WhatsChatNotificationService_MembersInjector(
      Provider<DirectChatHistoryRepo> chatRepoProvider) {
    this.chatRepoProvider = chatRepoProvider;
  }

  public static MembersInjector<WhatsChatNotificationService> create(
      Provider<DirectChatHistoryRepo> chatRepoProvider) {
    return new WhatsChatNotificationService_MembersInjector(chatRepoProvider);
  }

  @Override
  public void injectMembers(WhatsChatNotificationService instance) {
    injectChatRepo(instance, chatRepoProvider.get());
  }

  public static void injectChatRepo(WhatsChatNotificationService instance,
      DirectChatHistoryRepo chatRepo) {
    instance.chatRepo = chatRepo;
  }
}
