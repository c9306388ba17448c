package com.app.status.saver.utilities.stickers

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.app.status.saver.BuildConfig
import com.app.status.saver.models.StickerPack
import com.google.gson.Gson
import java.io.File
import java.io.FileNotFoundException

/**
 * The sticker packs that the messenger app reads, following its public sticker-pack contract:
 * metadata of all packs or of one, the stickers of a pack, and the sticker and tray image files.
 * The packs are those that StickerManager keeps in the custom packs folder, and those inserted.
 */
class StickerContentProvider : ContentProvider() {
    private val inserted = LinkedHashMap<String, StickerPack>()
    private val matcher = UriMatcher(UriMatcher.NO_MATCH).apply {
        addURI(BuildConfig.CONTENT_PROVIDER_AUTHORITY, METADATA, ALL_PACKS)
        addURI(BuildConfig.CONTENT_PROVIDER_AUTHORITY, "$METADATA/*", ONE_PACK)
        addURI(BuildConfig.CONTENT_PROVIDER_AUTHORITY, "$STICKERS/*", PACK_STICKERS)
        addURI(BuildConfig.CONTENT_PROVIDER_AUTHORITY, "$STICKERS_ASSET/*/*", PACK_FILE)
    }

    override fun onCreate(): Boolean = true

    private fun packs(): List<StickerPack> {
        val stored = StickerManager.getCustomStickerPackListFromContent(context!!)
        return stored + synchronized(inserted) { inserted.values.filter { pack -> stored.none { it.identifier == pack.identifier } } }
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor? =
        when (matcher.match(uri)) {
            ALL_PACKS -> packCursor(packs())
            ONE_PACK -> packCursor(packs().filter { it.identifier == uri.lastPathSegment })
            PACK_STICKERS -> MatrixCursor(arrayOf(STICKER_FILE_NAME, STICKER_EMOJI)).apply {
                packs().firstOrNull { it.identifier == uri.lastPathSegment }?.stickers?.forEach {
                    addRow(arrayOf(it.imageFileName, it.emojis.orEmpty().joinToString(",")))
                }
            }
            else -> throw IllegalArgumentException("Unknown URI: $uri")
        }

    private fun packCursor(packs: List<StickerPack>): Cursor {
        val cursor = MatrixCursor(
            arrayOf(
                PACK_IDENTIFIER, PACK_NAME, PACK_PUBLISHER, PACK_ICON, ANDROID_STORE_LINK, IOS_STORE_LINK,
                PUBLISHER_EMAIL, PUBLISHER_WEBSITE, PRIVACY_POLICY_WEBSITE, LICENSE_AGREEMENT_WEBSITE,
                IMAGE_DATA_VERSION, AVOID_CACHE, ANIMATED_STICKER_PACK
            )
        )
        for (pack in packs) {
            cursor.addRow(
                arrayOf<Any?>(
                    pack.identifier, pack.name, pack.publisher, pack.trayImageFile, "", "",
                    pack.publisherEmail, pack.publisherWebsite, pack.privacyPolicyWebsite,
                    pack.licenseAgreementWebsite, pack.imageDataVersion, if (pack.avoidCache) 1 else 0,
                    if (pack.animatedStickerPack) 1 else 0
                )
            )
        }
        return cursor
    }

    override fun openAssetFile(uri: Uri, mode: String): AssetFileDescriptor? {
        if (matcher.match(uri) != PACK_FILE) throw FileNotFoundException("Not a sticker file: $uri")
        val (identifier, fileName) = uri.pathSegments.takeLast(2)
        val pack = packs().firstOrNull { it.identifier == identifier }
        val known = pack != null && (pack.trayImageFile == fileName || pack.stickers.any { it.imageFileName == fileName })
        val file = File(Constants.getCustomStickerPackDirectory(context!!) + identifier, fileName)
        if (!known || !file.exists()) throw FileNotFoundException("No sticker file: $uri")
        return AssetFileDescriptor(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), 0, file.length())
    }

    override fun getType(uri: Uri): String? = when (matcher.match(uri)) {
        ALL_PACKS -> "vnd.android.cursor.dir/vnd.${BuildConfig.CONTENT_PROVIDER_AUTHORITY}.$METADATA"
        ONE_PACK -> "vnd.android.cursor.item/vnd.${BuildConfig.CONTENT_PROVIDER_AUTHORITY}.$METADATA"
        PACK_STICKERS -> "vnd.android.cursor.dir/vnd.${BuildConfig.CONTENT_PROVIDER_AUTHORITY}.$STICKERS"
        PACK_FILE -> if (uri.lastPathSegment.orEmpty().endsWith(".png")) "image/png" else "image/webp"
        else -> null
    }

    /** Takes a pack as the JSON that StickerManager sends under "stickerPack". */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val json = values?.getAsString(Constants.STICKER_PACK) ?: return null
        val pack = Gson().fromJson(json, StickerPack::class.java)
        synchronized(inserted) { inserted[pack.identifier] = pack }
        val packUri = AUTHORITY_URI.buildUpon().appendPath(METADATA).appendPath(pack.identifier).build()
        context?.contentResolver?.notifyChange(packUri, null)
        return packUri
    }

    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int = 0

    companion object {
        @JvmField
        val AUTHORITY_URI: Uri = Uri.Builder().scheme("content").authority(BuildConfig.CONTENT_PROVIDER_AUTHORITY).build()
        private const val METADATA = "metadata"
        private const val STICKERS = "stickers"
        private const val STICKERS_ASSET = "stickers_asset"
        private const val ALL_PACKS = 1
        private const val ONE_PACK = 2
        private const val PACK_STICKERS = 3
        private const val PACK_FILE = 4
        private const val PACK_IDENTIFIER = "sticker_pack_identifier"
        private const val PACK_NAME = "sticker_pack_name"
        private const val PACK_PUBLISHER = "sticker_pack_publisher"
        private const val PACK_ICON = "sticker_pack_icon"
        private const val ANDROID_STORE_LINK = "android_play_store_link"
        private const val IOS_STORE_LINK = "ios_app_download_link"
        private const val PUBLISHER_EMAIL = "sticker_pack_publisher_email"
        private const val PUBLISHER_WEBSITE = "sticker_pack_publisher_website"
        private const val PRIVACY_POLICY_WEBSITE = "sticker_pack_privacy_policy_website"
        private const val LICENSE_AGREEMENT_WEBSITE = "sticker_pack_license_agreement_website"
        private const val IMAGE_DATA_VERSION = "image_data_version"
        private const val AVOID_CACHE = "whatsapp_will_not_cache_stickers"
        private const val ANIMATED_STICKER_PACK = "animated_sticker_pack"
        private const val STICKER_FILE_NAME = "sticker_file_name"
        private const val STICKER_EMOJI = "sticker_emoji"
    }
}
