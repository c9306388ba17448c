/*
 * Plays one audio status in a preview screen and lets the user pause, seek, step through a list,
 * save or delete a copy, and share it. initView reads the "from" extra to choose the source: a
 * single serialized Status for saved items, or the shared AppUtils.AUDIO_STATUS_LIST at
 * AppUtils.AUDIO_POSITION otherwise. It then calls playAudio, which replaces the one MediaPlayer
 * held in mp; once that player is prepared, setPlayerListeners binds the seek bar and buttons to
 * it. The seek bar counts whole seconds and is refreshed by a Runnable that reposts itself on a
 * main-thread Handler every 1000 ms. stopPlayer, called from onDestroy, releases the player and
 * removes that Runnable.
 */
package com.app.status.saver.ui.activities.preview

import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.app.status.saver.R
import com.app.status.saver.advert.canShowInAppReview
import com.app.status.saver.advert.downloadLoadAndShow
import com.app.status.saver.advert.inAppReview
import com.app.status.saver.advert.val_native_audio_play_l
import com.app.status.saver.data.local.files.models.Status
import com.app.status.saver.databinding.ActivityPlayAudioBinding
import com.app.status.saver.databinding.NativeAdSmallDesignBinding
import com.app.status.saver.databinding.SheetShareWhatsappBinding
import com.app.status.saver.utilities.AppConstants
import com.app.status.saver.utilities.AppUtils
import com.app.status.saver.utilities.MusicPlayerHelper
import com.app.status.saver.utilities.deleteSavedStatusFromPreview
import com.app.status.saver.utilities.toast
import com.example.adssdk.native_ad.NativeAdType
import com.example.adssdk.native_ad.NativeAdUtils
import com.example.adssdk.open_app_ad.OpenAppAdState
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PlayAudioActivity : Hilt_PlayAudioActivity() {
    /**
     * The status now on screen; next and previous replace it, so delete, download and share always
     * act on the current track.
     */
    lateinit var mStatus: Status
    private val mBinding by lazy { ActivityPlayAudioBinding.inflate(layoutInflater) }
    /**
     * The single player. It is null before the first playAudio and after stopPlayer, and each
     * track change builds a new instance instead of reusing the old one.
     */
    var mp: MediaPlayer? = null
    /**
     * Index of the current track in statusList. In the "Saved" case statusList stays empty, so
     * next and previous undo their change and the index is only handed to
     * deleteSavedStatusFromPreview.
     */
    private var pointer = 0
    /**
     * Main-looper handler that runs the seek-bar runnable; its callbacks are removed whenever the
     * player is released.
     */
    val mediaHandler = Handler(Looper.getMainLooper())
    private val seekForwardTime = 1
    private var statusList: ArrayList<Status> = arrayListOf()
    /**
     * Every branch compares this against "Saved"; any other value, including "null" from a missing
     * extra, takes the list path.
     */
    private var from:String =""
    /**
     * Assigned only after a player is prepared, so each removal first checks isInitialized.
     */
    private lateinit var runnable: Runnable
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        initView()
        loadAndShowNative()

    }


    /**
     * Releases the player and turns the open-app ad back on as the screen goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopPlayer()
        OpenAppAdState().enabled("audio activity destroyed")
    }

    /**
     * Does nothing when mp is already null, so repeated calls are harmless. The runnable is
     * removed so no later tick reads a released player.
     */
    private fun stopPlayer() {
        if (mp != null) {
            if (mp?.isPlaying == true) mp?.stop()
            mp?.release()
            mp = null
            if (::runnable.isInitialized) mediaHandler.removeCallbacks(runnable)
        }
    }

    /**
     * Playback is paused and the icon set to play; onResume does not restart it, so the user must
     * tap play.
     */
    override fun onPause() {
        super.onPause()
        if (mp != null && mp?.isPlaying == true) {
            mp?.pause()
            mBinding.playImg.setImageResource(R.drawable.ic_play_audio)
        }
    }

    /**
     * The open-app ad stays off only if audio is still playing when the screen resumes; otherwise
     * it is turned on.
     */
    override fun onResume() {
        super.onResume()
        if (mp != null && mp?.isPlaying == true) {
            OpenAppAdState().disabled("disabled during audio play")
        }else{
            OpenAppAdState().enabled("enabled during audio play")
        }
    }

    private fun initView() {
        // toString() on a missing extra gives the text "null", which routes to the list branch.
        from = intent?.extras?.getString("from").toString()
        if (from == "Saved") {
            // A saved item arrives as one serialized Status and always shows the delete icon.
            mStatus = intent?.getSerializableExtra("audio_status") as Status
            mBinding.deleteDownloadImg.setImageResource(R.drawable.ic_delete)
            pointer = AppUtils.AUDIO_POSITION
        } else {
            statusList = AppUtils.AUDIO_STATUS_LIST
            // Non-saved items are read from the shared list at the shared position, and the icon
            // reflects whether that status is already downloaded.
            mStatus = statusList[AppUtils.AUDIO_POSITION]
            pointer = AppUtils.AUDIO_POSITION
            if (mStatus.isDownloaded) {
                mBinding.deleteDownloadImg.setImageResource(R.drawable.ic_delete)
            } else {
                mBinding.deleteDownloadImg.setImageResource(R.drawable.ic_download_status_viewver)
            }
        }
        mBinding.backArrowImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        mBinding.deleteDownloadImg.setOnClickListener {

            // For saved items the button deletes the file, reports the index through the shared
            // callback and closes the screen.
            if (from == "Saved") {
                mStatus.file?.delete()
                deleteSavedStatusFromPreview?.invoke(pointer)
                finish()
                return@setOnClickListener
            }
            // Above Q the copy's name comes from the document file, otherwise from the plain file.
            // An existing copy in SAVED_STATUS_DIR is deleted; otherwise the status is downloaded,
            // so the button toggles.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                val saveFile =
                    File(AppConstants.SAVED_STATUS_DIR.path + File.separator + mStatus.docFile?.name)
                if (saveFile.exists()) {
                    saveFile.delete()
                    mBinding.deleteDownloadImg.setImageResource(R.drawable.ic_download_status_viewver)
                    toast(getString(R.string.status_deleted))
                } else {
                    onDownloadClick(mStatus)
                }
            } else {

                val saveFile =
                    File(AppConstants.SAVED_STATUS_DIR.path + File.separator + mStatus.file?.name)
                if (saveFile.exists()) {
                    saveFile.delete()
                    mBinding.deleteDownloadImg.setImageResource(R.drawable.ic_download_status_viewver)
                    toast(getString(R.string.status_deleted))
                } else {
                    onDownloadClick(mStatus)
                }
            }
        }

        playAudio(mStatus, from)
        mBinding.titleTv.text = getString(R.string.audio_status)
    }


    /**
     * Releases any earlier player, then sets the data source and prepares asynchronously.
     * Playback, listeners and the seek-bar runnable are set up only in the prepared callback.
     */
    private fun playAudio(status: Status, from:String) {
        try {
            // The current track is stopped if playing and released, and its seek-bar runnable
            // removed, before a fresh player takes its place.
            if (mp != null) {
                if (mp?.isPlaying == true) mp?.stop()
                mp?.reset()
                mp?.release()
                if (::runnable.isInitialized) mediaHandler.removeCallbacks(runnable)

            }
            // Created before the coroutine so mp is never null while the source is being set.
            mp = MediaPlayer()
            lifecycleScope.launch(Dispatchers.Main) {
                // The async block runs on the main dispatcher. It yields false when setDataSource
                // throws, and the await below then ends the launch without preparing.
                val sourceDef =
                    async {
                        try {
                            if (from == "Saved") {
                                mp?.setDataSource(status.file?.path)
                            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                                status.docFile?.uri?.let { mp?.setDataSource(this@PlayAudioActivity, it) }
                            } else {
                                mp?.setDataSource(status.file?.path)
                            }
                            true
                        } catch (e: Exception) {
                            Log.e("STATUS_SAVER", "Error setting data source", e)
                            false
                        }
                    }
                if (!sourceDef.await()) return@launch

                mp?.apply {
                    // Listeners are set straight after prepareAsync; the prepared event is
                    // delivered later through the looper, so it still reaches them.
                    prepareAsync()

                    setOnPreparedListener { mediaPlayer ->
                        Log.d("STATUS_SAVER", "prepared: ${mediaPlayer.isPlaying}")
                        mBinding.playImg.setImageResource(R.drawable.ic_pause)
                        // The seek bar works in seconds: a 95,400 ms track gives a max of 95.
                        mBinding.seekBar.max = mediaPlayer.duration / 1000
                        mediaPlayer.start()
                        // Rebinding on every prepare points all buttons at the newly created
                        // player.
                        setPlayerListeners(mediaPlayer)
                        // This callback already runs on the UI thread, so runOnUiThread runs the
                        // block at once and runnable is assigned before the post below.
                        runOnUiThread {
                            // Keeps the seek bar in step with playback.
                            runnable = object : Runnable {
                                override fun run() {
                                    // Progress is the position in whole seconds, for example
                                    // 42,750 ms shows as 42, and the runnable reposts itself every
                                    // second.
                                    mBinding.seekBar.progress = mediaPlayer.currentPosition / 1000
                                    mediaHandler.postDelayed(this, 1000)
                                }
                            }
                        }
                        mediaHandler.post(runnable)
                    }

                    setOnErrorListener { _, what, extra ->
                        Log.e("STATUS_SAVER", "MediaPlayer error: what=$what, extra=$extra")
                        // Returning true marks the error as handled, so the completion listener is
                        // not called for it.
                        true
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("STATUS_SAVER", "Error setting data source", e)
        }
    }


    /**
     * Every listener captures the parameter player rather than the field, so it is called again
     * for each new track.
     */
    private fun setPlayerListeners(mp: MediaPlayer) {
        mBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Only drags made by the user seek; they convert seconds to milliseconds, so
                    // 30 becomes seekTo(30000). Updates from the runnable are ignored.
                    mp.seekTo(progress * 1000)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        // At the end of a track the player rewinds to zero and shows the play icon, so the next
        // tap starts again from the beginning.
        mp.setOnCompletionListener {
            mp.seekTo(0)
            mBinding.playImg.setImageResource(R.drawable.ic_play_audio)
        }

        mBinding.playImg.setOnClickListener {
            if (mp.isPlaying) {
                mp.pause()
                mBinding.playImg.setImageResource(R.drawable.ic_play_audio)
            } else {
                mBinding.playImg.setImageResource(R.drawable.ic_pause)
                mp.start()
            }

        }

        mBinding.nextImg.setOnClickListener {
            // The index moves first and is checked afterwards. With five items at index 4, it
            // becomes 5, fails the check and returns to 4.
            pointer++
            if (pointer <= statusList.size - 1) {
                val status = statusList[pointer]
                mStatus = status
                mBinding.deleteDownloadImg.setImageResource(if (status.isDownloaded) R.drawable.ic_delete else R.drawable.ic_download_status_viewver)
                playAudio(status, from)
            } else {
                pointer--
            }
            Log.d("STATUS_SAVER", "setPlayerListeners: $pointer")
        }
        mBinding.prevImg.setOnClickListener {
            // At index 0 the index becomes -1, fails the check and returns to 0, so the first
            // track keeps playing.
            pointer--
            if (pointer >= 0 && pointer <= statusList.size - 1) {
                val status = statusList[pointer]
                mStatus = status
                mBinding.deleteDownloadImg.setImageResource(if (status.isDownloaded) R.drawable.ic_delete else R.drawable.ic_download_status_viewver)
                playAudio(status, from)
            } else {
                pointer++
            }

            Log.d("STATUS_SAVER", "setPlayerListeners: $pointer")
        }

        mBinding.shareImg.setOnClickListener {
            shareImage(mStatus)
        }

        mBinding.whatsImg.setOnClickListener {
            shareScreen(mStatus)
        }


    }

    /**
     * Sends the audio to any app. Saved items and items at Q or below use a FileProvider URI with
     * authority "<package>.provider"; above Q the document URI is passed as it is.
     */
    private fun shareImage(status: Status) {

        val share = Intent(Intent.ACTION_SEND)
        share.type = "audio/*"
        if (from == "Saved") {
            share.putExtra(
                Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "$packageName.provider", status.file!!)
            )
        } else {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                share.putExtra(Intent.EXTRA_STREAM, status.docFile?.uri)
            } else {

                share.putExtra(
                    Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "$packageName.provider", status.file!!)
                )
            }
        }

        // Lets the receiving app read the content URI.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Starting the intent only when some activity resolves it avoids an
        // ActivityNotFoundException; otherwise a toast is shown.
        if (share.resolveActivity(packageManager) != null) {
            startActivity(share)
        } else {

            Toast.makeText(
                this,
                getString(R.string.no_client_found),
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    /**
     * Same URI choice as shareImage, but setPackage limits the intent to the package id passed in.
     */
    private fun shareOnWhatsApp(status: Status, whatsappId: String) {

        val share = Intent(Intent.ACTION_SEND)
        share.setPackage(whatsappId)
        share.type = "audio/*"
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (from == "Saved") {
            share.putExtra(
                Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "$packageName.provider", status.file!!)
            )

        } else {

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                share.putExtra(Intent.EXTRA_STREAM, status.docFile?.uri)
            } else {

                share.putExtra(
                    Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "$packageName.provider", status.file!!)
                )
            }
        }


        if (share.resolveActivity(packageManager) != null) {
            startActivity(share)
        } else {

            Toast.makeText(
                this,
                getString(R.string.no_client_found),
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    /**
     * Shows a bottom sheet with two targets; each passes its package id to shareOnWhatsApp and
     * closes the sheet.
     */
    private fun shareScreen(item: Status) {
        val bottomSheetDialog = BottomSheetDialog(this);
        val view = SheetShareWhatsappBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(view.root)
        bottomSheetDialog.dismissWithAnimation
        bottomSheetDialog.behavior.maxHeight


        view.icWhatsApp.setOnClickListener {
            shareOnWhatsApp(item, "com.whatsapp")
            bottomSheetDialog.dismiss()
        }

        view.icBussinessWhatsApp.setOnClickListener {
            shareOnWhatsApp(item, "com.whatsapp.w4b")
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.show();
    }

    /**
     * Copies the status into a "WASavedStatus" folder under the public Downloads directory,
     * creating it when missing. Above Q the source is the document URI; otherwise it is the file
     * path.
     */
    private fun onDownloadClick(status: Status) {

        val savedStatus = File(
            "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)}/WASavedStatus/"
        )

        if (!savedStatus.exists()) {
            savedStatus.mkdirs()
        }

        val fileName: String?
        val fromUri: String?
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            fileName = status.docFile?.name;
            fromUri = status.docFile?.uri.toString()
            val musicDownloader = MusicPlayerHelper()
            val destFile = File(savedStatus.absolutePath + "/" + fileName)
            Log.e("AUDIO", "dest: $destFile")
            Log.e("AUDIO", "src: $fromUri")
            musicDownloader.downloadAudio(
                this,
                status.docFile?.uri ?: return,
                destFile,
                {}
            );
        } else {
            fileName = status.file?.name;
            fromUri = status.file?.path.toString()

            val musicDownloader = MusicPlayerHelper()
            val destFile = File(savedStatus.absolutePath + "/" + fileName)
            Log.e("AUDIO", "dest: $destFile")
            Log.e("AUDIO", "src: $fromUri")
            musicDownloader.downloadAudio(
                this,
                fromUri ?: return,
                destFile,
                {}
            );
        }

        // After the copy is started, shows the saved toast, may ask for an in-app review, shows an
        // ad and switches to the delete icon so the next tap removes the copy.
        this.toast(getString(R.string.status_saved))
        canShowInAppReview { inAppReview() }
        this.downloadLoadAndShow()

        mBinding.deleteDownloadImg.setImageResource(R.drawable.ic_delete)


    }

    /**
     * Clears the container and shows a shimmer placeholder. Loading hides only the shimmer, while
     * failure or validation hides both the shimmer and the container.
     */
    private fun loadAndShowNative() {
        mBinding.frameLayout.removeAllViews()
        mBinding.shimmerLayout.root.visibility = View.VISIBLE
        val adView = NativeAdSmallDesignBinding.inflate(layoutInflater)
        val nativeAdUtils = NativeAdUtils(application, "Play Audio Activity")
        nativeAdUtils.loadNativeAd(
            adsKey = getString(R.string.native_audio_play_l),
            remoteConfig = val_native_audio_play_l,
            adContainer = mBinding.frameLayout,
            nativeAdView = adView.root,
            adIcon = adView.adAppIcon,
            adHeadline = adView.adHeadline,
            adBody = adView.adBody,
            callToAction = adView.adCallToAction,
            mediaView = null,
            adSponsor = null,
            adLoaded = { mBinding.shimmerLayout.root.visibility = View.GONE },
            adFailed = {
                mBinding.shimmerLayout.root.visibility = View.GONE
                mBinding.frameLayout.visibility = View.GONE
            },
            adValidate = {
                mBinding.frameLayout.visibility = View.GONE
                mBinding.shimmerLayout.root.visibility = View.GONE
            },
            adClicked = fun() {

            },
            adImpression = fun() {

            },
            nativeAdType = NativeAdType.PRE_CACHE_AD
        )

    }
}
