/*
 * In setUp, each test gets a granted status folder holding one 2048-byte image, a.jpg, and a
 * saved-status folder under Download/WASavedStatus. setUp also creates NewWhatsStatusActivity and
 * waits until its recent list holds one item. The tests then save the image from the grid, meet a
 * file already saved under that name, save and delete it from the preview, share it to the
 * messenger, and open the messenger from the logo. Which toast appears or which activity starts
 * depends on the activities a test registers with the package manager.
 */
package com.app.status.saver.ui.fragments.newstatus.recent

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.view.View
import com.app.status.saver.AndroidHost
import com.app.status.saver.R
import com.app.status.saver.SharedDownloads
import com.app.status.saver.StatusFolder
import com.app.status.saver.ui.activities.statuses.newstatus.NewWhatsStatusActivity
import com.app.status.saver.utilities.AppConstants
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files

/** The new statuses of the messenger, listed by the status screen and saved from its grid. */
@RunWith(RobolectricTestRunner::class)
class RecentStatusFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val image = ByteArray(2048) { it.toByte() }
    private lateinit var fragment: RecentStatusFragment

    @Before
    fun setUp() {
        AndroidHost.installProviders(app)
        SharedDownloads.install()
        AppConstants.SAVED_STATUS_DIR = File(Environment.getExternalStorageDirectory(), "Download/WASavedStatus")
        val folder = StatusFolder(Files.createTempDirectory("media").toFile())
        File(folder.statuses("com.whatsapp", "WhatsApp"), "a.jpg").writeBytes(image)
        folder.grant()
        val activity = Robolectric.buildActivity(NewWhatsStatusActivity::class.java).setup().get()
        AndroidHost.waitSeconds(1)
        fragment = activity.supportFragmentManager.fragments.filterIsInstance<RecentStatusFragment>().first()
        // This waits on the adapter's item count, not on laid-out children; tests that need a view
        // call tile(), which also waits for layout.
        AndroidHost.until("the status is listed") { fragment.mFragmentBinding.recentStatusRecycler.adapter?.itemCount == 1 }
    }

    @Test
    fun theInjectedFragmentListsTheFolder() {
        // setUp already required the folder to be listed; this test only checks that the
        // fragment's eventBus field was filled.
        assertNotNull(fragment.eventBus)
    }

    /**
     * Adapter items do not yet mean child views exist, so this waits for the one tile to be laid
     * out. Each call looks the tile up again, so a check after a click sees the view as it is
     * rebound.
     */
    private fun tile(): View {
        val recycler = fragment.mFragmentBinding.recentStatusRecycler
        AndroidHost.until("the grid is laid out") { recycler.childCount == 1 }
        return recycler.getChildAt(0)
    }

    @Test
    fun aStatusIsSavedOnce() {
        AndroidHost.click(tile().findViewById(R.id.downloadImg))
        // The copy keeps the name a.jpg and is read right after the click, so the test expects the
        // save to be finished when the click returns.
        assertArrayEquals(image, File(AppConstants.SAVED_STATUS_DIR, "a.jpg").readBytes())
        assertEquals(app.getString(R.string.status_saved), ShadowToast.getTextOfLatestToast())
        assertEquals("a saved status offers no second save", View.GONE, tile().findViewById<View>(R.id.downloadImg).visibility)
    }

    @Test
    fun aStatusSavedMeanwhileIsNotSavedAgain() {
        // A one-byte file under the same name acts as an earlier save; after the click it must
        // still hold that one byte, showing the app refused the save instead of overwriting the
        // file.
        val saved = File(AppConstants.SAVED_STATUS_DIR, "a.jpg").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1)) }
        AndroidHost.click(tile().findViewById(R.id.downloadImg))
        assertEquals(app.getString(R.string.already_exist), ShadowToast.getTextOfLatestToast())
        assertArrayEquals(byteArrayOf(1), saved.readBytes())
    }

    @Test
    fun thePreviewSavesAndDeletesTheStatus() {
        AndroidHost.click(tile())
        val preview = AndroidHost.follow(fragment.requireActivity())
        // The same button saves the status first and, pressed again once it is saved, deletes the
        // file, so one reference is clicked twice.
        val button = preview.findViewById<View>(R.id.deleteDownloadImg)
        AndroidHost.click(button)
        // The save from the preview is waited for, while the delete below is expected to be done
        // as soon as its click returns.
        AndroidHost.until("saved") { File(AppConstants.SAVED_STATUS_DIR, "a.jpg").exists() }
        assertEquals(app.getString(R.string.status_saved), ShadowToast.getTextOfLatestToast())
        AndroidHost.click(button)
        assertFalse(File(AppConstants.SAVED_STATUS_DIR, "a.jpg").exists())
        assertEquals(app.getString(R.string.status_deleted), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun thePreviewRepostsTheStatusToTheMessenger() {
        // the messenger takes shared images; its business edition is not installed
        val messenger = ComponentName("com.whatsapp", "com.whatsapp.ContactPicker")
        shadowOf(app.packageManager).addActivityIfNotPresent(messenger)
        shadowOf(app.packageManager).addIntentFilterForActivity(messenger, IntentFilter(Intent.ACTION_SEND, "image/*").apply {
            addCategory(Intent.CATEGORY_DEFAULT)
        })
        AndroidHost.click(tile())
        val preview = AndroidHost.follow(fragment.requireActivity())
        AndroidHost.click(preview.findViewById<View>(R.id.whatsImg))
        AndroidHost.click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.icWhatsApp))
        val shared = shadowOf(preview).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_SEND, "com.whatsapp"), listOf(shared.action, shared.`package`))
        @Suppress("DEPRECATION")
        assertEquals("a.jpg", DocumentsContract.getDocumentId(shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)).substringAfterLast('/'))

        AndroidHost.click(preview.findViewById<View>(R.id.whatsImg))
        AndroidHost.click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.icBussinessWhatsApp))
        // No activity is registered for the business edition, so choosing it must end in the "no
        // client found" toast.
        assertEquals(app.getString(R.string.no_client_found), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theLogoOpensTheMessengerOrAsksToInstallIt() {
        val activity = fragment.requireActivity()
        // No launcher activity is registered for the messenger yet, so the first tap can only show
        // the install request.
        AndroidHost.click(activity.findViewById<View>(R.id.whatsLogoImg))
        assertEquals(app.getString(R.string.install_wapp_message), ShadowToast.getTextOfLatestToast())

        val launcher = ComponentName("com.whatsapp", "com.whatsapp.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(launcher)
        shadowOf(app.packageManager).addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        })
        AndroidHost.click(activity.findViewById<View>(R.id.whatsLogoImg))
        // After com.whatsapp.Main is registered with a MAIN and LAUNCHER filter, the same tap must
        // start exactly that component.
        assertEquals(launcher, shadowOf(activity).nextStartedActivity.component)
    }
}
