/*
 * Holds the keys, file names and sizes shared by the sticker feature, plus helpers that build
 * storage paths under the app's external files directory, check for Wi-Fi or cellular
 * connectivity, and check whether two specific packages are installed. FileHandling takes its
 * folder locations and identifier length from here. Everything lives in one object, so the two
 * mutable fields are process-wide state that any caller can change.
 */
package com.app.status.saver.utilities.stickers

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object Constants {

    const val EXTRA_STICKER_PACK_ID = "sticker_pack_id"
    const val EXTRA_STICKER_PACK_AUTHORITY = "sticker_pack_authority"
    const val EXTRA_STICKER_PACK_NAME = "sticker_pack_name"
    const val EXTRA_STICKER_PACK_DATA = "sticker_pack"
    const val EXTRA_OPEN_INTENT = "EXTRA_OPEN_INTENT"
    const val KEY_OFFLINE_STICKER = "OFFLINE_STICKER"

    const val CONTENT_JSON = "CustomContents.json"
    const val STICKER_PACK = "stickerPack"

    const val KEY_VALIDATION_ERROR = "validation_error"
    /**
     * Number of characters that FileHandling.generateRandomIdentifier produces for each pack
     * identifier.
     */
    const val STICKER_PACK_IDENTIFIER_LENGTH = 20

    const val ADD_PACK = 200
    const val KEY_CUSTOM_STICKER = "CustomSticker"


    /**
     * Returns true only when there is an active network whose capabilities report Wi-Fi or
     * cellular transport. A missing active network or missing capabilities both end in the elvis
     * branch and give false.
     */
    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetwork?.run {
            connectivityManager.getNetworkCapabilities(this)?.run {
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            }
        } ?: false
    }

    fun isDebug(): Boolean {
        return false
    }

    var imageHandlingTag :String = "imageHandlingTag"

    /**
     * Each path getter appends a fixed suffix ending in a slash to the external files directory.
     * The stickerPacks, downloadPacks and stickersCreated folders all sit inside the StickerMaker
     * root.
     */
    fun getAppStickerPackDirectory(context: Context): String {
        return context.getExternalFilesDir(null).toString() + "/StickerMaker/"
    }

    fun getCustomStickerPackDirectory(context: Context): String {
        return context.getExternalFilesDir(null).toString() + "/StickerMaker/stickerPacks/"
    }

    fun getDownloadedStickerPackDirectory(context: Context): String {
        return context.getExternalFilesDir(null).toString() + "/StickerMaker/downloadPacks/"
    }

    fun getCreatedStickerDirectory(context: Context): String {
        return context.getExternalFilesDir(null).toString() + "/StickerMaker/stickersCreated/"
    }

    /**
     * A package counts as installed when getPackageInfo returns normally. Any exception, including
     * the not-found case, is read as not installed.
     */
    private fun isAppInstalledWhatsApp(context: Context): Boolean {
        val packageManager = context.packageManager
        return try {
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun isAppInstalledWhatsAppB(context: Context): Boolean {
        val packageManager = context.packageManager
        return try {
            packageManager.getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * True if at least one of the two packages is present, whereas checkAppInstallAll is true only
     * when both are present.
     */
    fun checkAppInstall(context: Context): Boolean {
        return isAppInstalledWhatsApp(context) || isAppInstalledWhatsAppB(context)
    }

    fun checkAppInstallAll(context: Context): Boolean {
        return isAppInstalledWhatsApp(context) && isAppInstalledWhatsAppB(context)
    }

    @JvmField
    var ISFirstInApp = false

}
