/*
 * Tests the custom sticker pack round trip. savePack writes four sticker images and a tray icon
 * into a new pack folder and records the pack in the JSON file. One test reads the pack list back.
 * The other queries StickerContentProvider for metadata, sticker rows and the tray asset, and then
 * inserts a second pack through the provider. Both tests start from savePack, so each creates the
 * sticker directory and a fresh random identifier.
 */
package com.app.status.saver.utilities.stickers

import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.graphics.Bitmap
import android.net.Uri
import com.app.status.saver.AndroidHost
import com.app.status.saver.BuildConfig
import com.app.status.saver.models.CustomStickerPackContainer
import com.app.status.saver.models.StickerPack
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StickerPackStorageTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun image(name: String): Uri = Uri.fromFile(AndroidHost.picture(name, 40, 20))

    /** A pack made as the sticker maker makes it: its images in its folder, then listed in the JSON. */
    private fun savePack(): StickerPack {
        FileHandling.initializeDir(context)
        // The identifier is a dot followed by the random part; the second pack inserted later,
        // .other, follows the same form.
        val identifier = "." + FileHandling.generateRandomIdentifier()
        val pack = StickerPack(identifier, "Cats", "Me", "", "", "", "", "", false, false, "0")
        pack.stickers = StickerManager.saveStickerPackFilesLocally(
            identifier, (1..4).map { image("s$it.png") }, context, Bitmap.CompressFormat.WEBP
        )
        pack.trayImageFile = "tray.png"
        // The tray icon's destination is built from the pack directory, the identifier and
        // tray.png. That is the file name set on trayImageFile above, which the provider later
        // serves as the tray asset.
        StickerManager.createStickerPackTrayIconFile(image("t.png"), Uri.parse(Constants.getCustomStickerPackDirectory(context) + identifier + "/tray.png"), context)
        // A new container with an empty list holds only this pack, so the read-back test expects
        // exactly one pack and uses single().
        val container = CustomStickerPackContainer("", "", ArrayList())
        container.addStickerPack(pack)
        StickerManager.saveCustomStickerPackJsonFile(container, context)
        return pack
    }

    @Test
    fun writtenPackIsReadBack() {
        val pack = savePack()
        val read = StickerManager.getCustomStickerPackListFromContent(context).single()
        assertEquals(listOf(pack.identifier, "Cats", "Me", "tray.png"), listOf(read.identifier, read.name, read.publisher, read.trayImageFile))
        assertEquals(pack.stickers.map { it.imageFileName }, read.stickers.map { it.imageFileName })
        val sticker = File(Constants.getCustomStickerPackDirectory(context) + pack.identifier, read.stickers[0].imageFileName)
        assertTrue("the sticker image is written", sticker.length() > 0)
    }

    @Test
    fun providerServesThePacksToTheMessenger() {
        val pack = savePack()
        // The provider is created under the app's authority, so the resolver queries below reach
        // this instance.
        val provider = Robolectric.buildContentProvider(StickerContentProvider::class.java)
            .create(ProviderInfo().apply { authority = BuildConfig.CONTENT_PROVIDER_AUTHORITY }).get()
        val resolver = context.contentResolver
        val base = StickerContentProvider.AUTHORITY_URI
        // metadata returns one row per pack; after the insert at the end it must return two.
        resolver.query(base.buildUpon().appendPath("metadata").build(), null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals(pack.identifier, it.getString(it.getColumnIndexOrThrow("sticker_pack_identifier")))
            assertEquals("tray.png", it.getString(it.getColumnIndexOrThrow("sticker_pack_icon")))
        }
        resolver.query(base.buildUpon().appendPath("stickers").appendPath(pack.identifier).build(), null, null, null, null)!!.use {
            assertEquals(4, it.count)
        }
        val asset = base.buildUpon().appendPath("stickers_asset").appendPath(pack.identifier).appendPath("tray.png").build()
        // The tray icon is opened through stickers_asset/<identifier>/tray.png and must not be
        // empty.
        assertTrue(resolver.openAssetFileDescriptor(asset, "r")!!.use { it.length } > 0)

        val other = StickerPack(".other", "Dogs", "Me", "t.png", "", "", "", "", false, false, "0")
        // The second pack is sent as the Gson JSON of a StickerPack under Constants.STICKER_PACK,
        // by calling insert on the provider object directly rather than through the resolver.
        provider.insert(base, ContentValues().apply { put(Constants.STICKER_PACK, Gson().toJson(other)) })
        resolver.query(base.buildUpon().appendPath("metadata").build(), null, null, null, null)!!.use { assertEquals(2, it.count) }
    }
}
