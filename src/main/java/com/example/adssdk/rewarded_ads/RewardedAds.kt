/*
 * Caches at most one rewarded ad in a shared object and shows it on demand. loadRewardedAd refuses
 * to start while AppUtils.rewardIsLoading is set or while an ad is already cached; otherwise it
 * requests one when the network is up and the user is not premium, and stores it in rewardedAd on
 * success. showRewardedAd presents that cached ad and clears rewardedAd once the ad is dismissed
 * or fails to show, so the next load fetches a fresh one.
 */
package com.example.adssdk.rewarded_ads

import android.app.Activity
import android.util.Log
import com.example.adssdk.Ads
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.utils.AdValidationType
import com.example.adssdk.utils.logConditional
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

object RewardedAds {
     /**
      * Holds the loaded ad between a load and a show. Null means nothing is ready, and it is reset
      * to null after a failed load, a dismissal or a failed show.
      */
     var rewardedAd: RewardedAd? = null

    private var rewardedAd1: RewardedAds? = null

    /**
     * The first call stores this object in rewardedAd1 and logs once; every later call returns the
     * same reference.
     */
    internal fun rewardedAd1(): RewardedAds {
        if (rewardedAd1 == null) {
            rewardedAd1 = this
            Log.d("adsInit", "   NativeClass")
        }
        return rewardedAd1!!

    }
    var TAG:String="rewardedAd"

     internal fun loadRewardedAd(
        screenName: String,
        validationAdType: AdValidationType,
        activity: Activity,
        adId: String,
        loadingCallback: (Boolean, String) -> Unit
    ) {
        try {
            // Guards against overlapping requests: while a load is in flight the caller gets false
            // at once instead of a second request.
            if (AppUtils.rewardIsLoading) {
                logConditional(
                    activity,
                    TAG,
                    "An Ad request is already being processed"
                )
                loadingCallback.invoke(false, "An Ad request is already being processed")
                return
            }
            // A cached ad counts as success, so a caller that loads twice before showing gets true
            // without a new request.
            if (rewardedAd != null) {
                logConditional(activity, TAG, "Ad is already available")
                loadingCallback.invoke(true, "Ad is already available")
                return
            }
            // When offline or for a premium user nothing is requested and loadingCallback is never
            // invoked; only a log line is written.
            if (AppUtils.isNetworkAvailable(activity) && !Ads.isPremiumUser()) {


                AppUtils.checkAdIdValidity(screenName, validationAdType, adId)
                Log.d(TAG, "   $adId")

                // Set before the asynchronous load starts and cleared in both load callbacks, so
                // the guard above stays up until the SDK answers.
                AppUtils.rewardIsLoading = true

                val adRequest = AdRequest.Builder().build()
                RewardedAd.load(
                    activity,
                    adId,
                    adRequest,
                    object : RewardedAdLoadCallback() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            logConditional(
                                activity,
                                TAG,
                                "failed to load ${adError.message}"
                            )
                            AppUtils.rewardIsLoading = false

                            rewardedAd = null


                            loadingCallback.invoke(false, "failed to load ${adError.message}")

                        }

                        override fun onAdLoaded(adRewardAd: RewardedAd) {
                            Log.d(TAG, "Ad was loaded.")
                            AppUtils.rewardIsLoading = false

                            rewardedAd = adRewardAd
                            loadingCallback.invoke(true, "Ad was loaded.")

                        }
                    })
            } else logConditional(activity, TAG, "loadRewardedAd: $rewardedAd")
        } catch (e: Exception) {
            // Exceptions raised while building or starting the request are printed and swallowed,
            // and loadingCallback is not called for them.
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
        // The network and premium checks run again at show time, so an ad cached earlier is not
        // shown to a user who has since gone premium or offline. In that case rewardAdNotAvailable
        // runs instead.
        if (rewardedAd != null && AppUtils.isNetworkAvailable(activity) && !Ads.isPremiumUser()) {


            rewardedAd?.let {
                // onRewardEarned runs when the SDK reports the reward, separately from the
                // full-screen callbacks set below.
                it.show(activity, OnUserEarnedRewardListener { rewardItem ->
                    onRewardEarned.invoke()
                    val rewardAmount = rewardItem.amount
                    val rewardType = rewardItem.type
                    Log.d(TAG, "User earned the reward. amount:$rewardAmount. rewardType:$rewardType")
                })
            }
            rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdShowedFullScreenContent() {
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
                    AppUtils.showingRewardedAd = false
                    // Clearing the cache here lets the next loadRewardedAd request a new ad, since
                    // a rewarded ad object is shown only once.
                    rewardedAd = null
                    rewardAdDismissed?.invoke()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    logConditional(activity, TAG, "failed to show ${adError.message}")
                    AppUtils.showingRewardedAd = false
                    rewardedAd = null
                    rewardAdFailedToShow?.invoke()
                }
            }

        } else {
            // Reset here so code reading showingRewardedAd does not treat a skipped show as an ad
            // on screen.
            AppUtils.showingRewardedAd = false
            Log.d(TAG, "The rewarded ad wasn't ready yet.")
            rewardAdNotAvailable?.invoke()
        }
    }
}
