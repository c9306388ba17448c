package com.example.adssdk.banner_ads

import android.view.View
import android.widget.FrameLayout
import com.example.adssdk.callbacks.BannerAdCallbacks
import com.example.adssdk.constants.AppUtils
import com.google.android.gms.ads.AdView

/**
 * Callbacks for a single simple banner request.
 */
class BannerCallback(
    private val onAdClicked: (() -> Unit)?,
    private val adsView: FrameLayout,
    private val onAdFailedToLoad: (() -> Unit)?,
    private val onAdValidate: (() -> Unit)?,
    private val onAdImpression: (() -> Unit)?,
    private val bannerAdUtils: BannerAdUtils,
    private val onAdLoaded: ((AdView?) -> Unit)?,
    private val onAdOpened: (() -> Unit)?
) : BannerAdCallbacks {
    override fun onAdClicked() {
        onAdClicked?.invoke()
    }

    /**
     * This is a single request with no fallback, so the container is hidden and the caller's
     * failure callback fires directly.
     */
    override fun onAdFailedToLoad(message: String) {
        AppUtils.logeAds("simple1Banner low req  onAdFailedToLoad ")
        adsView.visibility = View.GONE
        onAdFailedToLoad?.invoke()
    }

    /**
     * Unlike a failure, validation leaves the container's visibility unchanged.
     */
    override fun onAdValidate() {
        AppUtils.logeAds("simple1Banner low req  onAdValidate ")
        onAdValidate?.invoke()
    }

    override fun onAdImpression() {
        onAdImpression?.invoke()
    }

    override fun onAdLoaded(adView: AdView?) {
        AppUtils.logeAds("simple1Banner low req  onAdLoaded ")
        adsView.visibility = View.VISIBLE
        // Only when shimmerShow is set are the container's children swapped for the ad. Otherwise
        // the existing children stay and the container is merely made visible.
        if (bannerAdUtils.shimmerShow) {
            adsView.removeAllViews()
            adsView.addView(adView)
        }
        onAdLoaded?.invoke(adView)
    }

    override fun onAdOpened() {
        onAdOpened?.invoke()
    }
}
