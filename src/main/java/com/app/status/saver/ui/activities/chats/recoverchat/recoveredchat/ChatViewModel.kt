/*
 * Hands a contact number and chat source straight to the direct-chat history repository and
 * returns its flow of chats unchanged, adding no state or transformation of its own.
 */
package com.app.status.saver.ui.activities.chats.recoverchat.recoveredchat

import androidx.lifecycle.ViewModel
import com.app.status.saver.data.local.repositiries.DirectChatHistoryRepo
import com.app.status.saver.data.local.sqlite.entities.Chat
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ChatViewModel @Inject constructor(
    private val chatHistoryRepo: DirectChatHistoryRepo
): ViewModel() {

    fun getChatByUser(number: String, source: String): Flow<List<Chat>> = chatHistoryRepo.getChatHistoryByUser(number, source)
}
