/*
 * Checks the plan-selection screen for an unpaid user. All three plans must be visible, and
 * choosing the lifetime plan labels the button as a purchase while choosing the yearly plan labels
 * it as a free trial. A subscribe attempt gets no product details from the store, so it must show
 * the "no product detail found" toast and leave both premium flags false. setUp clears
 * StatusSaverApp.isPurchased before the activity is built, because that flag outlives a single
 * test.
 */
package com.app.status.saver.ui.activities.subscription

import android.view.View
import android.view.ViewGroup
import com.app.status.saver.AndroidHost
import com.app.status.saver.R
import com.app.status.saver.app.StatusSaverApp
import com.app.status.saver.databinding.ActivitySubscriptionsBinding
import com.example.adssdk.Ads
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SubscriptionsActivityTest {
    private lateinit var activity: SubscriptionsActivity
    private lateinit var views: ActivitySubscriptionsBinding

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AndroidHost.installProviders(app)
        AndroidHost.online(app)
        StatusSaverApp.isPurchased = false
        activity = Robolectric.buildActivity(SubscriptionsActivity::class.java).setup().get()
        // The binding is attached to the first child of the content view, the layout the activity
        // set, so the test reads and clicks the same views the activity shows.
        views = ActivitySubscriptionsBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    @Test
    fun theThreePlansAreShownAndChosen() {
        listOf(views.monthlyView, views.yearlyView, views.lifeTimeView).forEach { assertEquals(View.VISIBLE, it.visibility) }
        AndroidHost.click(views.lifeTimeView)
        assertEquals(activity.getString(R.string.purchase_now), views.subscribeButton.text)
        AndroidHost.click(views.yearlyView)
        assertEquals(activity.getString(R.string.start_free_trail), views.subscribeButton.text)
    }

    @Test
    fun aPurchaseAttemptStaysUnpaid() {
        AndroidHost.click(views.lifeTimeView)
        AndroidHost.click(views.subscribeButton)
        AndroidHost.waitSeconds(1)
        // The billing stub answers every product query with an empty list, so no purchase can
        // start and this toast is the expected end of the attempt.
        assertEquals(activity.getString(R.string.no_product_detail_found), ShadowToast.getTextOfLatestToast())
        assertFalse(StatusSaverApp.isPurchased)
        assertFalse(Ads.isPremiumUser())
    }
}
