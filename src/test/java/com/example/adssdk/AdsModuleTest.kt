/*
 * Tests the ads module against a plain Activity: banner, native, interstitial, rewarded and
 * app-open ads, the billing wrapper, the remote configuration defaults and the notification
 * builders. The module keeps its state in static fields of AppUtils, RewardedAds, OpenAppAd and
 * OpenAppAdState. setUp therefore clears each cached ad and each showing flag before every test,
 * so an ad or flag left by one test cannot change the next. Most tests register callbacks, start a
 * load or show, and then idle the main looper before asserting.
 */
package com.example.adssdk

import android.app.Activity
import android.app.NotificationManager
import android.os.Looper
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.NotificationCompat
import org.robolectric.RuntimeEnvironment
import com.android.billingclient.api.ProductDetails
import com.app.status.saver.AndroidHost
import com.app.status.saver.R
import com.example.adssdk.banner_ads.BannerAdUtils
import com.example.adssdk.billing.Billing6Listener
import com.example.adssdk.billing.Billing6Play
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.fcm.NotificationModel
import com.example.adssdk.fcm.NotificationUtils
import com.example.adssdk.intertesialAds.InterstitialAdUtils
import com.example.adssdk.native_ad.NativeAdUtils
import com.example.adssdk.open_app_ad.OpenAppAd
import com.example.adssdk.open_app_ad.OpenAppAdState
import com.example.adssdk.remote_config.RemoteConfiguration
import com.example.adssdk.rewarded_ads.RewardAdUtils
import com.example.adssdk.rewarded_ads.RewardedAds
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class AdsModuleTest {
    /**
     * One ad unit ID serves every ad type here; only emptyAdUnitIdReachesTheFailureCallback passes
     * a different, empty ID.
     */
    private val adId = "ca-app-pub-3940256099942544/6300978111"
    private lateinit var controller: ActivityController<Activity>
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        AndroidHost.installProviders(RuntimeEnvironment.getApplication())
        AndroidHost.online(RuntimeEnvironment.getApplication())
        Ads.isPremiumUserr = false
        AppUtils.mInterstitialAd = null
        AppUtils.appOpenAd = null
        AppUtils.defaultNativeAd = null
        AppUtils.isNativeLoading = false
        RewardedAds.rewardedAd = null
        // the app's own start (ColdStartActivity) sets these for the whole process
        OpenAppAd.remoteValueNewHigh = false
        OpenAppAd.remoteValueNewMedium = false
        AppUtils.isShowingOpenAppAd = false
        AppUtils.isShowingInterAd = false
        AppUtils.showingRewardedAd = false
        OpenAppAdState.isAppOpenDisabled = false
        // setup() takes the activity through create, start and resume; the controller is kept so
        // the app-open test can pause and resume the activity again.
        controller = Robolectric.buildActivity(Activity::class.java).setup()
        activity = controller.get()
    }

    /**
     * Runs all tasks queued on the main looper; the tests call it after each load or show and
     * before checking what the callbacks recorded.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun bannerIsLoadedIntoItsContainer() {
        val container = FrameLayout(activity)
        var loaded: AdView? = null
        BannerAdUtils(activity, "Test").setShimmerShow(true)
            .loadBanner(adId, true, container, onAdLoaded = { loaded = it })
        idle()
        assertNotNull(loaded)
        assertEquals(listOf(loaded), (0 until container.childCount).map { container.getChildAt(it) })
    }

    @Test
    fun aLaidOutContainerGivesItsHeightAndWidth() {
        val container = FrameLayout(activity)
        activity.setContentView(container)
        idle()
        // The container is laid out only after setContentView and an idle pass. The helper must
        // return the height first and then the width, and the width check rules out a pair of
        // zeros that would match trivially.
        assertEquals(Pair(container.height, container.width), AppUtils.getHeightAndWidth(container))
        assertTrue(container.width > 0)
    }

    @Test
    fun nativeAdIsBoundIntoItsView() {
        val container = FrameLayout(activity)
        val adView = NativeAdView(activity)
        var impressions = 0
        NativeAdUtils(activity.application, "Test").loadNativeAd(
            adId, true, container, adView, ImageView(activity), TextView(activity), TextView(activity),
            Button(activity), null, adImpression = { impressions++ }
        )
        idle()
        assertNotNull(adView.nativeAd)
        assertEquals(adView, container.getChildAt(0))
        assertEquals(1, impressions)
        assertNull("a shown ad leaves the cache", AppUtils.defaultNativeAd)
    }

    @Test
    fun interstitialIsShownAndClosed() {
        val utils = InterstitialAdUtils(activity, "Test")
        var loaded = false
        // Only the second callback sets loaded, so the assertion below shows that this slot fired
        // after the idle.
        utils.loadInterstitialAd(adId, true, {}, { loaded = true }, {}, {})
        idle()
        assertTrue(loaded)
        val events = mutableListOf<String>()
        // The show callbacks are, in order, start, close, failed and none; a successful show must
        // call start and then close, and nothing else.
        utils.showInterstitialAd(adId, true, { events += "start" }, { events += "close" }, { events += "failed" }, { events += "none" })
        idle()
        assertEquals(listOf("start", "close"), events)
        assertNull(AppUtils.mInterstitialAd)
        // The show left AppUtils.mInterstitialAd null, so this second show has no ad and must end
        // in the fourth callback.
        utils.showInterstitialAd(adId, true, {}, {}, {}, { events += "none" })
        assertEquals("a shown ad is used once", "none", events.last())
    }

    @Test
    fun emptyAdUnitIdReachesTheFailureCallback() {
        var failed = false
        InterstitialAdUtils(activity, "Test").loadInterstitialAd("", true, {}, {}, { failed = true }, {})
        idle()
        assertTrue(failed)
        assertFalse(AppUtils.isAdLoading)
    }

    @Test
    fun rewardedAdGrantsItsReward() {
        val utils = RewardAdUtils(activity, "Test")
        utils.loadRewardAd(adId, true)
        idle()
        val events = mutableListOf<String>()
        utils.showRewardAd({ events += "reward" }, rewardAdDismissed = { events += "dismissed" })
        idle()
        // The reward must arrive before the dismissal, and the show must use up the cached
        // RewardedAds.rewardedAd.
        assertEquals(listOf("reward", "dismissed"), events)
        assertNull(RewardedAds.rewardedAd)
    }

    @Test
    fun appOpenAdShowsOverTheResumedActivity() {
        // Only the low remote value is switched on here; setUp turned off the high and medium
        // ones.
        OpenAppAd.remoteValueNewLow = true
        val openAppAd = OpenAppAd(activity.application, null, null, adId)
        // The activity is paused and resumed after the OpenAppAd exists, so the resume happens
        // while the ad object is live.
        controller.pause().resume()
        // ProcessLifecycleOwner calls onStart when the app comes to the foreground: the first
        // start loads, the next one shows
        openAppAd.onStart()
        idle()
        assertNotNull(AppUtils.appOpenAd)
        openAppAd.onStart()
        idle()
        assertNull("shown over the activity and dismissed", AppUtils.appOpenAd)
        assertFalse(AppUtils.isShowingOpenAppAd)
        // Calls the stored unregister hook, if one is set, so the ad's lifecycle registration does
        // not carry into later tests in the same process.
        AppUtils.unregisterLifecycle?.invoke()
    }

    @Test
    fun billingReportsNoPurchase() {
        val reported = mutableListOf<String>()
        val billing = Billing6Play(activity, arrayListOf("status_pro"), arrayListOf("status_monthly"), object : Billing6Listener {
            override fun purchaseOrSubDone() { reported += "done" }
            override fun purchasesList(productDetailsList: List<ProductDetails>?) { reported += "products ${productDetailsList?.size}" }
            override fun subList(subscriptionDetailsList: List<ProductDetails>?) { reported += "subs ${subscriptionDetailsList?.size}" }
        })
        // The first idle lets the billing connection finish. The two queries then report empty
        // lists, recorded as "products 0" and "subs 0" rather than "null", and no purchase
        // completes.
        idle()
        billing.oneTimeProduct()
        billing.subscription(0)
        idle()
        assertEquals(listOf("products 0", "subs 0"), reported)
        assertEquals(activity.getString(R.string.no_product_detail_found), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun remoteConfigurationAnswersTheXmlDefaults() {
        var value: String? = null
        var failure: Exception? = null
        RemoteConfiguration(activity).initializeConfig(R.xml.ads_remote_config, "ad_json_06", { value = it }, { failure = it })
        idle()
        // With no server to answer, the fetch fails, yet the value callback still receives the
        // default for ad_json_06 from R.xml.ads_remote_config, a JSON text starting with
        // val_app_open_l set true.
        assertNotNull("no server: the fetch fails", failure)
        assertTrue(value!!.startsWith("{\"val_app_open_l\":true"))
    }

    @Test
    fun notificationUtilsBuildNotifications() {
        val manager = activity.getSystemService(NotificationManager::class.java)
        val model = NotificationModel("Title", "Body", null, null, "https://example.com")
        val simple = NotificationUtils.buildSimpleNotification(activity, manager, "ch", "Channel", "desc", model).build()
        assertEquals("Title", simple.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertNotNull(simple.contentIntent)
        var custom: NotificationCompat.Builder? = null
        // The custom builder arrives through a callback, so the test idles before using it;
        // channel "ch" must then be registered with the manager.
        NotificationUtils.buildCustomNotification(activity, manager, "ch", "Channel", "desc", model) { custom = it }
        idle()
        assertNotNull(custom!!.build().contentView)
        assertNotNull(manager.getNotificationChannel("ch"))
    }
}
