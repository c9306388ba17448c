/*
 * Fills one caller-supplied NativeAdView by trying up to three ad unit keys in priority order:
 * high, then medium, then low. Each tier builds a CustomNativeAd with its own AdValidationType and
 * calls populateNativeAdMedia. When a tier reports failure or validation, the next lower tier is
 * requested with the same views and callbacks. Only the low tier passes the caller's adFailed and
 * adValidate on, so the caller hears of failure only once the chain reaches that tier. Caller
 * name, validation screen name and AdChoices placement live in fields that each tier reads when it
 * starts, so the setters should run before any load call.
 */
package com.example.adssdk.native_ad

import android.app.Application
import android.util.Log
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.utils.AdValidationType
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Holds per-request settings and starts the tiered native ad chain; each load method returns this
 * so the calls can be chained.
 */
class NativeAdUtils(val activity: Application, val screenName: String) {
    val TAG = "NativeAdUtils"
    /**
     * Starts as screenName and is passed as the first CustomNativeAd argument of every tier.
     */
    private var adValidateScreenName: String? = screenName
    /**
     * Used only in log text; starts equal to screenName.
     */
    private var adCallerName: String? = screenName
    /**
     * Passed unchanged to every CustomNativeAd built here, whichever tier it is for.
     */
    private var adChoicePlacement: Int = NativeAdOptions.ADCHOICES_TOP_RIGHT
    /**
     * The fallback lambdas call getAdCallerName only when they run, so a name set after a load
     * call still shows up in later log lines of that chain.
     */
    fun setAdCallerName(name: String): NativeAdUtils {
        this.adCallerName = name
        return this
    }
    /**
     * Logs at warn level when the name is null and at info level otherwise, on every call, then
     * returns the name or a fixed placeholder.
     */
    private fun getAdCallerName(): String {
        if (this.adCallerName == null) {
            Log.w(TAG, "Ad caller Name not set")
        } else {
            Log.i(TAG, "Ad Caller Name $adCallerName ")
        }
        return if (this.adCallerName == null) "NO_CALLER_NAME_DEFINED" else this.adCallerName!!
    }
    fun setAdValidationScreenName(name: String): NativeAdUtils {
        this.adValidateScreenName = name
        return this
    }
    /**
     * Read when each tier's CustomNativeAd is built, so a lower tier started after this setter has
     * run uses the new name.
     */
    private fun getAdValidationScreenName(): String {
        if (this.adValidateScreenName == null) {
            Log.w(TAG, "Ad validation screen Name not set")
        } else {
            Log.i(TAG, "Ad validation screen Name $adValidateScreenName ")
        }
        return if (this.adValidateScreenName == null) "NO_SCREEN_NAME_PROVIDED" else this.adValidateScreenName!!
    }
    /**
     * The AdChoicesPlacement annotation restricts the argument to that annotation's
     * NativeAdOptions constants for lint checks.
     */
    fun setAdChoicePlacement(@NativeAdOptions.AdChoicesPlacement placement: Int): NativeAdUtils {
        this.adChoicePlacement = placement
        return this
    }
    /**
     * Entry point for the full three-tier chain. For example, with remoteConfigHigh false and
     * remoteConfigMedium true, adsKeyHigh is never used and the request starts at load2NativeAds.
     * With both false, the request starts at loadNativeAd.
     */
    fun load3NativeAds(
        adsKeyHigh: String,
        adsKeyMedium: String,
        adsKey: String,
        remoteConfigHigh: Boolean,
        remoteConfigMedium: Boolean,
        remoteConfig: Boolean,
        adContainer: FrameLayout?,
        nativeAdView: NativeAdView,
        adIcon: ImageView?,
        adHeadline: TextView,
        adBody: TextView,
        callToAction: Button,
        mediaView: MediaView?,
        adSponsor: TextView? = null,
        adLoaded: (() -> Unit)? = null,
        adFailed: (() -> Unit)? = null,
        adValidate: (() -> Unit)? = null,
        adClicked: (() -> Unit)? = null,
        adImpression: (() -> Unit)? = null,
        nativeAdType: NativeAdType = NativeAdType.DEFAULT_AD
    ): NativeAdUtils {

        // Logged before the flags are checked, so it appears even when the high tier is skipped.
        AppUtils.logeAds("customNative3Ads req high for ${getAdCallerName()}")

        if (remoteConfigHigh) {
            // The high tier wraps only adLoaded, adFailed and adValidate. Both failure and
            // validation fall through to load2NativeAds, and adClicked and adImpression go
            // straight through.
            CustomNativeAd(
                getAdValidationScreenName(),
                AdValidationType.NATIVE_AD_HIGH,
                activity,
                nativeAdView,
                adsKeyHigh,
                remoteConfigHigh,
                adContainer,
                adChoicePlacement
            ).populateNativeAdMedia(
                adIcon, adHeadline, adBody,
                callToAction, mediaView, adSponsor, nativeAdType, adLoaded = {
                    AppUtils.logeAds("customNative3Ads req high adLoaded for ${getAdCallerName()}")
                    if (adLoaded != null) {
                        // The caller's callback is wrapped so each tier can log its own success
                        // line before calling it.
                        adLoaded()
                    }
                }, adFailed = {
                    AppUtils.logeAds("customNative3Ads req high adFailed req mid for ${getAdCallerName()}")
                    load2NativeAds(
                        adsKeyMedium,
                        adsKey,
                        remoteConfigMedium,
                        remoteConfig,
                        adContainer,
                        nativeAdView,
                        adIcon,
                        adHeadline,
                        adBody, callToAction,
                        mediaView,
                        adSponsor,
                        adLoaded,
                        adFailed,
                        adValidate,
                        adClicked,
                        adImpression,
                        nativeAdType
                    )

                }, adValidate = {
                    AppUtils.logeAds("customNative3Ads req high adValidate req mid for ${getAdCallerName()}")
                    load2NativeAds(
                        adsKeyMedium,
                        adsKey,
                        remoteConfigMedium,
                        remoteConfig,
                        adContainer,
                        nativeAdView,
                        adIcon,
                        adHeadline,
                        adBody, callToAction,
                        mediaView,
                        adSponsor,
                        adLoaded,
                        adFailed,
                        adValidate,
                        adClicked,
                        adImpression,
                        nativeAdType
                    )

                }, adClicked,
                adImpression
            )
        } else if (remoteConfigMedium) {
            // load2NativeAds does not check remoteConfigMedium itself; it hands the flag to
            // CustomNativeAd. That is why this branch is guarded here.
            load2NativeAds(
                adsKeyMedium,
                adsKey,
                remoteConfigMedium,
                remoteConfig,
                adContainer,
                nativeAdView,
                adIcon,
                adHeadline,
                adBody, callToAction,
                mediaView,
                adSponsor,
                adLoaded,
                adFailed,
                adValidate,
                adClicked,
                adImpression,
                nativeAdType
            )
        } else {
            // Reached when both high and medium flags are false; the low key is requested
            // directly.
            loadNativeAd(
                adsKey,
                remoteConfig,
                adContainer,
                nativeAdView,
                adIcon,
                adHeadline,
                adBody,
                callToAction,
                mediaView,
                adSponsor,
                adLoaded,
                adFailed,
                adValidate,
                adClicked,
                adImpression,
                nativeAdType
            )
        }

        // Returns right after starting the first tier; the outcome is reported only through the
        // callbacks.
        return this
    }

    /**
     * The medium tier, called directly or from the high tier's failure and validation lambdas. On
     * failure or validation it falls to loadNativeAd with the low key.
     */
    fun load2NativeAds(
        adsKeyMedium: String,
        adsKey: String,
        remoteConfigMedium: Boolean,
        remoteConfig: Boolean,
        adContainer: FrameLayout?,
        nativeAdView: NativeAdView,
        adIcon: ImageView?,
        adHeadline: TextView,
        adBody: TextView,
        callToAction: Button,
        mediaView: MediaView?,
        adSponsor: TextView? = null,
        adLoaded: (() -> Unit)? = null,
        adFailed: (() -> Unit)? = null,
        adValidate: (() -> Unit)? = null,
        adClicked: (() -> Unit)? = null,
        adImpression: (() -> Unit)? = null,
        nativeAdType: NativeAdType = NativeAdType.DEFAULT_AD
    ): NativeAdUtils {

        // Logged on every call, including when this tier is reached as a fallback from the high
        // tier.
        AppUtils.logeAds("customNative2Ads req mid for ${getAdCallerName()}")

        // Built even when remoteConfigMedium is false, because the high tier's fallback calls this
        // method without checking the flag. How a false flag is handled is left to CustomNativeAd.
        CustomNativeAd(
            getAdValidationScreenName(),
            AdValidationType.NATIVE_AD_MEDIUM,
            activity,
            nativeAdView,
            adsKeyMedium,
            remoteConfigMedium,
            adContainer,
            adChoicePlacement
        ).populateNativeAdMedia(
            adIcon, adHeadline, adBody,
            callToAction, mediaView, adSponsor, nativeAdType, adLoaded = {
                AppUtils.logeAds("customNative2Ads req mid adLoaded for ${getAdCallerName()}")
                if (adLoaded != null) {
                    // The same wrapped success path as the high tier, with a tier-specific log
                    // line before the caller's callback.
                    adLoaded()
                }
            }, adFailed = {
                AppUtils.logeAds("customNative2Ads req mid adFailed req low for ${getAdCallerName()}")
                loadNativeAd(
                    adsKey,
                    remoteConfig,
                    adContainer,
                    nativeAdView,
                    adIcon,
                    adHeadline,
                    adBody,
                    callToAction,
                    mediaView,
                    adSponsor,
                    adLoaded,
                    adFailed,
                    adValidate,
                    adClicked,
                    adImpression,
                    nativeAdType
                )

            }, adValidate = {
                AppUtils.logeAds("customNative2Ads req mid adValidate req low for ${getAdCallerName()}")
                loadNativeAd(
                    adsKey,
                    remoteConfig,
                    adContainer,
                    nativeAdView,
                    adIcon,
                    adHeadline,
                    adBody,
                    callToAction,
                    mediaView,
                    adSponsor,
                    adLoaded,
                    adFailed,
                    adValidate,
                    adClicked,
                    adImpression,
                    nativeAdType
                )

            }, adClicked,
            adImpression
        )
        // Returns this as soon as the medium request is started.
        return this
    }

    /**
     * The last tier. It has no fallback, so it is the only place where the caller's adFailed and
     * adValidate are passed on.
     */
    fun loadNativeAd(
        adsKey: String,
        remoteConfig: Boolean,
        adContainer: FrameLayout?,
        nativeAdView: NativeAdView,
        adIcon: ImageView?,
        adHeadline: TextView,
        adBody: TextView,
        callToAction: Button,
        mediaView: MediaView?,
        adSponsor: TextView? = null,
        adLoaded: (() -> Unit)? = null,
        adFailed: (() -> Unit)? = null,
        adValidate: (() -> Unit)? = null,
        adClicked: (() -> Unit)? = null,
        adImpression: (() -> Unit)? = null,
        nativeAdType: NativeAdType = NativeAdType.DEFAULT_AD
    ): NativeAdUtils {

        AppUtils.logeAds("customNative1Ads req low for ${getAdCallerName()}")

        // Uses NATIVE_AD_LOW and the plain adsKey with the remoteConfig flag. The remoteConfig
        // flag is not checked here before the request.
        CustomNativeAd(
            getAdValidationScreenName(),
            AdValidationType.NATIVE_AD_LOW,
            activity,
            nativeAdView,
            adsKey,
            remoteConfig,
            adContainer,
            adChoicePlacement
        ).populateNativeAdMedia(
            adIcon, adHeadline, adBody,
            callToAction, mediaView, adSponsor, nativeAdType, adLoaded = {

                AppUtils.logeAds("customNative1Ads req low adLoaded for ${getAdCallerName()}")

                if (adLoaded != null) {
                    // The caller's success callback is null-checked, so omitting it still lets the
                    // tier log.
                    adLoaded()
                }

            }, adFailed = {
                AppUtils.logeAds("customNative1Ads req low adFailed for ${getAdCallerName()}")
                if (adFailed != null) {
                    // The caller's failure callback runs only here. A failure in the high or
                    // medium tier only moves the chain down, unless the chain was entered at this
                    // tier.
                    adFailed()
                }

            }, adValidate = {
                AppUtils.logeAds("customNative1Ads req low adValidate for ${getAdCallerName()}")
                if (adValidate != null) {
                    // The caller's validation callback is likewise reached only from this tier.
                    adValidate()
                }

            }, {
                // Unlike the higher tiers, clicks are wrapped in a lambda that null-checks the
                // caller's callback rather than passing it through directly.
                if (adClicked != null) {
                    adClicked()
                }
            },
            {
                // Impressions are wrapped the same way as clicks, so a null adImpression is never
                // invoked.
                if (adImpression != null) {
                    adImpression()
                }
            }, )

        // Returns this without waiting for any callback.
        return this
    }


}
