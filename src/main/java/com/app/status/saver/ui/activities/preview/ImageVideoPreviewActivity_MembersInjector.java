/*
 * Sets the eventBus field of an ImageVideoPreviewActivity from a Provider of AppEventBus. The
 * constructor and create store the Provider. injectMembers takes one bus from it per call and
 * hands it to the static injectEventBus, which only assigns the field.
 */
package com.app.status.saver.ui.activities.preview;

import com.app.status.saver.utilities.eventbus.AppEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageVideoPreviewActivity_MembersInjector implements MembersInjector<ImageVideoPreviewActivity> {
  private final Provider<AppEventBus> eventBusProvider;

  public ImageVideoPreviewActivity_MembersInjector(Provider<AppEventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ImageVideoPreviewActivity> create(
      Provider<AppEventBus> eventBusProvider) {
    return new ImageVideoPreviewActivity_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(ImageVideoPreviewActivity instance) {
    // The Provider is queried on each injection, not once at construction, so one injector object
    // can serve many activity instances.
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(ImageVideoPreviewActivity instance, AppEventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
