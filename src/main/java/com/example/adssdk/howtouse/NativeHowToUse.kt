package com.example.adssdk.howtouse

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.adssdk.native_ad.NativeAdType
import com.example.adssdk.native_ad.NativeAdUtils
import com.quametor.sdk.databinding.CustomNativeAddViewBinding

/**
 * Usage sample with one loadNativeAd call per NativeAdType. The calls differ only in
 * nativeAdType, so any block can be copied as a template.
 */
class NativeHowToUse : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = CustomNativeAddViewBinding.inflate(layoutInflater)


        // Each block builds its own NativeAdUtils. All three pass views from the same binding, so
        // they share one set of target views. mediaView and adSponsor are nullable
        // and left null here, and every callback is a no-op.
        NativeAdUtils(
            activity = application,
            screenName = "NativeHowToUse"
        ).loadNativeAd(
            adsKey = "", remoteConfig = false, adContainer = null,
            nativeAdView = binding.root,
            adIcon = binding.adAppIcon,
            adHeadline = binding.adHeadline,
            adBody = binding.adBody,
            callToAction = binding.adCallToAction,
            mediaView = null,
            adSponsor = null,
            adLoaded = { },
            adFailed = { },
            adValidate = { },
            adClicked = { },
            adImpression = { },
            nativeAdType = NativeAdType.PRE_CACHE_AD
        )

        // Only nativeAdType differs from the block above.
        NativeAdUtils(
            activity = application,
            screenName = "NativeHowToUse"
        ).loadNativeAd(
            adsKey = "", remoteConfig = false, adContainer = null,
            nativeAdView = binding.root,
            adIcon = binding.adAppIcon,
            adHeadline = binding.adHeadline,
            adBody = binding.adBody,
            callToAction = binding.adCallToAction,
            mediaView = null,
            adSponsor = null,
            adLoaded = { },
            adFailed = { },
            adValidate = { },
            adClicked = { },
            adImpression = { },
            nativeAdType = NativeAdType.EXIT_SCREEN_AD
        )

        NativeAdUtils(
            activity = application,
            screenName = "NativeHowToUse"
        ).loadNativeAd(
            adsKey = "", remoteConfig = false, adContainer = null,
            nativeAdView = binding.root,
            adIcon = binding.adAppIcon,
            adHeadline = binding.adHeadline,
            adBody = binding.adBody,
            callToAction = binding.adCallToAction,
            mediaView = null,
            adSponsor = null,
            adLoaded = { },
            adFailed = { },
            adValidate = { },
            adClicked = { },
            adImpression = { },
            nativeAdType = NativeAdType.DEFAULT_AD
        )


    }

}
