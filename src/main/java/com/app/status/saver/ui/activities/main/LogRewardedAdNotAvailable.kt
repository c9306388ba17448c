/*
 * Singleton callback that logs main_RewardedAdNotAvailable with a fixed message through
 * firebaseAnalytics on each call.
 */
package com.app.status.saver.ui.activities.main

import com.app.status.saver.advert.firebaseAnalytics

object LogRewardedAdNotAvailable : () -> Unit {
    override fun invoke() {
        firebaseAnalytics(
            "main_RewardedAdNotAvailable",
            "main_RewardedAdNotAvailable -> called"
        )
    }
}
