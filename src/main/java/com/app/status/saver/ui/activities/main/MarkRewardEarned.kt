/*
 * Sets the activity's isRewardEarned flag to true, which RewardAdDismissedCallback later reads.
 */
package com.app.status.saver.ui.activities.main

class MarkRewardEarned(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.isRewardEarned = true
    }
}
