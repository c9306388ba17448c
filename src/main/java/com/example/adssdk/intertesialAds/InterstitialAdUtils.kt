package com.example.adssdk.intertesialAds

import android.app.Activity
import com.example.adssdk.Ads
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.utils.AdValidationType

/**
 * Loads and shows the shared interstitial for a screen, through FullScreenAds.
 */
class InterstitialAdUtils(val activity: Activity, private val screenName: String) {

    private fun fullScreenAd(adId: String) = Ads().fullScreenAd(
        activity, screenName, AdValidationType.INTERSTITIAL_AD_LOW, adId, InterstitialAdType.DEFAULT_AD
    )

    /**
     * onShow: an ad is already loaded; onLoad: this request loaded one; onFailed: it failed;
     * onValidate: no request was made (offline, remote flag off or premium).
     */
    fun loadInterstitialAd(
        adId: String,
        remoteConfig: Boolean,
        onShow: () -> Unit,
        onLoad: () -> Unit,
        onFailed: () -> Unit,
        onValidate: () -> Unit
    ) {
        AppUtils.logeAds("interstitial load for $screenName")
        fullScreenAd(adId).loadInterstitialAd(remoteConfig, onShow, onLoad, onFailed, onValidate)
    }

    fun showInterstitialAd(
        adId: String,
        remoteConfig: Boolean,
        onStart: () -> Unit,
        onClose: () -> Unit,
        onFailed: () -> Unit,
        onNotavailable: () -> Unit
    ) {
        AppUtils.logeAds("interstitial show for $screenName")
        fullScreenAd(adId).showInterstitialAd(remoteConfig, onStart, onClose, onFailed, onNotavailable)
    }
}
