/*
 * Supplies the NewWhatsStatusActivityViewModel key string as a Dagger Factory of String. create
 * always hands back the single instance held in InstanceHolder, which is built when that holder is
 * first used. get and provide both return KeyModule.provide's value through
 * Preconditions.checkNotNullFromProvides, which throws if the value is null.
 */
package com.app.status.saver.ui.activities.statuses.newstatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewWhatsStatusActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewWhatsStatusActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewWhatsStatusActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewWhatsStatusActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewWhatsStatusActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
