package com.app.status.saver.ui.activities.statuses

import android.content.pm.PackageManager
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.status.saver.AndroidHost
import com.app.status.saver.R
import com.app.status.saver.ui.activities.statuses.savedstatus.SavedStatusActivity
import com.app.status.saver.utilities.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SavedStatusActivityTest {
    @Test
    fun theSavedStatusesAreListedOnceReadingIsAllowed() {
        val app = RuntimeEnvironment.getApplication()
        AndroidHost.installProviders(app)
        AppConstants.SAVED_STATUS_DIR = File(Environment.getExternalStorageDirectory(), "Download/WASavedStatus").apply { mkdirs() }
        listOf("a.jpg", "b.mp4", "c.opus").forEach { File(AppConstants.SAVED_STATUS_DIR, it).writeBytes(ByteArray(10)) }
        val activity = Robolectric.buildActivity(SavedStatusActivity::class.java).setup().get()
        val allow = activity.findViewById<View>(R.id.allowPermissionButton)
        assertEquals(View.VISIBLE, allow.visibility)

        AndroidHost.click(allow)
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
        )
        assertEquals(View.GONE, allow.visibility)
        val list = activity.findViewById<RecyclerView>(R.id.savedStatusRecycler)
        AndroidHost.until("the saved statuses are listed") { list.adapter?.itemCount == 3 }
    }
}
