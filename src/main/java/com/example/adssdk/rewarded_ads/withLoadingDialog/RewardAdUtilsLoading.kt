/*
 * Ties a rewarded ad with a loading dialog to one activity and shows the ad as soon as it loads.
 * Creating the object registers app-wide lifecycle callbacks. These track whether that activity is
 * paused, dismiss the shared loadingAdDialog on pause or destroy, and unregister on destroy.
 * loadRewardAd hands the request to RewardedAdsWithLoading and, on success, calls showRewardAd
 * only while the activity is not paused. The setters must be called before loadRewardAd for their
 * names to be used.
 */
package com.example.adssdk.rewarded_ads.withLoadingDialog

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.adssdk.advert.firebaseAnalytics
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.utils.AdValidationType
import com.example.adssdk.utils.loadingAdDialog

class RewardAdUtilsLoading(
    val activity: Activity,
    val screenName: String,
) {
    /**
     * True from onActivityPaused or onActivityDestroyed of the wrapped activity until its next
     * onActivityResumed. It is read when a load finishes.
     */
    private var isPause = false
    val TAG: String = "RewardAdUtilsLoading"

    /**
     * Both names start as the constructor's screenName. One is passed for ad id validation; the
     * other appears only in log lines.
     */
    private var adValidateScreenName = screenName
    private var adCallerName = screenName
    /**
     * Returns this so calls can be chained before loadRewardAd.
     */
    fun setAdCallerName(name: String): RewardAdUtilsLoading {
        adCallerName = name
        return this
    }


    /**
     * Logs and returns the caller name used in the load result log lines.
     */
    private fun getAdCallerName(): String {
        if (adCallerName == null) {
            Log.w(TAG, "Ad caller Name not set")
        } else {
            Log.i(TAG, "Ad Caller Name $adCallerName ")
        }
        return adCallerName ?: "NO_CALLER_NAME_DEFINED"
    }


    fun setAdValidationScreenName(name: String): RewardAdUtilsLoading {
        adValidateScreenName = name
        return this
    }


    /**
     * Logs and returns the name passed to RewardedAdsWithLoading.loadRewardedAd as the screen name
     * for ad id validation.
     */
    private fun getAdValidationScreenName(): String {
        if (adValidateScreenName == null) {
            Log.w(TAG, "Ad validation screen Name not set")
        } else {
            Log.i(TAG, "Ad validation screen Name $adValidateScreenName ")
        }
        return adValidateScreenName ?: "NO_SCREEN_NAME_PROVIDED"
    }


    init {

        // Registration happens on construction, so each new instance adds another callback that
        // stays registered until the activity is destroyed.
        activityLifecycleObserver()
    }


    private fun activityLifecycleObserver() {
        activity.application.registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activit: Activity) {
                // These callbacks fire for every activity in the application, so each handler acts
                // only on the activity this object wraps.
                if (activity == activit) {
                    isPause = false
                }
            }

            override fun onActivityPaused(activit: Activity) {
                if (activity == activit) {

                    // The dialog is dismissed so it does not stay over a paused activity. If the
                    // ad then finishes loading, the pause check in loadRewardAd skips showing it.
                    loadingAdDialog?.dismiss()
                    isPause = true
                }
            }

            override fun onActivityDestroyed(activit: Activity) {
                if (activity == activit) {
                    loadingAdDialog?.dismiss()
                    isPause = true
                    // Unregistering here ends the application's hold on this callback, and with it
                    // this object and its activity, once the activity is gone.
                    activity.application.unregisterActivityLifecycleCallbacks(this)
                }
            }


            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {

            }
        })
    }

    fun loadRewardAd(
        adsKeyLow: String,
        remoteConfig: Boolean,
        onRewardEarned: () -> Unit,
        rewardAdShow: (() -> Unit)? = null,
        rewardAdImpression: (() -> Unit)? = null,
        rewardAdClicked: (() -> Unit)? = null,
        rewardAdDismissed: (() -> Unit)? = null,
        rewardAdFailedToShow: (() -> Unit)? = null,
        rewardAdNotAvailable: (() -> Unit)? = null,
        dialogBinding: ConstraintLayout? = null,
        dialogFullscreenEnable: Boolean = false,

        ): RewardAdUtilsLoading {

        // With remoteConfig false no request is made and rewardAdNotAvailable runs at once.
        if (remoteConfig) {

            RewardedAdsWithLoading.loadRewardedAd(
                getAdValidationScreenName(),
                AdValidationType.REWARD_AD_LOW,
                activity,
                adsKeyLow,
                { success, message ->
                    if (success) {
                        AppUtils.logeAds("RewardAdUtilsLoading low loaded for ${getAdCallerName()}")
                        firebaseAnalytics("ad_prompt","Rewarded -> Loaded")
                        // When the load completes while the activity is paused, the ad is not
                        // shown and none of the caller's callbacks fire.
                        if (isPause.not()) {
                            showRewardAd(
                                onRewardEarned,rewardAdShow,rewardAdImpression,rewardAdClicked,
                                rewardAdDismissed,rewardAdFailedToShow,rewardAdNotAvailable
                            )

                        }
                    } else {
                        AppUtils.logeAds("RewardAdUtilsLoading low failed for ${getAdCallerName()}")
                        firebaseAnalytics("ad_prompt","Rewarded -> Failed")
                        // A failed load reaches the caller only as rewardAdNotAvailable; the
                        // message text is not passed on.
                        rewardAdNotAvailable?.invoke()
                    }


                },
                dialogBinding, dialogFullscreenEnable
            )
        } else {
            rewardAdNotAvailable?.invoke()

        }

        // Returns this so the same instance can later call showRewardAd directly.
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
        // Passes straight through to RewardedAdsWithLoading.showRewardedAd with this object's
        // activity, forwarding every callback unchanged.
        RewardedAdsWithLoading.showRewardedAd(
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
