/*
 * Inflates the generated data-binding classes for list rows, sets their variables and flushes
 * them. It then reads the resulting views to check visibility, text and the date format.
 */
package com.app.status.saver.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.app.status.saver.R
import com.app.status.saver.data.local.files.models.Status
import com.app.status.saver.data.local.sqlite.entities.Chat
import com.app.status.saver.data.local.sqlite.entities.ChatHistory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DataBindingImplsTest {
    /**
     * The app theme is set on the application context before any layout is inflated from it.
     */
    private val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.Theme_Status_saver_android) }
    private val parent = FrameLayout(context)

    /**
     * attachToParent is false, so the parent only supplies layout params and the row is never
     * added to it.
     */
    private fun <T : androidx.databinding.ViewDataBinding> inflate(layout: Int): T =
        DataBindingUtil.inflate(LayoutInflater.from(context), layout, parent, false)

    @Test
    fun newStatusShowsTheVideoMarkAndHidesTheDownloadOfASavedVideo() {
        val binding: ItemNewStatusBinding = inflate(R.layout.item_new_status)
        binding.status = Status(File("v.mp4"), isVideo = true, isDownloaded = true)
        // Data binding defers updates to the next frame. executePendingBindings applies them now,
        // so the views can be read at once.
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.videoThumbnail.visibility)
        assertEquals(View.GONE, binding.downloadImg.visibility)
        // A second Status on the same binding checks that both visibilities switch back, not just
        // that their first values are right.
        binding.status = Status(File("i.jpg"))
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.videoThumbnail.visibility)
        assertEquals(View.VISIBLE, binding.downloadImg.visibility)
    }

    @Test
    fun recoveredChatShowsNameMessageAndFormattedDate() {
        val binding: ItemRecoveredChatListBinding = inflate(R.layout.item_recovered_chat_list)
        binding.chatHistory = ChatHistory(1, "Ann", phoneNumber = "Ann", message = "hello", date = "05-3-2026 09:07 PM",
            chatType = "RECOVERED", chatSource = "SIMPLE_WHATSAPP")
        binding.executePendingBindings()
        assertEquals("Ann", binding.nameTv.text.toString())
        assertEquals("hello", binding.lastMessageTv.text.toString())
        // "05-3-2026 09:07 PM" is stored as day, month, year. The row is expected to show a short
        // month name and a two-digit day, "Mar 05".
        assertEquals("Mar 05", binding.dateTv.text.toString())
    }

    @Test
    fun chatRowsShowTheirMessage() {
        val chat = Chat(1, "+1555", "hi there", "05-3-2026 09:07 PM", "DIRECT", "SIMPLE_WHATSAPP")
        val row: ItemChatBinding = inflate(R.layout.item_chat)
        row.chat = chat
        row.executePendingBindings()
        assertEquals("hi there", row.messageTv.text.toString())
        val sent: ItemDirectChatUsersBinding = inflate(R.layout.item_direct_chat_users)
        // The same Chat object goes into the chatHistory variable of the sent-number row. numberTv
        // is looked up by id from that row's root.
        sent.chatHistory = chat
        sent.executePendingBindings()
        assertEquals("+1555", sent.root.findViewById<android.widget.TextView>(R.id.numberTv).text.toString())
    }
}
