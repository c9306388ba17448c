/*
 * Plays audio from a Uri or a path string through one MediaPlayer kept in mediaPlayer, and copies
 * audio from a File, path string or Uri into a file. Each play call releases the previous player
 * before making a new one, so only one clip plays at a time. stopAudio releases the player and
 * clears it. downloadAudio reads through getInputStream and reports once through its callback.
 */
package com.app.status.saver.utilities

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream

class MusicPlayerHelper {
    var mediaPlayer: MediaPlayer? = null


    fun playAudio(context: Context, src: Uri) {
        // MediaPlayer.create returns an already prepared player
        mediaPlayer?.release()
        // create returns null when the source can't be opened, and then the safe call skips start.
        mediaPlayer = MediaPlayer.create(context, src)
        mediaPlayer?.start()
    }

    fun playAudio(context: Context, src: String) {
        Log.e("AUDIO", "playAudio")
        try {
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setDataSource(src)
            // prepareAsync returns at once, and playback begins only in the prepared listener.
            mediaPlayer?.prepareAsync()
            mediaPlayer?.setOnPreparedListener {
                it.start()
            }
        } catch (e: Exception) {
            Log.e("AUDIO", "playAudio: exception ${e.message}")
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }


    fun stopAudio() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Copies in 8 KB chunks until read returns -1, all on the calling thread, which then gets the
     * callback. On any exception the partial destination file is deleted and the callback gets
     * false.
     */
    fun downloadAudio(context: Context, srcPath: Any, destPath: File, callback: (Boolean) -> Unit) {
        try {
            getInputStream(context, srcPath).use { inputStream ->
                BufferedOutputStream(FileOutputStream(destPath)).use { outputStream ->
                    val buffer = ByteArray(8192)
                    var layer = inputStream?.read(buffer)
                    while (layer != null) {
                        if(layer > 0){
                            outputStream.write(buffer, 0, layer)
                            layer = inputStream?.read(buffer)
                        } else break
                    }
                }
            }
            callback(destPath.exists())
        } catch (e: Exception) {
            e.printStackTrace()
            destPath.delete()
            callback(false)
        }
    }

    /**
     * File and String paths open as buffered file streams, a Uri goes through the ContentResolver,
     * and any other type gives null, which leaves the copy loop with nothing to read.
     */
    private fun getInputStream(context: Context, srcPath: Any): InputStream? {
        return when(srcPath) {
            is File -> BufferedInputStream(srcPath.inputStream())
            is String -> BufferedInputStream(FileInputStream(srcPath))
            is Uri -> context.contentResolver.openInputStream(srcPath)
            else -> null
        }
    }

}
