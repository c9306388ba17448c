package com.example.adssdk.banner_ads

import android.view.View
import android.widget.FrameLayout
import com.example.adssdk.callbacks.BannerAdCallbacks
import com.example.adssdk.constants.AppUtils
import com.google.android.gms.ads.AdView

/**
 * Callbacks for a single collapsible banner request.
 */
class CollapsableBannerCallback(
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
     * This is a single request with no fallback, so the container is hidden before the caller's
     * failure callback fires.
     */
    override fun onAdFailedToLoad(message: String) {
        AppUtils.logeAds("collapsible1Banner low req  onAdFailedToLoad ")
        adsView.visibility = View.GONE
        onAdFailedToLoad?.invoke()
    }

    /**
     * Validation also hides the container, the same as a failure.
     */
    override fun onAdValidate() {
        AppUtils.logeAds("collapsible1Banner low req  onAdValidate ")
        adsView.visibility = View.GONE
        onAdValidate?.invoke()
    }

    override fun onAdImpression() {
        onAdImpression?.invoke()
    }

    override fun onAdLoaded(adView: AdView?) {
        adsView.visibility = View.VISIBLE
        AppUtils.logeAds("collapsible1Banner low req  onAdLoaded ")
        // The container's children are replaced only while shimmerShow is set. Otherwise it is
        // just made visible.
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
