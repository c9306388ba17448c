/*
 * Thin view model that hands the saving of a chat history entry, and the lookup of the highest
 * stored id, to the injected repository.
 */
package com.app.status.saver.ui.activities.chats.directchat.sendchat

import androidx.lifecycle.ViewModel
import com.app.status.saver.data.local.repositiries.DirectChatHistoryRepo
import com.app.status.saver.data.local.sqlite.entities.ChatHistory
import javax.inject.Inject

class SendDirectChatViewModel @Inject constructor(
    private val directChatRepo: DirectChatHistoryRepo
) : ViewModel() {
    fun saveDirectChat(directChat: ChatHistory) {
        directChatRepo.saveDirectChat(directChat)
    }

    /**
     * The nullable result comes straight from the repository, so callers must handle null
     * themselves.
     */
    fun getHighestId(): Long? = directChatRepo.getHighestId()
}
