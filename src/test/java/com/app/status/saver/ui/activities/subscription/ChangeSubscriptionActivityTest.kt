/*
 * Checks the plan-change screen for a user whose store account holds one renewing monthly
 * subscription. The screen must name the one-month plan and show the next billing date, one month
 * after the purchase. Its change button must open SubscriptionsActivity and finish the screen
 * itself. The purchase is placed in the static BillingClient.ownedPurchases map, which the billing
 * stub returns from queryPurchasesAsync. Because that map and the premium flags are static and
 * outlive one test, they are reset after each test.
 */
package com.app.status.saver.ui.activities.subscription

import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.app.status.saver.AndroidHost
import com.app.status.saver.R
import com.app.status.saver.app.StatusSaverApp
import com.app.status.saver.ui.activities.subscription.changeplan.ChangeSubscriptionActivity
import com.example.adssdk.Ads
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ChangeSubscriptionActivityTest {
    /** The store's purchases and the flags that the app keeps for its process, as an unpaid user's. */
    @After
    fun noPurchases() {
        BillingClient.ownedPurchases.clear()
        StatusSaverApp.isPurchased = false
        Ads.isPremiumUserr = false
    }

    @Test
    fun theMonthlyPlanShowsItsNextBillingDateAndCanBeChanged() {
        AndroidHost.installProviders(RuntimeEnvironment.getApplication())
        // A purchase on the 31st tests the end of the month: one month on, February 2026 has only
        // 28 days, so the expected billing date is its last day, 28 February.
        val bought = Calendar.getInstance().apply { set(2026, Calendar.JANUARY, 31, 12, 0) }.timeInMillis
        // test code only: the store reports one owned, renewing monthly subscription
        BillingClient.ownedPurchases[BillingClient.ProductType.SUBS] = listOf(
            Purchase("""{"productIds":["status_monthly"],"purchaseTime":$bought,"autoRenewing":true}""", "")
        )
        val activity = Robolectric.buildActivity(ChangeSubscriptionActivity::class.java).setup().get()
        AndroidHost.waitSeconds(1)
        assertEquals(activity.getString(R.string._1_month_plan), activity.findViewById<TextView>(R.id.subscriptionTypeTv).text)
        assertEquals("a month later, at the month's end", "February 28, 2026", activity.findViewById<TextView>(R.id.billingDateTv).text)

        AndroidHost.click(activity.findViewById<View>(R.id.changePlanButton))
        assertTrue(AndroidHost.follow(activity) is SubscriptionsActivity)
        assertTrue(activity.isFinishing)
    }
}
