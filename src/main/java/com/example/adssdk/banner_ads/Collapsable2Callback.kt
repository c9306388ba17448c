package com.example.adssdk.banner_ads

import android.view.View
import android.widget.FrameLayout
import com.example.adssdk.callbacks.BannerAdCallbacks
import com.example.adssdk.constants.AppUtils
import com.google.android.gms.ads.AdView

/**
 * Collapsible counterpart of the simple two-step callback. A failure or a validation call falls
 * back to loadCollapsableBanner on adsKey, with the same callbacks.
 */
class Collapsable2Callback(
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
        AppUtils.logeAds("collapsible2Banner mid req   onAdFailedToLoad req CollapsibleBanner Low ")
        adsView.removeAllViews()
        utils.loadCollapsableBanner(adsKey,remoteConfig,adsView, onAdClicked, onAdFailedToLoad, onAdImpression, onAdLoaded, onAdOpened,onAdValidate)
    }

    /**
     * onAdValidate is handled exactly like a load failure. The container is cleared before the
     * fallback request, so no earlier ad stays shown.
     */
    override fun onAdValidate() {
        AppUtils.logeAds("collapsible2Banner mid req  onAdValidate req CollapsibleBanner Low ")
        adsView.removeAllViews()
        utils.loadCollapsableBanner(adsKey,remoteConfig,adsView, onAdClicked, onAdFailedToLoad, onAdImpression, onAdLoaded, onAdOpened,onAdValidate)
    }

    override fun onAdImpression() {
        onAdImpression?.invoke()
    }

    override fun onAdLoaded(adView: AdView?) {
        adsView.visibility = View.VISIBLE
        // The container's children are replaced by adView only when shimmerShow is set. The caller
        // still receives adView either way.
        if (utils.shimmerShow) {
            adsView.removeAllViews()
            adsView.addView(adView)
        }
        AppUtils.logeAds("collapsible2Banner mid req  onAdLoaded ")
        onAdLoaded?.invoke(adView)
    }

    override fun onAdOpened() {
        onAdOpened?.invoke()
    }
}
