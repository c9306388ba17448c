package com.example.adssdk.howtouse

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.example.adssdk.intertesialAds.InterstitialAdType
import com.example.adssdk.intertesialAds.InterstitialAdUtils
import com.quametor.sdk.databinding.HowToUseLayoutBinding

/**
 * Sample calls for InterstitialAdUtils, each on its own instance, with no-op callbacks.
 */
class FullscreenHowToUse: AppCompatActivity() {

    /**
     * Nullable because the binding can only be inflated once onCreate runs.
     */
    private var binding: HowToUseLayoutBinding?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = HowToUseLayoutBinding.inflate(layoutInflater)
        // Inflation must come first, because setContentView needs the inflated root.
        setContentView(binding?.root)

        // Example : 01 Load Interstitial Ad
        InterstitialAdUtils(activity = this@FullscreenHowToUse, tag = "FullScreenHowToUse").loadInterstitialAd(adKey = "",  isEnabled = false,
            isShowLoading = {
            },
            isShowLoadedStatus = {
            },
            isAdClicked = { },
            isUserEarnedReward = {
            }, adType = InterstitialAdType.DEFAULT_AD)


        // Example : 02 Show Interstitial Ad
        InterstitialAdUtils(activity = this@FullscreenHowToUse, tag = "FullScreenHowToUse").showInterstitialAd(adKey = "", isEnabled = false,
            isShowLoading = {},
            isShowLoadedStatus = {
            },
            isAdClicked = {},
            isUserEarnedReward = {
            }, adType = InterstitialAdType.DEFAULT_AD).setReloadAd(true)

        //Example : 03 Load Show Interstitial Ad
        InterstitialAdUtils(activity = this@FullscreenHowToUse, tag = "FullScreenHowToUse").loadAdShowInterstitialAd(adKey = "",  isEnabled = false, adLoadTimeoutInMillis = null, isShowCappingMessage = { },
            isShowLoading = { },
            isShowLoadedStatus = { },
            isAdClicked = { },
            isUserEarnedReward = { }, adType = InterstitialAdType.DEFAULT_AD)

        //Example : 04 Show Dialog Before Interstitial Ad
        InterstitialAdUtils(activity = this@FullscreenHowToUse, tag = "FullScreenHowToUse").showDialogBeforeInterstitialAd(adKey = "",  isEnabled = false, title = null, adLoadTimeoutInMillis = null, isShowCappingMessage = { },
            isShowLoading = { },
            isShowLoadedStatus = { },
            isAdClicked = { },
            isUserEarnedReward = { }, adType = InterstitialAdType.DEFAULT_AD)

    }
}
