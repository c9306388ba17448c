/*
 * Hosts the sticker screens in a navigation container. On create it sets the layout and registers
 * a back callback. It then fills StickerManager's two pack lists from content if they are empty.
 * Last, it copies the shared view model's destinationTitle into the header. A back press, from the
 * system or from the header arrow, pops the navigation stack while an earlier entry exists and
 * finishes the activity otherwise.
 */
package com.app.status.saver.ui.activities.stickers.tray

import android.os.Bundle
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.navigation.findNavController
import com.app.status.saver.R
import com.app.status.saver.utilities.stickers.StickerManager
import com.app.status.saver.databinding.ActivityStickersTrayBinding
import com.app.status.saver.ui.activities.stickers.StickerSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StickersTrayActivity : Hilt_StickersTrayActivity() {

    private val mBinding: ActivityStickersTrayBinding by lazy { ActivityStickersTrayBinding.inflate(layoutInflater) }
    /**
     * Scoped to the activity, so fragments that ask the activity for this view model share the
     * same instance and can set the title.
     */
    private val stickerSharedViewModel by viewModels<StickerSharedViewModel>()

    /**
     * The callback is enabled from the start, so it replaces the dispatcher's default back
     * handling.
     */
    private val backPressCallbacks = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // On the start destination previousBackStackEntry is null, so back finishes the
            // activity; one screen deeper, it pops back to the start.
            if (findNavController(R.id.fragmentContainer).previousBackStackEntry?.id != null) findNavController(R.id.fragmentContainer).popBackStack() else finish()
            Log.d("STATUS_SAVER", "handleOnBackPressed: ")
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        onBackPressedDispatcher.addCallback(backPressCallbacks)
        // The app reader creates the sticker folders on first use; both readers bring back the
        // packs made before this process started.
        with(StickerManager) {
            // The pack containers belong to StickerManager, not the activity. The empty checks
            // stop a recreated activity from adding the same packs a second time.
            if (stickerPackContainer.stickerPacks.isEmpty())
                stickerPackContainer.stickerPacks.addAll(getAppStickerPackListFromContent(this@StickersTrayActivity))
            if (customStickerPackContainer.stickerPacks.isEmpty())
                customStickerPackContainer.stickerPacks.addAll(getCustomStickerPackListFromContent(this@StickersTrayActivity))
        }
        initView()
        setClickListeners()
    }

    private fun setClickListeners() {

        mBinding.headerLayout.backArrowImg.setOnClickListener {
            // Calls the callback directly so the arrow follows the same pop-or-finish rule as a
            // system back press.
            backPressCallbacks.handleOnBackPressed()
        }
    }

    private fun initView() {
        // Observed with the activity as lifecycle owner, so the header updates only while the
        // activity is started.
        stickerSharedViewModel.destinationTitle.observe(this) {
            mBinding.headerLayout.titleTv.text = it
        }
    }

}
