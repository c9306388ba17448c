package com.example.adssdk.banner_ads

import android.view.View
import android.widget.FrameLayout
import com.example.adssdk.callbacks.BannerAdCallbacks
import com.example.adssdk.constants.AppUtils
import com.google.android.gms.ads.AdView

/**
 * Large-banner tier. When this request fails or reports validation, it falls back to
 * loadLargeBanner on adsKey, and the caller's callbacks travel with it.
 */
class Large2Callback(
    private val onAdClicked: (() -> Unit)?,
    private val adsView: FrameLayout,
    private val utils: BannerAdUtils,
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
        AppUtils.logeAds("Large2Banner mid req   onAdFailedToLoad req CollapsibleBanner Low ")
        // Clearing first keeps any earlier view out of the container while the fallback loads. The
        // failure message is not used.
        adsView.removeAllViews()
        utils.loadLargeBanner(adsKey,remoteConfig,adsView, onAdClicked, onAdFailedToLoad, onAdImpression, onAdLoaded, onAdOpened,onAdValidate)
    }

    override fun onAdValidate() {
        AppUtils.logeAds("Large2Banner mid req  onAdValidate req CollapsibleBanner Low ")
        adsView.removeAllViews()
        utils.loadLargeBanner(adsKey,remoteConfig,adsView, onAdClicked, onAdFailedToLoad, onAdImpression, onAdLoaded, onAdOpened,onAdValidate)
    }

    override fun onAdImpression() {
        onAdImpression?.invoke()
    }

    override fun onAdLoaded(adView: AdView?) {
        adsView.visibility = View.VISIBLE
        // adView is attached only when shimmerShow is set; otherwise only visibility changes.
        if (utils.shimmerShow) {
            adsView.removeAllViews()
            adsView.addView(adView)
        }
        AppUtils.logeAds("Large2Banner mid req  onAdLoaded ")
        onAdLoaded?.invoke(adView)
    }

    override fun onAdOpened() {
        onAdOpened?.invoke()
    }
}
