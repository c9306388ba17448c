/*
 * Plays one video whose path arrives in the launching intent's "video_uri" extra and lets the user
 * share that file. onCreate reads the path once and hands it both to the VideoView and to the
 * click listeners, which capture it for later sharing. Once the VideoView is prepared, its
 * MediaPlayer is stored so onPause and onResume can pause and restart playback. Sharing wraps the
 * path in a FileProvider content URI, either for a general chooser or for one of two fixed package
 * names picked from a bottom sheet.
 */
package com.app.status.saver.ui.activities.preview

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.MediaController
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.app.status.saver.R
import com.app.status.saver.databinding.ActivityPlayVideoBinding
import com.app.status.saver.databinding.SheetShareWhatsappBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File

class PlayVideoActivity : AppCompatActivity() {
    private val mBinding by lazy { ActivityPlayVideoBinding.inflate(layoutInflater) }
    /**
     * Stays null until the VideoView reports it is prepared, so lifecycle calls made before that
     * do nothing.
     */
    private var mediaPlayer: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(mBinding.root)

        mBinding.backArrowImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }


        // Get the video path from the intent
         val videoPath = intent.extras?.getString("video_uri")

        setListeners(videoPath)


        Log.d("STATUS_SAVER", "onCreate: $videoPath")
        // Playback setup runs only when the extra is present; the MediaController is anchored to
        // the VideoView so its controls appear over it.
        if (videoPath != null) {
            val mediaController = MediaController(this)
            mediaController.setAnchorView(mBinding.videoView)


            mBinding.videoView.setVideoURI(Uri.parse(videoPath))

            mBinding.videoView.setMediaController(mediaController)
            mBinding.videoView.requestFocus()
            // Playback starts as soon as preparation finishes, and the player is kept for the
            // pause and resume handlers below.
            mBinding.videoView.setOnPreparedListener { mp ->
                mediaPlayer = mp
                mediaPlayer?.start()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Starting a player that is in an invalid state throws IllegalStateException, which is
        // printed here instead of crashing the screen.
        try {
            mediaPlayer?.apply {
                if (isPlaying) {
                    start()
                } else {
                    start() // Resume playback
                }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer!!.pause()
        }
    }

    private fun setListeners(videoPath: String?) {
        mBinding.backArrowImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        mBinding.whatsImg.setOnClickListener {
            shareScreen(videoPath)
        }

        mBinding.shareImg.setOnClickListener {
            shareImage(videoPath)
        }
    }

    private fun shareImage(videoPath: String?) {
        // FileProvider maps the raw file path to a content URI under the given authority, which
        // has to match a provider declared by the app; the read-permission flag lets the receiving
        // app open it.
        val uri = FileProvider.getUriForFile(
            this,
            "savestatus.downloadstatus.faststatussavingapp.storysaver.provider",
            File(videoPath!!)
        )

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "video/*"
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        startActivity(Intent.createChooser(shareIntent, "Share Video"))
    }

    private fun shareOnWhatsApp(packageImg: String?, packageName: String) {
        val fileUri = FileProvider.getUriForFile(
            this,
            "savestatus.downloadstatus.faststatussavingapp.storysaver.provider",
            File(packageImg!!)
        )
        val intent = Intent(Intent.ACTION_SEND).apply {
            setPackage(packageName) // Set package name for WhatsApp
            type = "video/*" // MIME type for video
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // Grant permission to read the file
            putExtra(Intent.EXTRA_STREAM, fileUri) // Add file URI to intent
        }

        // resolveActivity returns null when nothing in that package handles the send, and then a
        // toast is shown instead of starting the intent.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            Toast.makeText(this, getString(R.string.no_client_found), Toast.LENGTH_SHORT).show()
        }
    }

    private fun shareScreen(packageImg: String?) {
        val bottomSheetDialog = BottomSheetDialog(this)
        val view = SheetShareWhatsappBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(view.root)

        val sheetBehavior = bottomSheetDialog.dismissWithAnimation
        val maxHeight = bottomSheetDialog.behavior.maxHeight

        // Each option shares to a different package and closes the sheet right after starting the
        // share.
        view.icWhatsApp.setOnClickListener {
            shareOnWhatsApp(packageImg, "com.whatsapp")
            bottomSheetDialog.dismiss()
        }

        view.icBussinessWhatsApp.setOnClickListener {
            shareOnWhatsApp(packageImg, "com.whatsapp.w4b")
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.show()
    }
}
