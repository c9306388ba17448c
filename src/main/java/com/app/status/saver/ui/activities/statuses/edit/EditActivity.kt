/*
 * Shows one status image full screen. onCreate inflates the layout, reads the Status from the
 * launching intent and passes it to loadStatus. loadStatus chooses where to read the image from
 * and has Glide load it into editImg, with a green spinner shown while it loads. A saved status
 * loads from its File. An unsaved one loads from its document-file URI on API levels above Q, and
 * from its File on older ones. The back arrow sends the press to the back-press dispatcher.
 */
package com.app.status.saver.ui.activities.statuses.edit

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.app.status.saver.adapters.statuses.EmojisAdapter
import com.app.status.saver.data.local.files.models.Status
import com.app.status.saver.databinding.ActivityEditBinding
import com.app.status.saver.listeners.EmojiIListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class EditActivity : AppCompatActivity() {

    private val mBinding: ActivityEditBinding by lazy {
        ActivityEditBinding.inflate(
            layoutInflater
        )
    }
    private val itemListener = object : EmojiIListener {
        override fun onClick(emoji: Int, position: Int) {
        }
    }
    private var mEmojisAdapter: EmojisAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before initView so that editImg is part of the shown view when Glide
        // targets it.
        setContentView(mBinding.root)
        initView()
        setOnclickListener()
    }

    private fun setOnclickListener() {
        mBinding.backArrowImg.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    private fun initView() {
        // The sender must put a serializable Status under the "status" key, because the value is
        // cast straight to Status.
        val status = intent.getSerializableExtra("status") as Status
        loadStatus(status)
    }

    fun loadStatus(status: Status?) {

        // The spinner is the placeholder until Glide delivers the image; strokeWidth and
        // centerRadius are in pixels.
        val progressDrawable = CircularProgressDrawable(this)
        progressDrawable.strokeWidth = 3f
        progressDrawable.centerRadius = 40f
        progressDrawable.setTint(Color.GREEN)
        progressDrawable.start()

        // Comparing to true sends a null status to the else branch, where the safe calls pass null
        // on to Glide.
        if (status?.isSaved == true) {
            Glide
                .with(this)
                .load(status.file)
                .placeholder(progressDrawable)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(mBinding.editImg)

            Log.d(
                "STATUS_SAVER",
                "loadStatus: ${status.file?.path}"
            )

        } else {
            // Newer Android versions expose statuses through the document tree instead of plain files
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                // Greater than Q means API 30 and up; API 29 and below take the File path.
                Glide
                    .with(this)
                    .load(status?.docFile?.uri)
                    .placeholder(progressDrawable)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(mBinding.editImg)
            } else {
                Glide
                    .with(this)
                    .load(status?.file)
                    .placeholder(progressDrawable)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(mBinding.editImg)
            }

        }
    }
}
