/*
 * Supplies SharedPreferences by fetching a Context from the injected provider and handing it to
 * AppModule.INSTANCE.provideSharedPerefs. A null result becomes a NullPointerException.
 */
package com.app.status.saver.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPerefsFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideSharedPerefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Resolves the context at call time, not at construction, so the factory can be created before
    // any context exists.
    return provideSharedPerefs(contextProvider.get());
  }

  public static AppModule_ProvideSharedPerefsFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideSharedPerefsFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPerefs(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSharedPerefs(context));
  }
}
