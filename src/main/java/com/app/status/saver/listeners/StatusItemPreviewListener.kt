/*
 * Callback asking the implementer to preview one Status item.
 */
package com.app.status.saver.listeners

import com.app.status.saver.data.local.files.models.Status

interface StatusItemPreviewListener {
    fun onItemPreview(statuses : Status)
}
