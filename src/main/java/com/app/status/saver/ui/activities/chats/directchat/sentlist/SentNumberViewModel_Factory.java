/*
 * Builds SentNumberViewModel instances for Dagger. get asks the provider for a
 * DirectChatHistoryRepo on every call and feeds it to newInstance, so no view model is cached
 * here. create turns a provider into a factory. newInstance builds a view model straight from a
 * repository the caller already has.
 */
package com.app.status.saver.ui.activities.chats.directchat.sentlist;

import com.app.status.saver.data.local.repositiries.DirectChatHistoryRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SentNumberViewModel_Factory implements Factory<SentNumberViewModel> {
  /**
   * This is only queried inside get, one repository request per view model built.
   */
  private final Provider<DirectChatHistoryRepo> directChatHistoryRepoProvider;

  public SentNumberViewModel_Factory(
      Provider<DirectChatHistoryRepo> directChatHistoryRepoProvider) {
    this.directChatHistoryRepoProvider = directChatHistoryRepoProvider;
  }

  @Override
  public SentNumberViewModel get() {
    return newInstance(directChatHistoryRepoProvider.get());
  }

  public static SentNumberViewModel_Factory create(
      Provider<DirectChatHistoryRepo> directChatHistoryRepoProvider) {
    return new SentNumberViewModel_Factory(directChatHistoryRepoProvider);
  }

  public static SentNumberViewModel newInstance(DirectChatHistoryRepo directChatHistoryRepo) {
    return new SentNumberViewModel(directChatHistoryRepo);
  }
}
