/*
 * Sets the sharedPreferences field of an ImageEditActivity to a SharedPreferences object supplied
 * by a Provider. The constructor and create store the Provider. injectMembers fetches one object
 * from it per call and passes it to the static injectSharedPreferences.
 */
package com.app.status.saver.ui.activities.statuses.edit;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageEditActivity_MembersInjector implements MembersInjector<ImageEditActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ImageEditActivity_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<ImageEditActivity> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ImageEditActivity_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ImageEditActivity instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Only assigns the field, so any SharedPreferences can be placed here without the Provider. The
   * direct write needs sharedPreferences to be visible within this package.
   */
  public static void injectSharedPreferences(ImageEditActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
