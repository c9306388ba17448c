/*
 * Singleton callback that logs main_RewardedAdImpression with a fixed message whenever it is
 * invoked.
 */
package com.app.status.saver.ui.activities.main

import com.app.status.saver.advert.firebaseAnalytics

object LogRewardedAdImpression : () -> Unit {
    override fun invoke() {
        firebaseAnalytics("main_RewardedAdImpression", "main_RewardedAdImpression -> called")
    }
}
