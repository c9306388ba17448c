/*
 * Fills the eventBus field of an ImageStatusFragment. injectMembers takes a bus from the provider,
 * and the static injectEventBus accepts a bus supplied directly, for example in tests.
 */
package com.app.status.saver.ui.fragments.newstatus.images;

import com.app.status.saver.utilities.eventbus.AppEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageStatusFragment_MembersInjector implements MembersInjector<ImageStatusFragment> {
  /**
   * The provider is read once per injection, so how it is scoped decides whether fragments share
   * one bus instance.
   */
  private final Provider<AppEventBus> eventBusProvider;

  public ImageStatusFragment_MembersInjector(Provider<AppEventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ImageStatusFragment> create(
      Provider<AppEventBus> eventBusProvider) {
    return new ImageStatusFragment_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(ImageStatusFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(ImageStatusFragment instance, AppEventBus eventBus) {
    // Assigns the field directly, which requires eventBus to be non-private and reachable from
    // this package.
    instance.eventBus = eventBus;
  }
}
