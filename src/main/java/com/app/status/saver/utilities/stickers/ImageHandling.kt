package com.app.status.saver.utilities.stickers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Sticker images: where a pack's images lie, and an image fitted into a sticker's square.
 */
object ImageHandling {

    fun getCustomStickerImageAsset(identifier: String, fileName: String, context: Context): Uri =
        Uri.fromFile(File(Constants.getCustomStickerPackDirectory(context) + identifier, fileName))

    fun getDownloadStickerImageAsset(identifier: String, fileName: String, context: Context): Uri =
        Uri.fromFile(File(Constants.getDownloadedStickerPackDirectory(context) + identifier, fileName))

    /**
     * Reads the image at sourceUri, scales it to fit width x height without changing its shape,
     * centres it on a transparent canvas of that size and compresses it at quality in format.
     */
    fun compressImageToBytes(
        sourceUri: Uri, quality: Int, width: Int, height: Int, context: Context,
        format: Bitmap.CompressFormat
    ): ByteArray {
        val source = context.contentResolver.openInputStream(sourceUri).use { BitmapFactory.decodeStream(it) }
            ?: throw IllegalArgumentException("Not an image: $sourceUri")
        val scale = minOf(width.toFloat() / source.width, height.toFloat() / source.height)
        val scaled = Bitmap.createScaledBitmap(
            source, maxOf(1, (source.width * scale).toInt()), maxOf(1, (source.height * scale).toInt()), true
        )
        val canvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(canvasBitmap).drawBitmap(scaled, (width - scaled.width) / 2f, (height - scaled.height) / 2f, null)
        return ByteArrayOutputStream().use {
            canvasBitmap.compress(format, quality, it)
            it.toByteArray()
        }
    }
}
