/*
 * Singleton callback that logs main_RewardedAdFailedToShow with a fixed message through
 * firebaseAnalytics each time it is invoked.
 */
package com.app.status.saver.ui.activities.main

import com.app.status.saver.advert.firebaseAnalytics

object LogRewardedAdFailedToShow : () -> Unit {
    override fun invoke() {
        firebaseAnalytics(
            "main_RewardedAdFailedToShow",
            "main_RewardedAdFailedToShow -> called"
        )
    }
}
