package com.example.adssdk.banner_ads

import android.view.View
import android.widget.FrameLayout
import com.example.adssdk.callbacks.BannerAdCallbacks
import com.example.adssdk.constants.AppUtils
import com.google.android.gms.ads.AdView

/**
 * Second tier of the simple banner chain. A failure or a validation call falls back to a
 * single-key load on adsKey, reusing the caller's callbacks unchanged.
 */
class Banner2Callback(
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
        AppUtils.logeAds("simple2Banner mid req   onAdFailedToLoad req SimpleBanner Low ")
        adsView.removeAllViews()
        // The caller's onAdFailedToLoad is not called here; it is handed on to the fallback load.
        // The failure message is ignored.
        utils.loadBanner(adsKey,remoteConfig,adsView, onAdClicked, onAdFailedToLoad, onAdImpression, onAdLoaded, onAdOpened,onAdValidate)
    }

    override fun onAdValidate() {
        AppUtils.logeAds("simple2Banner mid req  onAdValidate req SimpleBanner Low ")
        adsView.removeAllViews()
        utils.loadBanner(adsKey,remoteConfig,adsView, onAdClicked, onAdFailedToLoad, onAdImpression, onAdLoaded, onAdOpened,onAdValidate)
    }

    override fun onAdImpression() {
        onAdImpression?.invoke()
    }

    override fun onAdLoaded(adView: AdView?) {
        adsView.visibility = View.VISIBLE
        // Without shimmerShow the container is only made visible; adView is not attached here.
        if (utils.shimmerShow) {
            adsView.removeAllViews()
            adsView.addView(adView)
        }
        AppUtils.logeAds("simple2Banner mid req  onAdLoaded ")
        onAdLoaded?.invoke(adView)
    }

    override fun onAdOpened() {
        onAdOpened?.invoke()
    }
}
