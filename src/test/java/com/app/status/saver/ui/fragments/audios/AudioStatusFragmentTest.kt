/*
 * Runs one path through the audio status tab from start to finish. A voice note placed in a
 * granted status folder must be listed, and its download button must copy it byte for byte into
 * the saved-status folder. A second tap on the same button must then start PlayAudioActivity with
 * "from" set to "Saved". AppConstants.SAVED_STATUS_DIR is pointed at the Downloads folder first,
 * so the test can read the copy back from a known place.
 */
package com.app.status.saver.ui.fragments.audios

import android.os.Environment
import android.view.View
import com.app.status.saver.AndroidHost
import com.app.status.saver.R
import com.app.status.saver.StatusFolder
import com.app.status.saver.ui.activities.preview.PlayAudioActivity
import com.app.status.saver.ui.activities.wrapper.WrapperActivity
import com.app.status.saver.utilities.AppConstants
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class AudioStatusFragmentTest {
    @Test
    fun aVoiceStatusIsListedSavedAndThenPlayedAsSaved() {
        AndroidHost.installProviders(RuntimeEnvironment.getApplication())
        // one folder on a device; Robolectric gives the public Downloads folder a root of its own
        AppConstants.SAVED_STATUS_DIR = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "WASavedStatus")
        // 3072 bytes counting 0, 1, 2 and wrapping from 127 to -128, so a truncated or reordered
        // copy fails assertArrayEquals.
        val voice = ByteArray(3072) { it.toByte() }
        val folder = StatusFolder(Files.createTempDirectory("media").toFile())
        File(folder.statuses("com.whatsapp", "WhatsApp"), "voice.opus").writeBytes(voice)
        folder.grant()
        val activity = Robolectric.buildActivity(WrapperActivity::class.java).setup().get()
        AndroidHost.waitSeconds(1)
        val list = activity.supportFragmentManager.fragments.filterIsInstance<AudioStatusFragment>().first().mFragmentBinding.audioStatusRecycler
        AndroidHost.until("the voice status is listed") { list.childCount == 1 }

        AndroidHost.click(list.getChildAt(0).findViewById(R.id.downloadImg))
        val saved = File(AppConstants.SAVED_STATUS_DIR, "voice.opus")
        // The test waits until the copy reaches the full 3072 bytes before comparing content,
        // rather than reading a partly written file.
        AndroidHost.until("saved") { saved.length() == voice.size.toLong() }
        assertArrayEquals(voice, saved.readBytes())

        AndroidHost.click(list.getChildAt(0).findViewById(R.id.downloadImg))
        val play = shadowOf(activity).nextStartedActivity
        assertEquals(listOf(PlayAudioActivity::class.java.name, "Saved"), listOf(play.component!!.className, play.getStringExtra("from")))
    }
}
