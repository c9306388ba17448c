/*
 * Manages the on-disk side of sticker packs. It creates the three pack folders, each seeded with
 * an empty pack-list JSON file, and makes random pack identifiers. It also resolves image URIs to
 * file paths, deletes images, and reports folder sizes. Every folder location comes from
 * Constants, so the folders and their JSON files exist only after initializeDir has run.
 * initializeDir, getImageRealPathFromURI and deleteFile catch and print exceptions instead of
 * throwing them.
 */
package com.app.status.saver.utilities.stickers

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import java.io.File
import java.io.PrintWriter
import java.util.Random

object FileHandling {

    /**
     * A folder's JSON file is written only in the branch where that folder did not exist
     * beforehand, so folders that already exist are left as they are. The app root is handled
     * first, and mkdirs also creates any missing parents for the nested folders.
     */
    fun initializeDir(context: Context) {
        try {
            val dirApp = File(Constants.getAppStickerPackDirectory(context))
            val dirCustomFolder = File(Constants.getCustomStickerPackDirectory(context))
            val dirDownloadFolderIfExist = File(Constants.getDownloadedStickerPackDirectory(context))
            if (!dirApp.exists()) {
                dirApp.mkdirs()
                val contentJsonApp: String =
                    Constants.getAppStickerPackDirectory(context).toString() + "/" + Constants.CONTENT_JSON
                val jsonFileApp = File(contentJsonApp)
                Log.d("contentJsonDownload", "contentJsonApp: $contentJsonApp")
                if (!jsonFileApp.exists()) {
                    val writer = PrintWriter(contentJsonApp)
                    // The seed content is an empty stickerPacks array with two blank store-link
                    // fields.
                    writer.write("{\"androidPlayStoreLink\": \"\",\"iosAppStoreLink\": \"\",\"stickerPacks\": [ ]}")
                    writer.close()
                }
            }
            if (!dirCustomFolder.exists()) {
                dirCustomFolder.mkdirs()
                val contentJsonCustom: String =
                    Constants.getCustomStickerPackDirectory(context).toString() + "/" + Constants.CONTENT_JSON
                val jsonFileCustom = File(contentJsonCustom)
                if (!jsonFileCustom.exists()) {
                    Log.d("contentJsonDownload", "contentJsonCustom: $contentJsonCustom")
                    val writer = PrintWriter(contentJsonCustom)
                    writer.write("{\"androidPlayStoreLink\": \"\",\"iosAppStoreLink\": \"\",\"stickerPacks\": [ ]}")
                    writer.close()
                }
            }
            if (!dirDownloadFolderIfExist.exists()) {
                dirDownloadFolderIfExist.mkdirs()
                val contentJsonDownload: String =
                    Constants.getDownloadedStickerPackDirectory(context).toString() + "/" + Constants.CONTENT_JSON
                val jsonFileDownload = File(contentJsonDownload)
                if (!jsonFileDownload.exists()) {
                    Log.d("contentJsonDownload", "contentJsonDownload: $contentJsonDownload")
                    val writer = PrintWriter(contentJsonDownload)
                    writer.write("{\"androidPlayStoreLink\": \"\",\"iosAppStoreLink\": \"\",\"stickerPacks\": [ ]}")
                    writer.close()
                }
            }
        } catch (e: Exception) {
            // One try block covers all three folders, so an exception in an earlier folder skips
            // the folders after it.
            e.printStackTrace()
        }
    }

    /**
     * Picks 20 characters independently from 36 lowercase letters and digits, so there are 36^20
     * possible identifiers. Nothing here compares the result with identifiers already in use.
     */
    fun generateRandomIdentifier(): String {
        val characters = "abcdefghijklmnopqrstuvwxyz0123456789"
        val sb = StringBuilder()
        val random = Random()

        for (i in 0 until Constants.STICKER_PACK_IDENTIFIER_LENGTH) {
            val randomInt = random.nextInt(characters.length)
            val randomChar = characters[randomInt]
            sb.append(randomChar)
        }

        return sb.toString()
    }

    /**
     * Queries the DATA column for the URI and reads the first row. If the resolver returns no
     * cursor, the URI's own path is used instead. Any exception, such as an empty cursor or a
     * missing column, makes the method return an empty string.
     */
    fun getImageRealPathFromURI(context: Context, contentUri: Uri): String {
        return try {
            var result = ""
            val proj =
                arrayOf(MediaStore.Images.Media.DATA)
            val cursor =
                context.contentResolver.query(contentUri, proj, null, null, null)
            cursor?.use {
                val column_index: Int =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                cursor.moveToFirst()
                result = cursor.getString(column_index)
            } ?: run { result = contentUri.path!! }
            result
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Both divisions truncate toward zero. For example, 1,572,864 bytes becomes 1536 KB and prints
     * as "1 MB", while 1,048,575 bytes becomes 1023 KB and prints as "1023 KB".
     */
    fun getFolderSizeLabel(path: String): String {
        val file = File(path)
        val size = getFolderSize(file) / 1024 // Get size and convert bytes into KB.
        return if (size >= 1024) {
            (size / 1024).toString() + " MB"
        } else {
            "$size KB"
        }
    }

    /**
     * Adds up the lengths of all files beneath the given directory, recursing into subfolders.
     * Directories themselves add nothing to the total, and a plain file returns its own length.
     */
    private fun getFolderSize(dir: File): Long {
        if (dir.isDirectory) {
            var result: Long = 0
            val fileList: Array<File> = dir.listFiles()!!
            for (i in fileList.indices) {
                // Recursive call if it's a directory
                result += getFolderSize(fileList[i])
            }
            return result
        } else {
            // Return the size of a file.
            return dir.length()
        }
    }

    /**
     * First deletes the file at the URI's path if it exists. Then it removes any MediaStore image
     * row whose _data column equals that same path, and this delete runs even when the file was
     * already gone.
     */
    fun deleteFile(imageUri: Uri, context: Context) {
        try {
            val file = File(imageUri.path!!)
            if (file.exists()) file.delete()
            context.contentResolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data=?", arrayOf(imageUri.path))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
