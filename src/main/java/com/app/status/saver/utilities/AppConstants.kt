/*
 * Holds app-wide constants in a companion object: intent and preference keys, WhatsApp package
 * ids, status source folders, save folders on shared storage, and sticker-pack folders under the
 * app's own external files directory. The status-folder getters choose a path by SDK level, using
 * the package's Android/media folder above Android 10 (Q) and the root-level WhatsApp folder
 * otherwise. The File fields are built once, when the companion object is first loaded. The var
 * fields and the statuses list are global mutable state that any caller can change, with no
 * locking.
 */
package com.app.status.saver.utilities

import android.content.Context
import android.os.Build
import android.os.Environment
import com.app.status.saver.data.local.files.models.Status
import java.io.File
import java.util.ArrayList

class AppConstants {

    companion object {

        const val NEW_NOTIFICATION = "NEW_NOTIFICATION"
        const val LANG_SELECT = "LANG_SELECT"
        const val ACTION_NOTIFICATION_COUNT = "action_notification_count"
        const val TAG = "STATUS_SAVER"
        const val TRIGGER_ONCE = "TRIGGER_ONCE"

        const val CONTENT_JSON = "CustomContents.json"

        const val ACTION_DELETE_STATUS = "action_delete_status"

        /**
         * Percent-encoded tree URI for the same folder that WA_MEDIA_LOCATION names as a plain
         * document id.
         */
        const val WA_MEDIA_FOLDER =
            "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia"

        var IS_EDIT_DONE = false

        const val WA_MEDIA_LOCATION =  "primary:Android/media"
            const val WHATSAPP_ID = "com.whatsapp"
        const val WHATSAPP_BUSINESS_ID = "com.whatsapp.w4b"

        const val PRIVATE_STATUS = "PRIVATE_STATUS"

        /**
         * Fixed source folders that ignore SDK level; whatsAppStatusDirectory and
         * whatsBusinessAppStatusDirectory choose between the legacy and Android/media layouts at
         * read time.
         */
        val STATUS_DIRECTORY_SIMPLE_WHATSAPP: File = File(
            Environment.getExternalStorageDirectory().toString() +
                    File.separator + "WhatsApp/Media/.Statuses"
        )

        val STATUS_DIRECTORY_SIMPLE_WHATSAPP_ANDROID11 = File(
            Environment.getExternalStorageDirectory().toString() +
                    File.separator + "Android/media/${WHATSAPP_ID}/WhatsApp/Media/.Statuses"
        )

        val STATUS_DIRECTORY_BUSINESS_WHATSAPP = File(
            Environment.getExternalStorageDirectory().toString() +
                    File.separator + "WhatsApp Business/Media/.Statuses"
        )

        /**
         * Declared var, so callers can point saves elsewhere at runtime; EditedStatus and Edited
         * are separate subfolders of this folder.
         */
        var SAVED_STATUS_DIR = File(
            Environment.getExternalStorageDirectory().toString()
                    + "/Download/WASavedStatus/")


        var SAVED_EDITED_STATUS_DIR = File(
            Environment.getExternalStorageDirectory().toString()
                    + "/Download/WASavedStatus/EditedStatus")

        var SAVED_STATUS_DIR_11 = File(
            Environment.getExternalStorageDirectory().toString()
                    + "/DCIM/WASavedStatus/"
        )
        var SAVED_STATUS_AUDIO_11 = File(
            Environment.getExternalStorageDirectory().toString()
                    + "/Music/WASavedStatus/"
        )
        var EDITED_STATUS_DIR = File(
            Environment.getExternalStorageDirectory().toString()
                    + "/Download/WASavedStatus/Edited"
        )

        /**
         * A shared ArrayList, so concurrent readers and writers must coordinate among themselves.
         */
        var statuses: ArrayList<Status> = ArrayList()

        const val AUTO_SAVE = "AUTO_SAVE"

        /**
         * Recomputed on every read, so it follows the running SDK level. For example, API 30 gives
         * the Android/media/com.whatsapp path and API 29 gives the root WhatsApp path. Any
         * exception yields an empty string.
         */
        val whatsAppStatusDirectory: String get() {
            return try {
                val path = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    Environment.getExternalStorageDirectory()?.toString() + "/Android/media/${WHATSAPP_ID}/WhatsApp/Media/.Statuses"
                } else {
                    Environment.getExternalStorageDirectory()?.toString() + "/WhatsApp/Media/.Statuses"
                }
                path
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                ""
            }
        }

        /**
         * Same selection as whatsAppStatusDirectory, but it uses the Business package id and the
         * "WhatsApp Business" folder name.
         */
        val whatsBusinessAppStatusDirectory: String get() {
            return try {
                val path = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    Environment.getExternalStorageDirectory()?.toString() + "/Android/media/${WHATSAPP_BUSINESS_ID}/WhatsApp Business/Media/.Statuses"
                } else {
                    Environment.getExternalStorageDirectory()?.toString() + "/WhatsApp Business/Media/.Statuses"
                }
                path
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                ""
            }
        }

        /**
         * Root of the sticker folders; the three getters below return subfolders of it, and each
         * path ends in a slash, so file names can be appended directly.
         */
        fun getAppStickerPackDirectory(context: Context) =
            context.getExternalFilesDir(null)?.toString() + "/StickerMaker/"

        fun getCustomStickerPackDirectory(context: Context) =
            context.getExternalFilesDir(null)?.toString() + "/StickerMaker/stickerPacks/"

        fun getDownloadedStickerPackDirectory(context: Context) =
            context.getExternalFilesDir(null)?.toString() + "/StickerMaker/downloadPacks/"

        fun getCreatedStickerDirectory(context: Context) =
            context.getExternalFilesDir(null)?.toString() + "/StickerMaker/stickersCreated/"

        const val STICKER_PACK_IDENTIFIER_LENGTH = 20
        const val STICKER_PACK = "stickerPack"
    }
}
