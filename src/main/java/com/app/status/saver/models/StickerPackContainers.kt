package com.app.status.saver.models

/**
 * The packs the user made; saved as CustomContents.json in the custom packs folder.
 */
class CustomStickerPackContainer(
    val androidPlayStoreLink: String,
    val iosAppStoreLink: String,
    val stickerPacks: ArrayList<StickerPack>
) {
    fun addStickerPack(pack: StickerPack) {
        stickerPacks.add(pack)
    }
}

/**
 * All the app's packs; saved as CustomContents.json in the sticker folder.
 */
class StickerPackContainer {
    val androidPlayStoreLink = ""
    val iosAppStoreLink = ""
    val stickerPacks = ArrayList<StickerPack>()

    fun addStickerPack(pack: StickerPack) {
        stickerPacks.add(pack)
    }
}

/**
 * The downloaded packs; saved as CustomContents.json in the download folder.
 */
class DownloadStickerPackContainer {
    val androidPlayStoreLink = ""
    val iosAppStoreLink = ""
    val stickerPacks = ArrayList<StickerPack>()
}
