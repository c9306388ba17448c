package com.example.adssdk.banner_ads

import android.view.View
import android.widget.FrameLayout
import com.example.adssdk.callbacks.BannerAdCallbacks
import com.example.adssdk.constants.AppUtils
import com.google.android.gms.ads.AdView

/**
 * Callbacks for a single large banner request.
 */
class LargeBannerCallback(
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
     * failure callback runs.
     */
    override fun onAdFailedToLoad(message: String) {
        AppUtils.logeAds("Large1Banner low req  onAdFailedToLoad ")
        adsView.visibility = View.GONE
        onAdFailedToLoad?.invoke()
    }

    /**
     * Validation hides the container just as a failure does.
     */
    override fun onAdValidate() {
        AppUtils.logeAds("Large1Banner low req  onAdValidate ")
        adsView.visibility = View.GONE
        onAdValidate?.invoke()
    }

    override fun onAdImpression() {
        onAdImpression?.invoke()
    }

    override fun onAdLoaded(adView: AdView?) {
        adsView.visibility = View.VISIBLE
        AppUtils.logeAds("Large1Banner low req  onAdLoaded ")
        // The ad view is attached only while shimmerShow is set. Without it, the container turns
        // visible with its current children.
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
