package com.app.status.saver.utilities.stickers

import com.app.status.saver.models.CustomStickerPackContainer
import com.app.status.saver.models.StickerPack
import com.google.gson.Gson
import java.io.InputStream

/**
 * Reads a CustomContents.json file, as StickerManager and FileHandling write it, back into its
 * sticker packs.
 */
object ContentFileParser {
    fun parseStickerPacks(inputStream: InputStream): List<StickerPack> {
        val container = inputStream.reader().use { Gson().fromJson(it, CustomStickerPackContainer::class.java) }
        return container?.stickerPacks.orEmpty()
    }
}
