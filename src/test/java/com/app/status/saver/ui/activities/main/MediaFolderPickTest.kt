/*
 * Checks the folder pick that comes before the first status listing. Tapping the new-statuses tile
 * starts a document-tree picker, and only the tree the app expects is accepted. A wrong tree shows
 * an error toast and persists no permission. The right one persists exactly one permission for
 * that tree, and then the statuses load. Here the folder is only installed, with no grant() call,
 * so the activity starts without access.
 */
package com.app.status.saver.ui.activities.main

import android.app.Activity
import android.content.Intent
import android.provider.DocumentsContract
import com.app.status.saver.AndroidHost
import com.app.status.saver.R
import com.app.status.saver.StatusFolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files

/** Before the first look at the statuses, the user picks the Android/media folder once. */
@RunWith(RobolectricTestRunner::class)
class MediaFolderPickTest {
    @Test
    fun onlyTheMediaFolderIsTakenAndThenTheStatusesLoad() {
        val app = RuntimeEnvironment.getApplication()
        AndroidHost.installProviders(app)
        val folder = StatusFolder(Files.createTempDirectory("media").toFile())
        File(folder.statuses("com.whatsapp", "WhatsApp"), "a.jpg").writeBytes(ByteArray(2048))
        folder.install()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun pick(tree: android.net.Uri) {
            AndroidHost.click(main.findViewById(R.id.newStatusesView))
            // The picker is started for a result, so its intent comes from the for-result queue
            // and the reply goes back through receiveResult.
            val picker = shadowOf(main).nextStartedActivityForResult.intent
            assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.action)
            shadowOf(main).receiveResult(picker, Activity.RESULT_OK, Intent().setData(tree))
        }

        // A tree from the same provider, but on the Download folder.
        pick(DocumentsContract.buildTreeDocumentUri(StatusFolder.AUTHORITY, "primary:Download"))
        assertEquals(app.getString(R.string.selected_path_is_not_valid_try_again), ShadowToast.getTextOfLatestToast())
        assertEquals(0, app.contentResolver.persistedUriPermissions.size)

        pick(StatusFolder.TREE)
        AndroidHost.until("the statuses load") { main.statuses.isNotEmpty() }
        assertEquals(listOf("a.jpg"), main.statuses.map { it.docFile!!.name })
        // single() also fails if more than one permission was persisted.
        assertEquals(StatusFolder.TREE, app.contentResolver.persistedUriPermissions.single().uri)
    }
}
