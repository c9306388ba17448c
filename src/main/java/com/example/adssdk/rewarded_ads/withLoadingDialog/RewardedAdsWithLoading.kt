package com.example.adssdk.rewarded_ads.withLoadingDialog

import android.app.Activity
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.adssdk.Ads
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.utils.AdValidationType
import com.example.adssdk.utils.loadingAdDialog
import com.example.adssdk.utils.logConditional
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

object RewardedAdsWithLoading {
    private var rewardedAd1: RewardedAdsWithLoading? = null
    /**
     * This returns the object itself. The first call only stores it and logs.
     */
    internal fun rewardedAd1(): RewardedAdsWithLoading {
        if (rewardedAd1 == null) {
            rewardedAd1 = this@RewardedAdsWithLoading
            Log.d("adsInit", "   NativeClass")
        }
        return rewardedAd1!!
    }

    private var rewardedAd: RewardedAd? = null
    var TAG = "rewardedAd"

    internal fun loadRewardedAd(
        screenName: String,
        validationAdType: AdValidationType,
        activity: Activity,
        adId: String,
        loadingCallback: (Boolean, String) -> Unit,
        binding: ConstraintLayout?,
        dialogFullscreenEnable: Boolean
    ) {
        try {
            // Only one load runs at a time. The flag is set just before RewardedAd.load and
            // cleared in both load callbacks.
            if (AppUtils.rewardIsLoading) {
                logConditional(activity, TAG, "An Ad request is already being processed")
                loadingCallback(false, "An Ad request is already being processed")
                return
            }

            // A loaded ad is reused here, so the caller gets success without a new request. The ad
            // is cleared after it is dismissed or fails to show, so the next call fetches a fresh
            // one.
            if (rewardedAd != null) {
                logConditional(activity, TAG, "Ad is already available")
                loadingAdDialog?.dismiss()
                loadingCallback(true, "Ad isAlready Loaded")
                return
            }

            // When offline or premium, no dialog is shown. The callback gets false with both flag
            // values in the message.
            if (AppUtils.isNetworkAvailable(activity) && !Ads.isPremiumUser()) {

                activity.loadingAdDialog(binding, dialogFullscreenEnable = dialogFullscreenEnable)
                loadingAdDialog?.show()

                AppUtils.checkAdIdValidity(screenName, validationAdType, adId)

                Log.d(TAG, "   $adId")
                AppUtils.rewardIsLoading = true
                val adRequest = AdRequest.Builder().build()

                RewardedAd.load(activity,
                    adId,
                    adRequest,
                    object : RewardedAdLoadCallback() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            // Handle the error.
                            logConditional(
                                activity, TAG, "failed to load " + adError.message
                            )
                            AppUtils.rewardIsLoading = false
                            rewardedAd = null
                            loadingAdDialog?.dismiss()
                            loadingCallback(false, "AdLoaded Failed")
                        }

                        override fun onAdLoaded(ad: RewardedAd) {
                            Log.d(TAG, "Ad was loaded.")
                            AppUtils.rewardIsLoading = false
                            rewardedAd = ad
                            loadingAdDialog?.dismiss()
                            loadingCallback(true, "Ad was Loaded")
                        }
                    })
            } else {
                logConditional(activity, TAG, "loadRewardedAd: $rewardedAd")
                loadingCallback(
                    false,
                    "Network : ${AppUtils.isNetworkAvailable(activity)} / PremiumUser : ${Ads.isPremiumUser()}"
                )
            }
        } catch (e: Exception) {
            // Only exceptions thrown here before the load callbacks run are caught. On this path
            // loadingCallback is not invoked.
            e.printStackTrace()
        }
    }

    internal fun showRewardedAd(
        activity: Activity,
        onRewardEarned: () -> Unit,
        rewardAdShow: (() -> Unit)?,
        rewardAdImpression: (() -> Unit)?,
        rewardAdClicked: (() -> Unit)?,
        rewardAdDismissed: (() -> Unit)?,
        rewardAdFailedToShow: (() -> Unit)?,
        rewardAdNotAvailable: (() -> Unit)?,
    ) {
        // An ad is shown only if one is loaded, the network is up and the user is not premium.
        // Otherwise rewardAdNotAvailable runs.
        if (rewardedAd != null && AppUtils.isNetworkAvailable(activity) && !Ads.isPremiumUser()) {
            rewardedAd?.let {
                // onRewardEarned runs from the reward listener, separately from the dismissal
                // callback.
                it.show(activity) { rewardItem ->
                    // Handle the reward.
                    onRewardEarned()
                    Log.d(
                        TAG,
                        "User earned the reward. amount:" + rewardItem.amount + ". rewardType:" + rewardItem.type
                    )
                }
            }

            rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdShowedFullScreenContent() {
                    // This flag is true only between the ad showing and its dismissal or failure
                    // to show.
                    AppUtils.showingRewardedAd = true
                    rewardAdShow?.invoke()
                }

                override fun onAdImpression() {
                    rewardAdImpression?.invoke()
                }

                override fun onAdClicked() {
                    rewardAdClicked?.invoke()
                }

                override fun onAdDismissedFullScreenContent() {
                    logConditional(activity, TAG, "Ad dismissed fullscreen content.")
                    AppUtils.showingRewardedAd = false
                    // Clearing the spent ad lets the next loadRewardedAd request a new one instead
                    // of returning early with this one.
                    rewardedAd = null
                    rewardAdDismissed?.invoke()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    logConditional(activity, TAG, "Ad failed to show fullscreen content.")
                    AppUtils.showingRewardedAd = false
                    rewardedAd = null
                    rewardAdFailedToShow?.invoke()
                }
            }
        } else {
            AppUtils.showingRewardedAd = false
            Log.d(TAG, "The rewarded ad wasn't ready yet.")
            rewardAdNotAvailable?.invoke()
        }

    }
}
