/*
 * Exit screen whose buttons either leave, through close or exit app, or jump to another screen
 * through open, which also finishes this one. While the screen is shown, the open-app ad is
 * switched off under the key exit_screen and switched back on in onDestroy. A native ad is loaded
 * into nativeFrame.
 */
package com.app.status.saver.ui.activities.exit

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.app.status.saver.R
import com.app.status.saver.advert.firebaseAnalytics
import com.app.status.saver.advert.val_native_exit_l
import com.app.status.saver.databinding.ExitScreenNewBinding
import com.app.status.saver.databinding.NativeAdMediaBinding
import com.app.status.saver.ui.activities.chats.directchat.sendchat.SendDirectChatActivity
import com.app.status.saver.ui.activities.drawer.language.LanguagesActivity
import com.app.status.saver.ui.activities.statuses.newstatus.NewWhatsStatusActivity
import com.app.status.saver.ui.activities.statuses.oldstatus7d.SevenDaysOldStatusActivity
import com.app.status.saver.utilities.eventbus.AppEventBus
import com.example.adssdk.native_ad.NativeAdType
import com.example.adssdk.native_ad.NativeAdUtils
import com.example.adssdk.open_app_ad.OpenAppAdState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The exit screen that Main's back press opens: close returns to Main, exit app ends the app's
 * task, and each shortcut opens the screen it names. A native ad shows while it is open.
 */
@AndroidEntryPoint
class ExitActivity : Hilt_ExitActivity() {

    /**
     * Set by the Hilt base during super.onCreate, before the rest of onCreate runs.
     */
    @Inject
    lateinit var appEventBus: AppEventBus

    private val mBinding by lazy { ExitScreenNewBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        firebaseAnalytics("exit_OnCreate", "exit_OnCreate -> called")
        // Paired with the enabled call in onDestroy, which uses the same key.
        OpenAppAdState().disabled("exit_screen")

        mBinding.btnClose.setOnClickListener { finish() }
        mBinding.btnExitApp.setOnClickListener {
            firebaseAnalytics("exit_ExitApp", "exit_ExitApp -> clicked")
            // finishAffinity closes this activity and the ones below it in the task that share its
            // affinity, so the app is left instead of returning to an earlier screen.
            finishAffinity()
        }
        mBinding.btnChangeLanguage.setOnClickListener {
            open(Intent(this, LanguagesActivity::class.java).putExtra("from_main", true))
        }
        // The icon forwards to the button with performClick, so both take the same path.
        mBinding.ivLanguage.setOnClickListener { mBinding.btnChangeLanguage.performClick() }
        mBinding.ivDirectChat.setOnClickListener { open(Intent(this, SendDirectChatActivity::class.java)) }
        // fromExit is 1 here and 2 from the video shortcut, which is the only difference between
        // the two intents.
        mBinding.ivImageStatus.setOnClickListener {
            open(Intent(this, NewWhatsStatusActivity::class.java).putExtra("fromExit", 1))
        }
        mBinding.ivVideoStatus.setOnClickListener {
            open(Intent(this, NewWhatsStatusActivity::class.java).putExtra("fromExit", 2))
        }
        mBinding.ivSevenDayOlder.setOnClickListener { open(Intent(this, SevenDaysOldStatusActivity::class.java)) }
        loadNative()
    }

    /**
     * Finishing right after starting keeps the exit screen out of the back stack, so pressing back
     * on the opened screen does not return here.
     */
    private fun open(intent: Intent) {
        startActivity(intent)
        finish()
    }

    private fun loadNative() {
        // The ad space is shown before loading starts. One callback below hides only that space,
        // two others hide it together with nativeFrame, and the last two do nothing.
        mBinding.adsSpace.root.visibility = View.VISIBLE
        val adBinding = NativeAdMediaBinding.inflate(layoutInflater)
        NativeAdUtils(application, "Exit Screen").loadNativeAd(
            getString(R.string.native_exit_l),
            val_native_exit_l,
            mBinding.nativeFrame,
            adBinding.root,
            adBinding.adAppIcon,
            adBinding.adHeadline,
            adBinding.adBody,
            adBinding.adCallToAction,
            adBinding.adMedia,
            null,
            { mBinding.adsSpace.root.visibility = View.GONE },
            {
                mBinding.adsSpace.root.visibility = View.GONE
                mBinding.nativeFrame.visibility = View.GONE
            },
            {
                mBinding.adsSpace.root.visibility = View.GONE
                mBinding.nativeFrame.visibility = View.GONE
            },
            {},
            {},
            NativeAdType.EXIT_SCREEN_AD
        )
    }

    override fun onDestroy() {
        // Re-enabled before super.onDestroy, whichever way the screen closes.
        OpenAppAdState().enabled("exit_screen")
        super.onDestroy()
    }
}
