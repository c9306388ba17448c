package com.example.adssdk.banner_ads

import android.view.View
import android.widget.FrameLayout
import com.example.adssdk.callbacks.BannerAdCallbacks
import com.example.adssdk.constants.AppUtils
import com.google.android.gms.ads.AdView

/**
 * Top tier of the collapsible chain. A failure or a validation call retries through
 * load2CollapsableBanners with the medium key and adsKey, carrying the caller's callbacks.
 */
class Collapsable3Callback(
    private val onAdClicked: (() -> Unit)?,
    private val adsView: FrameLayout,
    private val utils: BannerAdUtils,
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
        AppUtils.logeAds("collapsible3Banner high req  onAdFailedToLoad req mid ")
        adsView.removeAllViews()
        // The failure message is dropped, and the caller's onAdFailedToLoad is not called here; it
        // is forwarded down the chain.
        utils.load2CollapsableBanners(adsKeyMedium, adsKey, remoteConfigMedium, remoteConfig, adsView, onAdClicked, onAdFailedToLoad, onAdImpression, onAdLoaded, onAdOpened, onAdValidate)
    }

    override fun onAdValidate() {
        AppUtils.logeAds("collapsible3Banner high req  onAdValidate req mid ")
        adsView.removeAllViews()
        utils.load2CollapsableBanners(adsKeyMedium, adsKey, remoteConfigMedium, remoteConfig, adsView, onAdClicked, onAdFailedToLoad, onAdImpression, onAdLoaded, onAdOpened, onAdValidate)
    }

    override fun onAdImpression() {
        onAdImpression?.invoke()
    }


    override fun onAdLoaded(adView: AdView?) {
        adsView.visibility = View.VISIBLE
        // adView replaces the container's children only when shimmerShow is set. Visibility is set
        // either way.
        if (utils.shimmerShow) {
            adsView.removeAllViews()
            adsView.addView(adView)
        }
        AppUtils.logeAds("collapsible3Banner high req  onAdLoaded  ")
        onAdLoaded?.invoke(adView)
    }

    override fun onAdOpened() {
        onAdOpened?.invoke()
    }
}
