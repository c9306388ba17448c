package com.example.adssdk.howtouse

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.example.adssdk.banner_ads.BannerAdUtils
import com.quametor.sdk.databinding.HowToUseLayoutBinding

/**
 * Sample calls for BannerAdUtils; every callback is a no-op, so each shows only the parameter
 * shape.
 */
class BannerHowToUse : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = HowToUseLayoutBinding.inflate(layoutInflater)

        // Example : 01 Load Banner Ad
        BannerAdUtils(activity = this@BannerHowToUse, tag = "BannerHowToUse").loadBanner(
            adKeyDefault = "",
            isEnabled = false,
            frameLayout = binding.frameLayout,
            isShowPlaceholder = { },
            isShowError = { },
            isShowLoadedStatus = { },
            isAdClicked = { _ -> },
            isUserEarnedReward = { },
            isAdImpression = { })


        // Example : 02 Load Collapsable Banner
        BannerAdUtils(activity = this@BannerHowToUse, tag = "BannerHowToUse").loadCollapsableBanner(
            adKeyDefault = "",
            isEnabled = false,
            frameLayout = binding.frameLayout,
            isShowPlaceholder = { },
            isShowError = { },
            isShowLoadedStatus = { },
            isAdClicked = { _ -> },
            isUserEarnedReward = { },
            isAdImpression = { })


        // Example : 03 Load Rectangle Banner
        BannerAdUtils(activity = this@BannerHowToUse, tag = "BannerHowToUse").loadRectangleBanner(
            adKeyDefault = "",
            isEnabled = false,
            frameLayout = binding.frameLayout,
            isShowPlaceholder = { },
            isShowError = { },
            isShowLoadedStatus = { },
            isAdClicked = { _ -> },
            isUserEarnedReward = { },
            isAdImpression = { })


        // Example : 04 Load Collapsable Banner with Shimmer Effect (Shimmer Show True)
        BannerAdUtils(activity = this@BannerHowToUse, tag = "BannerHowToUse").setShimmerShow(show = true, shimmerColorType = "light").loadCollapsableBanner(
            adKeyDefault = "",
            isEnabled = false,
            frameLayout = binding.frameLayout,
            isShowPlaceholder = { },
            isShowError = { },
            isShowLoadedStatus = { },
            isAdClicked = { _ -> },
            isUserEarnedReward = { },
            isAdImpression = { })


    }

}
