/*
 * Shows the start screen: it swallows the back button, may start a notification service, loads a
 * native ad into a frame and moves to MainActivity when the start button is tapped. On devices at
 * or below Android 10 the tap first checks storage permission and, if it is missing, requests it,
 * moving on only from the success callback; newer devices go straight to MainActivity. The system
 * UI is hidden again on every resume.
 */
package com.app.status.saver.ui.activities.starter.start

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.app.status.saver.R
import com.app.status.saver.advert.val_native_get_started_l
import com.app.status.saver.databinding.ActivityGetStartedBinding
import com.app.status.saver.databinding.NativeAdMediaBinding
import com.app.status.saver.services.NewNotificationService
import com.app.status.saver.ui.activities.main.MainActivity
import com.app.status.saver.utilities.AppUtils
import com.app.status.saver.utilities.clickListener
import com.app.status.saver.utilities.permissions.PermissionUtils
import com.example.adssdk.advert.firebaseAnalytics
import com.example.adssdk.native_ad.NativeAdType
import com.example.adssdk.native_ad.NativeAdUtils

class GetStartedActivity : AppCompatActivity() {
    private val mBinding by lazy { ActivityGetStartedBinding.inflate(layoutInflater) }


    /**
     * Registered in onCreate and enabled from construction, so back presses are consumed and the
     * user cannot leave this screen by going back.
     */
    private val backPressCallbacks: OnBackPressedCallback =
        object : OnBackPressedCallback(true) { // default to enabled
            override fun handleOnBackPressed() {
                // there is no code here because this callback ignores back press event
            }
        }


    /**
     * A getter, so the array is rebuilt on each access; on API 33 and above it lists the separate
     * image, video and audio permissions, otherwise the legacy read and write storage pair.
     */
    private val imgVidAudPermissionArray: Array<String>
        get() {
            return if (PermissionUtils.sdkEqOrAbove33()) {
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO,
                )
            } else {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(backPressCallbacks)
        setContentView(mBinding.root)
        firebaseAnalytics("getStarted_OnCreate", "getStarted_OnCreate -> called")
        // The service is started only when AppUtils.shouldStartService allows it, passed as an
        // explicit intent for NewNotificationService.
        if (AppUtils.shouldStartService(this)) {
            AppUtils.startServiceNew(
                this, Intent(
                    this, NewNotificationService::class.java
                )
            )
        }
        setClickListeners()
        loadAndShowNative()

    }

    private fun setClickListeners() {
        mBinding.getStartedButton.clickListener {
            firebaseAnalytics("getStarted_toMain", "getStarted_toMain -> called")
            // Example: SDK 29 (Q) takes the permission branch, while SDK 30 skips it and opens
            // MainActivity directly.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                if (!PermissionUtils.checkStoragePermission(this@GetStartedActivity)) {
                    // Navigation happens only inside onPermissionSuccess; no other callback of the
                    // listener is overridden here.
                    PermissionUtils.checkPermission(this@GetStartedActivity, imgVidAudPermissionArray,
                        onPermissionListener = object : PermissionUtils.OnPermissionListener {
                            override fun onPermissionSuccess() {
                                startActivity(
                                    Intent(
                                        this@GetStartedActivity.applicationContext,
                                        MainActivity::class.java
                                    )
                                )
                                // finish() removes this screen from the back stack, so going back
                                // from MainActivity does not return here.
                                finish()
                            }
                        })
                } else {
                    startActivity(
                        Intent(
                            this@GetStartedActivity.applicationContext,
                            MainActivity::class.java
                        )
                    )
                    finish()
                }
            } else {
                startActivity(
                    Intent(
                        this@GetStartedActivity.applicationContext,
                        MainActivity::class.java
                    )
                )
                finish()
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume rather than once in onCreate, so the hidden system UI is applied
        // again whenever the screen returns to the foreground.
        AppUtils.hideSystemUI(this, mBinding.root)
    }

    /**
     * Each ad outcome also logs its own analytics event.
     */
    private fun loadAndShowNative() {
        val adBinding = NativeAdMediaBinding.inflate(layoutInflater)
        val nativeAdUtils = NativeAdUtils(application, "Get Started")
        // The ad binding's views are passed positionally after nativeAdView; the shimmer
        // placeholder is hidden once the ad loads, and on failure or validation the whole frame is
        // hidden too, so no empty ad slot stays visible in those cases.
        nativeAdUtils.loadNativeAd(
            adsKey = getString(R.string.native_get_started_l),
            remoteConfig = val_native_get_started_l,
            adContainer = mBinding.frameLayout,
            nativeAdView = adBinding.root,
            adBinding.adAppIcon,
            adBinding.adHeadline,
            adBinding.adBody,
            adBinding.adCallToAction,
            adBinding.adMedia,
            adSponsor = null,
            adLoaded = {
                firebaseAnalytics(
                    "getStarted_nativeAdLoaded",
                    "getStarted_nativeAdLoaded"
                )
                mBinding.shimmerLayout.root.visibility = View.GONE
            },
            adFailed = {
                firebaseAnalytics(
                    "getStarted_nativeAdFailed",
                    "getStarted_nativeAdFailed"
                )
                mBinding.shimmerLayout.root.visibility = View.GONE
                mBinding.frameLayout.visibility = View.GONE
            },
            adValidate = {
                firebaseAnalytics(
                    "getStarted_nativeAdValidate",
                    "getStarted_nativeAdValidate"
                )
                mBinding.frameLayout.visibility = View.GONE
                mBinding.shimmerLayout.root.visibility = View.GONE
            },
            adImpression = { },
            adClicked = { },
            nativeAdType = NativeAdType.PRE_CACHE_AD
        )
    }
}
