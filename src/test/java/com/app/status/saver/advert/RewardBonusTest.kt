/*
 * Checks the rewarded-ad bonus window on a bare Activity. It is expected closed before any reward,
 * open right after grantFreeAccessToPremiumFeature, and closed again once the stored reward time
 * is moved back.
 */
package com.app.status.saver.advert

import android.app.Activity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RewardBonusTest {
    @Test
    fun bonusLastsTwentyFourHoursAfterTheReward() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        assertFalse("before any reward", activity.is24HoursBonus())
        activity.grantFreeAccessToPremiumFeature()
        assertTrue(activity.is24HoursBonus())
        // 25L * 3600 * 1000 is 90,000,000 ms, an hour past 24 hours. Overwriting
        // "lastWatchedAdTime" is how the test ages the reward.
        PurchasePrefs(activity).putLong("lastWatchedAdTime", System.currentTimeMillis() - 25L * 3600 * 1000)
        assertFalse("a day later", activity.is24HoursBonus())
    }
}
