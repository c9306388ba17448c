/*
 * Callback for validation results; onError receives the failing EditText.
 */
package com.app.status.saver.ui.fragments.stickers.create

import android.widget.EditText

public interface ValidationListener {
    fun onSuccess()
    fun onError(editText: EditText)
}
