/*
 * Exercises the image editor, started with an image path extra. It decodes a picture scaled to a
 * drawing size, and it adds a text sticker and saves it into AppConstants.SAVED_EDITED_STATUS_DIR,
 * where the edited-statuses screen lists it. It also drags a sticker with one finger after a
 * two-finger pinch. editor() installs the providers before each launch. addText waits a second,
 * opens the text panel, types and confirms, which leaves the text as the current sticker.
 */
package com.app.status.saver.ui.activities.statuses.edit

import android.content.Intent
import android.net.Uri
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.app.status.saver.AndroidHost
import com.app.status.saver.R
import com.app.status.saver.ui.activities.statuses.editedstatus.EditedStatusActivity
import com.app.status.saver.utilities.AppConstants
import com.app.status.saver.utilities.permissions.PermissionUtils
import com.xiaopo.flying.sticker.StickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class ImageEditHelpersTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun editor(path: String?): ImageEditActivity {
        AndroidHost.installProviders(context)
        return Robolectric.buildActivity(ImageEditActivity::class.java, Intent(context, ImageEditActivity::class.java).putExtra("imageEditPath", path)).setup().get()
    }

    private fun addText(editor: ImageEditActivity, text: String) {
        AndroidHost.waitSeconds(1)
        AndroidHost.click(editor.findViewById<View>(R.id.addTextBtn))
        editor.findViewById<EditText>(R.id.editAddText).setText(text)
        AndroidHost.click(editor.findViewById<View>(R.id.doneImageBtn))
    }

    @Test
    fun decodesTheStatusSampledToTheDrawingSize() {
        val uri = Uri.fromFile(AndroidHost.picture("status.jpg", 800, 400))
        val editor = editor(uri.toString())
        assertTrue(editor.isValidImage(null, uri))
        // drawingSizeTask returns a task that is run at once; 800×400 down to 200×100 is a quarter
        // on each side, and the bitmap must come out at exactly that size.
        val bitmap = drawingSizeTask(editor, 200, 100)()!!
        assertEquals(200, bitmap.width)
        assertEquals(100, bitmap.height)
    }

    @Test
    fun aTextIsAddedAndTheEditedImageIsSavedAndListed() {
        // A fresh temporary directory, so the saved file is the only entry listed afterwards.
        AppConstants.SAVED_EDITED_STATUS_DIR = File(Files.createTempDirectory("saved").toFile(), "EditedStatus")
        val editor = editor(Uri.fromFile(AndroidHost.picture("status.jpg", 400, 300)).toString())
        addText(editor, "Hello")
        AndroidHost.click(editor.findViewById<View>(R.id.saveBtn))
        AndroidHost.until("saved") { editor.isFinishing }
        val saved = AppConstants.SAVED_EDITED_STATUS_DIR.listFiles()!!.single()
        // Four digits, then five groups of two digits, joined by underscores and ending in .jpeg.
        assertTrue(saved.name.matches(Regex("Status_Edit_\\d{4}_\\d\\d_\\d\\d_\\d\\d_\\d\\d_\\d\\d\\.jpeg")))
        assertTrue(saved.length() > 0)

        shadowOf(context).grantPermissions(*PermissionUtils.imgVidAudioPermission)
        val edited = Robolectric.buildActivity(EditedStatusActivity::class.java).setup().get()
        val list = edited.findViewById<RecyclerView>(R.id.savedStatusRecycler)
        AndroidHost.until("the edited image is listed") { list.adapter?.itemCount == 1 }
    }

    @Test
    fun aStickerDraggedOnAfterAPinchFollowsTheFinger() {
        val editor = editor(Uri.fromFile(AndroidHost.picture("status.jpg", 400, 300)).toString())
        addText(editor, "Hello")
        val stickers = editor.findViewById<StickerView>(R.id.stickerView)
        val sticker = stickers.currentSticker!!
        // The first finger lands on the sticker's centre; every pointer shares the same y, so only
        // x changes.
        val x = sticker.mappedBounds().centerX()
        val y = sticker.mappedBounds().centerY()
        fun touch(action: Int, vararg xs: Float) {
            val ids = xs.indices.map { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
            val points = xs.map { MotionEvent.PointerCoords().apply { this.x = it; this.y = y; pressure = 1f; size = 1f } }
            stickers.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, xs.size, ids.toTypedArray(), points.toTypedArray(), 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0))
        }
        touch(MotionEvent.ACTION_DOWN, x)
        // The second finger goes down at pointer index 1, 200 px to the right; the index is
        // encoded in the action's pointer-index bits.
        touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, x + 200)
        // The fingers spread from 200 to 290 apart while the first one moves 30 left, so the
        // sticker is both pinched and moved.
        touch(MotionEvent.ACTION_MOVE, x - 30, x + 260)
        touch(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), x - 30, x + 260)
        val left = sticker.mappedBounds().left
        // After the second finger lifts, the first moves from x − 30 to x − 20, so the sticker
        // must shift 10 px right from where the pinch left it.
        touch(MotionEvent.ACTION_MOVE, x - 20)
        assertEquals(left + 10, sticker.mappedBounds().left, 0.01f)
    }
}
