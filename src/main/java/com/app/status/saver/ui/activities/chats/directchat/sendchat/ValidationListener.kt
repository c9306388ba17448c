/*
 * Callback pair for a validation result: a message on success, or the EditText that failed.
 */
package com.app.status.saver.ui.activities.chats.directchat.sendchat

import android.widget.EditText

interface ValidationListener {
    fun onSuccess(msg: String)
    fun onError(editText: EditText)
}
