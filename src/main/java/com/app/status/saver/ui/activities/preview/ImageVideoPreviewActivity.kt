/*
 * Shows the shared list of statuses in a swipeable pager, starting at the position passed in the
 * intent, with buttons to share, edit, save or delete the visible item. onCreate registers the
 * back handler, sets the layout and calls initViews, which reads the extras, builds a DataSource
 * from preferences, attaches the adapter and moves the pager. A page callback keeps status and
 * currentPosition in step with the visible page, and the share, edit and save/delete handlers read
 * those fields. Above Android Q, unsaved items are reached through their document file and URI,
 * and at Q or below through a plain File. An item counts as saved when a file with the same name
 * exists in AppConstants.SAVED_STATUS_DIR.
 */
package com.app.status.saver.ui.activities.preview

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.app.status.saver.R
import com.app.status.saver.adapters.statuses.StatusViewerAdapter
import com.app.status.saver.advert.canShowInAppReview
import com.app.status.saver.advert.downloadLoadAndShow
import com.app.status.saver.advert.firebaseAnalytics
import com.app.status.saver.advert.inAppReview
import com.app.status.saver.advert.refreshIcon
import com.app.status.saver.data.local.files.models.Status
import com.app.status.saver.databinding.ActivityImageVideoPreviewBinding
import com.app.status.saver.databinding.SheetShareWhatsappBinding
import com.app.status.saver.enums.DataSourceType
import com.app.status.saver.enums.StatusType
import com.app.status.saver.listeners.StatusItemPreviewListener
import com.app.status.saver.models.DataSource
import com.app.status.saver.ui.activities.statuses.edit.ImageEditActivity
import com.app.status.saver.ui.activities.statuses.newstatus.NewWhatsStatusActivityViewModel
import com.app.status.saver.utilities.AppConstants
import com.app.status.saver.utilities.DownloadFileUtil
import com.app.status.saver.utilities.FileUtils
import com.app.status.saver.utilities.PrefsUtils
import com.app.status.saver.utilities.deleteSavedStatusFromPreview
import com.app.status.saver.utilities.eventbus.AppEventBus
import com.app.status.saver.utilities.toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.apache.commons.io.IOUtils

@AndroidEntryPoint
class ImageVideoPreviewActivity : Hilt_ImageVideoPreviewActivity() {
    /**
     * Inflated lazily on first access, which happens in setContentView during onCreate, so the
     * views exist before initViews touches them.
     */
    internal val mBinding by lazy { ActivityImageVideoPreviewBinding.inflate(layoutInflater) }
    private val mediaVM: MediaPreviewViewModel by viewModels()

    /**
     * Left unassigned when the stored preference matches none of the four codes in setData.
     */
    private lateinit var dataSource: DataSource
    private lateinit var mStatusAdapter: StatusViewerAdapter
    internal val statusViewModel: NewWhatsStatusActivityViewModel by viewModels()

    /**
     * Holds the data_type extra, such as "Saved", "Edited", "Images", "Recent" or "Videos", and
     * decides whether the delete button removes a saved file or toggles save and delete.
     */
    private var callingLocation = ""
    /**
     * Assigned the same list object that AppConstants.statuses holds, so the pager shows whatever
     * that list contains when the screen opens.
     */
    private var statusList = ArrayList<Status>()
    /**
     * Index of the page on screen; it is passed to the refresh and delete callbacks so other
     * screens can update the matching row.
     */
    var currentPosition = 0
    /**
     * The status on the visible page; null until setUpPager runs, and the click handlers do
     * nothing while it is null.
     */
    var status: Status? = null

    @Inject
    lateinit var eventBus: AppEventBus

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is registered before the content is set, so both the system back gesture
        // and the back arrow reach handleOnBackPressed.
        onBackPressedDispatcher.addCallback(backPressCallbacks)
        setContentView(mBinding.root)

        firebaseAnalytics("ImageVideoPreview_onCreate", "ImageVideoPreview_ -> onCreate")

        initViews()
    }

    override fun onDestroy() {
        firebaseAnalytics("ImageVideoPreview_onDestroy", "ImageVideoPreview_ -> onDestroy")

        super.onDestroy()
    }

    private fun initViews() {
        // Null when the extra or the intent is missing; setUpPager reads this value as the start
        // index.
        val mPosition = intent?.extras?.getInt("item_position")
        callingLocation = intent?.extras?.getString("data_type") ?: ""
        statusList = AppConstants.statuses

        setData(mPosition)
        setListeners(callingLocation)
    }

    private fun setData(mPosition: Int?) {
        val mDataType = intent?.extras?.getString("data_type")
        // Stored source code: S/B = simple/business WhatsApp, R/S = recent/seven days
        when (PrefsUtils.getString(this, "data_source")) {
            "SR" -> {
                dataSource = DataSource(DataSourceType.SIMPLE_WHATSAPP, StatusType.RECENT)
            }

            "SS" -> {
                dataSource = DataSource(DataSourceType.SIMPLE_WHATSAPP, StatusType.SEVEN_DAYS)
            }

            "BR" -> {
                dataSource = DataSource(DataSourceType.BUSINESS_WHATSAPP, StatusType.RECENT)
            }

            "BS" -> {
                dataSource = DataSource(DataSourceType.BUSINESS_WHATSAPP, StatusType.SEVEN_DAYS)
            }
        }
        // The data_type extra picks which mediaVM loader runs; the adapter below is still built
        // from statusList whatever the type.
        when (mDataType) {
            "Images" -> {
                mediaVM.getImageStatuses(this, dataSource.whatsAppType, dataSource.statusType)
            }

            "Recent" -> mediaVM.getRecentStatuses(this, dataSource.whatsAppType,dataSource.statusType)
            "Videos" -> mediaVM.getVideoStatuses(this, dataSource.whatsAppType, dataSource.statusType)
            "Saved" -> mediaVM.getSavedStatuses()
            "Edited" -> mediaVM.getEditedStatuses()
        }
        setUpAdapter(statusList, mPosition)
        // For "Saved" and "Edited" the icon keeps its layout default, because checkStatusExist
        // only sets it for the other types.
        mBinding.deleteDownloadImg.isVisible = true
    }

    /**
     * Example: opening at item 3 of a ten-item list sets currentPosition and status to item 3 and
     * jumps there without a scroll animation.
     */
    private fun setUpPager(statuses: List<Status>, position: Int?) {
        position?.let { currentPosition = it }
        status = statuses[position!!]

        mBinding.statusViewerPager.setCurrentItem(position, false)
        // Keeps one page on each side of the visible page built, so neighbours are ready when the
        // user swipes.
        mBinding.statusViewerPager.offscreenPageLimit = 1
        // Sets the save/delete icon for the first page from the saved folder, while later pages
        // take it from isDownloaded in onPageSelected.
        checkStatusExist(statuses, position)
        // Videos cannot be edited, so the edit button is shown only for images.
        if (status?.isVideo == true) mBinding.editImg.isVisible = false else mBinding.editImg.isVisible = true

        mBinding.statusViewerPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Updates the fields the click handlers read, so every action applies to the page
                // now on screen.
                status = statuses[position]
                currentPosition = position
                if (status?.isDownloaded == true) mBinding.deleteDownloadImg.setImageResource(R.drawable.ic_delete) else mBinding.deleteDownloadImg.setImageResource(R.drawable.ic_download_status_viewver)
                if (status?.isVideo == true) mBinding.editImg.isVisible = false else mBinding.editImg.isVisible = true
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
    }

    /**
     * Created with the enabled flag set, so it always handles back presses; it logs the event and
     * closes the screen.
     */
    private val backPressCallbacks = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            firebaseAnalytics("ImageVideoPreview_handleOnBackPressed", "ImageVideoPreview_handleOnBackPressed -> Clicked")
            finish()
        }

    }

    private fun setListeners(dataType: String) {

        mBinding.backArrowImg.setOnClickListener {
            // Routed through the dispatcher rather than finish(), so the arrow and the system back
            // gesture run the same handler.
            onBackPressedDispatcher.onBackPressed()
        }

        mBinding.whatsImg.setOnClickListener {
            status?.let { it1 -> shareScreen(it1) }
        }
        mBinding.shareImg.setOnClickListener {
            status?.let { it1 -> shareImage(it1) }
        }

        mBinding.editImg.setOnClickListener {
            // The editor takes a URI string: a file URI for saved items, and for the rest a
            // document URI above Q or a file URI at Q and below.
            val intent = Intent(applicationContext, ImageEditActivity::class.java)
            if (status?.isSaved == true)
                intent.putExtra("imageEditPath", Uri.fromFile(status?.file).toString())
            else {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) intent.putExtra("imageEditPath", status?.docFile?.uri.toString()) else intent.putExtra("imageEditPath", Uri.fromFile(status?.file).toString())
            }
            startActivity(intent)
        }

        mBinding.deleteDownloadImg.setOnClickListener {
            firebaseAnalytics("ImageVideoPreview_deleteDownloadImg", "ImageVideoPreview_deleteDownloadImg -> Clicked")

            // Saved and edited items exist only as local files, so this branch deletes the file,
            // tells the list through deleteSavedStatusFromPreview and closes the screen.
            if (dataType == "Saved" || dataType == "Edited") {
                status?.file?.delete()
                deleteSavedStatusFromPreview?.invoke(currentPosition)
                finish()
            } else {
                if (status != null) {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        // Above Q the saved copy is found by the document file's name; if that
                        // name already exists in the saved folder, the tap deletes it, and if not,
                        // it saves a copy.
                        val destFile = File(AppConstants.SAVED_STATUS_DIR.path + File.separator + status?.docFile?.name)
                        if (destFile.exists()) {
                            destFile.delete()
                            mBinding.deleteDownloadImg.setImageResource(R.drawable.ic_download_status_viewver)
                            // The third argument is true after a delete and false after a save, as
                            // the matching setItemSaveOrDelete calls also show.
                            refreshIcon?.invoke(currentPosition, dataType, true)
                            Toast.makeText(this, getString(R.string.status_deleted), Toast.LENGTH_SHORT).show()
                            statusViewModel.setItemSaveOrDelete(true)
                            lifecycleScope.launch {

                            }
                        } else {
                            lifecycleScope.launch {
                                // Waits for the copy before changing the icon, so the UI reports a
                                // save only after FileUtils.copyFile has returned.
                                async { FileUtils.copyFile(status, this@ImageVideoPreviewActivity) }.await()
                                refreshIcon?.invoke(currentPosition, dataType, false)
                                mBinding.deleteDownloadImg.setImageResource(R.drawable.ic_delete)
                                toast(this@ImageVideoPreviewActivity, getString(R.string.status_saved))
                                canShowInAppReview { this@ImageVideoPreviewActivity.inAppReview() }
                                this@ImageVideoPreviewActivity.downloadLoadAndShow()
                                statusViewModel.setItemSaveOrDelete(false)
                            }
                        }
                    } else {
                        // At Q and below the saved copy is matched by the plain file's name, and
                        // saving goes through DownloadFileUtil instead of FileUtils.
                        val destFile = File(AppConstants.SAVED_STATUS_DIR.path + File.separator + status?.file?.name)
                        if (destFile.exists()) {
                            destFile.delete()
                            mBinding.deleteDownloadImg.setImageResource(R.drawable.ic_download_status_viewver)
                            refreshIcon?.invoke(currentPosition, dataType, true)
                            toast(this, getString(R.string.status_deleted))
                            statusViewModel.setItemSaveOrDelete(true)
                        } else {
                            lifecycleScope.launch {
                                async { status?.let { DownloadFileUtil.downloadFile(this@ImageVideoPreviewActivity, it) } }.await()
                                refreshIcon?.invoke(currentPosition, dataType, false)
                                mBinding.deleteDownloadImg.setImageResource(R.drawable.ic_delete)
                                toast(this@ImageVideoPreviewActivity, getString(R.string.status_saved))
                                canShowInAppReview { this@ImageVideoPreviewActivity.inAppReview() }
                                this@ImageVideoPreviewActivity.downloadLoadAndShow()
                                statusViewModel.setItemSaveOrDelete(false)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setUpAdapter(statuses: List<Status>, position: Int?) {
        // The cast requires the caller to pass an ArrayList; any other List type throws
        // ClassCastException here.
        mStatusAdapter = StatusViewerAdapter(this, statuses as ArrayList<Status>, itemListener)
        mBinding.statusViewerPager.adapter = mStatusAdapter

        setUpPager(statuses, position)

    }

    private fun checkStatusExist(statuses: List<Status>, position: Int?) {
        // Saved and edited views skip this check because their icon is not a save or delete
        // toggle.
        if (callingLocation != "Saved" && callingLocation != "Edited") {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                val destFile = File(AppConstants.SAVED_STATUS_DIR.path + File.separator + statuses[position!!].docFile?.name)
                if (destFile.exists()) {
                    mBinding.deleteDownloadImg.setImageResource(R.drawable.ic_delete)
                } else {
                    mBinding.deleteDownloadImg.setImageResource(R.drawable.ic_download_status_viewver)
                }
            } else {
                val destFile = File(AppConstants.SAVED_STATUS_DIR.path + File.separator + statuses[position!!].file?.name)
                if (destFile.exists()) {
                    mBinding.deleteDownloadImg.setImageResource(R.drawable.ic_delete)
                } else {
                    mBinding.deleteDownloadImg.setImageResource(R.drawable.ic_download_status_viewver)
                }
            }
        }
    }

    /**
     * Only videos react to a tap, by opening PlayVideoActivity with a file path; taps on images do
     * nothing here.
     */
    private val itemListener = object : StatusItemPreviewListener {
        override fun onItemPreview(statuses: Status) {
            firebaseAnalytics("ImageVideoPreview_onItemPreview", "ImageVideoPreview_onItemPreview -> Clicked")

            // Saved state is read from the activity's current status, while the video check below
            // uses the tapped item passed in.
            val isSavedItem = status?.isSaved == true

            if (!isSavedItem) {
                if (statuses.isVideo) {
                    // Unsaved items may have only a document URI, so they are copied to a local
                    // file first to get a path the player can open.
                    val file = status?.let { generateTemporaryFile(it) }
                    val intent = Intent(this@ImageVideoPreviewActivity, PlayVideoActivity::class.java)
                    intent.putExtra("video_uri", file?.path)
                    startActivity(intent)
                }
            } else {
                if (statuses.isVideo) {
                    val intent = Intent(this@ImageVideoPreviewActivity, PlayVideoActivity::class.java)
                    intent.putExtra("video_uri", status?.file?.path)
                    startActivity(intent)
                }
            }

        }
    }

    private fun shareImage(status: Status) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        // Wildcard MIME types let any app that accepts images or videos appear in the chooser.
        if (status.isVideo) shareIntent.type = "video/*" else shareIntent.type = "image/*"

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            // Saved files and all files at Q and below are shared through FileProvider with the
            // "<package>.provider" authority; unsaved items above Q pass their document URI
            // directly.
            if (status.isSaved) shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "$packageName.provider", status.file!!)) else shareIntent.putExtra(Intent.EXTRA_STREAM, status.docFile?.uri)
        } else {
            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "$packageName.provider", status.file!!))
        }
        // Grants the receiving app read access to the content URI for this share.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Shows a toast instead of starting the share when no installed app can take the intent.
        if (shareIntent.resolveActivity(this.packageManager) != null) {
            startActivity(shareIntent)
        } else {
            Toast.makeText(this, getString(R.string.no_client_found), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The packageName parameter shadows the activity's own property, which is why the FileProvider
     * authority below uses this.packageName.
     */
    private fun shareOnWhatsApp(status: Status, packageName: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        // Sends the intent only to the given package, so no chooser is shown; shareScreen passes
        // one of two messaging app package names.
        shareIntent.setPackage(packageName)
        if (status.isVideo) shareIntent.type = "video/*" else shareIntent.type = "image/*"
        Log.d("STATUS_SAVER", "shareOnWhatsApp:${status.docFile?.uri} ")
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            if (status.isSaved) shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "${this.packageName}.provider", status.file!!)) else shareIntent.putExtra(Intent.EXTRA_STREAM, status.docFile?.uri)
        } else {
            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "${this.packageName}.provider", status.file!!))
        }
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (shareIntent.resolveActivity(this.packageManager) != null) {
            startActivity(shareIntent)

        } else {
            Toast.makeText(this, getString(R.string.no_client_found), Toast.LENGTH_SHORT).show()

        }
    }

    /**
     * Deletes the named file from the saved folder; the icon change and toast happen only if the
     * file existed.
     */
    private fun deleteSavedFile(fileName: String) {
        val dest = File(AppConstants.SAVED_STATUS_DIR.path + File.separator + fileName)
        Log.d("STATUS_SAVER", "deleteSavedFile: ${dest.path}")
        if (dest.exists()) {
            dest.delete()
            mBinding.deleteDownloadImg.setImageResource(R.drawable.ic_download_status_viewver)
            Toast.makeText(this, getString(R.string.status_deleted), Toast.LENGTH_SHORT).show()
        }
    }

    // Copies the status into app storage so the video player can open it by path
    private fun generateTemporaryFile(status: Status): File {
        // The folder sits in internal app storage under filesDir and is created on first use.
        val file = File(filesDir.toString() + File.separator + "temp_files")
        if (!file.exists()) {
            file.mkdir()
        }
        // Only the extension is kept: "clip.mp4" gives "mp4", a name without a dot is kept whole,
        // and a null name becomes the text "null".
        val name = (if (status.isSaved) {
            status.file?.name

        } else {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                status.docFile?.name
            } else {
                status.file?.name
            }
        })?.substringAfterLast(".").toString()

        // Example: an mp4 becomes temp_files/_file.mp4; later calls with the same extension open
        // the same path, and FileOutputStream truncates the earlier copy.
        val formatedFile = File(file, "_file.$name")

        var inputStream: InputStream? = null

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            // Above Q the bytes come through the content resolver from the document URI; at Q and
            // below they come straight from the file.
            inputStream = this.contentResolver.openInputStream(status.docFile!!.uri)
        } else {
            inputStream = status.file?.let { FileInputStream(it) }
        }
        val outputStream = FileOutputStream(formatedFile)
        IOUtils.copy(inputStream, outputStream)

        inputStream?.close()
        outputStream.close()
        return formatedFile
    }

    fun deleteTempFile() {
        // Looks in the temp_files folder inside the public Downloads directory and deletes each
        // file it contains, leaving the folder itself.
        val folder = File(Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + "temp_files")
        if (folder.exists()) {
            val tempFiles = folder.listFiles()
            for (file in tempFiles!!)
                file.delete()
            Log.d("STATUS_SAVER", "deleteTempFile: ")
        }
    }

    /**
     * Shows a bottom sheet with two buttons; each shares the status to one fixed package and then
     * dismisses the sheet.
     */
    private fun shareScreen(status: Status) {
        val sheetBinding = SheetShareWhatsappBinding.inflate(this.layoutInflater)
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(sheetBinding.root)
        sheetBinding.icWhatsApp.setOnClickListener {
            shareOnWhatsApp(status, "com.whatsapp")
            dialog.dismiss()
        }
        sheetBinding.icBussinessWhatsApp.setOnClickListener {
            shareOnWhatsApp(status, "com.whatsapp.w4b")
            dialog.dismiss()
        }
        dialog.behavior.maxHeight
        dialog.dismissWithAnimation
        dialog.show()
    }

}
