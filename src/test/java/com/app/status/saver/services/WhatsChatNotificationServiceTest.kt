/*
 * Posts messenger notifications straight to WhatsChatNotificationService.onNotificationPosted and
 * waits for them to reach the app's database file. It then opens the recovered chat list, and the
 * conversation behind its first row, to check what they show and in which order.
 */
package com.app.status.saver.services

import android.app.Notification
import android.os.Process
import android.service.notification.StatusBarNotification
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.status.saver.AndroidHost
import com.app.status.saver.R
import com.app.status.saver.ui.activities.chats.recoverchat.chatlist.RecoveredChatListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WhatsChatNotificationServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun messengerMessagesFillTheRecoveredChatList() {
        AndroidHost.installProviders(app)
        val service = Robolectric.buildService(WhatsChatNotificationService::class.java).create().get()
        fun post(packageName: String, title: String, text: String) {
            val notification = Notification.Builder(app, "chats").setContentTitle(title).setContentText(text).build()
            // Every notification has id 1, no tag, uid and pid 0, and post time 0; only the
            // package, title and text vary.
            service.onNotificationPosted(
                StatusBarNotification(packageName, packageName, 1, null, 0, 0, notification, Process.myUserHandle(), null, 0L)
            )
        }
        val messages = listOf("one", "two", "three", "four", "five")
        messages.forEach { post("com.whatsapp", "Ann", it) }
        // A messenger notification titled "WhatsApp Web" and one from another package are both
        // expected to be dropped, which leaves five stored rows.
        post("com.whatsapp", "WhatsApp Web", "is active")
        post("org.example.mail", "Bob", "hello")
        // Storing runs off the main thread, so the count is polled rather than read once.
        AndroidHost.until("the messages are stored") { AndroidHost.storedChats(app) == 5L }
        val list = Robolectric.buildActivity(RecoveredChatListActivity::class.java).setup().get()
        val recycler = list.findViewById<RecyclerView>(R.id.recoveredChatListRecycler)
        // Five rows are expected in the list, one for each of Ann's five messages.
        AndroidHost.until("the chats are listed") { recycler.adapter?.itemCount == 5 }
        assertEquals("only the messenger's messages", 5L, AndroidHost.storedChats(app))

        // AndroidHost.click checks that the first row is shown, laid out and inside the window
        // before tapping it.
        AndroidHost.click(recycler.getChildAt(0))
        val chat = AndroidHost.follow(list).findViewById<RecyclerView>(R.id.chatListRecycler)
        AndroidHost.until("the conversation holds the messages") { chat.adapter?.itemCount == 5 }
        val shown = (0 until 5).map { position ->
            chat.scrollToPosition(position)   // as the user scrolls the conversation
            // A row that is off screen has no view holder until a layout pass after the scroll,
            // hence the wait.
            AndroidHost.until("message $position is shown") { chat.findViewHolderForAdapterPosition(position) != null }
            chat.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.messageTv).text.toString()
        }
        assertEquals("in the order they arrived", messages, shown)
    }
}
