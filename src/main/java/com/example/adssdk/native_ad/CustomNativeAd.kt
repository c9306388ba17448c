/*
 * Loads a native ad through LoadNativeAd, binds it into a caller-supplied NativeAdView and places
 * that view inside frameLayout. populateNativeAdMedia creates a fresh loader for each call and
 * hands it a NativeListener. When an ad arrives, the listener registers the given asset views on
 * adView, then fills or hides each one from the ad's fields. It then attaches the ad and swaps the
 * view into the container. The other listener events only log and forward to the optional lambdas.
 */
package com.example.adssdk.native_ad

import android.app.Application
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isVisible
import com.example.adssdk.callbacks.NativeListener
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.utils.AdValidationType
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Holds one target NativeAdView and the load settings, so repeated populateNativeAdMedia calls all
 * bind into the same adView.
 */
class CustomNativeAd(
    screenName: String,
    validationAdType: AdValidationType,
    val activity: Application,
    private val adView: NativeAdView,
    val nativeAdId: String,
    val remoteConfig: Boolean,
    val frameLayout: ViewGroup?,
    private val adChoicePlacement: Int
) {

    val LOG = "CustomNativeAd"

    init {
        // The id check runs with screenName and validationAdType as soon as the object is built,
        // before any load can start.
        AppUtils.checkAdIdValidity(screenName, validationAdType, nativeAdId)
    }

    fun populateNativeAdMedia(
        adIcon: ImageView?,
        adHeadline: TextView,
        adBody: TextView,
        callToAction: Button,
        mediaView: MediaView?,
        adSponsor: TextView? = null,
        adType: NativeAdType,
        adLoaded: (() -> Unit)? = null,
        adFailed: (() -> Unit)? = null,
        adValidate: (() -> Unit)? = null,
        adClicked: (() -> Unit)? = null,
        adImpression: (() -> Unit)? = null,
    ) {
        // A new LoadNativeAd is built on every call, so cached ads and the loading flag live only
        // in AppUtils, not in this object.
        LoadNativeAd(
            activity = activity,
            nativeAdId = nativeAdId,
            remoteConfig = remoteConfig,
            frameLayout = frameLayout,
            adType = adType,
            adChoicePlacement = adChoicePlacement
        ).loadNativeAd(object : NativeListener {
            override fun nativeAdLoaded(currentNativeAd: NativeAd?) {
                // adLoaded fires before the views are bound. It also fires when the ad passed in
                // is null, in which case none of the binding below runs.
                adLoaded?.invoke()
                currentNativeAd?.let {
                    // Asset views are registered before nativeAd is assigned further down, because
                    // the SDK ties click handling and tracking to the views registered at that
                    // moment.
                    adView.headlineView = adHeadline
                    adView.bodyView = adBody
                    adView.callToActionView = callToAction
                    adView.advertiserView = adSponsor
                    adIcon?.let { iconView ->
                        iconView.visibility = View.VISIBLE
                        adView.iconView = iconView
                    }
                    mediaView?.apply {
                        this.isVisible = true

                        adView.mediaView = this
                    }

                    // Each asset is shown when the ad provides it and hidden otherwise.
                    if (currentNativeAd.headline == null) {
                        (adView.headlineView as? TextView)?.visibility = View.INVISIBLE
                    } else {
                        (adView.headlineView as? TextView)?.visibility = View.VISIBLE
                        (adView.headlineView as? TextView)?.text = currentNativeAd.headline
                    }
                    if (currentNativeAd.body == null) {
                        adView.bodyView?.visibility = View.INVISIBLE
                    } else {
                        adView.bodyView?.visibility = View.VISIBLE
                        (adView.bodyView as? TextView)?.text = currentNativeAd.body
                    }
                    // The label is written only when callToAction is an AppCompatButton; a plain
                    // Button is still registered and made visible but keeps its existing text.
                    if (currentNativeAd.callToAction == null) {
                        adView.callToActionView?.visibility = View.INVISIBLE
                    } else {
                        adView.callToActionView?.visibility = View.VISIBLE
                        (adView.callToActionView as? AppCompatButton)?.text =
                            currentNativeAd.callToAction
                    }
                    // A missing icon uses GONE so its space collapses, while the text assets use
                    // INVISIBLE and keep their layout space.
                    if (currentNativeAd.icon == null) {
                        adView.iconView?.visibility = View.GONE
                    } else {
                        (adView.iconView as? ImageView)?.setImageDrawable(
                            currentNativeAd.icon?.drawable
                        )
                        adView.iconView?.visibility = View.VISIBLE
                    }
                    if (currentNativeAd.advertiser == null) {
                        adView.advertiserView?.visibility = View.INVISIBLE
                    } else {
                        adView.advertiserView?.visibility = View.VISIBLE
                        (adView.advertiserView as? TextView)?.text = currentNativeAd.advertiser
                    }

                    // With media content present, mediaView stays visible from the earlier apply
                    // block and only its content is set.
                    if (currentNativeAd.mediaContent == null) {
                        mediaView?.visibility = View.INVISIBLE
                    } else {
                        mediaView?.mediaContent = currentNativeAd.mediaContent
                    }

                    adView.nativeAd = currentNativeAd

                    // Old children are removed first, so repeated loads leave exactly one ad view
                    // in the container.
                    frameLayout?.removeAllViews()
                    frameLayout?.addView(adView)
                }
            }

            override fun nativeAdFailed(loadAdError: LoadAdError) {
                Log.e(LOG, loadAdError.message)
                adFailed?.invoke()
            }

            // Reaches here with the text hideAll when the loader's gating checks fail and every
            // cached ad has been cleared.
            override fun nativeAdValidate(string: String) {
                Log.e(LOG, string)
                adValidate?.invoke()
            }

            override fun nativeAdClicked() {
                Log.d(LOG, "nativeAdClicked invoked")
                adClicked?.invoke()
            }

            override fun nativeAdImpression() {
                Log.d(LOG, "nativeAdImpression invoked")
                adImpression?.invoke()
            }
        })
    }
}
