/*
 * Builds ChatListViewModel instances for Dagger. get fetches a DirectChatHistoryRepo from the
 * provider on each call and passes it to newInstance, so each call yields a new view model. create
 * wraps a provider in a factory. newInstance builds the view model from an existing repository.
 */
package com.app.status.saver.ui.activities.chats.recoverchat.chatlist;

import com.app.status.saver.data.local.repositiries.DirectChatHistoryRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatListViewModel_Factory implements Factory<ChatListViewModel> {
  /**
   * The repository is requested per get call, not once when the factory is built.
   */
  private final Provider<DirectChatHistoryRepo> chatHistoryRepoProvider;

  public ChatListViewModel_Factory(Provider<DirectChatHistoryRepo> chatHistoryRepoProvider) {
    this.chatHistoryRepoProvider = chatHistoryRepoProvider;
  }

  @Override
  public ChatListViewModel get() {
    return newInstance(chatHistoryRepoProvider.get());
  }

  public static ChatListViewModel_Factory create(
      Provider<DirectChatHistoryRepo> chatHistoryRepoProvider) {
    return new ChatListViewModel_Factory(chatHistoryRepoProvider);
  }

  public static ChatListViewModel newInstance(DirectChatHistoryRepo chatHistoryRepo) {
    return new ChatListViewModel(chatHistoryRepo);
  }
}
