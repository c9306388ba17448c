/*
 * Supplies the AppDatabase. It takes a Context from the injected provider and passes it to
 * AppModule.INSTANCE.provideRoomInstance. A null return is turned into a NullPointerException.
 */
package com.app.status.saver.di.module;

import android.content.Context;

import com.app.status.saver.data.local.sqlite.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRoomInstanceFactory implements Factory<AppDatabase> {
  private final Provider<Context> appContextProvider;

  public AppModule_ProvideRoomInstanceFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppDatabase get() {
    // Each call fetches the context and calls the module again; any reuse of one database instance
    // must come from scoping outside this factory.
    return provideRoomInstance(appContextProvider.get());
  }

  public static AppModule_ProvideRoomInstanceFactory create(Provider<Context> appContextProvider) {
    return new AppModule_ProvideRoomInstanceFactory(appContextProvider);
  }

  public static AppDatabase provideRoomInstance(Context appContext) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRoomInstance(appContext));
  }
}
