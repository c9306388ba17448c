/*
 * Shows the statuses kept in the edited-status folder as a three-column grid and lets the user
 * open, share or delete each one. Loading is driven from onResume: once storage permission holds,
 * the view model's editedStatuses flow is collected into statusList, and after that collection
 * finishes an adapter is built over the list. The item listener routes clicks to the audio, video
 * or image preview screens, to a share chooser, to a bottom sheet that targets one of two fixed
 * app packages, or to deletion. On API 30 and up, deletion goes through a MediaStore delete
 * request, and the item is parked in pendingDelete until deleteRequestLauncher gets the result.
 * Below API 30 the file is deleted and removed from the grid at once.
 */
package com.app.status.saver.ui.activities.statuses.editedstatus

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.app.status.saver.R
import com.app.status.saver.adapters.statuses.SavedStatusesAdapter
import com.app.status.saver.data.local.files.models.Status
import com.app.status.saver.databinding.ActivitySavedStatusBinding
import com.app.status.saver.databinding.SheetShareWhatsappBinding
import com.app.status.saver.listeners.SavedStatusItemListener
import com.app.status.saver.ui.activities.preview.ImageVideoPreviewActivity
import com.app.status.saver.ui.activities.preview.PlayAudioActivity
import com.app.status.saver.ui.activities.preview.PlayVideoActivity
import com.app.status.saver.ui.activities.statuses.savedstatus.SavedStatusVM
import com.app.status.saver.utilities.AppConstants
import com.app.status.saver.utilities.permissions.PermissionUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * The Hilt_EditedStatusActivity superclass is the one Hilt generates for this annotation. It
 * supplies the view model factory that viewModels() uses.
 */
@AndroidEntryPoint
class EditedStatusActivity : Hilt_EditedStatusActivity() {
    /**
     * Assigned in setUpAdapter, which replaces it with a new adapter on every load.
     */
    internal lateinit var mAdapter: SavedStatusesAdapter
    /**
     * Handed to each new adapter; every callback receives the adapter's list and the clicked
     * index.
     */
    private val itemListener: SavedStatusItemListener =
        object : SavedStatusItemListener {
            override fun onItemClick(
                statuses: ArrayList<Status>,
                position: Int,
            ) {
                // Stored in the shared holder before any screen starts, because the image preview
                // intent carries only the position and the "Edited" tag, not the item itself.
                AppConstants.statuses = statuses

                // A null file counts as missing, so it takes the removal branch too.
                if (statuses[position].file?.exists() == true) {
                    // Audio is checked before video, and anything that is neither opens in the
                    // image preview.
                    if (statuses[position].isAudio) {
                        val intent = Intent(this@EditedStatusActivity, PlayAudioActivity::class.java)
                        intent.putExtra("audio_status", statuses[position])
                        intent.putExtra("from", "Saved")
                        startActivity(intent)
                    } else if (statuses[position].isVideo) {
                        val intent = Intent(this@EditedStatusActivity, PlayVideoActivity::class.java)
                        intent.putExtra("video_uri", statuses[position].file?.path)
                        startActivity(intent)
                    } else {
                        val intent =
                            Intent(this@EditedStatusActivity, ImageVideoPreviewActivity::class.java)
                        intent.putExtra("item_position", position)
                        intent.putExtra("data_type", "Edited")
                        startActivity(intent)
                    }
                }else{
                    // The file no longer exists on disk, so drop it from the list
                    statuses.removeAt(position)
                    // The same index is used for removeAt and notifyItemRemoved. When the last
                    // item goes, the grid is hidden and the empty view shown.
                    mAdapter.notifyItemRemoved(position)
                    if (statuses.isEmpty()) {
                        mBinding.noRecordView.noRecordView.visibility = View.VISIBLE
                        mBinding.savedStatusRecycler.visibility = View.GONE
                    }
                }
            }

            override fun onWhatsappClick(status: Status) {
                shareScreen(status)

            }

            override fun onShareClick(status: Status) {
                shareImage(status)

            }

            override fun onDeleteClick(status: ArrayList<Status>, position: Int) {
                lifecycleScope.launch {
                    // SDK_INT > Q means API 30 (R) and up, which matches the R check inside
                    // deleteFileNow.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        // Stored before the request is launched so the launcher callback knows
                        // which list and index to remove. Deleting item 2 stores (status, 2).
                        pendingDelete = status to position
                        // deleteFileNow runs on this same main-thread scope and returns once the
                        // system prompt is launched. return@launch skips the immediate removal
                        // below.
                        async { deleteFileNow(status[position]) }.await()
                        return@launch
                    }else{
                        // The boolean from delete is not checked, and the item is removed from the
                        // grid below either way.
                        status[position].file?.delete()
                    }
                    // Below API 30 the item leaves the list right away; on API 30 and up it is
                    // removed once the system prompt is confirmed.
                    status.removeAt(position)
                    mAdapter.notifyItemRemoved(position)
                    if (status.isEmpty()) {
                        mBinding.noRecordView.noRecordView.visibility = View.VISIBLE
                        mBinding.savedStatusRecycler.visibility = View.GONE
                    }

                }
            }

        }

    /**
     * Inflated on first access, which is setContentView in onCreate. initViews retitles this
     * layout for edited statuses.
     */
    internal val mBinding: ActivitySavedStatusBinding by lazy {
        ActivitySavedStatusBinding.inflate(layoutInflater)
    }

    private val savedStatusVM: SavedStatusVM by viewModels()

    /**
     * The same instance is cleared, refilled and passed to every new adapter.
     */
    internal var statusList = ArrayList<Status>()

    /**
     * Reloads each time the activity returns to the foreground, so files added or removed
     * elsewhere show up. Without permission nothing is loaded.
     */
    override fun onResume() {
        super.onResume()
        if (PermissionUtils.checkStoragePermission(this)) {
            getEditedStatuses()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first because createDir, initViews and permissions all come after it, and the last
        // two touch the bound views.
        setContentView(mBinding.root)

        createDir()
        initViews()
        permissions()
    }

    private fun permissions() {
        // The permission button is managed only on API 30 and up. Below that, its visibility is
        // left as the layout defines it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            if (!PermissionUtils.checkStoragePermission(this)) {
                mBinding.allowPermissionButton.visibility = View.VISIBLE
                mBinding.noRecordView.root.visibility = View.GONE

                mBinding.allowPermissionButton.setOnClickListener {
                    PermissionUtils.checkPermission(this, PermissionUtils.imgVidAudioPermission, object : PermissionUtils.OnPermissionListener {
                        override fun onPermissionSuccess() {
                            mBinding.allowPermissionButton.visibility = View.GONE
                            // Loads right away on a grant instead of waiting for the next
                            // onResume.
                            getEditedStatuses()
                        }
                    })
                }
            }else{
                mBinding.allowPermissionButton.visibility = View.GONE
            }
        }
    }


    private fun initViews() {
        // Hides the shimmer and frame parts of the layout, which this screen leaves empty.
        mBinding.shimmerLayout.root.visibility = View.GONE
        mBinding.frameLayout.visibility = View.GONE
        mBinding.noRecordView.noRecordImg.setImageResource(R.drawable.ic_no_record)
        mBinding.h1Tv.text = getString(R.string.edited_status)

        mBinding.backArrowImg.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }


    internal fun getEditedStatuses() {
        // Collects on lifecycleScope while the upstream flow runs on the IO dispatcher. Errors
        // from the flow are swallowed by the empty catch.
        val editedStatusJob = lifecycleScope.launch {
            savedStatusVM.editedStatuses.flowOn(Dispatchers.IO)
                .catch {
                }
                .collect {
                    // A non-empty emission replaces statusList's contents. An empty one only
                    // switches to the empty view and leaves statusList as it was.
                    if (it.isNotEmpty()) {
                        statusList.clear()
                        statusList.addAll(it)
                        mBinding.noRecordView.noRecordView.visibility = View.GONE
                        mBinding.savedStatusRecycler.visibility = View.VISIBLE
                    } else {
                        mBinding.noRecordView.noRecordView.visibility = View.VISIBLE
                        mBinding.savedStatusRecycler.visibility = View.GONE
                    }
                }
        }

        // Build the list only once the statuses have been collected
        lifecycleScope.launch {
            // join returns once the collect ends, so the adapter shows whatever statusList held
            // after the last emission.
            editedStatusJob.join()
            setUpAdapter(statusList)
        }
    }

    internal fun setUpAdapter(statuses: List<Status>) {
        Log.d("STATUS_SAVER", "setUpAdapter: ")
        // The cast needs an ArrayList, which statusList always is. The adapter keeps that list
        // object and does not copy it.
        mAdapter = SavedStatusesAdapter(this, statuses as ArrayList<Status>, itemListener)
        mBinding.savedStatusRecycler.adapter = mAdapter
        mBinding.savedStatusRecycler.layoutManager = GridLayoutManager(this, 3)
    }


    private fun createDir() {
        // mkdir makes only the last directory level, so the parent directory must already exist.
        if (!AppConstants.SAVED_EDITED_STATUS_DIR.exists()) AppConstants.SAVED_EDITED_STATUS_DIR.mkdir()

    }

    fun shareImage(status: Status) {
        val share = Intent(Intent.ACTION_SEND)

        if (status.isVideo) {
            share.type = "video/*"

        } else {
            if (status.isAudio) {
                share.type = "audio/*"
            } else {
                share.type = "image/*"

            }
        }

        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The authority must match a FileProvider declared as "<package>.provider". The read-grant
        // flag lets the receiving app open that content URI. A null file throws here.
        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "$packageName.provider", status.file!!))
        // The chooser title "Share image" is used for every media type.
        startActivity(Intent.createChooser(share, "Share image"))
    }

    private fun shareOnWhatsApp(status: Status, whatsappId: String) {
        val share = Intent(Intent.ACTION_SEND)
        // setPackage sends the intent straight to that one app, with no chooser.
        share.setPackage(whatsappId)
        if (status.isVideo) {
            share.type = "video/*"

        } else {
            if (status.isAudio) {
                share.type = "audio/*"
            } else {
                share.type = "image/*"

            }
        }
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "$packageName.provider", status.file!!))
        startActivity(share)

    }

    /**
     * Builds a bottom sheet with two buttons, each sharing to a different package id and then
     * closing the sheet.
     */
    private fun shareScreen(status: Status) {
        val dialog = BottomSheetDialog(this)
        val binding: SheetShareWhatsappBinding =
            SheetShareWhatsappBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)


        dialog.dismissWithAnimation
        val bottomSheetBehavior = dialog.behavior
        bottomSheetBehavior.maxHeight

        binding.icWhatsApp.setOnClickListener {
            shareOnWhatsApp(status, "com.whatsapp")
            dialog.dismiss()
        }
        binding.icBussinessWhatsApp.setOnClickListener {
            shareOnWhatsApp(status, "com.whatsapp.w4b")
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Holds at most one pending request, so a second delete before the callback arrives overwrites
     * the first.
     */
    private var pendingDelete: Pair<ArrayList<Status>, Int>? = null

    /**
     * Registered as a property initializer so it exists before the activity is started, which
     * registerForActivityResult requires. The pending item is removed only when the request
     * succeeds and the file is gone.
     */
    private val deleteRequestLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        pendingDelete?.let { (list, position) ->
            if (result.resultCode == Activity.RESULT_OK && list[position].file?.exists() != true) {
                // The stored index is used as is, so it names the right item only if the list was
                // not changed while the prompt was open.
                list.removeAt(position)
                mAdapter.notifyItemRemoved(position)
                if (list.isEmpty()) {
                    mBinding.noRecordView.noRecordView.visibility = View.VISIBLE
                    mBinding.savedStatusRecycler.visibility = View.GONE
                }
            }
        }
        // Cleared after every result, including a cancel. A declined prompt therefore leaves the
        // item in the grid.
        pendingDelete = null
    }

    /**
     * Turns the status's file path into a MediaStore content URI and asks the system to delete it,
     * sending any prompt's result to deleteRequestLauncher. Below API R it only does the lookup.
     */
    internal fun deleteFileNow(status: Status?) {
        val deletedUri = status?.file?.path
        Log.d("STATUS_SAVER", "deletedUri: $deletedUri")

        // A path with no MediaStore row yields id 0, so the URI ends in /0.
        val mediaId = getFilePathToMediaID(deletedUri)
        // Video is checked before audio. A null status, or one that is neither, uses the images
        // collection.
        val uri: Uri = if (status != null && status.isVideo) {
            ContentUris.withAppendedId(
                MediaStore.Video.Media.getContentUri("external"),
                mediaId
            )
        } else if (status != null && status.isAudio) {
            ContentUris.withAppendedId(
                MediaStore.Audio.Media.getContentUri("external"),
                mediaId
            )
        } else {
            ContentUris.withAppendedId(
                MediaStore.Images.Media.getContentUri("external"),
                mediaId
            )
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                var recoverableSecurityException: RecoverableSecurityException? = null
                try {
                    val intentSender = when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                            // createDeleteRequest returns a PendingIntent whose system prompt asks
                            // the user to confirm deleting the listed URIs. If contentResolver
                            // were null, the method returns without launching anything.
                            MediaStore.createDeleteRequest(
                                contentResolver ?: return, listOf(uri)
                            ).intentSender
                        }
                        else -> null
                    }
                    intentSender?.let { sender ->
                        deleteRequestLauncher.launch(
                            IntentSenderRequest.Builder(sender).build()

                        )
                    }
                } catch (e: Exception) {
                    Log.d("STATUS_SAVER", "internal exception: " + e.message)
                    when {

                        // Only a RecoverableSecurityException leads to a second attempt; any other
                        // exception is just logged.
                        e is RecoverableSecurityException -> {
                            recoverableSecurityException = e
                        }
                    }
                    recoverableSecurityException?.let { recoverableSecurityException ->
                        recoverableSecurityException.userAction?.actionIntent?.let {
                            // The user action asks the user for access. Its result also arrives in
                            // deleteRequestLauncher, which removes the item only if the file is
                            // then gone.
                            deleteRequestLauncher.launch(
                                IntentSenderRequest.Builder(it).build()
                            )
                        }
                    }


                }
            }

        } catch (e: Exception) {
            // Any failure outside the inner handler is logged and swallowed, and pendingDelete
            // stays as it was.
            Log.d("STATUS_SAVER", "deleteFileNow: ${e.message}")
        }
    }

    /**
     * Looks up the MediaStore Files row whose DATA column equals the given path and returns its
     * _ID. It returns 0 when the cursor is null or no row matches.
     */
    private fun getFilePathToMediaID(filePath: String?): Long {

        val contentResolver: ContentResolver = contentResolver
        val cursor: Cursor? = contentResolver.query(
            MediaStore.Files.getContentUri("external"),
            arrayOf(MediaStore.Files.FileColumns._ID),
            MediaStore.Files.FileColumns.DATA + "=?",
            arrayOf(filePath),
            null
        )
        var id = 0L
        if (cursor != null) {
            // Every matching row overwrites id, so with duplicate rows the last one read wins.
            while (cursor.moveToNext()) {
                val idIndex: Int = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)
                // The id is read as a string and parsed to Long, so the query must return numeric
                // ids.
                id = cursor.getString(idIndex).toLong()
            }
            cursor.close()
        }
        return id
    }

}
