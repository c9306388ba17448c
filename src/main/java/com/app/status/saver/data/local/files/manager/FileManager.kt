/*
 * Builds lists of Status entries from the messaging app's status folder, filtered by media kind
 * (images, videos, audio, or images and videos together) and by a StatusType rule, and also lists
 * already saved and edited files. Each public getter checks the Android version once: above Q it
 * walks a DocumentFile tree reached through a persisted URI permission, otherwise it lists a plain
 * File directory taken from AppConstants. Both paths run the same steps for each entry: skip
 * .nomedia, match the extension exactly, require a minimum size in whole kilobytes, mark whether a
 * same-named copy already exists in the download folder, then apply the StatusType rule. The only
 * fields are two constant day offsets, so calls need no particular order.
 */
package com.app.status.saver.data.local.files.manager

import android.content.Context
import android.content.UriPermission
import android.os.Build
import android.os.Environment
import android.util.Log
import androidx.documentfile.provider.DocumentFile
import com.app.status.saver.data.local.files.models.Status
import com.app.status.saver.enums.DataSourceType
import com.app.status.saver.enums.StatusType
import com.app.status.saver.utilities.AppConstants
import java.io.File
import java.util.Calendar
import java.util.Date

class FileManager() {

    /**
     * Day offsets passed to Calendar.add(DAY_OF_YEAR, …); negative values move the cutoff into the
     * past, so SEVEN_DAYS turns now into the same clock time seven days earlier.
     */
    private val RECENT = -1
    private val SEVEN_DAYS = -7

    /**
     * Mixes images and videos. Only StatusType.RECENT yields entries; every other type reaches the
     * empty else branch in the helpers and gives an empty list.
     */
    fun getRecentStatuses(
        context: Context,
        sourceType: DataSourceType,
        statusType: StatusType
    ): List<Status> {
        // SDK_INT > Q means API 30 and up, where the folder is read through a storage access
        // framework tree; API 29 and below read the directory path directly with File.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            getRecentStatusesAbove30Api(context, sourceType, statusType)
        } else {
            getRecentStatusesUnder30Api(sourceType, statusType)
        }
    }

    /**
     * listFiles returns null when the folder is missing or unreadable; the let block then does
     * nothing and the list comes back empty.
     */
    private fun getRecentStatusesUnder30Api(
        sourceType: DataSourceType,
        statusType: StatusType
    ): ArrayList<Status> {
        val list = arrayListOf<Status>()
        val sourcePath = getSourcePaths(sourceType)
        val files = File(sourcePath).listFiles()
        files?.let {
            for (file in files) {
                // Any name that contains .nomedia is skipped, not only the exact marker file.
                if (file.name.contains(".nomedia")) continue
                // Case-sensitive exact match: "a.JPG" gives "JPG" and is skipped; a name with no
                // dot gives the whole name.
                val extension = file.name.substringAfterLast(".")
                val isVideo = isVideoFile(file)
                val isDownload = isFileDownloaded(file.name)
                // Whole kilobytes by integer division, so the thresholds below are in KB: 1023
                // bytes is 0 KB and fails the jpg check, and 102399 bytes is 99 KB and fails the
                // mp4 check.
                val fileSize = getFileSizInKBs(file)

                val minImageSizeCriteria = extension == "jpg" && fileSize >= 1
                val minVideoSizeCriteria = extension == "mp4" && fileSize >= 100

                // A file passes if it is a jpg of at least 1 KB or an mp4 of at least 100 KB;
                // every other format is dropped.
                if (!minImageSizeCriteria && !minVideoSizeCriteria) continue

                // RECENT adds each file that passed the checks above; other StatusType values add
                // nothing here.
                when (statusType) {
                    StatusType.RECENT -> {
                        val recent = Calendar.getInstance()
                        recent.add(Calendar.DAY_OF_YEAR, RECENT)
                        val fileLastModified = Date(file.lastModified())
                        if (true) {
                            // Legacy entries carry the File and a null docFile; the API 30 path
                            // fills the reverse.
                            val status = Status(
                                file = file,
                                docFile = null,
                                isVideo = isVideo,
                                isDownloaded = isDownload
                            )
                            list.add(status)
                        }
                    }
                    else -> {}
                }
            }
        }
        return list
    }


    /**
     * Same filtering as the legacy path, applied to DocumentFile entries; a null array from the
     * tree lookup gives an empty list.
     */
    private fun getRecentStatusesAbove30Api(
        context: Context,
        sourceType: DataSourceType,
        type: StatusType
    ): ArrayList<Status> {
        val list = arrayListOf<Status>()
        val files = getWhatsAppMediaSourcePaths(context, sourceType)

        files?.let {
            for (file in files) {
                // A document's name may be null; such an entry is not treated as .nomedia, but its
                // extension is null, so both size checks fail and it is skipped.
                if (file.name?.contains(".nomedia") == true) continue
                val extension = file.name?.substringAfterLast(".")
                val isVideo = isVideoFile(file)
                // The downloaded state is looked up by name in a plain file path, even though the
                // source here is a document.
                val isDownload = isFileDownloaded(file.name)
                val fileSize = getFileSizInKBs(file)

                val minImageSizeCriteria =
                    (extension == "jpg" && fileSize >= 1)
                val minVideoSizeCriteria =
                    (extension == "mp4" && fileSize >= 100)

                if (!minImageSizeCriteria && !minVideoSizeCriteria) continue

                when (type) {
                    StatusType.RECENT -> {
                        val recent = Calendar.getInstance()
                        recent.add(Calendar.DAY_OF_YEAR, RECENT)
                        val fileLastModified = Date(file.lastModified())
                        if (true) {
                            val rat = Status(
                                file = null,
                                docFile = file,
                                isVideo = isVideo,
                                isDownloaded = isDownload,
                            )
                            list.add(rat)
                        }
                    }

                    else -> {}
                }
            }
        }
        return list
    }

    /**
     * Images only (jpg of at least 1 KB). RECENT and SEVEN_DAYS produce entries; other StatusType
     * values give an empty list.
     */
    fun getImageStatuses(
        context: Context,
        sourceType: DataSourceType,
        statusType: StatusType
    ): List<Status> {
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            getImageStatusesAbove30Api(
                context, sourceType, statusType
            )
        } else {
            getImageStatusesUnder30Api(sourceType, statusType)
        }
    }

    /**
     * Plain-File image scan; unlike the mixed scan, it also handles SEVEN_DAYS.
     */
    private fun getImageStatusesUnder30Api(
        sourceType: DataSourceType,
        type: StatusType
    ): ArrayList<Status> {
        val list = arrayListOf<Status>()
        val sourcePath = getSourcePaths(sourceType)
        val files = File(sourcePath).listFiles()

        files?.let {
            for (file in files) {
                if (file.name.contains(".nomedia")) continue
                val extension = file.name.substringAfterLast(".")
                val isDownload = isFileDownloaded(file.name)
                val fileSize = getFileSizInKBs(file)
                val minImageSizeCriteria = (extension == "jpg" && fileSize >= 1)
                if (!minImageSizeCriteria) continue

                when (type) {

                    StatusType.RECENT -> {
                        val recent = Calendar.getInstance()
                        recent.add(Calendar.DAY_OF_YEAR, RECENT)
                        val fileLastModified = Date(file.lastModified())
                        if (true) {
                            val status = Status(
                                file = file,
                                docFile = null,
                                isVideo = false,
                                isDownloaded = isDownload
                            )
                            list.add(status)
                        }
                    }

                    // The cutoff is now minus seven days, to the millisecond, and a file passes
                    // only if it was modified strictly after it. Run at noon on the 10th, a file
                    // from noon on the 3rd or earlier is left out.
                    StatusType.SEVEN_DAYS -> {
                        val sevenDays = Calendar.getInstance()
                        sevenDays.add(Calendar.DAY_OF_YEAR, SEVEN_DAYS)
                        val fileLastModified = Date(file.lastModified())
                        if (fileLastModified.after(sevenDays.time)) {
                            val status = Status(
                                file = file,
                                docFile = null,
                                isVideo = false,
                                isDownloaded = isDownload,
                            )
                            list.add(status)
                        }
                    }

                    else -> {}
                }
            }
        }
        return list
    }

    /**
     * DocumentFile counterpart of the legacy image scan; its entries carry docFile and a null
     * file.
     */
    private fun getImageStatusesAbove30Api(
        context: Context,
        sourceType: DataSourceType,
        statusType: StatusType
    ): ArrayList<Status> {
        val list = arrayListOf<Status>()
        val files = getWhatsAppMediaSourcePaths(context, sourceType)

        files?.let {
            for (file in files) {
                if (file.name?.contains(".nomedia") == true) continue
                val extension = file.name?.substringAfterLast(".")
                val isDownload = isFileDownloaded(file.name)
                val fileSize = getFileSizInKBs(file)
                val minImageSizeCriteria = (extension == "jpg" && fileSize >= 1)
                if (!minImageSizeCriteria) continue

                when (statusType) {

                    StatusType.RECENT -> {
                        val recent = Calendar.getInstance()
                        recent.add(Calendar.DAY_OF_YEAR, RECENT)
                        val fileLastModified = Date(file.lastModified())
                        if (true) {
                            val status = Status(
                                file = null,
                                docFile = file,
                                isVideo = false,
                                isDownloaded = isDownload
                            )
                            list.add(status)
                        }
                    }

                    StatusType.SEVEN_DAYS -> {
                        val sevenDays = Calendar.getInstance()
                        sevenDays.add(Calendar.DAY_OF_YEAR, SEVEN_DAYS)
                        val fileLastModified = Date(file.lastModified())
                        if (fileLastModified.after(sevenDays.time)) {
                            val fileAbsolutePath = File(file.uri.toString())
                            val status = Status(
                                file = null,
                                docFile = file,
                                isVideo = false,
                                isDownloaded = isDownload,
                            )
                            list.add(status)
                        }
                    }

                    else -> {}
                }
            }
        }
        return list
    }

    /**
     * Uses the first persisted URI permission whose tree holds the statuses folder as the root.
     * With none persisted, or none matching, this returns null.
     */
    private fun getWhatsAppMediaSourcePaths(
        context: Context,
        sourceType: DataSourceType
    ): Array<out DocumentFile>? {
        var files: Array<out DocumentFile>? = null
        // SIMPLE_WHATSAPP selects the standard package and folder names; every other
        // DataSourceType selects the business ones.
        val statusName = if (sourceType == DataSourceType.SIMPLE_WHATSAPP)
            "com.whatsapp" else "com.whatsapp.w4b"
        val subStatusName = if (sourceType == DataSourceType.SIMPLE_WHATSAPP)
            "WhatsApp" else "WhatsApp Business"
        // Only grants that were persisted earlier are listed. The first one whose tree contains
        // the status folder wins, and later grants are not checked.
        val urisPermission: List<UriPermission> = context.contentResolver.persistedUriPermissions
        for (permission in urisPermission) {
            val docFile = DocumentFile.fromTreeUri(context, permission.uri)
            // The tree must contain <package>/<app folder>/Media/.Statuses. If any level is missing,
            // the chain yields null and the next permission is tried. If none matches, this returns
            // null, and callers return an empty list.
            val directory =
                docFile?.findFile(statusName)
                    ?.findFile(subStatusName)
                    ?.findFile("Media")
                    ?.findFile(".Statuses")
            if (directory != null) {
                // Lists only the direct children of .Statuses; any subfolder appears as an entry
                // and is then dropped by the extension checks.
                files = directory.listFiles()
                break
            }
        }
        return files
    }

    /**
     * Videos only (mp4 of at least 100 KB), with the same RECENT and SEVEN_DAYS rules as images;
     * entries are flagged isVideo = true without calling isVideoFile.
     */
    fun getVideoStatuses(
        context: Context,
        sourceType: DataSourceType,
        statusType: StatusType
    ): List<Status> {
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            getVideoStatusesAbove30Api(
                context, sourceType, statusType
            )
        } else {
            getVideoStatusesUnder30Api(sourceType, statusType)
        }
    }

    private fun getVideoStatusesUnder30Api(
        sourceType: DataSourceType,
        type: StatusType
    ): ArrayList<Status> {
        val list = arrayListOf<Status>()
        val sourcePath = getSourcePaths(sourceType)
        val files = File(sourcePath).listFiles()

        files?.let {
            for (file in files) {
                if (file.name.contains(".nomedia")) continue
                val extension = file.name.substringAfterLast(".")
                val isDownload = isFileDownloaded(file.name)
                val fileSize = getFileSizInKBs(file)
                // Exact extension match: "clip.mp4" passes at 100 KB, while "clip.MP4" or
                // "clip.mkv" is skipped whatever its size.
                val minVideoSizeCriteria = (extension == "mp4" && fileSize >= 100)
                if (!minVideoSizeCriteria) continue

                when (type) {

                    StatusType.RECENT -> {
                        val recent = Calendar.getInstance()
                        recent.add(Calendar.DAY_OF_YEAR, RECENT)
                        val fileLastModified = Date(file.lastModified())
                        if (true) {
                            val status = Status(
                                file = file,
                                docFile = null,
                                isVideo = true,
                                isDownloaded = isDownload
                            )
                            list.add(status)
                        }
                    }

                    StatusType.SEVEN_DAYS -> {
                        val sevenDays = Calendar.getInstance()
                        sevenDays.add(Calendar.DAY_OF_YEAR, SEVEN_DAYS)
                        val fileLastModified = Date(file.lastModified())
                        if (fileLastModified.after(sevenDays.time)) {
                            val status = Status(
                                file = file,
                                docFile = null,
                                isVideo = true,
                                isDownloaded = isDownload,
                            )
                            list.add(status)
                        }
                    }

                    else -> {}

                }
            }
        }
        return list
    }

    /**
     * DocumentFile version of the video scan; the listing is null when no persisted grant reaches
     * the folder, which gives an empty list.
     */
    private fun getVideoStatusesAbove30Api(
        context: Context,
        sourceType: DataSourceType,
        statusType: StatusType
    ): ArrayList<Status> {
        val list = arrayListOf<Status>()
        val files = getWhatsAppMediaSourcePaths(context, sourceType)

        files?.let {
            for (file in files) {
                if (file.name?.contains(".nomedia") == true) continue
                val extension = file.name?.substringAfterLast(".")
                val isDownload = isFileDownloaded(file.name)
                val fileSize = getFileSizInKBs(file)

                val minVideoSizeCriteria = (extension == "mp4" && fileSize >= 100)
                if (!minVideoSizeCriteria) continue

                when (statusType) {

                    StatusType.RECENT -> {
                        val recent = Calendar.getInstance()
                        recent.add(Calendar.DAY_OF_YEAR, RECENT)
                        val fileLastModified = Date(file.lastModified())
                        if (true) {
                            val rat = Status(
                                file = null,
                                docFile = file,
                                isVideo = true,
                                isDownloaded = isDownload
                            )
                            list.add(rat)
                        }
                    }

                    StatusType.SEVEN_DAYS -> {
                        val sevenDays = Calendar.getInstance()
                        sevenDays.add(Calendar.DAY_OF_YEAR, SEVEN_DAYS)
                        val fileLastModified = Date(file.lastModified())
                        if (fileLastModified.after(sevenDays.time)) {
                            val rat = Status(
                                file = null,
                                docFile = file,
                                isVideo = true,
                                isDownloaded = isDownload,
                            )
                            list.add(rat)
                        }
                    }

                    else -> {}
                }
            }
        }
        return list
    }

    /**
     * Audio only: opus of at least 2 KB, that is 2048 bytes or more. Entries set isAudio instead
     * of isVideo.
     */
    fun getAudioStatuses(
        context: Context,
        sourceType: DataSourceType,
        statusType: StatusType
    ): List<Status> {
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            getAudioStatusesAbove30Api(
                context, sourceType, statusType
            )
        } else {
            getAudioStatusesUnder30Api(sourceType, statusType)
        }
    }

    private fun getAudioStatusesUnder30Api(
        sourceType: DataSourceType,
        type: StatusType
    ): ArrayList<Status> {
        val sourcePath = getSourcePaths(sourceType)
        val files = File(sourcePath).listFiles()
        val list = arrayListOf<Status>()
        files?.let {
            for (file in files) {
                if (file.name.contains(".nomedia")) continue
                val extension = file.name.substringAfterLast(".")
                // The audio variant of the downloaded check looks in the same folder, by the same
                // name, as isFileDownloaded.
                val isDownload = isFileDownloadedAudio(file.name)
                val fileSize = getFileSizInKBs(file)
                // The threshold is in whole KB: 2047 bytes is 1 KB and is rejected, while 2048
                // bytes is 2 KB and is accepted.
                val minAudioSizeCriteria = extension == "opus" && fileSize >= 2
                if (!minAudioSizeCriteria) continue
                when (type) {
                    StatusType.RECENT -> {
                        val recent = Calendar.getInstance()
                        recent.add(Calendar.DAY_OF_YEAR, RECENT)
                        val fileLastModified = Date(file.lastModified())
                        if (true) {
                            Log.d("STATUS_SAVER", "getAudioStatusesUnder30Api: ${file.name}")
                            val status = Status(
                                file = file,
                                docFile = null,
                                isAudio = true,
                                isDownloaded = isDownload
                            )
                            list.add(status)
                        }
                    }

                    StatusType.SEVEN_DAYS -> {
                        val sevenDays = Calendar.getInstance()
                        sevenDays.add(Calendar.DAY_OF_YEAR, SEVEN_DAYS)
                        val fileLastModified = Date(file.lastModified())
                        if (fileLastModified.after(sevenDays.time)) {
                            val status = Status(
                                file = file,
                                docFile = null,
                                isAudio = true,
                                isDownloaded = isDownload,
                            )
                            list.add(status)
                        }
                    }

                    else -> {}
                }
            }
        }
        return list
    }

    /**
     * Document-tree audio scan with the same opus threshold and StatusType rules as the legacy
     * one.
     */
    private fun getAudioStatusesAbove30Api(
        context: Context,
        sourceType: DataSourceType,
        statusType: StatusType
    ): ArrayList<Status> {
        val list = arrayListOf<Status>()
        val files = getWhatsAppMediaSourcePaths(context, sourceType)

        files?.let {
            for (file in files) {
                if (file.name?.contains(".nomedia") == true) continue
                val extension = file.name?.substringAfterLast(".")
                // A null document name becomes the text "null" in the looked-up path, and the null
                // extension then fails the opus check anyway.
                val isDownload = isFileDownloadedAudio(file.name)
                val fileSize = getFileSizInKBs(file)
                val minAudioSizeCriteria = extension == "opus"&& fileSize >= 2
                if (!minAudioSizeCriteria) continue
                when (statusType) {
                    StatusType.RECENT -> {
                        val recent = Calendar.getInstance()
                        recent.add(Calendar.DAY_OF_YEAR, RECENT)
                        val fileLastModified = Date(file.lastModified())
                        if (true) {
                            val rat = Status(
                                file = null,
                                docFile = file,
                                isAudio = true,
                                isDownloaded = isDownload
                            )
                            list.add(rat)
                        }
                    }
                    StatusType.SEVEN_DAYS -> {
                        val sevenDays = Calendar.getInstance()
                        sevenDays.add(Calendar.DAY_OF_YEAR, SEVEN_DAYS)
                        val fileLastModified = Date(file.lastModified())
                        if (fileLastModified.after(sevenDays.time)) {
                            val rat = Status(
                                file = null,
                                docFile = file,
                                isAudio = true,
                                isDownloaded = isDownload,
                            )
                            list.add(rat)
                        }
                    }
                    else -> {}
                }
            }
        }
        return list
    }

    /**
     * Lists SAVED_STATUS_DIR. Every entry is marked saved and downloaded, with type taken from the
     * extension. An entry that is neither mp4, opus nor mp3 is treated as an image.
     */
    fun getSavedStatuses(): List<Status> {
        val files = AppConstants.SAVED_STATUS_DIR.listFiles()
        val list = arrayListOf<Status>()

        files?.let {
            for (file in files) {
                // Any name containing EditedStatus is skipped, so such files never appear in this
                // list.
                if (file.name.contains("EditedStatus")) continue
                val isVideo = isVideoFile(file)
                val isAudio = isAudioFile(file)
                Log.d("STATUS_SAVER", "getSavedStatuses: ${file}")
                // Positional arguments are file, then null for docFile, then the video and audio
                // flags.
                val rat = Status(file = file, null, isVideo, isAudio, isSaved = true, isDownloaded = true)
                list.add(rat)
            }
        }
        return list
    }

    /**
     * Same as getSavedStatuses but over SAVED_EDITED_STATUS_DIR and without the EditedStatus name
     * filter; each entry is marked saved and downloaded, and a missing folder gives an empty list.
     */
    fun getEditedStatuses(): List<Status> {
        val files = AppConstants.SAVED_EDITED_STATUS_DIR.listFiles()
        val list = arrayListOf<Status>()
        files?.let {
            for (file in files) {
                val isVideo = isVideoFile(file)
                val isAudio = isAudioFile(file)
                Log.d("STATUS_SAVER", "getEditedStatuses: ${file}")
                val rat = Status(file = file, null, isVideo, isAudio, isSaved = true, isDownloaded = true)
                list.add(rat)
            }
        }
        return list
    }

    /**
     * Legacy source folder: SIMPLE_WHATSAPP maps to the standard directory and any other
     * DataSourceType to the business one.
     */
    private fun getSourcePaths(sourceType: DataSourceType): String {
        return if (sourceType == DataSourceType.SIMPLE_WHATSAPP) {
            AppConstants.whatsAppStatusDirectory
        } else {
            AppConstants.whatsBusinessAppStatusDirectory
        }
    }

    /**
     * Substring test on the text after the last dot: "a.mp4" counts as video, and so does a
     * dot-less name that contains mp4.
     */
    private fun isVideoFile(file: File): Boolean {
        val extension = file.name.substringAfterLast(".")
        return extension.contains("mp4")
    }

    /**
     * Counts both opus and mp3 as audio, a wider set than the scans use, since they accept only
     * opus.
     */
    private fun isAudioFile(file: File): Boolean {
        val extension = file.name.substringAfterLast(".")
        return extension.contains("opus") || extension.contains("mp3")
    }

    /**
     * Document variant of the video check; a null name gives false.
     */
    private fun isVideoFile(file: DocumentFile): Boolean {
        val extension = file.name?.substringAfterLast(".")
        return extension?.contains("mp4") == true
    }

    /**
     * Treats an entry as already saved when a file with exactly the same name exists in
     * Download/WASavedStatus under external storage; file contents are not compared.
     */
    private fun isFileDownloaded(name: String?): Boolean {
        val file =
            File("${Environment.getExternalStorageDirectory()}/Download/WASavedStatus/$name")
        return file.exists()
    }

    /**
     * Same folder and name check as isFileDownloaded, called by the audio scans.
     */
    private fun isFileDownloadedAudio(name: String?): Boolean {
        val file =
            File("${Environment.getExternalStorageDirectory()}/Download/WASavedStatus/$name")
        return file.exists()
    }

    /**
     * Truncates toward zero, so 1536 bytes gives 1.
     */
    private fun getFileSizInKBs(file: File): Long {
        return file.length() / 1024
    }

    /**
     * Document variant with the same truncation; the length comes from the document provider.
     */
    private fun getFileSizInKBs(file: DocumentFile): Long {
        return file.length() / 1024
    }

}
