/*
 * Demonstrates four ways to request a banner ad into one container: a standard banner, a
 * collapsible banner, a rectangle banner, and a collapsible banner with a light shimmer shown
 * while it loads. Each example creates its own BannerAdUtils for this activity under the same
 * screen name and passes empty callbacks for every ad event.
 */
package com.example.adssdk.howtouse

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.example.adssdk.banner_ads.BannerAdUtils
import com.quametor.sdk.databinding.HowToUseLayoutBinding

class BannerHowToUse : AppCompatActivity() {
    /**
     * All four requests are issued back to back during onCreate and point at the same frameLayout,
     * so they share one container. Each passes remoteConfig = false along with its own adsKey
     * argument.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The frameLayout in this inflated layout is the container that every example loads into.
        val binding = HowToUseLayoutBinding.inflate(layoutInflater)

        // Example : 01 Load Banner Ad
        BannerAdUtils(activity = this@BannerHowToUse, screenName = "BannerHowToUse").loadBanner(
            adsKey = "",
            remoteConfig = false,
            adsView = binding.frameLayout,
            onAdClicked = { },
            onAdFailedToLoad = { },
            onAdImpression = { },
            onAdLoaded = { _ -> },
            onAdOpened = { },
            onAdValidate = { })


        // Example : 02 Load Collapsable Banner
        BannerAdUtils(activity = this@BannerHowToUse, screenName = "BannerHowToUse").loadCollapsableBanner(
            adsKey = "",
            remoteConfig = false,
            adsView = binding.frameLayout,
            onAdClicked = { },
            onAdFailedToLoad = { },
            onAdImpression = { },
            onAdLoaded = { _ -> },
            onAdOpened = { },
            onAdValidate = { })


        // Example : 03 Load Rectangle Banner
        BannerAdUtils(activity = this@BannerHowToUse, screenName = "BannerHowToUse").loadRectangleBanner(
            adsKey = "",
            remoteConfig = false,
            adsView = binding.frameLayout,
            onAdClicked = { },
            onAdFailedToLoad = { },
            onAdImpression = { },
            onAdLoaded = { _ -> },
            onAdOpened = { },
            onAdValidate = { })


        // Example : 04 Load Collapsable Banner with Shimmer Effect (Shimmer Show True)
        BannerAdUtils(activity = this@BannerHowToUse, screenName = "BannerHowToUse").setShimmerShow(show = true, shimmerTheme = "light").loadCollapsableBanner(
            adsKey = "",
            remoteConfig = false,
            adsView = binding.frameLayout,
            onAdClicked = { },
            onAdFailedToLoad = { },
            onAdImpression = { },
            onAdLoaded = { _ -> },
            onAdOpened = { },
            onAdValidate = { })


    }

}
