/*
 * Fetches a Google Mobile Ads native ad for one of three slots and reports it through a
 * NativeListener. loadNativeAd first checks the network, the remote flag and premium status. If
 * any check fails, it clears every cached ad and signals hideAll. Otherwise it serves an ad
 * already cached for the requested type, or builds an AdLoader that stores the new ad in the
 * matching AppUtils field. Those fields and isNativeLoading are process-wide state shared by every
 * loader, and an impression empties a slot so the next request fetches a fresh ad.
 */
package com.example.adssdk.native_ad

import android.app.Application
import android.util.Log
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import com.example.adssdk.Ads
import com.example.adssdk.callbacks.NativeListener
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.native_ad.NativeAdType.DEFAULT_AD
import com.example.adssdk.native_ad.NativeAdType.EXIT_SCREEN_AD
import com.example.adssdk.native_ad.NativeAdType.PRE_CACHE_AD
import com.example.adssdk.utils.logConditional
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions

/**
 * Each instance carries the settings of a single request; every piece of cache state sits in
 * AppUtils.
 */
class LoadNativeAd(
    val activity: Application,
    private val nativeAdId: String,
    val remoteConfig: Boolean,
    val frameLayout: ViewGroup?,
    val adType: NativeAdType,
    private val adChoicePlacement: Int
) {

    private val nativeLogs = "fullNative"

    fun loadNativeAd(nativeListener: NativeListener) {
        // All three conditions must hold. For example, remoteConfig false sends the call to the
        // else branch even with a network and a non-premium user.
        if ((AppUtils.isNetworkAvailable(activity) && remoteConfig) && Ads.isPremiumUser().not()) {
            when (adType) {
                // DEFAULT_AD and PRE_CACHE_AD share one lookup order: defaultNativeAd first, then
                // preCacheNativeAd. A default request that finds only a pre-cached ad therefore
                // returns that ad at once and starts no network load.
                DEFAULT_AD -> {
                    if (AppUtils.defaultNativeAd != null) {
                        Log.d(nativeLogs, " Default Native already pre cached")
                        nativeListener.nativeAdLoaded(AppUtils.defaultNativeAd)
                        return
                    }
                    if (AppUtils.preCacheNativeAd != null) {
                        Log.d(nativeLogs, " Pre-Cache Native already pre cached")
                        nativeListener.nativeAdLoaded(AppUtils.preCacheNativeAd)
                        return
                    }
                }

                PRE_CACHE_AD -> {
                    if (AppUtils.defaultNativeAd != null) {
                        Log.d(nativeLogs, " Default Native already pre cached")
                        nativeListener.nativeAdLoaded(AppUtils.defaultNativeAd)
                        return
                    }
                    if (AppUtils.preCacheNativeAd != null) {
                        Log.d(nativeLogs, " Pre-Cache Native already pre cached")
                        nativeListener.nativeAdLoaded(AppUtils.preCacheNativeAd)
                        return
                    }
                }

                // Exit requests look only at their own slot and never take a default or pre-cached
                // ad.
                EXIT_SCREEN_AD -> {
                    if (AppUtils.exitNativeAd != null) {
                        Log.d(nativeLogs, " Exit Native already pre cached")
                        nativeListener.nativeAdLoaded(AppUtils.exitNativeAd)
                        return
                    }
                }
            }

            // Only default loads use the isNativeLoading guard. A second such request
            // during a load returns without any callback. Pre-cache and exit loads never read or
            // change the flag.
            if (adType == DEFAULT_AD) {
                if (AppUtils.isNativeLoading) {
                    Log.d(nativeLogs, "  Native Already loading Ad")
                    return
                }
                AppUtils.isNativeLoading = true
            }

            val adLoder: AdLoader.Builder = AdLoader.Builder(
                activity.applicationContext, nativeAdId
            )

            // Runs once the SDK delivers an ad. The previous ad in the same slot is destroyed
            // before being replaced, so only the newest ad per slot is kept alive.
            adLoder.forNativeAd { nativeAd ->

                when (adType) {
                    DEFAULT_AD -> {
                        Log.d(nativeLogs, " Default Native Loaded")
                        if (AppUtils.defaultNativeAd != null) {
                            AppUtils.defaultNativeAd?.destroy()
                        }
                        AppUtils.defaultNativeAd = nativeAd
                        nativeListener.nativeAdLoaded(AppUtils.defaultNativeAd)
                    }

                    PRE_CACHE_AD -> {
                        Log.d(nativeLogs, " Pre-Cache Native Loaded")
                        if (AppUtils.preCacheNativeAd != null) {
                            AppUtils.preCacheNativeAd?.destroy()
                        }
                        AppUtils.preCacheNativeAd = nativeAd
                        nativeListener.nativeAdLoaded(AppUtils.preCacheNativeAd)
                    }

                    EXIT_SCREEN_AD -> {
                        Log.d(nativeLogs, " Exit Native Loaded")
                        if (AppUtils.exitNativeAd != null) {
                            AppUtils.exitNativeAd?.destroy()
                        }
                        AppUtils.exitNativeAd = nativeAd
                        nativeListener.nativeAdLoaded(AppUtils.exitNativeAd)
                    }
                }
                // The flag is cleared here as well as in onAdLoaded, so either callback ends the
                // loading state for default requests.
                if (adType == DEFAULT_AD) {
                    AppUtils.isNativeLoading = false
                }

            }

            // Videos start muted; AdChoices icon goes to the requested corner.
            val videoOptions: VideoOptions =
                VideoOptions.Builder().setStartMuted(true).build()

            val adOptions: com.google.android.gms.ads.nativead.NativeAdOptions =
                com.google.android.gms.ads.nativead.NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .setAdChoicesPlacement(adChoicePlacement)
                    .build()

            adLoder.withNativeAdOptions(adOptions)

            // This listener belongs to the loader that fetched the ad. A cached ad served to a
            // later caller therefore still reports clicks and impressions here, not to that
            // caller's listener.
            val adLoader: AdLoader = adLoder.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Clearing the flag on failure lets the next default request try again instead
                    // of returning silently at the guard.
                    if (adType == DEFAULT_AD) {
                        AppUtils.isNativeLoading = false
                    }

                    if (AppUtils.isDebug) {
                        Toast.makeText(
                            activity,
                            "Native AD Error Native: " + loadAdError.message,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    nativeListener.nativeAdFailed(loadAdError)
                    logConditional(activity, 
                        "fullNative",
                        "Native failed native Ad  " + loadAdError.message
                    )
                }

                override fun onAdImpression() {
                    // A shown ad is dropped from its slot, so the next request of that type loads
                    // a new ad rather than reusing one that already counted an impression.
                    when (adType) {
                        DEFAULT_AD -> {
                            AppUtils.defaultNativeAd = null
                        }

                        PRE_CACHE_AD -> {
                            AppUtils.preCacheNativeAd = null
                        }

                        EXIT_SCREEN_AD -> {
                            AppUtils.exitNativeAd = null
                        }
                    }
                    if (adType == DEFAULT_AD) {
                        AppUtils.isNativeLoading = false
                    }
                    nativeListener.nativeAdImpression()
                    Log.d("fullNative", "Native onAdImpression native Ad")
                    super.onAdImpression()
                }

                override fun onAdClicked() {
                    // isOpenNative is set on a click of any ad type.
                    AppUtils.isOpenNative = true

                    if (adType == DEFAULT_AD) {
                        AppUtils.isNativeLoading = false
                    }

                    nativeListener.nativeAdClicked()
                    Log.d("fullNative", "Native onAdClicked native Ad")
                    super.onAdClicked()
                }

                override fun onAdLoaded() {
                    if (adType == DEFAULT_AD) {
                        AppUtils.isNativeLoading = false
                    }

                    // The container is made visible only after a network load; the cache path
                    // above never changes its visibility.
                    frameLayout?.let {
                        it.isVisible = true
                    }
                    Log.d("fullNative", "Native onAdLoaded native Ad")
                    super.onAdLoaded()
                }
            }).build()
            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            Log.d(
                nativeLogs,
                "loadNativeFail : remote : " + remoteConfig + " purchased: " + Ads.isPremiumUser()
            )
            // Every slot and the loading flag are reset, not only the requested type, so no cached
            // ad survives once ads are off. The caller then gets hideAll instead of
            // nativeAdLoaded.
            AppUtils.defaultNativeAd = null
            AppUtils.exitNativeAd = null
            AppUtils.preCacheNativeAd = null
            AppUtils.isNativeLoading = false
            nativeListener.nativeAdValidate("hideAll")
            // In debug builds a toast also lists the three possible reasons for skipping the load.
            if (AppUtils.isDebug) {
                Toast.makeText(
                    activity,
                    "There is no internet connection available or Native ads Remote value is false or app is Purchased by user",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
