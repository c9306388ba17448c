/*
 * Room row for the chat_messages table, holding one logged message; inserting it with id 0 lets
 * Room assign the key.
 */
package com.app.status.saver.data.local.sqlite.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "chat_messages")
data class Chat(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val phoneNumber: String,
    val message: String,
    val date: String,
    val chatType: String,
    val chatSource: String
)
