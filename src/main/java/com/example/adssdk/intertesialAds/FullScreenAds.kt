package com.example.adssdk.intertesialAds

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
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.util.Date

/**
 * One interstitial request for one ad id. The loaded ad is kept in the shared AppUtils slot, so
 * every screen shows the same cached ad. The ad id is checked once, at construction.
 */
class FullScreenAds(
    screenName: String,
    validationAdType: AdValidationType,
    private val activity: Activity,
    private val adId: String,
    private val adType: InterstitialAdType
) {
    private val TAG = "FullScreenAds"

    init {
        AppUtils.checkAdIdValidity(screenName, validationAdType, adId)
    }

    /**
     * An ad already cached answers onShow at once. Offline, a false remote flag or a premium user
     * answers onValidate; a load already running answers nothing.
     */
    fun loadInterstitialAd(
        remoteConfig: Boolean,
        onShow: () -> Unit,
        onLoad: () -> Unit,
        onFailed: () -> Unit,
        onValidate: () -> Unit
    ) {
        if (AppUtils.mInterstitialAd != null) {
            onShow()
            return
        }
        if (!AppUtils.isNetworkAvailable(activity) || !remoteConfig || Ads.isPremiumUser()) {
            onValidate()
            return
        }
        if (AppUtils.isAdLoading) {
            Log.d(TAG, "$adType interstitial already loading")
            return
        }
        AppUtils.isAdLoading = true
        InterstitialAd.load(activity, adId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                AppUtils.isAdLoading = false
                AppUtils.mInterstitialAd = ad
                onLoad()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                AppUtils.isAdLoading = false
                AppUtils.mInterstitialAd = null
                logConditional(activity, TAG, "failed to load ${error.message}")
                onFailed()
            }
        })
    }

    /**
     * Shows the cached ad over the activity; it is used once, then dropped. Without a cached ad,
     * offline, with a false remote flag, for a premium user or while another full-screen ad shows,
     * onNotAvailable runs.
     */
    fun showInterstitialAd(
        remoteConfig: Boolean,
        onStart: () -> Unit,
        onClose: () -> Unit,
        onFailed: () -> Unit,
        onNotAvailable: () -> Unit
    ) {
        val ad = AppUtils.mInterstitialAd
        if (ad == null || !remoteConfig || Ads.isPremiumUser() || !AppUtils.isNetworkAvailable(activity)
            || AppUtils.isShowingInterAd || AppUtils.isShowingOpenAppAd || AppUtils.showingRewardedAd
        ) {
            onNotAvailable()
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                AppUtils.isShowingInterAd = true
                AppUtils.saveLastImpressionInterstitialTime = Date()
                onStart()
            }

            override fun onAdDismissedFullScreenContent() {
                AppUtils.isShowingInterAd = false
                AppUtils.mInterstitialAd = null
                onClose()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                AppUtils.isShowingInterAd = false
                AppUtils.mInterstitialAd = null
                logConditional(activity, TAG, "failed to show ${adError.message}")
                onFailed()
            }
        }
        ad.show(activity)
    }
}
