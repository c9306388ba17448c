/*
 * Callback that hands the clicked ChatHistory entry to its implementer.
 */
package com.app.status.saver.listeners

import com.app.status.saver.data.local.sqlite.entities.ChatHistory

interface ItemClickListener {
    fun onClick(chat: ChatHistory)
}
