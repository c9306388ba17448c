/*
 * Builds SendDirectChatViewModel instances for Dagger. Each get call pulls a DirectChatHistoryRepo
 * from the provider and passes it to newInstance, so every call constructs a fresh view model.
 * create wraps a provider into a factory. newInstance lets a caller that already holds a
 * repository build the view model without one.
 */
package com.app.status.saver.ui.activities.chats.directchat.sendchat;

import com.app.status.saver.data.local.repositiries.DirectChatHistoryRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendDirectChatViewModel_Factory implements Factory<SendDirectChatViewModel> {
  /**
   * The repository is resolved lazily, inside get, rather than when the factory is built.
   */
  private final Provider<DirectChatHistoryRepo> directChatRepoProvider;

  public SendDirectChatViewModel_Factory(
      Provider<DirectChatHistoryRepo> directChatRepoProvider) {
    this.directChatRepoProvider = directChatRepoProvider;
  }

  @Override
  public SendDirectChatViewModel get() {
    return newInstance(directChatRepoProvider.get());
  }

  public static SendDirectChatViewModel_Factory create(
      Provider<DirectChatHistoryRepo> directChatRepoProvider) {
    return new SendDirectChatViewModel_Factory(directChatRepoProvider);
  }

  public static SendDirectChatViewModel newInstance(DirectChatHistoryRepo directChatRepo) {
    return new SendDirectChatViewModel(directChatRepo);
  }
}
