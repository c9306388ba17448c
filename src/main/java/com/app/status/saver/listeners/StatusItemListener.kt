/*
 * Download receives a single Status, and opening receives the full list with the tapped position.
 */
package com.app.status.saver.listeners

import com.app.status.saver.data.local.files.models.Status

interface StatusItemListener {
    fun onDownloadClick(status : Status)
    fun onItemClick(statuses : ArrayList<Status>, position : Int)
}
