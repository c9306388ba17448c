package com.example.adssdk.banner_ads

import android.view.View
import android.widget.FrameLayout
import com.example.adssdk.callbacks.BannerAdCallbacks
import com.example.adssdk.constants.AppUtils
import com.google.android.gms.ads.AdView

/**
 * Top tier of the simple banner chain. On failure or validation it hands both remaining keys to
 * load2Banners.
 */
class Banner3Callback(
    private val onAdClicked: (() -> Unit)?,
    private val utils: BannerAdUtils,
    private val adsView: FrameLayout,
    private val adsKeyMedium: String,
    private val adsKey: String,
    private val remoteConfigMedium: Boolean,
    private val remoteConfig: Boolean,
    private val onAdFailedToLoad: (() -> Unit)?,
    private val onAdImpression: (() -> Unit)?,
    private val onAdLoaded: ((AdView?) -> Unit)?,
    private val onAdOpened: (() -> Unit)?,
    private val onAdValidate: (() -> Unit)?,
) : BannerAdCallbacks {
    override fun onAdClosed() {
        super.onAdClosed()
    }

    override fun onAdClicked() {
        onAdClicked?.invoke()
    }

    override fun onAdFailedToLoad(message: String) {
        AppUtils.logeAds("simple3Banner high req  onAdFailedToLoad req mid for ${utils.adCallerName}")
        adsView.removeAllViews()
        // Keys and flags go in the order medium, then adsKey, as in the constructor. The same
        // arguments are used on failure and on validation, and the caller's callbacks are
        // forwarded unchanged.
        utils.load2Banners(adsKeyMedium,adsKey,remoteConfigMedium,remoteConfig,adsView, onAdClicked, onAdFailedToLoad, onAdImpression, onAdLoaded, onAdOpened,onAdValidate)
    }

    override fun onAdValidate() {
        AppUtils.logeAds("simple3Banner high req  onAdValidate req mid for ${utils.adCallerName}")
        adsView.removeAllViews()
        utils.load2Banners(adsKeyMedium,adsKey,remoteConfigMedium,remoteConfig,adsView, onAdClicked, onAdFailedToLoad, onAdImpression, onAdLoaded, onAdOpened,onAdValidate)
    }

    override fun onAdImpression() {
        onAdImpression?.invoke()
    }

    override fun onAdLoaded(adView: AdView?) {
        AppUtils.logeAds("simple3Banner high req  onAdLoaded  for ${utils.adCallerName}")
        adsView.visibility = View.VISIBLE
        // Without shimmerShow the loaded adView is not attached here, yet onAdLoaded still
        // receives it.
        if (utils.shimmerShow) {
            adsView.removeAllViews()
            adsView.addView(adView)
        }
        onAdLoaded?.invoke(adView)
    }

    override fun onAdOpened() {
        onAdOpened?.invoke()
    }
}
