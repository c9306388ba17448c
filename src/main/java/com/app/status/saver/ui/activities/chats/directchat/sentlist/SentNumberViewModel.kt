/*
 * Exposes chat-history reads from the injected DirectChatHistoryRepo to the sent-number screen.
 * One call forwards a phone number and source lookup, and the other returns the repository's full
 * history flow unchanged.
 */
package com.app.status.saver.ui.activities.chats.directchat.sentlist

import androidx.lifecycle.ViewModel

import com.app.status.saver.data.local.repositiries.DirectChatHistoryRepo
import com.app.status.saver.data.local.sqlite.entities.ChatHistory

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class SentNumberViewModel @Inject constructor(
    private val directChatHistoryRepo: DirectChatHistoryRepo
) : ViewModel() {


    fun getChatHistoryByUser(phoneNumber: String, source: String) {
        directChatHistoryRepo.getChatHistoryByUser(phoneNumber, source)
    }

    fun getDirectChatHistory(): Flow<List<ChatHistory>> = directChatHistoryRepo.getAllChatHistory()

}
