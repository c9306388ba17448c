/*
 * Fills a video status fragment's event bus field with an instance drawn from a provider. The
 * provider is stored at construction and queried once per injectMembers call, so each injection
 * gets whatever that provider supplies at that moment.
 */
package com.app.status.saver.ui.fragments.newstatus.videos;

import com.app.status.saver.utilities.eventbus.AppEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoStatusFragment_MembersInjector implements MembersInjector<VideoStatusFragment> {
  private final Provider<AppEventBus> eventBusProvider;

  public VideoStatusFragment_MembersInjector(Provider<AppEventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<VideoStatusFragment> create(
      Provider<AppEventBus> eventBusProvider) {
    return new VideoStatusFragment_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(VideoStatusFragment instance) {
    // Delegates to the static setter, which can also be called directly to assign a bus without
    // going through a provider.
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(VideoStatusFragment instance, AppEventBus eventBus) {
    // Writes the field directly, so it must be visible to this package.
    instance.eventBus = eventBus;
  }
}
