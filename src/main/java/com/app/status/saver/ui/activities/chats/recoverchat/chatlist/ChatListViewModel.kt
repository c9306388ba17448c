/*
 * Passes recovered-chat queries straight through to DirectChatHistoryRepo and returns its Flows
 * unchanged, so the calling activity decides the dispatcher, error handling and how long
 * collection lasts.
 */
package com.app.status.saver.ui.activities.chats.recoverchat.chatlist

import androidx.lifecycle.ViewModel

import com.app.status.saver.data.local.repositiries.DirectChatHistoryRepo
import com.app.status.saver.data.local.sqlite.entities.Chat
import com.app.status.saver.data.local.sqlite.entities.ChatHistory

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class ChatListViewModel @Inject constructor(
    private val chatHistoryRepo: DirectChatHistoryRepo
) : ViewModel() {

    fun getChatByType(chatType: String): Flow<List<Chat>> = chatHistoryRepo.getChatHistoryByType(chatType)

    /**
     * Filters by both type and source; the recovered list screen calls this once for each selected
     * tab.
     */
    fun getChatByTypeAndSource(chatType: String, source: String): Flow<List<ChatHistory>> =
        chatHistoryRepo.getChatByTypeAndSource(chatType, source)

}
