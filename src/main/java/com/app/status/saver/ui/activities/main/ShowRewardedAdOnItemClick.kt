/*
 * On invoke, builds a loading-dialog rewarded ad helper tagged main and asks it to load an ad,
 * passing the reward flag setter, the analytics loggers, the dismissal handler and no-op
 * callbacks.
 */
package com.app.status.saver.ui.activities.main

import com.app.status.saver.R
import com.app.status.saver.advert.val_fullscreen_reward_l
import com.example.adssdk.rewarded_ads.withLoadingDialog.RewardAdUtilsLoading

class ShowRewardedAdOnItemClick(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        val adUtils = RewardAdUtilsLoading(activity, "main")

        // Arguments are positional, so reordering the callbacks changes which event each one
        // answers.
        adUtils.loadRewardAd(
            activity.getString(R.string.fullscreen_reward_l),
            val_fullscreen_reward_l,
            MarkRewardEarned(activity),
            RewardAdNoOpCallbackOne,
            LogRewardedAdImpression,
            RewardAdNoOpCallbackTwo,
            RewardAdDismissedCallback(activity),
            LogRewardedAdFailedToShow,
            LogRewardedAdNotAvailable,
            null,
            false
        )
    }
}
