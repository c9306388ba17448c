/*
 * Add and remove pass the whole sticker list with an index, and onClick passes no data.
 */
package com.app.status.saver.listeners

import com.app.status.saver.models.CustomSticker

interface StickerItemListener {
    fun onAdd(customStickers : ArrayList<CustomSticker>, position: Int)
    fun onRemove(customStickers : ArrayList<CustomSticker>, position: Int)
    fun onClick()

}
