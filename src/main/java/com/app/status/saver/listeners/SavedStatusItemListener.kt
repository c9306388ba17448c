/*
 * Callbacks for saved statuses; delete and open receive the whole list plus an index, while
 * WhatsApp and share receive one Status.
 */
package com.app.status.saver.listeners

import com.app.status.saver.data.local.files.models.Status

interface SavedStatusItemListener {

    fun onDeleteClick(status : ArrayList<Status>, position : Int)

    fun onWhatsappClick(status : Status)

    fun onShareClick(status : Status)

    fun onItemClick(status : ArrayList<Status>, position : Int)
}
