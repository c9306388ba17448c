/*
 * Callback handed to the rewarded ad loader that always logs a dismissal event; only when the
 * activity's isRewardEarned flag is true does it grant premium access and open another screen.
 */
package com.app.status.saver.ui.activities.main

import android.content.Intent
import android.provider.Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS
import com.app.status.saver.advert.firebaseAnalytics
import com.app.status.saver.advert.grantFreeAccessToPremiumFeature
import com.app.status.saver.ui.activities.chats.recoverchat.chatlist.RecoveredChatListActivity

class RewardAdDismissedCallback(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        firebaseAnalytics("main_RewardedAdDismissed", "main_RewardedAdDismissed -> called")
        // The flag is set by MarkRewardEarned, so without it the dismissal only logs.
        if (activity.isRewardEarned) {

            activity.grantFreeAccessToPremiumFeature()

            // Without notification listener access, the user goes to the system settings screen
            // for it instead of the recovered chat list.
            if (!activity.isNotificationServiceEnabled()) {
                val intent = Intent(ACTION_NOTIFICATION_LISTENER_SETTINGS)
                activity.startActivity(intent)
            } else {
                activity.startActivity(
                    Intent(
                        activity.applicationContext,
                        RecoveredChatListActivity::class.java
                    )
                )
            }
        }
    }
}
