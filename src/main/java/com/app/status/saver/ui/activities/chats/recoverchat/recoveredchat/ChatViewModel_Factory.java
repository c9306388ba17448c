/*
 * Builds ChatViewModel instances for Dagger. get obtains a DirectChatHistoryRepo from the provider
 * each time and hands it to newInstance, so no view model is reused. create wraps a provider in a
 * factory. newInstance constructs the view model from a repository the caller supplies.
 */
package com.app.status.saver.ui.activities.chats.recoverchat.recoveredchat;

import com.app.status.saver.data.local.repositiries.DirectChatHistoryRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  /**
   * The repository is looked up only when get runs.
   */
  private final Provider<DirectChatHistoryRepo> chatHistoryRepoProvider;

  public ChatViewModel_Factory(Provider<DirectChatHistoryRepo> chatHistoryRepoProvider) {
    this.chatHistoryRepoProvider = chatHistoryRepoProvider;
  }

  @Override
  public ChatViewModel get() {
    return newInstance(chatHistoryRepoProvider.get());
  }

  public static ChatViewModel_Factory create(
      Provider<DirectChatHistoryRepo> chatHistoryRepoProvider) {
    return new ChatViewModel_Factory(chatHistoryRepoProvider);
  }

  public static ChatViewModel newInstance(DirectChatHistoryRepo chatHistoryRepo) {
    return new ChatViewModel(chatHistoryRepo);
  }
}
