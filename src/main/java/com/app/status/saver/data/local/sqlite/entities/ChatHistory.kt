/*
 * Room row for direct_chat_history, holding one saved chat entry with an optional profile picture
 * stored as raw bytes. Its id is set by the DAO rather than generated. A data class would compare
 * the picture array by identity, so equals and hashCode are written out by hand and must be kept
 * in step whenever a field is added.
 */
package com.app.status.saver.data.local.sqlite.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "direct_chat_history")
data class ChatHistory(
    @PrimaryKey
    val id: Int,
    val userName: String,
    val dp: ByteArray?= null,
    val phoneNumber: String,
    val message: String,
    val date: String,
    val chatType: String,
    val chatSource: String
) {
    // Compares the picture bytes by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChatHistory

        if (id != other.id) return false
        if (userName != other.userName) return false
        // Two missing pictures count as equal, but a missing picture never equals a present one.
        if (dp != null) {
            if (other.dp == null) return false
            if (!dp.contentEquals(other.dp)) return false
        } else if (other.dp != null) return false
        if (phoneNumber != other.phoneNumber) return false
        if (message != other.message) return false
        if (date != other.date) return false
        if (chatType != other.chatType) return false
        if (chatSource != other.chatSource) return false

        return true
    }

    /**
     * Must agree with equals. It folds every field into the result with the multiplier 31,
     * starting from id, and uses contentHashCode for the picture, or 0 when there is none.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + userName.hashCode()
        result = 31 * result + (dp?.contentHashCode() ?: 0)
        result = 31 * result + phoneNumber.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + chatType.hashCode()
        result = 31 * result + chatSource.hashCode()
        return result
    }
}
