/*
 * Runs a sticky foreground service that watches two status folders, the standard one and the
 * Business one, with FileObservers and reacts when a new file appears there. An accepted event can
 * post a "new status" notification and raise a stored count that is broadcast inside the app.
 * Depending on the AUTO_SAVE and PRIVATE_STATUS preferences, it can also copy the file into
 * AppConstants.SAVED_STATUS_DIR. On Android 11 and later the copies go through content URIs and
 * the ContentResolver, and on older versions through plain File paths with Commons IO. Both
 * observers share previousFileName to drop repeated events, and the TRIGGER_ONCE preference keeps
 * bulk privateStatusSave passes from overlapping. onCreate puts the service in the foreground and
 * clears TRIGGER_ONCE before onStartCommand installs the observers.
 */
package com.app.status.saver.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.FileObserver
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.documentfile.provider.DocumentFile
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.app.status.saver.R
import com.app.status.saver.ui.activities.main.MainActivity
import com.app.status.saver.utilities.AppConstants
import com.app.status.saver.utilities.PrefsUtils
import com.app.status.saver.utilities.changeExtension
import com.app.status.saver.utilities.getFileName
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.apache.commons.io.FileUtils

class NewNotificationService : Service() {


    /**
     * Set in onCreate through a safe cast and used only through ?., so a null manager quietly
     * skips channel creation and every notify call instead of throwing.
     */
    private var notificationManager: NotificationManager? = null
    /**
     * Tree-document URI of the Business status folder; the Business observer passes it to
     * privateStatusSave as the tree to list on Android 11 and later.
     */
    val scope_path_whatsapp_b_with_statuses =
        "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses"

    val scope_path_whatsapp_with_statuses =
        "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses"
    private val channelId = "main_service_id"
    private val channelName = "main_service_name"
    /**
     * The foreground notification is posted under this one fixed ID, so it stays a single entry
     * however often it is built.
     */
    private val notifID = 2487

    /**
     * Runs on every start request. startWatching stops and replaces the existing observers, so
     * repeated starts do not stack them. START_STICKY asks the system to recreate the service
     * after it is killed, and the null intent it then passes is ignored here.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d("TAG", "onStartCommand: ")
        startWatching()
        return START_STICKY
    }


    override fun onCreate() {
        super.onCreate()


        try {
            Log.e("NotificationService", "Service Created")
            // Builds the persistent notification text from string resources before promoting the
            // service.
            val msg = getString(R.string.status_download_is_running_in_background)
            val appName = getString(R.string.app_name)
            notificationManager = getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
            val builder = buildNotification(msg, appName)
            // Promotes the service to the foreground using the notification built above. A failure
            // here is only printed by the catches below, and the service keeps running.
            startForeground(notifID, builder.build())
            Log.e("NotificationService", "Notification posted")
            // Clears TRIGGER_ONCE on every creation, so a flag left true by a process killed in
            // the middle of a pass cannot block private-status saving for the life of the new
            // service.
            PrefsUtils.putBoolean(this, "TRIGGER_ONCE", false)
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Channels exist only from Android 8.0, and older versions ignore the channel ID given to the
     * builder. Creating a channel whose ID already exists keeps its user-visible settings, so
     * calling this on every build does no harm.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                channelId,
                /* name = */ channelName,
                /* importance = */ NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationChannel.setShowBadge(false)
            notificationManager?.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * Creates the channel first because on Android 8.0 and later a notification posted to a
     * channel that does not exist is not shown. setShowWhen(false) hides the timestamp on the
     * ongoing notification.
     */
    private fun buildNotification(
        serviceText: String, serviceTitle: String
    ): NotificationCompat.Builder {
        createNotificationChannel()
        val intent = buildPendingIntent()
        return NotificationCompat.Builder(
            /* context = */ applicationContext, /* channelId = */ channelId
        ).setContentText(serviceText).setContentTitle(serviceTitle)
            .setSmallIcon(R.drawable.ic_notification).setContentIntent(intent).setShowWhen(false)
    }


    /**
     * Builds the tap action of the foreground notification, which opens MainActivity.
     */
    private fun buildPendingIntent(): PendingIntent {
        val notificationIntent =
            Intent(this.applicationContext, MainActivity::class.java)

        // The two flags are distinct bits, so adding them gives the same value as or-ing them.
        // Together they bring an existing MainActivity to the top and deliver the intent to it
        // instead of stacking a new copy.
        notificationIntent.setFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP + Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        // Request code 1 keeps this PendingIntent separate from the one in
        // getPendingIntentForMain, which uses 0 for the same activity. Apps targeting Android 12
        // and later must state mutability, hence FLAG_IMMUTABLE.
        return PendingIntent.getActivity(
            this,
            1,
            notificationIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Starts empty, so the first event carrying any non-empty name passes the duplicate check. A
     * null name is stored as empty, but null still differs from empty, so events without a name
     * are never suppressed.
     */
    var previousFileName = ""


    /**
     * Recreated on every startWatching call. privateStatusSave pauses and restarts this observer,
     * and onDestroy stops it.
     */
    private var observerWhatsapp: FileObserver? = null

    /**
     * Observer for the Business folder, built and replaced together with observerWhatsapp.
     */
    private var observerBusiness: FileObserver? = null


    /**
     * Stops any earlier observers before building new ones, so a repeated onStartCommand does not
     * leave old instances delivering events alongside the new ones. Any Throwable during setup is
     * printed and leaves whichever observers were already assigned unstarted.
     */
    private fun startWatching() {
        Log.d("TAG", "startWatching: ")
        try {

            observerWhatsapp?.stopWatching()
            observerBusiness?.stopWatching()
            // This path is used both as the watched directory and, below Android 11, as the parent
            // of the file to copy.
            val pathToWatch = AppConstants.whatsAppStatusDirectory
            observerWhatsapp =
                object : FileObserver(pathToWatch, ALL_EVENTS) {

                    // FileObserver calls onEvent on its own background thread, not the main
                    // thread, so previousFileName is read and written from there.
                    override fun onEvent(event: Int, fileName: String?) {
                        // ".probe" is only skipped for files moved into the directory
                        if (event == FileObserver.CLOSE_WRITE || event == FileObserver.MOVED_TO && fileName != ".probe") {
                            // previousFileName is shared by both observers and holds only the last
                            // name seen. Repeated CLOSE_WRITE or MOVED_TO events for one new file
                            // therefore act once, on whichever event arrives first.
                            // The same name acts again once a different name has been seen in
                            // between.
                            if (fileName != previousFileName) {

                                previousFileName = fileName ?: ""
                                // When NEW_NOTIFICATION is on, every event that passes the
                                // duplicate check posts one notification and raises the stored
                                // count by one.
                                if (PrefsUtils.getBoolean(this@NewNotificationService, "NEW_NOTIFICATION"
                                    )
                                ) {
                                    Log.e("NotifService", "New notification:Simple true")
                                    Log.d("TAG", "onEvent: NEW_NOTIFICATION, $event, $fileName, $previousFileName")

                                    addNotification()
                                }

                                // The name is appended to the document URI without URL-encoding.
                                // For example, "abc.jpg" gives a URI ending in
                                // "%2F.Statuses%2Fabc.jpg", and a null name becomes the text
                                // "null".
                                val sourcePath = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses%2F$fileName"
                                // In the standard folder, either AUTO_SAVE or PRIVATE_STATUS is
                                // enough to copy the single new file. The Business observer
                                // instead handles the two preferences separately.
                                if (PrefsUtils.getBoolean(this@NewNotificationService, "AUTO_SAVE"
                                    ) || PrefsUtils.getBoolean(this@NewNotificationService,
                                        "PRIVATE_STATUS")
                                ) {
                                    Log.e("NotifService", "AUTO_SAVE:true")
                                    val statusDir = File(
                                        AppConstants.SAVED_STATUS_DIR.path
                                    )
                                    // The destination folder is created on demand. A failure of
                                    // mkdirs is not checked here, and the copy below then fails
                                    // inside its own try.
                                    if (!statusDir.exists()) {
                                        statusDir.mkdirs()
                                    }

                                    // Each accepted event launches on a new scope on the Default
                                    // dispatcher, so the copy runs off the observer thread.
                                    // Nothing in this class cancels it.
                                    CoroutineScope(Dispatchers.Default).launch {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                            // exists() asks the documents provider, so a file that
                                            // was already removed by the time the coroutine runs
                                            // produces no copy.
                                            val documentFile =
                                                DocumentFile.fromSingleUri(
                                                    this@NewNotificationService,
                                                    Uri.parse(
                                                        sourcePath
                                                    )
                                                )
                                            if (documentFile != null && documentFile.exists()) {
                                                try {
                                                    val contentResolver =
                                                        this@NewNotificationService.contentResolver
                                                    // return@launch ends only this coroutine when the
                                                    // resolver gives no stream; the observer keeps
                                                    // running.
                                                    val input =
                                                        contentResolver.openInputStream(
                                                            Uri.parse(
                                                                sourcePath
                                                            )
                                                        ) ?: return@launch
                                                    // The copy keeps the file's own name inside
                                                    // SAVED_STATUS_DIR, falling back to "xyz" when the
                                                    // event carried no name.
                                                    val output =
                                                        getOPFile(
                                                            fileName ?: "xyz"
                                                        )
                                                    // use closes both streams even when a read or write
                                                    // throws. The loop copies 1024-byte chunks until
                                                    // read returns -1, so a 2500-byte file is written as
                                                    // 1024, 1024 and 452 bytes.
                                                    input.use {
                                                        FileOutputStream(output).use { fileOutputStream ->
                                                            var read: Int
                                                            val bytes = ByteArray(1024)
                                                            while (input.read(bytes).also { read = it } > 0) {
                                                                fileOutputStream.write(bytes, 0, read)
                                                            }
                                                        }
                                                    }
                                                } catch (e: Exception) {
                                                    try {
                                                        e.printStackTrace()
                                                    } catch (e1: Exception) {
                                                        e1.printStackTrace()
                                                    }
                                                }
                                            }
                                        } else {
                                            // Below Android 11 the file is read directly from the
                                            // watched path. copyFileToDirectory with true keeps
                                            // the source's modification time and overwrites a file
                                            // of the same name in statusDir.
                                            try {
                                                val sourceFileOne =
                                                    File(pathToWatch, fileName)
                                                Log.d(
                                                    "NotifService",
                                                    "onEvent: " + sourceFileOne.path
                                                )
                                                FileUtils.copyFileToDirectory(
                                                    sourceFileOne,
                                                    statusDir,
                                                    true
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }

                                        }
                                    }

                                }
                            }
                        }


                    }
                }

            // The Business observer watches this path, and privateStatusSave also uses it below
            // Android 11 as the folder to list.
            val pathTo = AppConstants.whatsBusinessAppStatusDirectory
            Log.e("MediaListenerService", "startWatching: $pathTo")
            observerBusiness =
                object : FileObserver(pathTo, ALL_EVENTS) {

                    // This observer also accepts CREATE and MODIFY. Because only the first event
                    // for a new name passes the check, the action usually fires on CREATE, before
                    // the file is fully written, and the three-second delay below follows that
                    // event.
                    override fun onEvent(event: Int, fileName: String?) {
                        // ".probe" is only skipped for files moved into the directory
                        if (event == FileObserver.CREATE || event == FileObserver.CLOSE_WRITE || event == FileObserver.MODIFY || event == FileObserver.MOVED_TO && fileName != ".probe") {
                            if (fileName != previousFileName) {

                                previousFileName = fileName ?: ""

                                Log.e("MediaListenerService", "File created [$pathTo/$fileName]")
                                if (PrefsUtils.getBoolean(this@NewNotificationService, "NEW_NOTIFICATION")
                                ) {
                                    Log.e("NotifService", "New notification:Business true")
                                    addNotification()

                                }


                                // The saving work is posted to the main looper 3000 ms after the
                                // accepted event, with fileName and pathTo captured when the event
                                // arrived. The copies themselves move back off the main thread
                                // inside the posted block.
                                Handler(Looper.getMainLooper()).postDelayed(
                                    {
                                        val sourcePath = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses%2F$fileName"

                                        // Here only AUTO_SAVE copies the single new file.
                                        // PRIVATE_STATUS is checked on its own below, so both can
                                        // run for the same event.
                                        if (PrefsUtils.getBoolean(this@NewNotificationService,
                                                "AUTO_SAVE")
                                        ) {
                                            Log.e("NotifService", "Auto Save:true")
                                            val statusDir = File(
                                                AppConstants.SAVED_STATUS_DIR.path
                                            )
                                            if (!statusDir.exists()) {
                                                statusDir.mkdirs()
                                            }
                                            CoroutineScope(Dispatchers.Default).launch {
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                                    try {
                                                        val documentFile =
                                                            DocumentFile.fromSingleUri(
                                                                this@NewNotificationService,
                                                                Uri.parse(sourcePath)
                                                            )
                                                        // A null DocumentFile throws at the !!, the catch
                                                        // below takes it, and nothing is copied.
                                                        if (documentFile!!.exists()) {
                                                            val contentResolver =
                                                                this@NewNotificationService.contentResolver
                                                            val input =
                                                                contentResolver.openInputStream(
                                                                    Uri.parse(sourcePath)
                                                                )
                                                                    ?: return@launch
                                                            // A null event name throws here, and the same catch
                                                            // prints it.
                                                            val output =
                                                                getOPFile(fileName!!)
                                                            input.use {
                                                                FileOutputStream(output).use { fileOutputStream ->
                                                                    var read: Int
                                                                    val bytes = ByteArray(1024)
                                                                    while (input.read(bytes)
                                                                            .also { read = it } > 0
                                                                    ) {
                                                                        fileOutputStream.write(bytes,
                                                                            0,
                                                                            read)
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    } catch (e: Exception) {
                                                        e.printStackTrace()
                                                    }
                                                } else {

                                                    try {
                                                        // Same direct copy as in the standard observer, with
                                                        // the source built from the watched path and the
                                                        // event name.
                                                        FileUtils.copyFileToDirectory(
                                                            File("$pathTo/$fileName"),
                                                            statusDir,
                                                            true
                                                        )
                                                    } catch (e: Exception) {
                                                        e.printStackTrace()
                                                    }
                                                }

                                            }
                                        }
                                        // PRIVATE_STATUS copies every matching file currently in
                                        // the Business folder, not just the one that triggered the
                                        // event.
                                        if (PrefsUtils.getBoolean(this@NewNotificationService, "PRIVATE_STATUS")) {
                                            Log.d("TAG", "onEvent: PRIVATE_STATUS")
                                            Log.e("NotifService", "PRIVATE_STATUS:true")
                                            // Private-status saving runs only while TRIGGER_ONCE
                                            // is false, and sets it for its own pass.
                                            // privateStatusSave clears it 5 s after its pass, and
                                            // onCreate clears it on every service creation.
                                            if (!PrefsUtils.getBoolean(this@NewNotificationService,
                                                    "TRIGGER_ONCE")
                                            ) {
                                                // The flag is set inside the coroutine before the
                                                // pass starts, and privateStatusSave clears it on
                                                // every exit path shown.
                                                CoroutineScope(Dispatchers.Default).launch {
                                                    PrefsUtils.putBoolean(this@NewNotificationService,
                                                        "TRIGGER_ONCE",
                                                        true)

                                                    // Passes the Business tree URI for listing, the
                                                    // Business folder path for the listing below Android
                                                    // 11, and the document URI prefix to which each
                                                    // listed file's name is appended to open it.
                                                    privateStatusSave(scope_path_whatsapp_b_with_statuses,
                                                        fileName,
                                                        pathTo,
                                                        "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses%2F")

                                                }


                                            }

                                        }

                                    }, 3000
                                )
                            }
                        }

                    }
                }
            observerWhatsapp?.startWatching()
            observerBusiness?.startWatching()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Copies every .jpg, .mp4 and .opus entry in a status folder into SAVED_STATUS_DIR. It lists a
     * document tree on Android 11 and later and a plain directory below that. The first parameter
     * shadows the property of the same name, so the URI passed in is the one listed. A completed
     * pass stops observerWhatsapp for five seconds and then clears TRIGGER_ONCE and restarts it.
     */
    fun privateStatusSave(
        scope_path_whatsapp_b_with_statuses: String,
        fileName: String?,
        pathToWatch: String,
        pathDay: String
    ) {
        val statusDirOne = File(
            AppConstants.SAVED_STATUS_DIR.path
        )
        if (!statusDirOne.exists()) {
            statusDirOne.mkdirs()
        }
        // Android 11 and later read the folder through the storage access tree; older versions use
        // direct file access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //WHATSAPP BUSINESS
            try {
                val pathScope = scope_path_whatsapp_b_with_statuses
                val treeDir = DocumentFile.fromTreeUri(
                    applicationContext, Uri.parse(pathScope)
                )
                // A null tree or listing returns here, before the pause-and-reset at the end.
                // TRIGGER_ONCE is cleared first, and the observer is not
                // paused.
                val files = treeDir?.listFiles()?.asList()
                // Entries are copied oldest first by their lastModified time.
                val sortedFiles = files?.sortedBy {
                    it.lastModified()
                } ?: run { PrefsUtils.putBoolean(this, "TRIGGER_ONCE", false); return }
                sortedFiles.forEach {
                    Log.d("TAG", "privateStatusSave: " + it.uri)
                    if (it.exists()) {
                        try {
                            // The extension check is on the URI text and is case-sensitive, so a
                            // name ending in ".JPG" is skipped.
                            if (it.uri.toString().endsWith(".jpg") || it.uri.toString()
                                    .endsWith(".mp4") || it.uri.toString().endsWith(".opus")
                            ) {
                                val file1 = it.uri

                                val contentResolver1 = this.contentResolver
                                // A null stream clears TRIGGER_ONCE and returns from the whole
                                // function, skipping the remaining files and the pause below.
                                val input1 =
                                    contentResolver1.openInputStream(
                                        Uri.parse(
                                            pathDay + getFileName(
                                                file1
                                            )
                                        )
                                    ) ?: run { PrefsUtils.putBoolean(this, "TRIGGER_ONCE", false); return }

                                // The destination name comes from getFileName on the listed URI.
                                // getOPFile1 returns null only when the save folder is missing and
                                // cannot be created.
                                val output1 =
                                    getOPFile1(file1)
                                input1.use {
                                    FileOutputStream(output1).use { fileOutputStream1 ->
                                        var read: Int
                                        val bytes = ByteArray(1024)

                                        while (input1.read(bytes).also { read = it } > 0) {
                                            fileOutputStream1.write(bytes, 0, read)
                                        }
                                    }
                                }
                                // The check is on the whole absolute path, not only the extension.
                                // A matching copy is passed to changeExtension with "mp3".
                                if (output1 != null && output1.absolutePath.contains("opus")) {
                                    changeExtension(output1, "mp3")
                                }
                                Log.d(
                                    "TAG", "privateStatusSave->file: " + output1?.absolutePath
                                )
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // Reached only after every listed entry has been handled, since failures per file
                // are caught inside the loop.
                observerWhatsapp?.stopWatching()
                Handler(Looper.getMainLooper()).postDelayed({
                    PrefsUtils.putBoolean(this, "TRIGGER_ONCE", false)
                    observerWhatsapp?.startWatching()
                }, 5000)
            } catch (e: Exception) {
                e.printStackTrace()
                PrefsUtils.putBoolean(this, "TRIGGER_ONCE", false)
            }

        } else {
            try {
                Log.d("TAG", "onEvent: below 11")
                // Below Android 11 the folder path passed in is listed directly.
                val files = File(pathToWatch)


                // listFiles() returns null for a missing or unreadable directory. The !! then
                // throws, the catch below takes it and clears TRIGGER_ONCE, and the pause is skipped.
                files.listFiles()!!.forEach {
                    // Same case-sensitive extension test as above, applied to plain file names.
                    if (it.name.endsWith(".jpg") || it.name.endsWith(".mp4") || it.name.endsWith(".opus")) {
                        // Copies with the original modification time and overwrites any file of
                        // the same name already saved.
                        FileUtils.copyFileToDirectory(
                            File(it.absolutePath), statusDirOne, true
                        )

                        Log.d("TAG", "PRIVATE_STATUS: " + it.absolutePath)
                        if (it.absolutePath.contains("opus")) {
                            changeExtension(it, "mp3")
                        }
                    }

                }
                // Same five-second pause and reset as on the Android 11 path.
                observerWhatsapp?.stopWatching()
                Handler(Looper.getMainLooper()).postDelayed({
                    PrefsUtils.putBoolean(this, "TRIGGER_ONCE", false)
                    observerWhatsapp?.startWatching()
                }, 5000)
            } catch (e: Exception) {
                e.printStackTrace()
                PrefsUtils.putBoolean(this, "TRIGGER_ONCE", false)
            }
        }

    }

    /**
     * Returns SAVED_STATUS_DIR plus the given name, creating the folder first if needed; for
     * example, "a.mp4" gives SAVED_STATUS_DIR/a.mp4. It returns null only when the folder is
     * missing and mkdirs fails.
     */
    private fun getOPFile(name: String): File? {
        var file = File(
            AppConstants.SAVED_STATUS_DIR.path
        )
        if (!file.exists() && !file.mkdirs()) {
            return null
        }

        Log.d("NotifService", "Simple WA: ")
        return File(
            AppConstants.SAVED_STATUS_DIR.path + File.separator + name
        )
    }

    /**
     * Same as getOPFile, but the file name is taken from getFileName on the given URI.
     */
    private fun getOPFile1(uri: Uri): File? {
        var file = File(
            AppConstants.SAVED_STATUS_DIR.path
        )
        if (!file.exists() && !file.mkdirs()) {
            return null
        }
        Log.d("NotifService", "business WA: ")
        val newFileName = getFileName(uri)

        return File(
            AppConstants.SAVED_STATUS_DIR.path + File.separator + newFileName
        )
    }

    /**
     * Posts a "New Status Available For Download" notification whose tap opens MainActivity, then
     * raises and broadcasts the count. Any Throwable is printed, so a failed notification never
     * reaches the observer callbacks.
     */
    fun addNotification() {
        try {
            val intent = getPendingIntentForMain()
                // From Android 8.0 the builder must name a channel, so the status channel is
                // ensured first. Older versions use the builder without a channel ID.
                val builder: NotificationCompat.Builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    createChannelForStatus()
                    NotificationCompat.Builder(this, "NewStatusNotifications")
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle("New Status Available For Download")
                        .setContentText(" ").setContentIntent(intent)

                } else {
                    NotificationCompat.Builder(this).setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle("New Status Available For Download")
                        .setContentText(" ").setContentIntent(intent)
                }


            // The ID is the current time in milliseconds cut to its low 32 bits, so notifications
            // posted in different milliseconds stack as separate entries, while two posted in the
            // same millisecond replace each other.
            notificationManager?.notify(System.currentTimeMillis().toInt(), builder.build())
            // The count is raised only when notify was reached without throwing.
            countNotifications()
        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }

    /**
     * Raises the stored count by one and announces it. For example, a stored 4 becomes 5, is
     * saved, and is sent as "updated_notification_count" with the action
     * "action_notification_count".
     */
    private fun countNotifications() {
        val preferencesManager = PrefsUtils
        val currentCount = preferencesManager.getInt(this, "notification_count") + 1
        preferencesManager.putInt(this, "notification_count", currentCount)
        val intent = Intent("action_notification_count")
        intent.putExtra("updated_notification_count", currentCount)
        // LocalBroadcastManager delivers only to receivers registered inside this app process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }


    /**
     * Tap action for the status notifications. Request code 0 keeps it apart from the foreground
     * notification's PendingIntent.
     */
    private fun getPendingIntentForMain(): PendingIntent {

        val intent = Intent(this, MainActivity::class.java)
        intent.setFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP
                    + Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        return PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Ensures the high-importance channel used by addNotification. Its settings take effect only
     * when the channel is first created; later calls with the same ID do not change an existing
     * channel's importance.
     */
    private fun createChannelForStatus() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel = NotificationChannel(
                    "NewStatusNotifications",
                    "Update for New Status Notifications",
                    NotificationManager.IMPORTANCE_HIGH
                )

                // The green light and the disabled vibration are part of the channel itself, not
                // of each notification.
                notificationChannel.enableLights(true)

                notificationChannel.lightColor = Color.GREEN
                notificationChannel.enableVibration(false)
                notificationManager?.createNotificationChannel(notificationChannel)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Returning null makes the service start-only; clients cannot bind to it.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Stops both observers when the service is destroyed. Errors are printed and do not interrupt
     * the teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            observerWhatsapp?.stopWatching()
            observerBusiness?.stopWatching()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }


}
