/*
 * Sets up the ad and Firebase SDKs and keeps configuration flags in process-wide static fields.
 * The full constructor must run before those flags hold real values, and the factory methods
 * create banner, full-screen and rewarded ad objects for callers in the same module.
 */
package com.example.adssdk

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.example.adssdk.banner_ads.BannerAds
import com.example.adssdk.intertesialAds.FullScreenAds
import com.example.adssdk.intertesialAds.InterstitialAdType
import com.example.adssdk.rewarded_ads.RewardedAds
import com.example.adssdk.rewarded_ads.withLoadingDialog.RewardedAdsWithLoading
import com.example.adssdk.utils.AdValidationType
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.firebase.FirebaseApp

class Ads {

    /**
     * Leaves the companion flags as they are, either at their defaults or at the values from an
     * earlier full construction.
     */
    constructor() {}

    constructor(
        context: Context,
        premiumUser: Boolean,
        adsConfigList: List<String>,
        buildType: String,
        buildFlavor: String,
        throwException: Boolean = false
    ) {
        // These writes go to companion statics, so the most recent full construction replaces the
        // values for every user of the class.
        isPremiumUserr = premiumUser
        buildTypee = buildType
        buildFlavorr = buildFlavor
        throwExceptions = throwException
        val requestConfiguration =
            RequestConfiguration.Builder().setTestDeviceIds(adsConfigList).build()
        MobileAds.setRequestConfiguration(requestConfiguration)
        FirebaseApp.initializeApp(context)
        // The initialization callback is empty, so nothing waits for or reacts to SDK readiness.
        MobileAds.initialize(context) { }
    }

    internal fun adsBanners(
        activity: Activity,
        screenName: String,
        validationAdType: AdValidationType,
        view: ViewGroup,
        adSize: String,
        adId: String,
        remoteValue: Boolean
    ): BannerAds {
        return BannerAds(
            screenName,
            validationAdType,
            activity,
            view,
            adId,
            adSize,
            remoteValue
        )
    }

    internal fun fullScreenAd(
        activity: Activity,
        screenName: String,
        validationAdType: AdValidationType,
        adId: String,
        adType: InterstitialAdType
    ): FullScreenAds {
        return FullScreenAds(
            screenName,
            validationAdType,
            activity,
            adId,
            adType
        )
    }

    /**
     * Ignores this instance's state and delegates to the static factory on RewardedAds.
     */
    internal fun rewardedAd(): RewardedAds {
        return RewardedAds.rewardedAd1()
    }

    internal fun rewardedAd1(): RewardedAdsWithLoading {
        return RewardedAdsWithLoading.rewardedAd1()
    }

    companion object {
        /**
         * Read through isPremiumUser; the flag stays false until a full constructor sets it.
         */
        var isPremiumUserr = false
        var buildTypee: String? = null
        var buildFlavorr: String? = null
        var throwExceptions = false
        fun isPremiumUser(): Boolean = isPremiumUserr
    }
}
