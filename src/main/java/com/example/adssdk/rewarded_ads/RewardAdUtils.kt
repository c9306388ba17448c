/*
 * Loads and shows rewarded ads for one activity. Loading tries up to three ad units in the order
 * high, medium, low. A tier runs only when its flag is true, and a failed or disabled tier passes
 * on to the next, so the caller's callback hears success from the first tier that loads, or
 * failure from the low tier. Showing checks network and premium status, can hold a loading dialog
 * for a delay, then hands off to RewardedAds.showRewardedAd. A lifecycle callback registered at
 * construction tracks whether the activity is paused, and the delayed show reads that flag.
 */
package com.example.adssdk.rewarded_ads

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

import androidx.constraintlayout.widget.ConstraintLayout

import com.example.adssdk.Ads
import com.example.adssdk.advert.firebaseAnalytics
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.utils.AdValidationType
import com.example.adssdk.utils.loadingAdDialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The screenName argument seeds both the validation screen name and the caller name, so neither
 * setter has to be called for loads to work.
 */
class RewardAdUtils(val activity: Activity, screenName: String) {
    val TAG = "RewardAdUtils"
    private var adValidateScreenName: String? = screenName
    private var adCallerName: String? = screenName
    /**
     * Written only by the lifecycle callbacks and read after the loading delay in showRewardAd. It
     * starts false, so a fresh instance in a resumed activity can show an ad.
     */
    private var isPause = false
    /**
     * Milliseconds the loading dialog stays up before the ad is shown. setShowLoading keeps this
     * value when its delay argument is left out.
     */
    private var delay = 2000L
    private var showLoading = false
    private var dialogBinding:ConstraintLayout?=null
    private var dialogFullscreenEnable:Boolean=false

    init {
        // Registering here means pause tracking is active before any show call. The callback
        // removes itself when the activity is destroyed.
        activityLifecycleObserver()
    }

    fun setAdCallerName(name: String): RewardAdUtils {
        adCallerName = name
        return this
    }

    private fun getAdCallerName(): String {
        if (adCallerName == null)
            Log.w(TAG, "Ad caller Name not set")
        else {
            Log.i(TAG, "Ad Caller Name $adCallerName ")
        }
        // The caller name is used only in log messages, so this fallback affects logs and not
        // loading.
        return adCallerName ?: "NO_CALLER_NAME_DEFINED"

    }

    fun setAdValidationScreenName(name: String): RewardAdUtils {
        adValidateScreenName = name
        return this
    }

    private fun getAdValidationScreenName(): String {
        if (adValidateScreenName == null)
            Log.w(TAG, "Ad validation screen Name not set")
        else {
            Log.i(TAG, "Ad validation screen Name $adValidateScreenName ")
        }
        // This name goes to loadRewardedAd in every tier, together with that tier's
        // AdValidationType.
        return adValidateScreenName ?: "NO_SCREEN_NAME_PROVIDED"

    }

    fun setShowLoading(
        loading: Boolean, delay: Long = this.delay,
        dialogBinding: ConstraintLayout? = null,
        dialogFullscreenEnable: Boolean = false
    ): RewardAdUtils {
        // Every call overwrites all four fields, so leaving out dialogBinding resets it to null
        // and resets fullscreen to false.
        this.showLoading = loading
        this.delay = delay
        this.dialogBinding = dialogBinding
        this.dialogFullscreenEnable = dialogFullscreenEnable

        return this
    }

    @SuppressLint("VisibleForTests")
    fun load3RewardAds(
        adsKeyHigh: String,
        adsKeyMedium: String,
        adsKeyLow: String,
        remoteConfigHigh: Boolean,
        remoteConfigMedium: Boolean,
        remoteConfig: Boolean,
        loadingCallback: ((Boolean, String) -> Unit)? = null
    ): RewardAdUtils {
        // With remoteConfigHigh false and remoteConfigMedium true, the high unit is never
        // requested and loading starts at the medium tier.
        if (remoteConfigHigh) {
            Ads()
                .rewardedAd()
                .loadRewardedAd(
                    getAdValidationScreenName(),
                    AdValidationType.REWARD_AD_HIGH,
                    activity,
                    adsKeyHigh
                ) { loaded, response ->
                    if (loaded) {
                        // On success the chain stops here, and the caller gets true with the
                        // response from the high unit.
                        AppUtils.logeAds("rewarded3Load high loaded for ${getAdCallerName()}")
                        loadingCallback?.invoke(true, response)
                        firebaseAnalytics(
                            "ad_prompt", "Rewarded -> Loaded"
                        )

                    } else {
                        AppUtils.logeAds("rewarded3Load high failed for ${getAdCallerName()}")
                        firebaseAnalytics(
                            "ad_prompt", "Rewarded -> Failed"
                        )

                        // A high failure does not call loadingCallback. The same callback is
                        // passed down, so the caller gets a single final result.
                        load2RewardAds(
                            adsKeyMedium,
                            adsKeyLow,
                            remoteConfigMedium,
                            remoteConfig,
                            loadingCallback
                        )
                    }
                }
        } else {
            load2RewardAds(adsKeyMedium, adsKeyLow, remoteConfigMedium, remoteConfig, loadingCallback)
        }

        // Returns at once; the load result arrives later through loadingCallback.
        return this
    }


    @SuppressLint("VisibleForTests")
    fun load2RewardAds(
        adsKeyMedium: String,
        adsKeyLow: String,
        remoteConfigMedium: Boolean,
        remoteConfig: Boolean,
        loadingCallback: ((Boolean, String) -> Unit)? = null
    ): RewardAdUtils {

        // Mirrors load3RewardAds one tier lower, falling through to loadRewardAd with the low key.
        if (remoteConfigMedium) {
            Ads()
                .rewardedAd()
                .loadRewardedAd(
                    getAdValidationScreenName(),
                    AdValidationType.REWARD_AD_MEDIUM,
                    activity,
                    adsKeyMedium
                ) { loaded, response ->
                    if (loaded) {
                        //we have reward ad
                        AppUtils.logeAds("load2RewardAds medium loaded for ${getAdCallerName()}")
                        loadingCallback?.invoke(true, response)
                        firebaseAnalytics(
                            "ad_prompt", "Rewarded -> Loaded"
                        )
                    } else {
                        AppUtils.logeAds("load2RewardAds medium failed for ${getAdCallerName()}")
                        firebaseAnalytics(
                            "ad_prompt", "Rewarded -> Failed"
                        )
                        // A medium failure is silent to the caller, as in the high tier; only the
                        // low tier reports false.
                        loadRewardAd(adsKeyLow, remoteConfig, loadingCallback)
                    }
                }
        } else {
            loadRewardAd(adsKeyLow, remoteConfig, loadingCallback)
        }
        return this
    }

    @SuppressLint("VisibleForTests")
    fun loadRewardAd(
        adsKeyLow: String,
        remoteConfig: Boolean,
        loadingCallback: ((Boolean, String) -> Unit)? = null
    ): RewardAdUtils {
        // When remoteConfig is false, no request is made, and the callback gets false with the
        // message "remote config not enabled".
        if (remoteConfig) {
            Ads()
                .rewardedAd()
                .loadRewardedAd(
                    getAdValidationScreenName(),
                    AdValidationType.REWARD_AD_LOW,
                    activity,
                    adsKeyLow
                ) { loaded, response ->
                    if (loaded) {
                        //we have reward ad
                        AppUtils.logeAds("loadRewardAd low loaded for ${getAdCallerName()}")
                        loadingCallback?.invoke(true, response)
                        firebaseAnalytics(
                            "ad_prompt", "Rewarded -> Loaded"
                        )
                    } else {
                        //we do not have reward ad
                        AppUtils.logeAds("loadRewardAd low failed for ${getAdCallerName()}")
                        // Only this branch reports a load failure with the ad response, because it
                        // is the last tier in the chain.
                        loadingCallback?.invoke(false, response)
                        firebaseAnalytics(
                            "ad_prompt", "Rewarded -> Failed"
                        )

                    }
                }
        } else {
            // ad  not loaded
            loadingCallback?.invoke(false, "remote config not enabled")
        }
        return this
    }

    fun showRewardAd(
        onRewardEarned: () -> Unit,
        rewardAdShow: (() -> Unit)? = null,
        rewardAdImpression: (() -> Unit)? = null,
        rewardAdClicked: (() -> Unit)? = null,
        rewardAdDismissed: (() -> Unit)? = null,
        rewardAdFailedToShow: (() -> Unit)? = null,
        rewardAdNotAvailable: (() -> Unit)? = null,
    ) {

        // Both checks must pass. Offline or premium users get rewardAdNotAvailable, and no dialog
        // or ad is shown.
        if (AppUtils.isNetworkAvailable(activity) && !Ads.isPremiumUser()) {
            if (showLoading) {

                // The dialog shown here is the shared loadingAdDialog, which the pause and destroy
                // callbacks also dismiss.
                activity.loadingAdDialog(dialogBinding,dialogFullscreenEnable)
                loadingAdDialog?.show()

                // The wait runs off the main thread. It then switches to Main, because dismissing
                // the dialog and showing the ad both touch the UI.
                CoroutineScope(Dispatchers.IO).launch {
                    delay(delay)
                    withContext(Dispatchers.Main) {
                        loadingAdDialog?.dismiss()
                        // If the activity paused during the wait, for example at 1.5 s of a 2 s
                        // delay, the ad is skipped and none of the callbacks fire.
                        if (!isPause) {
                            RewardedAds.showRewardedAd(
                                activity,
                                onRewardEarned,
                                rewardAdShow,
                                rewardAdImpression,
                                rewardAdClicked,
                                rewardAdDismissed,
                                rewardAdFailedToShow,
                                rewardAdNotAvailable
                            )
                        }
                    }
                }
            } else {

                // Without the loading dialog the ad is shown at once, and isPause is not checked.
                RewardedAds.showRewardedAd(
                    activity,
                    onRewardEarned,
                    rewardAdShow,
                    rewardAdImpression,
                    rewardAdClicked,
                    rewardAdDismissed,
                    rewardAdFailedToShow,
                    rewardAdNotAvailable
                )

            }
        } else rewardAdNotAvailable?.invoke()
    }

    private fun activityLifecycleObserver() {
        // The callbacks are registered on the application, so they see every activity. Each
        // override first compares against this instance's activity.
        this.activity.application.registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {

            override fun onActivityResumed(activit: Activity) {
                if (this@RewardAdUtils.activity == activit)
                    this@RewardAdUtils.isPause = false
            }

            override fun onActivityPaused(activit: Activity) {
                if (this@RewardAdUtils.activity == activit) {
                    // Dismissing on pause keeps the loading dialog from staying over an activity
                    // that is leaving the screen.
                    loadingAdDialog?.dismiss()
                    this@RewardAdUtils.isPause = true
                }
            }

            override fun onActivityDestroyed(activit: Activity) {
                if (this@RewardAdUtils.activity == activit) {
                    loadingAdDialog?.dismiss()
                    this@RewardAdUtils.isPause = true
                    // Unregistering on destroy stops the application from holding this callback,
                    // and through it this instance and its activity.
                    activit.application.unregisterActivityLifecycleCallbacks(this)
                }
            }


            // The interface requires these callbacks; they do nothing because only the resume,
            // pause and destroy callbacks change the state used here.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        })
    }


}
