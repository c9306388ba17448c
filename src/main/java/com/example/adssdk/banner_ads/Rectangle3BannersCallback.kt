package com.example.adssdk.banner_ads

import android.view.View
import android.widget.FrameLayout
import com.example.adssdk.callbacks.BannerAdCallbacks
import com.example.adssdk.constants.AppUtils
import com.google.android.gms.ads.AdView

/**
 * Callbacks for the high-priority rectangle banner request.
 * On failure or validation it falls back to the medium/low rectangle banner chain.
 */
class Rectangle3BannersCallback(
    private val onAdClicked: (() -> Unit)?,
    private val bannerAdUtils: BannerAdUtils,
    private val adsView: FrameLayout,
    private val adsKeyMedium: String,
    private val adsKey: String,
    private val remoteConfigMedium: Boolean,
    private val remoteConfig: Boolean,
    private val onAdFailedToLoad: (() -> Unit)?,
    private val onAdImpression: (() -> Unit)?,
    private val onAdLoaded: ((AdView?) -> Unit)?,
    private val onAdOpened: (() -> Unit)?,
    private val onAdValidate: (() -> Unit)?
) : BannerAdCallbacks {
    override fun onAdClicked() {
        onAdClicked?.invoke()
    }

    /**
     * A failed high-priority request falls back to the medium/low rectangle chain. The caller's
     * onAdFailedToLoad is passed on to that chain and not invoked here.
     */
    override fun onAdFailedToLoad(message: String) {
        AppUtils.logeAds("rectangle3Banner high onAdFailedToLoad req mid for ${bannerAdUtils.adCallerName}")

        // Empties the container before the medium request starts.
        adsView.removeAllViews()
        bannerAdUtils.load2RectangleBanners(
            adsKeyMedium,
            adsKey,
            remoteConfigMedium,
            remoteConfig,
            adsView,
            onAdClicked,
            onAdFailedToLoad,
            onAdImpression,
            onAdLoaded,
            onAdOpened,
            onAdValidate
        )
    }

    /**
     * Validation takes the same fallback path as a failure. The caller's onAdValidate is forwarded
     * rather than called.
     */
    override fun onAdValidate() {
        AppUtils.logeAds("rectangle3Banner high onAdValidate req mid for ${bannerAdUtils.adCallerName}")
        adsView.removeAllViews()
        bannerAdUtils.load2RectangleBanners(
            adsKeyMedium,
            adsKey,
            remoteConfigMedium,
            remoteConfig,
            adsView,
            onAdClicked,
            onAdFailedToLoad,
            onAdImpression,
            onAdLoaded,
            onAdOpened,
            onAdValidate
        )
    }

    override fun onAdImpression() {
        onAdImpression?.invoke()
    }

    /**
     * Unlike the large banner variant, this always replaces the container's children, whatever
     * shimmerShow is.
     */
    override fun onAdLoaded(adView: AdView?) {
        AppUtils.logeAds("rectangle3Banner high loaded for ${bannerAdUtils.adCallerName}")
        adsView.visibility = View.VISIBLE
        adsView.removeAllViews()
        adsView.addView(adView)

        // The caller is notified only after the ad is in the container.
        onAdLoaded?.invoke(adView)
    }

    override fun onAdOpened() {
        onAdOpened?.invoke()
    }
}
