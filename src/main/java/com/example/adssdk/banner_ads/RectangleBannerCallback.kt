package com.example.adssdk.banner_ads

import android.view.View
import android.widget.FrameLayout
import com.example.adssdk.callbacks.BannerAdCallbacks
import com.example.adssdk.constants.AppUtils
import com.google.android.gms.ads.AdView

/**
 * Callbacks for a single rectangle banner request.
 */
class RectangleBannerCallback(
    private val onAdClicked: (() -> Unit)?,
    private val adsView: FrameLayout,
    private val onAdFailedToLoad: (() -> Unit)?,
    private val bannerAdUtils: BannerAdUtils,
    private val onAdValidate: (() -> Unit)?,
    private val onAdImpression: (() -> Unit)?,
    private val onAdLoaded: ((AdView?) -> Unit)?,
    private val onAdOpened: (() -> Unit)?
) : BannerAdCallbacks {
    override fun onAdClicked() {
        onAdClicked?.invoke()
    }

    /**
     * The container is hidden before the caller's callback runs. Logging follows the callback.
     */
    override fun onAdFailedToLoad(message: String) {
        adsView.visibility = View.GONE
        onAdFailedToLoad?.invoke()
        AppUtils.logeAds("rectangleBanner low req  onAdFailedToLoad for ${bannerAdUtils.adCallerName}")
    }

    /**
     * Unlike a failure, validation does not hide the container.
     */
    override fun onAdValidate() {
        onAdValidate?.invoke()
        AppUtils.logeAds("rectangleBanner low req  onAdValidate for ${bannerAdUtils.adCallerName}")
    }

    override fun onAdImpression() {
        onAdImpression?.invoke()
    }

    /**
     * This always replaces the container's children with the ad, regardless of shimmerShow.
     */
    override fun onAdLoaded(adView: AdView?) {
        adsView.visibility = View.VISIBLE
        adsView.removeAllViews()
        adsView.addView(adView)

        AppUtils.logeAds("rectangleBanner low req  loaded for ${bannerAdUtils.adCallerName}")

        onAdLoaded?.invoke(adView)
    }

    override fun onAdOpened() {
        onAdOpened?.invoke()
    }
}
