/*
 * Checks the saved-statuses screen over files placed in AppConstants.SAVED_STATUS_DIR under
 * external storage. One test starts without read permission, grants it through the allow button
 * and expects all three files listed. The other grants permission up front and shares an image and
 * a voice note from the list, from the chooser dialog, from the image preview and from the audio
 * player. Each time it reads the shared uri back through the content resolver and compares the
 * bytes. installReceiver registers a fake app for a share type before each share that needs one.
 */
package com.app.status.saver.ui.activities.statuses

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.status.saver.AndroidHost
import com.app.status.saver.R
import com.app.status.saver.ui.activities.preview.PlayAudioActivity
import com.app.status.saver.ui.activities.statuses.savedstatus.SavedStatusActivity
import com.app.status.saver.utilities.AppConstants
import com.app.status.saver.utilities.permissions.PermissionUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SavedStatusActivityTest {
    @Test
    fun theSavedStatusesAreListedOnceReadingIsAllowed() {
        val app = RuntimeEnvironment.getApplication()
        AndroidHost.installProviders(app)
        // The directory is a shared mutable setting; it is set before the activity is built so the
        // screen reads this folder.
        AppConstants.SAVED_STATUS_DIR = File(Environment.getExternalStorageDirectory(), "Download/WASavedStatus").apply { mkdirs() }
        listOf("a.jpg", "b.mp4", "c.opus").forEach { File(AppConstants.SAVED_STATUS_DIR, it).writeBytes(ByteArray(10)) }
        val activity = Robolectric.buildActivity(SavedStatusActivity::class.java).setup().get()
        val allow = activity.findViewById<View>(R.id.allowPermissionButton)
        assertEquals(View.VISIBLE, allow.visibility)

        AndroidHost.click(allow)
        // The shadow records the request instead of answering it, so the grant and the callback
        // are delivered by hand with every requested permission granted.
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
        )
        assertEquals(View.GONE, allow.visibility)
        val list = activity.findViewById<RecyclerView>(R.id.savedStatusRecycler)
        AndroidHost.until("the saved statuses are listed") { list.adapter?.itemCount == 3 }
    }

    /** What another app gets: the shared uri must open through the content resolver. */
    private fun streamOf(intent: Intent): ByteArray {
        // The !! fails here if the intent carries no stream extra.
        val uri = intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // Without the read-grant flag, a receiving app could not open a content uri it does not
        // own.
        assertTrue("the receiver may read it", intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        return RuntimeEnvironment.getApplication().contentResolver.openInputStream(uri)!!.use { it.readBytes() }
    }

    /** An installed app that takes shares of [type]. */
    private fun installReceiver(packageName: String, type: String) {
        val receiver = ComponentName(packageName, "$packageName.Send")
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packages.addActivityIfNotPresent(receiver)
        packages.addIntentFilterForActivity(receiver, IntentFilter(Intent.ACTION_SEND, type).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    @Test
    fun savedStatusesAreSharedAsFilesTheReceiverCanOpen() {
        val app = RuntimeEnvironment.getApplication()
        AndroidHost.installProviders(app)
        AppConstants.SAVED_STATUS_DIR = File(Environment.getExternalStorageDirectory(), "Download/WASavedStatus").apply { mkdirs() }
        // Distinct contents, bytes 0..9 and 1..20, let each assertion tell which file was shared.
        val image = ByteArray(10) { it.toByte() }
        val voice = ByteArray(20) { (it + 1).toByte() }
        File(AppConstants.SAVED_STATUS_DIR, "a.jpg").writeBytes(image)
        val voiceFile = File(AppConstants.SAVED_STATUS_DIR, "b.mp3").apply { writeBytes(voice) }   // a voice note as the private-status copy names it
        // The shadow media player is given a 3000 ms duration and no preparation delay for this
        // path, so the audio player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voiceFile.path), ShadowMediaPlayer.MediaInfo(3000, 0))
        shadowOf(app).grantPermissions(*PermissionUtils.imgVidAudioPermission)
        val activity = Robolectric.buildActivity(SavedStatusActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.savedStatusRecycler)
        AndroidHost.until("the saved statuses are listed") { list.childCount == 2 }
        // Picks the one laid-out row whose audio-thumbnail visibility matches; single() fails
        // unless exactly one row does.
        fun row(audio: Boolean) = (0 until list.childCount).map { list.getChildAt(it) }
            .single { (it.findViewById<View>(R.id.audioThumbnail).visibility == View.VISIBLE) == audio }

        AndroidHost.click(row(audio = false).findViewById(R.id.shareImg))
        // The list's share button starts a chooser, so the shared intent is the one inside its
        // EXTRA_INTENT.
        assertArrayEquals(image, streamOf(shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!))
        AndroidHost.click(row(audio = false).findViewById(R.id.waImg))
        AndroidHost.click(ShadowDialog.getLatestDialog().findViewById(R.id.icWhatsApp))
        assertArrayEquals(image, streamOf(shadowOf(activity).nextStartedActivity))

        AndroidHost.click(row(audio = false))
        val preview = AndroidHost.follow(activity)
        AndroidHost.waitSeconds(1)
        // The preview's share needs an installed app in the messenger's package that takes images.
        installReceiver("com.whatsapp", "image/*")
        AndroidHost.click(preview.findViewById(R.id.whatsImg))
        AndroidHost.click(ShadowDialog.getLatestDialog().findViewById(R.id.icWhatsApp))
        assertArrayEquals("shared from its preview too", image, streamOf(shadowOf(preview).nextStartedActivity))

        AndroidHost.click(row(audio = true))
        val player = AndroidHost.follow(activity)
        assertTrue("the voice note plays as audio", player is PlayAudioActivity)
        AndroidHost.waitSeconds(1)
        installReceiver("com.example.share", "audio/*")
        AndroidHost.click(player.findViewById(R.id.shareImg))
        assertArrayEquals(voice, streamOf(shadowOf(player).nextStartedActivity))
    }
}
