/*
 * Runs FileManager's listing methods against a status folder served through StatusFolder's
 * documents provider, with one saved copy under Download/WASavedStatus in shared storage. The
 * @Before method fills and grants that folder before each test, so every test starts from the same
 * five files. The tests check the per-kind lists, the saved mark, finding the status tree among
 * other granted trees, and the seven-day cut-off.
 */
package com.app.status.saver.data.local.files.manager

import android.content.Intent
import android.os.Environment
import android.provider.DocumentsContract
import com.app.status.saver.StatusFolder
import com.app.status.saver.enums.DataSourceType
import com.app.status.saver.enums.StatusType
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class FileManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val fileManager = FileManager()
    private lateinit var statuses: File

    /**
     * Writes kb * 1024 zero bytes, so 150 gives 153,600 bytes. Only the names and sizes matter to
     * the listing.
     */
    private fun write(dir: File, name: String, kb: Int) = File(dir, name).apply { writeBytes(ByteArray(kb * 1024)) }

    @Before
    fun fillStatusFolder() {
        val folder = StatusFolder(Files.createTempDirectory("media").toFile())
        statuses = folder.statuses("com.whatsapp", "WhatsApp")
        write(statuses, "a.jpg", 2)
        write(statuses, "b.mp4", 150)
        write(statuses, "c.opus", 3)
        // A 50 KB video. The expected video list holds only b.mp4, so this one is expected to be
        // left out, as is .nomedia.
        write(statuses, "tiny.mp4", 50)
        write(statuses, ".nomedia", 1)
        folder.grant()
        val saved = File(Environment.getExternalStorageDirectory(), "Download/WASavedStatus").apply { mkdirs() }
        // Has the same name as the status b.mp4. The test expects that status to be marked
        // isDownloaded, while a.jpg, which has no copy, is not.
        write(saved, "b.mp4", 150)
    }

    @Test
    fun listsEachKindAndMarksTheSavedOnes() {
        val images = fileManager.getImageStatuses(context, DataSourceType.SIMPLE_WHATSAPP, StatusType.RECENT)
        val videos = fileManager.getVideoStatuses(context, DataSourceType.SIMPLE_WHATSAPP, StatusType.RECENT)
        val audio = fileManager.getAudioStatuses(context, DataSourceType.SIMPLE_WHATSAPP, StatusType.RECENT)
        assertEquals(listOf("a.jpg" to false), images.map { it.docFile!!.name to it.isDownloaded })
        assertEquals(listOf("b.mp4" to true), videos.map { it.docFile!!.name to it.isDownloaded })
        // Audio entries are filtered on isAudio before comparing, so c.opus is the only one
        // expected among them.
        assertEquals(listOf("c.opus"), audio.filter { it.isAudio }.map { it.docFile!!.name })
        // Recent statuses are expected to hold the image and the video, but not the voice note.
        assertEquals(
            listOf("a.jpg", "b.mp4"),
            fileManager.getRecentStatuses(context, DataSourceType.SIMPLE_WHATSAPP, StatusType.RECENT).map { it.docFile!!.name }
        )
    }

    @Test
    fun findsTheStatusFolderAmongOtherGrantedFolders() {
        val read = Intent.FLAG_GRANT_READ_URI_PERMISSION
        // Releasing the status tree and taking it again after a Download tree leaves two persisted
        // grants on the same authority. The image list must still come from the status tree alone.
        context.contentResolver.releasePersistableUriPermission(StatusFolder.TREE, read)
        context.contentResolver.takePersistableUriPermission(DocumentsContract.buildTreeDocumentUri(StatusFolder.AUTHORITY, "primary:Download"), read)
        context.contentResolver.takePersistableUriPermission(StatusFolder.TREE, read)
        val images = fileManager.getImageStatuses(context, DataSourceType.SIMPLE_WHATSAPP, StatusType.RECENT)
        assertEquals(listOf("a.jpg"), images.map { it.docFile!!.name })
    }

    @Test
    fun sevenDaysKeepsOnlyTheLastWeek() {
        // 8L * 24 * 3600 * 1000 is 691,200,000 ms, eight days back, which is one day past the
        // seven-day range.
        File(statuses, "a.jpg").setLastModified(System.currentTimeMillis() - 8L * 24 * 3600 * 1000)
        write(statuses, "new.jpg", 2)
        val images = fileManager.getImageStatuses(context, DataSourceType.SIMPLE_WHATSAPP, StatusType.SEVEN_DAYS)
        assertEquals(listOf("new.jpg"), images.map { it.docFile!!.name })
    }
}
