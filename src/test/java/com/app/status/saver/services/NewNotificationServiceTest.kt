/*
 * Drives NewNotificationService by calling onEvent on its private FileObserver fields directly,
 * with status folders for both messenger packages provided by StatusFolder. Three preference
 * switches choose the rule under test. Results are read from the notification_count preference,
 * the posted notifications, and the files that appear in a fresh saved-status folder. Copies
 * happen off the main thread, so saved() polls through AndroidHost.until.
 */
package com.app.status.saver.services

import android.app.NotificationManager
import android.os.FileObserver
import com.app.status.saver.AndroidHost
import com.app.status.saver.StatusFolder
import com.app.status.saver.data.local.files.manager.FileManager
import com.app.status.saver.utilities.AppConstants
import com.app.status.saver.utilities.PrefsUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files

/** The watcher's rules, run through its own folder observers as a new status file arrives. */
@RunWith(RobolectricTestRunner::class)
class NewNotificationServiceTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var service: NewNotificationService
    private lateinit var whatsapp: File
    private lateinit var business: File

    @Before
    fun setUp() {
        val folder = StatusFolder(Files.createTempDirectory("media").toFile())
        whatsapp = folder.statuses("com.whatsapp", "WhatsApp")
        business = folder.statuses("com.whatsapp.w4b", "WhatsApp Business")
        folder.grant()
        // A new temp folder for each test, so a copy made by one test cannot satisfy another
        // test's saved() check.
        AppConstants.SAVED_STATUS_DIR = Files.createTempDirectory("saved").toFile()
        // Runs onStartCommand with no flags and start id 1 after create. The tests read the
        // observer fields only after both calls.
        service = Robolectric.buildService(NewNotificationService::class.java).create().startCommand(0, 1).get()
    }

    private fun switches(notify: Boolean, autoSave: Boolean, private: Boolean) {
        PrefsUtils.putBoolean(context, "NEW_NOTIFICATION", notify)
        PrefsUtils.putBoolean(context, "AUTO_SAVE", autoSave)
        PrefsUtils.putBoolean(context, "PRIVATE_STATUS", private)
    }

    /**
     * Reads the named private field by reflection. If the field is renamed in the service, this
     * throws NoSuchFieldException.
     */
    private fun observer(name: String): FileObserver =
        NewNotificationService::class.java.getDeclaredField(name).apply { isAccessible = true }.get(service) as FileObserver

    /**
     * Turns the 15-second wait into a boolean: true as soon as the file exists, false after the
     * deadline. A negative check therefore costs the full 15 seconds.
     */
    private fun saved(name: String) =
        runCatching { AndroidHost.until(name) { File(AppConstants.SAVED_STATUS_DIR, name).exists() } }.isSuccess

    /** The events that one file written in place gives. */
    private fun written(observer: String, name: String) =
        listOf(FileObserver.CREATE, FileObserver.MODIFY, FileObserver.CLOSE_WRITE).forEach { observer(observer).onEvent(it, name) }

    @Test
    fun eachNewStatusIsCountedAndNotifiedOnce() {
        switches(notify = true, autoSave = false, private = false)
        File(whatsapp, "a.jpg").writeText("image")
        written("observerWhatsapp", "a.jpg")
        // The three events for a.jpg still count as one.
        assertEquals(1, PrefsUtils.getInt(context, "notification_count"))
        File(business, "e.jpg").writeText("image")
        written("observerBusiness", "e.jpg")
        assertEquals("one more for the business status", 2, PrefsUtils.getInt(context, "notification_count"))
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        // android.title is the extras key under which Notification.Builder stores the content
        // title.
        assertTrue(notifications.any { it.extras.getString("android.title") == "New Status Available For Download" })
        assertFalse("nothing saved without auto-save", saved("a.jpg"))
    }

    @Test
    fun autoSaveCopiesTheNewStatus() {
        switches(notify = false, autoSave = true, private = false)
        File(whatsapp, "b.mp4").writeText("video")
        // Sends only CLOSE_WRITE, the event that ends a write. Notifications are off, so the count
        // stays 0.
        observer("observerWhatsapp").onEvent(FileObserver.CLOSE_WRITE, "b.mp4")
        assertTrue(saved("b.mp4"))
        assertEquals("video", File(AppConstants.SAVED_STATUS_DIR, "b.mp4").readText())
        assertEquals(0, PrefsUtils.getInt(context, "notification_count"))
    }

    @Test
    fun autoSaveWaitsUntilTheStatusIsWritten() {
        switches(notify = false, autoSave = true, private = false)
        val status = File(whatsapp, "f.mp4").apply { writeText("vid") }
        observer("observerWhatsapp").onEvent(FileObserver.CREATE, "f.mp4")
        observer("observerWhatsapp").onEvent(FileObserver.MODIFY, "f.mp4")
        // Gives a copy started on CREATE or MODIFY time to appear before checking that none did.
        Thread.sleep(1000)
        assertFalse("nothing copied while it is written", File(AppConstants.SAVED_STATUS_DIR, "f.mp4").exists())
        // "vid" plus "eo" is "video". A copy reading "video" proves it was taken after the final
        // write, not at CREATE.
        status.appendText("eo")
        observer("observerWhatsapp").onEvent(FileObserver.CLOSE_WRITE, "f.mp4")
        assertTrue(saved("f.mp4"))
        assertEquals("video", File(AppConstants.SAVED_STATUS_DIR, "f.mp4").readText())
    }

    @Test
    fun privateStatusCopiesTheWholeBusinessFolder() {
        switches(notify = false, autoSave = false, private = true)
        File(business, "c.jpg").writeText("one")
        File(business, "d.mp4").writeText("two")
        File(business, "e.opus").writeText("voice")
        // A single CREATE for d.mp4 is expected to copy every file of the business folder, not
        // just d.mp4.
        observer("observerBusiness").onEvent(FileObserver.CREATE, "d.mp4")
        assertTrue(saved("c.jpg"))
        assertTrue(saved("d.mp4"))
        assertEquals("two", File(AppConstants.SAVED_STATUS_DIR, "d.mp4").readText())
        // The voice note e.opus is expected in the saved folder as e.mp3, with its extension
        // changed.
        assertTrue(saved("e.mp3"))
        assertTrue("a copied voice note is listed as audio", FileManager().getSavedStatuses().single { it.file!!.name == "e.mp3" }.isAudio)
    }
}
