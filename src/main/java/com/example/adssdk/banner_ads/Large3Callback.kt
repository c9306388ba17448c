package com.example.adssdk.banner_ads

import android.view.View
import android.widget.FrameLayout
import com.example.adssdk.callbacks.BannerAdCallbacks
import com.example.adssdk.constants.AppUtils
import com.google.android.gms.ads.AdView

/**
 * Callbacks for the high-priority large banner request.
 * On failure or validation it falls back to the medium/low large banner chain.
 */
class Large3Callback(
    private val onAdClicked: (() -> Unit)?,
    private val adsView: FrameLayout,
    private val bannerAdUtils: BannerAdUtils,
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
     * A failed high-priority request falls back to the medium/low chain. The caller's
     * onAdFailedToLoad is not invoked here; it is passed on to that chain.
     */
    override fun onAdFailedToLoad(message: String) {
        AppUtils.logeAds("Large3Banner high req  onAdFailedToLoad req mid ")
        // Empties the container before the medium request starts, so nothing from this tier stays
        // in it.
        adsView.removeAllViews()
        bannerAdUtils.load2LargeBanners(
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
     * Validation is handled the same as a failure. The caller's onAdValidate is passed on, not
     * invoked here.
     */
    override fun onAdValidate() {
        AppUtils.logeAds("Large3Banner high req  onAdValidate req mid ")

        adsView.removeAllViews()
        bannerAdUtils.load2LargeBanners(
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

    override fun onAdLoaded(adView: AdView?) {
        adsView.visibility = View.VISIBLE
        // Only when shimmerShow is set are the container's children replaced by the ad. Otherwise
        // the container just becomes visible.
        if (bannerAdUtils.shimmerShow) {
            adsView.removeAllViews()
            adsView.addView(adView)
        }
        AppUtils.logeAds("Large3Banner high req  onAdLoaded  ")
        // The caller is notified after the view has been attached.
        onAdLoaded?.invoke(adView)
    }

    override fun onAdOpened() {
        onAdOpened?.invoke()
    }
}
