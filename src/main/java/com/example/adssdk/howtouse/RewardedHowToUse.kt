/*
 * Shows three rewarded-ad calls in onCreate, all with an empty key and no-op callbacks. One
 * RewardAdUtils instance loads, a second separate instance shows, and a RewardAdUtilsLoading
 * instance takes both load and show callbacks in one loadRewardAd call.
 */
package com.example.adssdk.howtouse

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.adssdk.rewarded_ads.RewardAdUtils
import com.example.adssdk.rewarded_ads.withLoadingDialog.RewardAdUtilsLoading

class RewardedHowToUse : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        RewardAdUtils(this, "RewardedHowToUse")
            .loadRewardAd(
                adsKeyLow = "", remoteConfig = false
            ) { _, _ -> }
        // showRewardAd runs right after loadRewardAd returns, without waiting for the load
        // callback.
        RewardAdUtils(this, "RewardedHowToUse")
            .showRewardAd(
                onRewardEarned = {},
                rewardAdShow = {},
                rewardAdImpression = {},
                rewardAdClicked = {},
                rewardAdDismissed = {},
                rewardAdFailedToShow = {},
                rewardAdNotAvailable = {}
            )

        // The trailing false is positional after named arguments, so it must stay in that
        // parameter's place.
        RewardAdUtilsLoading(this, "RewardedHowToUse")
            .loadRewardAd(
                adsKeyLow = "", remoteConfig = false,
                onRewardEarned = {},
                rewardAdShow = {},
                rewardAdImpression = {},
                rewardAdClicked = {},
                rewardAdDismissed = {},
                rewardAdFailedToShow = {},
                rewardAdNotAvailable = {},
                dialogBinding = null,
                false
            )
    }

}
