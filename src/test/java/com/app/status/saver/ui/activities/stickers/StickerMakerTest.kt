/*
 * Builds a custom sticker pack through the tray. The add tile opens the maker, and four generated
 * images come back from the gallery picker as ClipData. With a name and an author entered, the
 * same select button must lead to the new pack's details. The pack is checked in StickerManager's
 * custom container and in the tray list. The details screen's add button must ask the messenger to
 * enable the pack by its identifier. After both containers are cleared, a new tray must read the
 * pack back.
 */
package com.app.status.saver.ui.activities.stickers

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.app.status.saver.AndroidHost
import com.app.status.saver.R
import com.app.status.saver.ui.activities.stickers.packdetail.StickerPackDetailsActivity
import com.app.status.saver.ui.activities.stickers.tray.StickersTrayActivity
import com.app.status.saver.utilities.stickers.StickerManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A sticker pack made from images picked in the gallery, then shown in the tray. */
// the tray shows the stickers through ImageDecoder, which needs Robolectric's native graphics
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class StickerMakerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aPackIsMadeFromPickedImagesAndListedInTheTrayAfterARestart() {
        AndroidHost.installProviders(app)
        val tray = Robolectric.buildActivity(StickersTrayActivity::class.java).setup().get()
        // The count taken before lets the list check allow for packs the tray already had.
        val packsBefore = StickerManager.customStickerPackContainer.stickerPacks.size
        AndroidHost.click(tray.findViewById<View>(R.id.fragmentContainer).findViewById<View>(R.id.addStickerView))
        AndroidHost.waitSeconds(1)

        AndroidHost.click(tray.findViewById<View>(R.id.selectImageView))
        val picker = shadowOf(tray).nextStartedActivityForResult.intent
        val images = (1..4).map { Uri.fromFile(AndroidHost.picture("s$it.png", 60, 40)) }
        // The first uri starts the ClipData and the other three are added as items, the way a
        // multi-select gallery result carries them.
        val picked = ClipData.newRawUri("", images[0]).apply { images.drop(1).forEach { addItem(ClipData.Item(it)) } }
        shadowOf(tray).receiveResult(picker, Activity.RESULT_OK, Intent().apply { clipData = picked })
        tray.findViewById<EditText>(R.id.stickerPackNameEt).setText("Cats")
        tray.findViewById<EditText>(R.id.stickerPackAuthorEt).setText("Me")
        // With images, a name and an author in place, this second tap on the select button is
        // expected to open the new pack's details.
        AndroidHost.click(tray.findViewById<View>(R.id.selectImageView))
        AndroidHost.until("the new pack's details open") {
            shadowOf(tray).peekNextStartedActivity()?.component?.className == StickerPackDetailsActivity::class.java.name
        }
        val pack = StickerManager.customStickerPackContainer.stickerPacks.last()
        assertEquals(listOf("Cats", "Me", 4), listOf(pack.name, pack.publisher, pack.stickers.size))
        val list = tray.findViewById<RecyclerView>(R.id.rvOfflineStickerList)
        AndroidHost.until("the tray lists it") { list.adapter?.itemCount == packsBefore + 1 }

        val details = AndroidHost.follow(tray)
        AndroidHost.click(details.findViewById<View>(R.id.addToWhatsApp))
        @Suppress("DEPRECATION")
        val add = shadowOf(details).nextStartedActivityForResult.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", add.action)
        assertEquals(pack.identifier, add.getStringExtra("sticker_pack_id"))

        // a new process: the containers start empty, and the tray reads the packs back
        StickerManager.customStickerPackContainer.stickerPacks.clear()
        StickerManager.stickerPackContainer.stickerPacks.clear()
        // The new tray's setup alone must refill both containers with exactly the one pack.
        Robolectric.buildActivity(StickersTrayActivity::class.java).setup()
        assertEquals(listOf("Cats"), StickerManager.customStickerPackContainer.stickerPacks.map { it.name })
        assertEquals(listOf("Cats"), StickerManager.stickerPackContainer.stickerPacks.map { it.name })
    }
}
