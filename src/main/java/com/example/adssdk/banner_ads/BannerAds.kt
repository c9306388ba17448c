package com.example.adssdk.banner_ads

import android.app.Activity
import android.view.ViewGroup
import com.example.adssdk.Ads
import com.example.adssdk.callbacks.BannerAdCallbacks
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.utils.AdTypes
import com.example.adssdk.utils.AdValidationType
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * One banner request of the size named by adSize (an AdTypes name) for view. The ad id is checked
 * once, at construction.
 */
class BannerAds(
    screenName: String,
    validationAdType: AdValidationType,
    private val activity: Activity,
    private val view: ViewGroup,
    private val adId: String,
    private val adSize: String,
    private val remoteValue: Boolean
) {
    init {
        AppUtils.checkAdIdValidity(screenName, validationAdType, adId)
    }

    /**
     * Offline, a false remote value or a premium user gets onAdValidate and no request. Otherwise the
     * ad's events go to the callback; onAdLoaded hands over the loaded AdView.
     */
    fun loadBanner(callback: BannerAdCallbacks) {
        if (!AppUtils.isNetworkAvailable(activity) || !remoteValue || Ads.isPremiumUser()) {
            callback.onAdValidate()
            return
        }
        val adView = AdView(activity)
        adView.adUnitId = adId
        adView.setAdSize(
            when (adSize) {
                AdTypes.LARGE_BANNER.toString() -> AdSize.LARGE_BANNER
                AdTypes.MEDIUM_RECTANGLE.toString() -> AdSize.MEDIUM_RECTANGLE
                else -> AppUtils.adSize(activity, view)
            }
        )
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() = callback.onAdLoaded(adView)
            override fun onAdFailedToLoad(error: LoadAdError) = callback.onAdFailedToLoad(error.message)
            override fun onAdClicked() = callback.onAdClicked()
            override fun onAdImpression() = callback.onAdImpression()
            override fun onAdOpened() = callback.onAdOpened()
            override fun onAdClosed() = callback.onAdClosed()
        }
        adView.loadAd(AdRequest.Builder().build())
    }
}
