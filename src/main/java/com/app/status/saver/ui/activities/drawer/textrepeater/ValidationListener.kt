/*
 * Callbacks for field validation: an error per empty field, or success once all pass.
 */
package com.app.status.saver.ui.activities.drawer.textrepeater

import android.widget.EditText

interface ValidationListener {
    fun onError(editText: EditText)
    fun onSuccess()
}
