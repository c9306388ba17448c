package com.app.status.saver.services

import android.app.Notification
import android.service.notification.StatusBarNotification
import com.app.status.saver.data.local.repositiries.DirectChatHistoryRepo
import com.app.status.saver.data.local.sqlite.entities.ChatHistory
import com.app.status.saver.enums.ChatSource
import com.app.status.saver.enums.ChatType
import com.app.status.saver.utilities.DateTimeHelper
import com.app.status.saver.utilities.isValidTitle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Reads the messenger's notifications and keeps each message as a recovered chat, so that messages
 * deleted later can still be read in the recovered-chat list. Summary titles are skipped.
 */
@AndroidEntryPoint
class WhatsChatNotificationService : Hilt_WhatsChatNotificationService() {

    @Inject
    lateinit var chatRepo: DirectChatHistoryRepo

    // One save at a time, in the order the messages arrive
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        val source = when (sbn.packageName) {
            "com.whatsapp" -> ChatSource.SIMPLE_WHATSAPP
            "com.whatsapp.w4b" -> ChatSource.BUSINESS_WHATSAPP
            else -> return
        }
        val extras = sbn.notification.extras
        val title = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() ?: return
        val message = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString()
        if (!title.isValidTitle() || message.isNullOrEmpty()) return
        val chat = ChatHistory(
            0, title, phoneNumber = title, message = message, date = DateTimeHelper.getCurrentDateTime(),
            chatType = ChatType.RECOVERED.toString(), chatSource = source.toString()
        )
        scope.launch { chatRepo.saveChat(chat) }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
