/*
 * Declares the Room database that holds the chat_messages and direct_chat_history tables at schema
 * version 1, and exposes the DAO that serves both tables.
 */
package com.app.status.saver.data.local.sqlite.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.app.status.saver.data.local.sqlite.dao.DirectChatHistoryDao
import com.app.status.saver.data.local.sqlite.entities.Chat
import com.app.status.saver.data.local.sqlite.entities.ChatHistory

@Database(entities = [Chat::class, ChatHistory::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun directChatHistoryDao(): DirectChatHistoryDao

}
