package com.example.adssdk.banner_ads

import android.view.View
import android.widget.FrameLayout
import com.example.adssdk.callbacks.BannerAdCallbacks
import com.example.adssdk.constants.AppUtils
import com.google.android.gms.ads.AdView

/**
 * Constructor order differs from the other tiers: utils comes before adsView, so positional
 * callers must match it.
 */
class Rectangle2BannersCallback(
    private val onAdClicked: (() -> Unit)?,
    private val utils: BannerAdUtils,
    private val adsView: FrameLayout,
    private val adsKey: String,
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
        AppUtils.logeAds("rectangle2Banner mid req onAdFailedToLoad req low Banner for ${utils.adCallerName}")
        adsView.removeAllViews()
        // Falls back to a single-key rectangle load on adsKey. The caller's onAdFailedToLoad is
        // handed on, not invoked here.
        utils.loadRectangleBanner(adsKey,remoteConfig,adsView, onAdClicked, onAdFailedToLoad, onAdImpression, onAdLoaded, onAdOpened,onAdValidate)
    }

    override fun onAdValidate() {
        AppUtils.logeAds("rectangle2Banner mid req onAdValidate req low Banner for ${utils.adCallerName}")
        adsView.removeAllViews()
        utils.loadRectangleBanner(adsKey,remoteConfig,adsView, onAdClicked, onAdFailedToLoad, onAdImpression, onAdLoaded, onAdOpened,onAdValidate)
    }

    override fun onAdImpression() {
        onAdImpression?.invoke()
    }

    override fun onAdLoaded(adView: AdView?) {
        adsView.visibility = View.VISIBLE
        // Unlike the other tiers, the container is always replaced by adView, with no shimmerShow
        // check.
        adsView.removeAllViews()
        adsView.addView(adView)
        onAdLoaded?.invoke(adView)
        AppUtils.logeAds("rectangle2Banner mid req onAdLoaded  for ${utils.adCallerName}")
    }

    override fun onAdOpened() {
        onAdOpened?.invoke()
    }
}
