/*
 * Keeps sticker packs on local storage and hands them to other apps. Each of three pack sources
 * (custom, downloaded, bundled with the app) has its own directory holding a CustomContents.json
 * that is parsed into StickerPack lists and rewritten from a container object with Gson. Image
 * files are compressed into the pack directories before the JSON that names them is saved. Packs
 * go to the content provider as one JSON string and are offered to the messaging app through an
 * intent. Every method catches its own exceptions, so failures show up only as empty results or
 * files that were not written.
 */
package com.app.status.saver.utilities.stickers

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.widget.Toast
import com.app.status.saver.R
import com.app.status.saver.models.CustomStickerPackContainer
import com.app.status.saver.models.DownloadStickerPackContainer
import com.app.status.saver.models.Sticker
import com.app.status.saver.models.StickerPack
import com.app.status.saver.models.StickerPackContainer
import com.google.gson.Gson
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileWriter

object StickerManager {
    /**
     * Log tag used by the bundled-pack JSON save and the intent error path.
     */
    private var stickerManagerTag = "stickerManagerTag"
    /**
     * Process-wide mutable state that nothing in this object reads; callers set these containers
     * and pass them to the save methods.
     */
    var customStickerPackContainer: CustomStickerPackContainer =
        CustomStickerPackContainer("", "", ArrayList())

    var stickerPackContainer: StickerPackContainer = StickerPackContainer()
    var downloadStickerPackContainer: DownloadStickerPackContainer = DownloadStickerPackContainer()

    /**
     * Returns an empty list when the JSON file is missing or parsing throws, so callers cannot
     * tell an absent file from a corrupt one.
     */
    fun getCustomStickerPackListFromContent(context: Context): List<StickerPack> {
        var stickerPacks: List<StickerPack> = ArrayList()
        try {
            val existingFile =
                File(Constants.getCustomStickerPackDirectory(context) + "/CustomContents.json")
            if (existingFile.exists()) {
                val inputStream: FileInputStream = existingFile.inputStream()
                stickerPacks = ContentFileParser.parseStickerPacks(inputStream)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return stickerPacks
    }

    fun getDownloadStickerPackListFromContent(context: Context): List<StickerPack> {
        var stickerPacks: List<StickerPack> = ArrayList()
        try {
            val existingFile =
                File(Constants.getDownloadedStickerPackDirectory(context) + "/CustomContents.json")
            if (existingFile.exists()) {
                val inputStream: FileInputStream = existingFile.inputStream()
                stickerPacks = ContentFileParser.parseStickerPacks(inputStream)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return stickerPacks
    }

    /**
     * Unlike the other two readers, a missing file triggers directory setup first. The stream is
     * then opened anyway, so if setup did not create the file, the FileNotFoundException is caught
     * and an empty list is returned.
     */
    fun getAppStickerPackListFromContent(context: Context): List<StickerPack> {
        var stickerPacks: List<StickerPack> = ArrayList()
        try {
            val existingFile =
                File(Constants.getAppStickerPackDirectory(context) + "/CustomContents.json")
            if (!existingFile.exists()) {
                FileHandling.initializeDir(context)
            }
            existingFile.inputStream().use {
                stickerPacks = ContentFileParser.parseStickerPacks(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return stickerPacks
    }

    fun saveStickerPackFilesLocally(
        folderIdentifier: String, listOfImagesUri: List<Uri>, context: Context,
        format: Bitmap.CompressFormat
    ): List<Sticker> {
        // Built by plain string concatenation, so the separator between the directory and the
        // identifier must come from one of those two strings.
        val stickerPackPath: String =
            Constants.getCustomStickerPackDirectory(context) + folderIdentifier

        val stickerList: ArrayList<Sticker> = ArrayList()

        val dir = File(stickerPackPath)
        if (!dir.exists()) {
            // mkdir creates only the last path segment and fails quietly if the parent directory
            // is missing; the later writes then fail and are swallowed too.
            dir.mkdir()
        }

        // Each source image gets a new random file name with an empty emoji list. The sticker is
        // added to the result even if writing its file failed, so the list length always equals
        // the input size.
        for (uri in listOfImagesUri) {
            val imageFileName = FileHandling.generateRandomIdentifier() + ".webp"

            val emojis: ArrayList<String?> = ArrayList()

            val sticker = Sticker(imageFileName, emojis)
            saveStickerFilesLocally(
                sticker, uri, stickerPackPath, context, format = format
            )
            stickerList.add(sticker)
        }
        return stickerList
    }

    private fun saveStickerFilesLocally(
        sticker: Sticker,
        stickerUri: Uri,
        stickerPath: String,
        context: Context,
        format: Bitmap.CompressFormat
    ) {
        // The path string is wrapped in a Uri only so that createStickerImageFile can read it back
        // through Uri.path.
        val imageFile = Uri.parse("$stickerPath/${sticker.imageFileName}")
        createStickerImageFile(stickerUri, imageFile, context, format)
    }

    fun createStickerImageFile(
        sourceUri: Uri,
        destinyUri: Uri,
        context: Context,
        format: Bitmap.CompressFormat
    ) {
        // Compression uses the arguments 70, 512 and 512 with the caller's format.
        // FileOutputStream replaces any existing file, and a null Uri path returns without writing
        // anything.
        try {

            val destFile = destinyUri.path?.let { File(it) } ?: return
            val byteArray = ImageHandling.compressImageToBytes(
                sourceUri, 70, 512, 512, context, format = format
            )
            FileOutputStream(destFile).use { outputStream ->
                outputStream.write(byteArray)
                outputStream.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun createStickerPackTrayIconFile(
        sourceUri: Uri,
        destinyUri: Uri,
        context: Context
    ) {
        try {

            // A null path throws NullPointerException here, which the catch below swallows, so no
            // icon is written. This differs from the silent return in createStickerImageFile.
            val destFile = File(destinyUri.path!!)
            // The tray icon always uses PNG with 80, 96 and 96, whatever format the stickers use.
            val byteArray = ImageHandling.compressImageToBytes(
                sourceUri, 80, 96, 96, context, format = Bitmap.CompressFormat.PNG
            )
            FileOutputStream(destFile).use { outputStream ->
                outputStream.write(byteArray)
                outputStream.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun saveCustomStickerPackJsonFile(
        container: CustomStickerPackContainer,
        context: Context
    ) {
        try {
            // Serializes the whole container and truncates the existing file. A failure partway
            // through can leave a partial file that the matching reader will then fail to parse.
            val json = Gson().toJson(container)
            val file = File(Constants.getCustomStickerPackDirectory(context) + "/CustomContents.json")
            BufferedWriter(FileWriter(file)).use { writer ->
                writer.write(json)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun saveDownloadStickerPackJsonFile(
        container: DownloadStickerPackContainer,
        context: Context
    ) {
        try {
            val json = Gson().toJson(container)
            val file =
                File(Constants.getDownloadedStickerPackDirectory(context) + "/CustomContents.json")
            BufferedWriter(FileWriter(file)).use { writer ->
                writer.write(json)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun saveAppStickerPackJsonFile(
        container: StickerPackContainer,
        context: Context
    ) {
            try {
                val json = Gson().toJson(container)
                val file =
                    File(Constants.getAppStickerPackDirectory(context) + "/CustomContents.json")
                Log.d(stickerManagerTag, "saveDownloadStickerPackJsonFile: $file")
                BufferedWriter(FileWriter(file)).use { writer ->
                    writer.write(json)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

    }

    fun insertStickerPackInContentProvider(stickerPack: StickerPack, context: Context) {
        try {
            val contentValues = ContentValues()
            // The pack travels as a single JSON string under the "stickerPack" key, so the
            // provider's insert must read that exact key.
            contentValues.put("stickerPack", Gson().toJson(stickerPack))
            context.contentResolver.insert(StickerContentProvider.AUTHORITY_URI, contentValues)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The authority and extras are fixed strings. The result returns to the activity's
     * onActivityResult with request code 200, and the toast appears only when no activity can
     * start the chooser.
     */
    fun addStickerPackToWhatsApp(identifier: String, stickerPackName: String, context: Activity) {
        val intent = Intent()
        intent.action = "com.whatsapp.intent.action.ENABLE_STICKER_PACK"
        intent.putExtra(
            "sticker_pack_authority",
            "savestatus.downloadstatus.faststatussavingapp.storysaver.stickercontentprovider"
        )
        intent.putExtra("sticker_pack_id", identifier)
        intent.putExtra("sticker_pack_name", stickerPackName)
        try {
            context.startActivityForResult(
                Intent.createChooser(
                    intent, context.getString(R.string.add_to_whatsapp)
                ), 200
            )
        } catch (e: ActivityNotFoundException) {
            Log.d(stickerManagerTag, "addStickerPackToWhatsApp: ")
            Toast.makeText(context, "Error adding stickers", Toast.LENGTH_LONG).show()
        }
    }

}
