/*
 * Checks DirectChatHistoryDao on an in-memory Room AppDatabase by saving two direct chats and
 * reading them back by type and source, and by number.
 */
package com.app.status.saver.data.local.sqlite.dao

import androidx.room.Room
import com.app.status.saver.data.local.sqlite.db.AppDatabase
import com.app.status.saver.data.local.sqlite.entities.ChatHistory
import com.app.status.saver.enums.ChatSource
import com.app.status.saver.enums.ChatType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DirectChatHistoryDaoTest {
    /**
     * Because the database is in memory, nothing outlives a test. allowMainThreadQueries lets the
     * dao be called straight from the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = db.directChatHistoryDao()

    @After
    fun close() = db.close()

    /**
     * Id 0 is passed for every row, yet the test expects ids 1 and 2 back. The database therefore
     * hands out the ids in insert order.
     */
    private fun chat(number: String, message: String) = ChatHistory(
        0, number, phoneNumber = number, message = message, date = "16-12-2026 09:30 AM",
        chatType = ChatType.DIRECT.toString(), chatSource = ChatSource.SIMPLE_WHATSAPP.toString()
    )

    @Test
    fun saveChatStoresHistoryUnderNextIdAndTheMessage() {
        dao.saveChat(chat("+15550001", "first"))
        dao.saveChat(chat("+15550002", "second"))

        val history = dao.getChatHistoryByTypeAndSource("DIRECT", "SIMPLE_WHATSAPP")
        assertEquals(listOf(1, 2), history.map { it.id }.sorted())
        assertEquals("second", history.single { it.id == 2 }.message)
        val messages = dao.getChatHistoryByNumber("+15550002", "SIMPLE_WHATSAPP")
        assertEquals(listOf("second"), messages.map { it.message })
        // A type with no saved rows gives an empty list rather than the direct chats.
        assertEquals(0, dao.getChatHistoryByTypeAndSource("RECOVERED", "SIMPLE_WHATSAPP").size)
    }
}
