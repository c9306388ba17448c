/*
 * Reads and writes two tables: direct_chat_history, which holds saved chat entries, and
 * chat_messages, which logs individual messages by phone number and source. saveChat links them by
 * writing one row to each. Because it is marked as a Room transaction, both inserts commit
 * together or neither does.
 */
package com.app.status.saver.data.local.sqlite.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

import com.app.status.saver.data.local.sqlite.entities.Chat
import com.app.status.saver.data.local.sqlite.entities.ChatHistory

@Dao
interface DirectChatHistoryDao {

    /**
     * Returns the highest id now in direct_chat_history, and saveChat derives the next key from
     * it.
     */
    @Query("Select MAX(id) from direct_chat_history")
    fun getMaxId(): Long

    @Query("Select * from direct_chat_history")
    fun getAllChatHistory(): List<ChatHistory>

    /**
     * Reads from chat_messages rather than the history table, so it returns every logged message
     * for one number and source, in no set order.
     */
    @Query("Select * from chat_messages where phoneNumber= :phoneNumber and chatSource = :source")
    fun getChatHistoryByNumber(phoneNumber: String, source: String): List<Chat>

    /**
     * Orders newest first by date, which is a String, so the sort is textual rather than by time.
     */
    @Query("Select * from direct_chat_history where chatType= :chatType and chatSource = :source order by date DESC")
    fun getChatHistoryByTypeAndSource(chatType: String, source: String): List<ChatHistory>

    @Query("Select * from direct_chat_history where chatType= :chatType order by date DESC")
    fun getChatHistoryByType(chatType: String): List<Chat>

    @Insert
    fun saveChatHistory(history: ChatHistory)

    @Insert
    fun saveChatMessages(chat: Chat)

    // Stores the history entry under the next free id and appends the message to the chat log
    @Transaction
    fun saveChat(chatHistory: ChatHistory) {
        val id = getMaxId().toInt() + 1
        saveChatHistory(
            ChatHistory(
                id,
                chatHistory.userName,
                phoneNumber = chatHistory.phoneNumber,
                message = chatHistory.message,
                date = chatHistory.date,
                chatType = chatHistory.chatType,
                chatSource = chatHistory.chatSource
            )
        )
        // Passing 0 as the id lets Room assign the key, because Chat's primary key is
        // autoGenerate.
        saveChatMessages(
            Chat(
                0,
                phoneNumber = chatHistory.phoneNumber,
                message = chatHistory.message,
                date = chatHistory.date,
                chatType = chatHistory.chatType,
                chatSource = chatHistory.chatSource
            )
        )
    }
}
