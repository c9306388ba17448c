package com.app.status.saver.data.local.files.models

import androidx.documentfile.provider.DocumentFile
import java.io.File
import java.io.Serializable

/**
 * Data class representing a status.
 *
 * @property file File object of the status (if using File-based approach)
 * @property docFile DocumentFile object of the status (if using SAF)
 * @property isVideo Boolean indicating if this is a video status
 * @property isAudio Boolean indicating if this is an audio-only status
 * @property isDownloaded Boolean indicating if this status has been downloaded
 * @property isSaved Boolean indicating if this status has been saved by user
 */
data class Status(
    val file: File?,
    val docFile: DocumentFile? = null,
    val isVideo: Boolean = false,
    val isAudio: Boolean = false,
    var isDownloaded: Boolean = false,
    var isSaved: Boolean = false
) : Serializable
