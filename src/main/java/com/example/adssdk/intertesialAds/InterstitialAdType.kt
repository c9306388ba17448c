package com.example.adssdk.intertesialAds

/**
 * The interstitial slot: DEFAULT_AD is AppUtils.mInterstitialAd.
 */
enum class InterstitialAdType {
    DEFAULT_AD
}
