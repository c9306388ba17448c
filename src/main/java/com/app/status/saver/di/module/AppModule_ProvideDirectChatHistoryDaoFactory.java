/*
 * Supplies a DirectChatHistoryDao. It fetches an AppDatabase from the injected provider and passes
 * it to AppModule.INSTANCE.provideDirectChatHistoryDao. A null result is rejected with a
 * NullPointerException.
 */
package com.app.status.saver.di.module;

import com.app.status.saver.data.local.sqlite.dao.DirectChatHistoryDao;
import com.app.status.saver.data.local.sqlite.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDirectChatHistoryDaoFactory implements Factory<DirectChatHistoryDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvideDirectChatHistoryDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DirectChatHistoryDao get() {
    // Asks the provider for the database on every get; whether that returns one shared AppDatabase
    // depends on how the provider is scoped.
    return provideDirectChatHistoryDao(appDatabaseProvider.get());
  }

  public static AppModule_ProvideDirectChatHistoryDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvideDirectChatHistoryDaoFactory(appDatabaseProvider);
  }

  /**
   * Static entry point that callers can use directly with a database they already hold.
   */
  public static DirectChatHistoryDao provideDirectChatHistoryDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDirectChatHistoryDao(appDatabase));
  }
}
