package com.example.adssdk.howtouse

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.adssdk.native_ad.NativeAdType
import com.example.adssdk.native_ad.NativeAdUtils
import com.quametor.sdk.databinding.CustomNativeAddViewBinding

/**
 * Usage sample with one loadNativeAd call per NativeAdType. The calls differ only in
 * onNativeAdType, so any block can be copied as a template.
 */
class NativeHowToUse : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = CustomNativeAddViewBinding.inflate(layoutInflater)


        // Each block builds its own NativeAdUtils. All three pass views from the same binding, so
        // they share one set of target views. lottieAnimationView and shimmerLayout are nullable
        // and omitted here, and every callback is a no-op.
        NativeAdUtils(
            application = application,
            tag = "NativeHowToUse"
        ).loadNativeAd(
            isNetworkAvailable = "", isPurchased = false, isRemoteConfigOn = null,
            frameLayout = binding.root,
            appIconImageView = binding.adAppIcon,
            headlineTextView = binding.adHeadline,
            bodyTextView = binding.adBody,
            ctaButton = binding.adCallToAction,
            lottieAnimationView = null,
            shimmerLayout = null,
            shimmerResponse = { },
            onAdFailedToLoad = { },
            onAdLoaded = { },
            onNetworkError = { },
            onPurchasedUserState = { },
            onNativeAdType = NativeAdType.PRE_CACHE_AD
        )

        // Only onNativeAdType differs from the block above.
        NativeAdUtils(
            application = application,
            tag = "NativeHowToUse"
        ).loadNativeAd(
            isNetworkAvailable = "", isPurchased = false, isRemoteConfigOn = null,
            frameLayout = binding.root,
            appIconImageView = binding.adAppIcon,
            headlineTextView = binding.adHeadline,
            bodyTextView = binding.adBody,
            ctaButton = binding.adCallToAction,
            lottieAnimationView = null,
            shimmerLayout = null,
            shimmerResponse = { },
            onAdFailedToLoad = { },
            onAdLoaded = { },
            onNetworkError = { },
            onPurchasedUserState = { },
            onNativeAdType = NativeAdType.EXIT_SCREEN_AD
        )

        NativeAdUtils(
            application = application,
            tag = "NativeHowToUse"
        ).loadNativeAd(
            isNetworkAvailable = "", isPurchased = false, isRemoteConfigOn = null,
            frameLayout = binding.root,
            appIconImageView = binding.adAppIcon,
            headlineTextView = binding.adHeadline,
            bodyTextView = binding.adBody,
            ctaButton = binding.adCallToAction,
            lottieAnimationView = null,
            shimmerLayout = null,
            shimmerResponse = { },
            onAdFailedToLoad = { },
            onAdLoaded = { },
            onNetworkError = { },
            onPurchasedUserState = { },
            onNativeAdType = NativeAdType.DEFAULT_AD
        )


    }

}
