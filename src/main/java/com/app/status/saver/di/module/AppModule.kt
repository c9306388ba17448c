/*
 * Hilt module in the singleton component that tells the dependency graph how to build the
 * database, its DAO, the file manager, the preferences and the event bus. The database and the
 * event bus are singletons, so every injection shares one instance. The DAO is fetched from that
 * shared database on each request, while FileManager is created anew for each injection.
 */
package com.app.status.saver.di.module

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import androidx.room.Room

import com.app.status.saver.data.local.files.manager.FileManager
import com.app.status.saver.data.local.sqlite.dao.DirectChatHistoryDao
import com.app.status.saver.data.local.sqlite.db.AppDatabase
import com.app.status.saver.utilities.eventbus.AppEventBus

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideRoomInstance(@ApplicationContext appContext: Context): AppDatabase {
        Log.d("STATUS_SAVER", "provideRoomInstance: ")
        // With fallbackToDestructiveMigration, a schema version change that has no migration drops
        // and recreates the tables, which loses all stored chats.
        return Room.databaseBuilder(appContext, AppDatabase::class.java, "status_save_db")
            .fallbackToDestructiveMigration()
            .build()
    }
    @Provides
    fun provideDirectChatHistoryDao(appDatabase: AppDatabase): DirectChatHistoryDao {
        return appDatabase.directChatHistoryDao()
    }

    @Provides
    fun provideFileManager(): FileManager {
        return FileManager()
    }

    @Provides
    fun provideSharedPerefs(@ApplicationContext context: Context): SharedPreferences {
        // MODE_PRIVATE keeps the file private to this app, and asking for the same name returns
        // the same preferences.
        return context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton
    fun getAppEvent(): AppEventBus {
        return AppEventBus()
    }
}
