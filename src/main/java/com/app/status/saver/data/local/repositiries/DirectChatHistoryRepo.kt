/*
 * Wraps the chat-history DAO so that reads come out as cold Flows, each emitting one list and then
 * completing, while writes and the highest-id lookup call the DAO directly on the caller's thread.
 */
package com.app.status.saver.data.local.repositiries

import com.app.status.saver.data.local.sqlite.dao.DirectChatHistoryDao
import com.app.status.saver.data.local.sqlite.entities.Chat
import com.app.status.saver.data.local.sqlite.entities.ChatHistory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DirectChatHistoryRepo @Inject constructor(private val directChatHistoryDao: DirectChatHistoryDao) {
    /**
     * The DAO query runs only when the Flow is collected, and again on every new collection.
     */
    fun getChatHistoryByUser(phoneNumber: String, source: String): Flow<List<Chat>> = flow {
        emit(directChatHistoryDao.getChatHistoryByNumber(phoneNumber, source))
    }

    fun getAllChatHistory(): Flow<List<ChatHistory>> = flow {
        emit(directChatHistoryDao.getAllChatHistory())
    }

    fun getChatHistoryByType(chatType: String): Flow<List<Chat>> = flow {
        emit(directChatHistoryDao.getChatHistoryByType(chatType))
    }

    /**
     * Does the same as saveChat, since both forward to the DAO's saveChat.
     */
    fun saveDirectChat(directChat: ChatHistory) {
        directChatHistoryDao.saveChat(directChat)
    }

    fun saveChat(chat: ChatHistory) {
        directChatHistoryDao.saveChat(chat)
    }

    fun getChatByTypeAndSource(chatType: String, source: String): Flow<List<ChatHistory>> = flow {
        emit(directChatHistoryDao.getChatHistoryByTypeAndSource(chatType, source))
    }
    /**
     * Not wrapped in a Flow, so this runs as soon as it is called.
     */
    fun getHighestId() = directChatHistoryDao.getMaxId()
}
