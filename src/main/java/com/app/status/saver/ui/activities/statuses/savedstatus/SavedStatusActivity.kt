/*
 * Shows the statuses the app has saved in a three-column grid and lets the user open, share or
 * delete each one. onCreate creates the save directory, wires the views, and either loads the list
 * at once or, on versions above Q without storage permission, shows a button that asks for it
 * first. getSavedStatuses collects the view model's flow into statusList and toggles the empty
 * view and a native ad area, and only once that collecting coroutine finishes does it build the
 * adapter. Above Q, a delete goes through a MediaStore delete request whose result comes back to
 * deleteRequestLauncher and then to the shared deleteSavedStatus callback; older versions delete
 * the File directly. The deleteSavedStatusFromPreview callback lets another screen remove an entry
 * from statusList by index.
 */
package com.app.status.saver.ui.activities.statuses.savedstatus

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Intent
import android.content.IntentSender
import android.app.RecoverableSecurityException
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.IntentSenderRequest
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.app.status.saver.R
import com.app.status.saver.adapters.statuses.SavedStatusesAdapter
import com.app.status.saver.advert.val_native_saved_statuses_l
import com.app.status.saver.data.local.files.models.Status
import com.app.status.saver.databinding.ActivitySavedStatusBinding
import com.app.status.saver.databinding.NativeAdSmallDesignBinding
import com.app.status.saver.databinding.SheetShareWhatsappBinding
import com.app.status.saver.listeners.SavedStatusItemListener
import com.app.status.saver.ui.activities.preview.ImageVideoPreviewActivity
import com.app.status.saver.ui.activities.preview.PlayAudioActivity
import com.app.status.saver.ui.activities.preview.PlayVideoActivity
import com.app.status.saver.utilities.AppConstants
import com.app.status.saver.utilities.AppUtils
import com.app.status.saver.utilities.deleteSavedStatus
import com.app.status.saver.utilities.deleteSavedStatusFromPreview
import com.app.status.saver.utilities.permissions.PermissionUtils
import com.example.adssdk.advert.firebaseAnalytics
import com.example.adssdk.native_ad.NativeAdType
import com.example.adssdk.native_ad.NativeAdUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

@AndroidEntryPoint
class SavedStatusActivity : Hilt_SavedStatusActivity() {
    /**
     * Inflated on first access, which is setContentView in onCreate, so every later view reference
     * works on the same layout.
     */
    val mBinding by lazy { ActivitySavedStatusBinding.inflate(layoutInflater) }
    /**
     * Assigned only in setUpAdapter, so any code that touches it must run after the first load has
     * completed.
     */
    lateinit var mAdapter: SavedStatusesAdapter
    /**
     * setUpAdapter hands this same instance to the adapter, so removals made here change what the
     * grid shows once the adapter is notified.
     */
    val statusList = ArrayList<Status>()
    private val savedStatusVM by viewModels<SavedStatusVM>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        firebaseAnalytics("savedStatus_OnCreate","savedStatus_OnCreate")
        createDir()
        initViews()

        permissions()

        // Callback invoked with an index into statusList; when the last entry goes, the empty view
        // replaces the grid, the shimmer and the ad frame.
        deleteSavedStatusFromPreview = { index: Int ->
            mAdapter.notifyItemRemoved(index)
            statusList.removeAt(index)
            if (statusList.isEmpty()) {
                mBinding.noRecordView.noRecordView.visibility = View.VISIBLE
                mBinding.savedStatusRecycler.visibility = View.GONE
                mBinding.shimmerLayout.root.visibility = View.GONE
                mBinding.frameLayout.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        firebaseAnalytics("savedStatus_OnResume","savedStatus_OnResume")
        super.onResume()
    }

    override fun onDestroy() {
        firebaseAnalytics("savedStatus_OnDestroy","savedStatus_OnDestroy")
        super.onDestroy()
    }

    /**
     * Only acts on SDK levels above Q; on Q and lower the check in initViews alone decides whether
     * anything loads.
     */
    private fun permissions() {

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {

            if (!PermissionUtils.checkStoragePermission(this@SavedStatusActivity)) {
                mBinding.shimmerLayout.root.visibility = View.GONE
                mBinding.frameLayout.visibility = View.GONE
                mBinding.allowPermissionButton.visibility = View.VISIBLE
                mBinding.noRecordView.root.visibility = View.GONE

                // Only onPermissionSuccess is handled, so the list loads from this button only
                // after the permission is granted.
                mBinding.allowPermissionButton.setOnClickListener {
                    PermissionUtils.checkPermission(this@SavedStatusActivity, PermissionUtils.imgVidAudioPermission, object : PermissionUtils.OnPermissionListener {
                        override fun onPermissionSuccess() {
                            mBinding.allowPermissionButton.visibility = View.GONE
                            getSavedStatuses()
                        }
                    })
                }
            } else {
                // initViews runs before this method and has already started loading, so here only
                // the shimmer placeholder and the ad frame are shown.
                mBinding.allowPermissionButton.visibility = View.GONE
                mBinding.shimmerLayout.root.visibility = View.VISIBLE
                mBinding.frameLayout.visibility = View.VISIBLE
            }
        }
    }

    private fun initViews() {
        mBinding.h1Tv.text = getString(R.string.saved_status)
        mBinding.backArrowImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // With permission already held, loading starts here on any SDK level; permissions() then
        // covers only the missing-permission case above Q.
        if (PermissionUtils.checkStoragePermission(this@SavedStatusActivity)) {
            mBinding.noRecordView.noRecordImg.setImageResource(R.drawable.ic_no_file)
            getSavedStatuses()
        }
    }

    private fun getSavedStatuses() {
        // Collection runs on the main thread while flowOn moves the upstream flow to
        // Dispatchers.IO; each emission first lets loadAndShowNative show or hide the ad area.
        val load = lifecycleScope.launch {
            savedStatusVM
                .savedStatuses
                .flowOn(Dispatchers.IO)
                .catch {

                }
                .collect { result ->
                    loadAndShowNative(result)
                    if (result.isNotEmpty()) {
                        Log.d("STATUS_SAVER", "getSavedStatuses : ")
                        // Clearing and refilling keeps the same list instance, which setUpAdapter
                        // later passes to the adapter.
                        statusList.clear()
                        statusList.addAll(result)
                        mBinding.noRecordView.noRecordView.visibility = View.GONE
                        mBinding.savedStatusRecycler.visibility = View.VISIBLE
                    } else {
                        mBinding.noRecordView.noRecordView.visibility = View.VISIBLE
                        mBinding.savedStatusRecycler.visibility = View.GONE
                    }
                }
        }

        // join waits until the collecting coroutine ends, so the adapter is built from whatever
        // statusList holds after the last emission.
        lifecycleScope.launch {
            load.join()
            setUpAdapter(statusList)

        }
    }

    private fun setUpAdapter(list: List<Status>) {
        Log.d("STATUS_SAVER", "setUpAdapter: ")
        // The cast holds because the only caller passes statusList, which is an ArrayList.
        mAdapter = SavedStatusesAdapter(this@SavedStatusActivity, list as ArrayList<Status>, itemListener = itemListener)

        mBinding.savedStatusRecycler.apply {
            adapter = mAdapter
            layoutManager = GridLayoutManager(this@SavedStatusActivity, 3)
        }
    }

    /**
     * Chooses the directory by SDK level; mkdir creates only the final directory, so its parent
     * must already exist.
     */
    private fun createDir() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            if (!AppConstants.SAVED_STATUS_DIR_11.exists()) {
                AppConstants.SAVED_STATUS_DIR_11.mkdir()
            }
        } else {
            if (!AppConstants.SAVED_STATUS_DIR.exists()) {
                AppConstants.SAVED_STATUS_DIR.mkdir()
            }
        }

    }

    /**
     * Receives the adapter's item actions; the list and position arguments come from the adapter.
     */
    private val itemListener = object : SavedStatusItemListener {
        override fun onWhatsappClick(status: Status) {
            firebaseAnalytics("savedStatus_OnWhatsappClick","savedStatus_OnWhatsappClick")
            shareScreen(status)
        }

        override fun onShareClick(status: Status) {
            firebaseAnalytics("savedStatus_OnShareClick","savedStatus_OnShareClick")
            shareImage(status)
        }

        // Above Q, the removal from the list happens later in deleteSavedStatus once the system
        // reports the outcome; on Q and lower the item is removed only when File.delete returns
        // true.
        override fun onDeleteClick(status: ArrayList<Status>, position: Int) {
            firebaseAnalytics("savedStatus_OnDeleteClick","savedStatus_OnDeleteClick")
            lifecycleScope.launch {
                val job1 = async {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        deleteFileNow(status[position])
                    } else {
                        if (status[position].file?.delete() == true) {
                            status.removeAt(position)
                            mAdapter.notifyItemRemoved(position)
                        }
                        if (status.isEmpty()) {
                            mBinding.noRecordView.noRecordView.visibility = View.VISIBLE
                            mBinding.savedStatusRecycler.visibility = View.GONE
                            mBinding.shimmerLayout.root.visibility = View.GONE
                            mBinding.frameLayout.visibility = View.GONE
                        }
                    }
                }
                // deleteFileNow only launches the system request, so the result arrives after this
                // await, through deleteRequestLauncher.
                job1.await()
                // Called with the outcome of the system delete request
                deleteSavedStatus = { index: Int, res: Boolean ->
                    if (res) {
                        // Uses the position captured by this click rather than the index argument,
                        // since deleteRequestLauncher always passes 0.
                        status.removeAt(position)
                        mAdapter.notifyItemRemoved(position)
                    }
                    if (status.isEmpty()) {
                        mBinding.noRecordView.noRecordView.visibility = View.VISIBLE
                        mBinding.savedStatusRecycler.visibility = View.GONE
                        mBinding.shimmerLayout.root.visibility = View.GONE
                        mBinding.frameLayout.visibility = View.GONE
                    }
                }


            }


        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onItemClick(statuses: ArrayList<Status>, position: Int) {
            // Preview screens receive only a position, so the list they index into is published
            // here first.
            AppConstants.statuses = statuses
            firebaseAnalytics("savedStatus_OnItemClick","savedStatus_OnItemClick")
            // A status whose file no longer exists is dropped from the list instead of being
            // opened.
            if (statuses[position].file?.exists() == true) {
                if (statuses[position].isAudio) {
                    val intent = Intent(this@SavedStatusActivity, PlayAudioActivity::class.java).apply {
                        putExtra("audio_status", statuses[position])
                        putExtra("item_position", position)
                        // Also stores the position in a shared field, next to the extra.
                        AppUtils.AUDIO_POSITION = position
                        putExtra("from", "Saved")
                    }
                    startActivity(intent)
                } else if (statuses[position].isVideo) {
                    val intent = Intent(this@SavedStatusActivity, PlayVideoActivity::class.java)
                    intent.putExtra("video_uri", statuses[position].file?.path)
                    startActivity(intent)

                } else {
                    // Images get the position and the "Saved" type and read the entry from
                    // AppConstants.statuses.
                    val intent = Intent(this@SavedStatusActivity, ImageVideoPreviewActivity::class.java).apply {
                        putExtra("item_position", position)
                        putExtra("data_type", "Saved")

                    }
                    startActivity(intent)
                }

            } else {
                statuses.removeAt(position)
                mAdapter.notifyItemRemoved(position)
                if (statuses.isEmpty()) {
                    mBinding.noRecordView.noRecordView.visibility = View.VISIBLE
                    mBinding.savedStatusRecycler.visibility = View.GONE

                }
            }
        }

    }


    /**
     * Picks the MIME type from the status kind and shares a FileProvider content URI under the
     * authority "$packageName.provider"; the file must be non-null or the !! throws.
     */
    fun shareImage(status: Status) {

        val intent = Intent(Intent.ACTION_SEND)
        if (status.isVideo) {
            intent.type = "video/*"
        } else if (status.isAudio) {
            intent.type = "audio/*"
        } else {
            intent.type = "image/*"
        }
        // The read grant lets the receiving app open the content URI without storage permission of
        // its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "$packageName.provider", status.file!!))

        startActivity(Intent.createChooser(intent, "Share image"))
    }


    /**
     * Same intent as shareImage, but limited to the given package and sent without a chooser.
     */
    private fun shareOnWhatsApp(status: Status, whatsapp_pkg: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.`package` = whatsapp_pkg

        if (status.isVideo) {
            intent.type = "video/*"
        } else if (status.isAudio) {
            intent.type = "audio/*"
        } else {
            intent.type = "image/*"
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "$packageName.provider", status.file!!))
        startActivity(intent)

    }

    /**
     * Bottom sheet with two targets, each of which passes its own package name to shareOnWhatsApp
     * and then closes the sheet.
     */
    private fun shareScreen(status: Status) {
        val bottomDialog = BottomSheetDialog(this@SavedStatusActivity)

        val mBinding = SheetShareWhatsappBinding.inflate(layoutInflater)
        bottomDialog.setContentView(mBinding.root)
        bottomDialog.dismissWithAnimation
        bottomDialog.behavior.maxHeight


        mBinding.icWhatsApp.setOnClickListener {

            shareOnWhatsApp(status, "com.whatsapp")
            bottomDialog.dismiss()
        }
        mBinding.icBussinessWhatsApp.setOnClickListener {
            shareOnWhatsApp(status, "com.whatsapp.w4b")
            bottomDialog.dismiss()
        }

        bottomDialog.show()

    }


    /**
     * Registered as a field initializer so it is in place before the activity starts, as the
     * Activity Result API requires; RESULT_OK on R and later reports true, any other result
     * reports false.
     */
    private val deleteRequestLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // File was successfully deleted

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                deleteSavedStatus?.invoke(0, true)
            }
        } else {
            // Deletion was declined or failed
            deleteSavedStatus?.invoke(0, false)
        }
    }

    /**
     * Resolves the file path to a MediaStore ID, builds a content URI in the video, audio or
     * images collection that matches the status kind, and on R and later launches a system delete
     * confirmation for it.
     */
    private fun deleteFileNow(status: Status?) {
        val deletedUri: String? = status?.file?.path
        Log.d("STATUS_SAVER", "deletedUri: $deletedUri")
        // When no MediaStore row has this path, the ID comes back as 0.
        val id = getFilePathToMediaID(deletedUri)

        var imageUri: Uri
        if (status?.isVideo == true) {
            imageUri = ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external"), id)
        } else if (status?.isAudio == true) {
            imageUri = ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUri("external"), id)
        } else {
            imageUri = ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri("external"), id)
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    var intentSender: IntentSender? = null
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        intentSender = MediaStore.createDeleteRequest(contentResolver ?: return, listOf(imageUri)).intentSender
                    }
                    intentSender?.let {
                        deleteRequestLauncher.launch(IntentSenderRequest.Builder(it).build())
                    }
                } catch (e: Exception) {
                    Log.d("STATUS_SAVER", "internal exception: ${e.message}")
                    // Only a RecoverableSecurityException carries a user action; its intent goes
                    // through the same launcher, so the outcome reaches deleteSavedStatus the same
                    // way.
                    if (e is RecoverableSecurityException) {
                        val actionIntent = e.userAction?.actionIntent
                        actionIntent?.let {
                            deleteRequestLauncher.launch(IntentSenderRequest.Builder(it).build())
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.d("STATUS_SAVER", "deleteFileNow: ${e.message}")
        }
    }

    /**
     * Queries the external Files collection for rows whose DATA column equals the path and returns
     * the _ID of the last row read, or 0 when there is no match or the cursor is null; for
     * example, one matching row with _ID "57" gives 57.
     */
    private fun getFilePathToMediaID(mediaPath: String?): Long {
        var id: Long = 0
        val cr: ContentResolver = contentResolver
        val uri = MediaStore.Files.getContentUri("external")
        val selection = MediaStore.Images.Media.DATA + "=?"
        val selectionArgs = arrayOf(mediaPath)
        val projection = arrayOf(MediaStore.Images.Media._ID)
        val cursor = cr.query(uri, projection, selection, selectionArgs, null)
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // The ID is read as a string and parsed to Long; each loop pass overwrites the one
                // before.
                id = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media._ID)).toLong()
            }
            cursor.close()
        }
        return id
    }

    /**
     * Runs on every emission. The ad area is shown only when there are statuses, and the shimmer
     * acts as a placeholder until adLoaded hides it; adFailed and adValidate hide both the shimmer
     * and the frame.
     */
    private fun loadAndShowNative(statuses: List<Status>) {
        if (statuses.isNotEmpty()) {
            mBinding.shimmerLayout.root.visibility = View.VISIBLE
            mBinding.frameLayout.visibility = View.VISIBLE
            val nativeBinding = NativeAdSmallDesignBinding.inflate(this@SavedStatusActivity.layoutInflater)

            val nativeAd = NativeAdUtils(activity = this.application, screenName = "Saved Status")
            nativeAd.loadNativeAd(
                adsKey = getString(R.string.native_saved_new_statuses_l),
                remoteConfig = val_native_saved_statuses_l,
                adContainer = mBinding.frameLayout,
                nativeAdView = nativeBinding.root,
                adIcon = nativeBinding.adAppIcon,
                adHeadline = nativeBinding.adHeadline,
                adBody = nativeBinding.adBody,
                callToAction = nativeBinding.adCallToAction,
                mediaView = null,
                adSponsor = null,
                adLoaded = {
                    Log.d("STATUS_SAVER", "loadAndShowNative:adLoaded ")
                    mBinding.shimmerLayout.root.visibility = View.GONE
                },
                adFailed = {
                    Log.d("STATUS_SAVER", "loadAndShowNative:adFailed ")
                    mBinding.shimmerLayout.root.visibility = View.GONE
                    mBinding.frameLayout.visibility = View.GONE
                },
                adValidate = {
                    Log.d("STATUS_SAVER", "loadAndShowNative:adValidate ")
                    mBinding.frameLayout.visibility = View.GONE
                    mBinding.shimmerLayout.root.visibility = View.GONE
                },
                adImpression = {

                },
                adClicked = {

                },
                nativeAdType = NativeAdType.PRE_CACHE_AD
            )
        } else {
            // With no statuses, neither the ad nor its placeholder is shown.
            mBinding.shimmerLayout.root.visibility = View.GONE
            mBinding.frameLayout.visibility = View.GONE
        }
    }
}
