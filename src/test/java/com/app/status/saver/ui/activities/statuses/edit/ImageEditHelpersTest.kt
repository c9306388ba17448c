package com.app.status.saver.ui.activities.statuses.edit

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.app.status.saver.AndroidHost
import com.app.status.saver.R
import com.app.status.saver.ui.activities.statuses.editedstatus.EditedStatusActivity
import com.app.status.saver.utilities.AppConstants
import com.app.status.saver.utilities.permissions.PermissionUtils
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

    @Test
    fun decodesTheStatusSampledToTheDrawingSize() {
        val uri = Uri.fromFile(AndroidHost.picture("status.jpg", 800, 400))
        val editor = editor(uri.toString())
        assertTrue(editor.isValidImage(null, uri))
        val bitmap = drawingSizeTask(editor, 200, 100)()!!
        assertEquals(200, bitmap.width)
        assertEquals(100, bitmap.height)
    }

    @Test
    fun aTextIsAddedAndTheEditedImageIsSavedAndListed() {
        AppConstants.SAVED_EDITED_STATUS_DIR = File(Files.createTempDirectory("saved").toFile(), "EditedStatus")
        val editor = editor(Uri.fromFile(AndroidHost.picture("status.jpg", 400, 300)).toString())
        AndroidHost.waitSeconds(1)
        AndroidHost.click(editor.findViewById<View>(R.id.addTextBtn))
        editor.findViewById<EditText>(R.id.editAddText).setText("Hello")
        AndroidHost.click(editor.findViewById<View>(R.id.doneImageBtn))
        AndroidHost.click(editor.findViewById<View>(R.id.saveBtn))
        AndroidHost.until("saved") { editor.isFinishing }
        val saved = AppConstants.SAVED_EDITED_STATUS_DIR.listFiles()!!.single()
        assertTrue(saved.name.matches(Regex("Status_Edit_\\d{4}_\\d\\d_\\d\\d_\\d\\d_\\d\\d_\\d\\d\\.jpeg")))
        assertTrue(saved.length() > 0)

        shadowOf(context).grantPermissions(*PermissionUtils.imgVidAudioPermission)
        val edited = Robolectric.buildActivity(EditedStatusActivity::class.java).setup().get()
        val list = edited.findViewById<RecyclerView>(R.id.savedStatusRecycler)
        AndroidHost.until("the edited image is listed") { list.adapter?.itemCount == 1 }
    }
}
