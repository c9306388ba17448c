/*
 * Checks the last-week statuses screen on a media folder with a new image, an image dated eight
 * days back and a voice note. The audio list must show the voice note, the image list must hold a
 * single item, and the on/off button must hide both lists. The lists are reached through the
 * bindings of the screen's fragments.
 */
package com.app.status.saver.ui.activities.statuses

import android.view.View
import com.app.status.saver.AndroidHost
import com.app.status.saver.R
import com.app.status.saver.StatusFolder
import com.app.status.saver.ui.activities.statuses.oldstatus7d.SevenDaysOldStatusActivity
import com.app.status.saver.ui.fragments.audios.AudioStatusFragment
import com.app.status.saver.ui.fragments.newstatus.images.ImageStatusFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class SevenDaysOldStatusActivityTest {
    @Test
    fun theLastWeeksStatusesAreListedUntilSwitchedOff() {
        AndroidHost.installProviders(RuntimeEnvironment.getApplication())
        val folder = StatusFolder(Files.createTempDirectory("media").toFile())
        val statuses = folder.statuses("com.whatsapp", "WhatsApp")
        File(statuses, "new.jpg").writeBytes(ByteArray(2048))
        // 8 × 24 × 3600 × 1000 ms is eight days, one day past the seven-day window, so this file
        // must stay out of the image list.
        File(statuses, "old.jpg").apply { writeBytes(ByteArray(2048)) }.setLastModified(System.currentTimeMillis() - 8L * 24 * 3600 * 1000)
        File(statuses, "voice.opus").writeBytes(ByteArray(3072))
        folder.grant()
        val activity = Robolectric.buildActivity(SevenDaysOldStatusActivity::class.java).setup().get()
        AndroidHost.waitSeconds(1)
        val fragments = activity.supportFragmentManager.fragments
        // first() fails if no fragment of that type has been added.
        val audio = fragments.filterIsInstance<AudioStatusFragment>().first().mFragmentBinding.audioStatusRecycler
        val images = fragments.filterIsInstance<ImageStatusFragment>().first().mFragmentBinding.imagesStatusRecycler
        AndroidHost.until("the voice status is listed") { audio.adapter?.itemCount == 1 }
        AndroidHost.until("the new image is listed") { images.adapter?.itemCount == 1 }

        AndroidHost.click(activity.findViewById<View>(R.id.statusOnOffImg))
        // Switching the statuses off makes both recyclers GONE, not merely empty.
        AndroidHost.until("the lists are hidden") { audio.visibility == View.GONE && images.visibility == View.GONE }
    }
}
