/*
 * Runs the launch splash screen: it restores the saved purchase state, checks existing Play
 * purchases in the background, and for online users who have not purchased, it fetches remote ad
 * flags, shows the consent form, then starts the ads SDK and loads a splash interstitial and
 * banner. A countdown timer decides when to leave, and it ends early once both bannerAd and
 * interstitialAd are true; every ad outcome sets its flag, some after a delay. When the timer
 * finishes while the screen is in the foreground, navigateToNext opens the next screen and then
 * tries to show the interstitial, finishing this activity afterwards. Pausing cancels the timer,
 * and resuming restarts it from the remaining time kept in defaultTime.
 */
package com.app.status.saver.ui.activities.starter.cold

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.app.status.saver.R
import com.app.status.saver.advert.PurchasePrefs
import com.app.status.saver.advert.RemoteConfigModel
import com.app.status.saver.advert.remoteConfigModel
import com.app.status.saver.advert.mainCounter
import com.app.status.saver.advert.mainAdLoaded
import com.app.status.saver.advert.downloadCounter
import com.app.status.saver.advert.downloadAdLoaded
import com.app.status.saver.advert.val_app_open_l
import com.app.status.saver.advert.val_fullscreen_main_l
import com.app.status.saver.advert.val_fullscreen_download_l
import com.app.status.saver.advert.val_native_main_l
import com.app.status.saver.advert.val_native_get_started_l
import com.app.status.saver.advert.val_native_direct_l
import com.app.status.saver.advert.val_native_direct_history_l
import com.app.status.saver.advert.val_native_audio_play_l
import com.app.status.saver.advert.val_native_saved_statuses_l
import com.app.status.saver.advert.val_native_new_statuses_l
import com.app.status.saver.advert.val_native_exit_l
import com.app.status.saver.advert.val_native_language_l
import com.app.status.saver.advert.val_fullscreen_reward_l
import com.app.status.saver.advert.log
import com.app.status.saver.app.StatusSaverApp
import com.app.status.saver.databinding.ColdStartActivityBinding
import com.app.status.saver.ui.activities.drawer.language.LanguagesActivity
import com.app.status.saver.ui.activities.main.MainActivity
import com.app.status.saver.utilities.PrefsUtils
import com.example.adssdk.Ads
import com.example.adssdk.advert.firebaseAnalytics
import com.example.adssdk.banner_ads.BannerAdUtils
import com.example.adssdk.consentform.AdmobConsentForm
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.intertesialAds.InterstitialAdUtils
import com.example.adssdk.open_app_ad.OpenAppAd
import com.example.adssdk.open_app_ad.OpenAppAdState
import com.example.adssdk.remote_config.RemoteConfiguration
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ColdStartActivity : AppCompatActivity() {
    private val mBinding by lazy {
        ColdStartActivityBinding.inflate(layoutInflater)
    }
    /**
     * Enabled with an empty handler, so back presses are swallowed and the user cannot leave the
     * splash before navigation happens.
     */
    private val backPressCallbacks = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {}
    }

    /**
     * Readiness flags checked on every timer tick. Failure and validation callbacks set them too,
     * so an ad that never loads does not hold the splash for the full timeout.
     */
    private var bannerAd: Boolean = false
    private var interstitialAd: Boolean = false

    /**
     * Becomes true the first time startTimer runs. onResume restarts the timer only after
     * onCreate's flow (consent callback or offline branch) has started it once.
     */
    private var shouldStart: Boolean = false
    private var navigateOrNot = false
    /**
     * Read from prefs: true routes to MainActivity, false routes to LanguagesActivity.
     */
    private var isFirstTime = false
    /**
     * While true, a finishing timer does not navigate. This keeps an activity start from being
     * fired while the splash is in the background.
     */
    private var isPause = false
    private var countDownTimer: CountDownTimer? = null

    private var billingClient: BillingClient? = null
    private var subscriptionIds = ArrayList<String>()
    /**
     * Countdown length in milliseconds. onTick overwrites it with the remaining time, so a restart
     * after a pause continues rather than starting over: paused with 9000 left, onResume starts a
     * 9000 ms timer. The offline or purchased branch replaces it with 3000.
     */
    private var defaultTime: Long = 15000L
    /**
     * Passed to OpenAppAd.setExcludedActivities and holds only this class, so the app-open ad is
     * kept off the splash.
     */
    val list: ArrayList<Class<*>> = ArrayList<Class<*>>()
    /**
     * Theme of the banner's shimmer placeholder, taken from the stored dark mode preference.
     */
    private var shimmerTheme = "light"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(backPressCallbacks)
        setContentView(mBinding.root)
        firebaseAnalytics("splash_OnCreate", "splash_OnCreate -> called")
        // App-open ads are disabled here and again in every onResume, so returning to the splash
        // does not trigger one.
        OpenAppAdState().disabled("SplashActvity")
        var dark = PrefsUtils.getBoolean(this, "dark_light_mode")
        if (dark) {
            shimmerTheme = "dark"
        } else {
            shimmerTheme = "light"

        }

        subscriptionIds.add("status_monthly")
        subscriptionIds.add("status_yearly")
        isFirstTime = PrefsUtils.getBoolean(this, "is_first_time")
        // Restored before the branch below, because the billing check runs asynchronously and its
        // result may arrive after the ads decision is already made.
        StatusSaverApp.isPurchased = PurchasePrefs(this).getBoolean("inApp")
        // Shared ad counters and loaded flags are reset so each cold start begins a fresh ad
        // session.
        mainCounter = 0
        mainAdLoaded = false
        downloadCounter = 0
        downloadAdLoaded = false
        list.add(ColdStartActivity::class.java)
        // The billing callbacks later update the global purchase flags and prefs; nothing here
        // waits for them.
        CoroutineScope(Dispatchers.IO).launch {
            checkSubscription()
        }
        // Online non-purchased path: the timer only starts inside the consent callback, after the
        // SDK and ads are initialised, so shouldStart stays false until then.
        if (AppUtils.isNetworkAvailable(this) && !StatusSaverApp.isPurchased) {
            try {
                remoteConfig()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val consentForm = AdmobConsentForm.getInstance(this)
            consentForm.build().loadAndShowAdmobConsentForm {
                startInitial()
                startTimer()
            }

        } else {
            if (!StatusSaverApp.isPurchased)
                firebaseAnalytics("splash_noInternet", "splash_noInternet -> called")
            else {
                firebaseAnalytics("splash_purchasedUser", "splash_purchasedUser -> called")
            }
            // No ads are loaded on this path, so the ready flags never turn true and the timer
            // runs its full 3 seconds.
            defaultTime = 3000L
            startTimer()

        }
        com.app.status.saver.utilities.AppUtils.hideSystemUI(this, mBinding.root)
    }

    /**
     * Initialises the ads SDK with the purchase flag, a list of device IDs and environment
     * strings, then loads the interstitial and banner and sets up the app-open ad. Any exception
     * is printed and swallowed, so the timer started afterwards still runs and navigation proceeds
     * without ads.
     */
    private fun startInitial() {
        try {
            Ads(
                this,
                StatusSaverApp.isPurchased,
                listOf(
                    "C67DCEDE4E85698ED99EFDFF5548FF02",
                    "1FB4F620A012780A8F4977BF0C15DA55",
                    "7CCD7B00EDC2638115271B7BAE62F0E6",
                    ""
                ),
                "release",
                "appProd"
            )
            loadAd()

            topBanner()

            // Only the low tier, set from remote config, stays under control; the high and medium
            // app-open tiers are switched off.
            OpenAppAd.remoteValueNewHigh = false
            OpenAppAd.remoteValueNewMedium = false

            OpenAppAd(
                application,
                null,
                null,
                getString(R.string.app_open_l)
            ).setExcludedActivities(list)


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Cancels any running timer before creating a new one, because onResume may call this
     * repeatedly and two timers would navigate twice.
     */
    private fun startTimer() {
        shouldStart = true
        countDownTimer?.cancel()
        // With a 1000 ms tick, readiness is checked about once per second: if both flags turn true
        // 4.2 s into a 15 s countdown, the splash ends at the next tick.
        countDownTimer = object : CountDownTimer(defaultTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                defaultTime = millisUntilFinished
                // Finish early once both ads are ready
                if (bannerAd && interstitialAd) {
                    // Calling onFinish directly cancels the timer inside it, so the regular finish
                    // does not fire a second time.
                    this.onFinish()
                }

            }

            override fun onFinish() {
                countDownTimer?.cancel()
                navigateOrNot = true
                // If paused, nothing happens now; the next onResume restarts a short timer from
                // the last remaining value, and that timer then navigates.
                if (!isPause)
                    navigateToNext()


            }
        }
        countDownTimer?.start()
    }

    /**
     * Each outcome eventually marks the interstitial ready: load and failure do so immediately,
     * validation after 2 s, and the show callback after 3 s only when AppUtils.mInterstitialAd
     * already holds an ad. The delays run in lifecycleScope, so they are cancelled if the activity
     * is destroyed.
     */
    private fun loadAd() {
        val interstitialAdUtils = InterstitialAdUtils(this,"Splash")
        interstitialAdUtils.loadInterstitialAd(getString(R.string.fullscreen_splash_l),
            true,
            onShow = {

                if (AppUtils.mInterstitialAd != null) {
                    firebaseAnalytics(
                        "splash_FullScreenAdAlreadyLoaded",
                        "splash_FullScreenAdAlreadyLoaded -> called"
                    )
                    lifecycleScope.launch {
                        delay(3000)
                        interstitialAd = true
                    }
                }
            }, onLoad = {
                firebaseAnalytics("splash_FullScreenAdLoaded", "splash_FullScreenAdLoaded -> called")
                interstitialAd = true
            }, onFailed = {
                firebaseAnalytics("splash_FullScreenAdFailed", "splash_FullScreenAdFailed -> called")
                interstitialAd = true
            },
            onValidate = {
                firebaseAnalytics("splash_FullScreenAdValidate", "splash_FullScreenAdValidate -> called")
                lifecycleScope.launch {
                    delay(2000)
                    interstitialAd = true
                }
            })
    }

    /**
     * Closing, failing to show and having no ad each call finish, so the splash leaves the back
     * stack in every case once the next screen is started.
     */
    private fun showAd() {
        val interstitialAdUtils = InterstitialAdUtils(this,"Splash")
        interstitialAdUtils.showInterstitialAd(getString(R.string.fullscreen_splash_l),
            true,
            onStart = {
                firebaseAnalytics("splash_FullScreenAdShow", "splash_FullScreenAdShow -> called")
            },
            onClose = {
                finish()
                firebaseAnalytics("splash_FullScreenAdDismissed", "splash_FullScreenAdDismissed -> called")
            },
            onFailed = {
                finish()
                firebaseAnalytics(
                    "splash_FullScreenAdFailedToShow",
                    "splash_FullScreenAdFailedToShow -> called"
                )
            },
            onNotavailable = {
                finish()
                firebaseAnalytics(
                    "splash_FullScreenAdNotAvailable",
                    "splash_FullScreenAdNotAvailable -> called"
                )
            })

    }

    /**
     * The next activity is started before showAd, so the interstitial appears over the new screen
     * and the splash finishes behind it.
     */
    private fun navigateToNext() {
        if (isFirstTime) {
            firebaseAnalytics("splash_OldUser", "splash_OldUser -> called")
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
        } else {
            firebaseAnalytics("splash_NewUser", "splash_NewUser -> called")
            val intent = Intent(applicationContext, LanguagesActivity::class.java)
            intent.putExtra("from_main", false)
            startActivity(intent)
        }
        showAd()
    }

    /**
     * Cancelling keeps the remaining time in defaultTime from the last tick, which startTimer
     * reuses on resume.
     */
    override fun onPause() {
        firebaseAnalytics("splash_OnPause", "splash_OnPause -> called")
        isPause = true
        countDownTimer?.cancel()
        super.onPause()

    }

    override fun onDestroy() {
        firebaseAnalytics("splash_OnDestroy", "splash_OnDestroy -> called")
        countDownTimer?.cancel()
        isPause = true
        super.onDestroy()
    }

    /**
     * Clears isPause before restarting the timer so its eventual finish is allowed to navigate.
     */
    override fun onResume() {
        firebaseAnalytics("splash_OnResume", "splash_OnResume -> called")
        super.onResume()
        OpenAppAdState().disabled("SplashActvity")
        isPause = false

        if (shouldStart) {
            startTimer()
        }
    }

    /**
     * Fetches the config under key "ad_json_06" with defaults from the ads XML resource. On
     * success the JSON string is parsed with Gson into the shared remoteConfigModel, and each ad
     * flag is copied into its global with true as fallback, so a missing field or an unparsable
     * model leaves that ad enabled. On failure the globals keep their current values and only an
     * analytics event is sent.
     */
    private fun remoteConfig() {
        val remoteConfiguration = RemoteConfiguration(this)

        val succeeded: (String) -> Unit = {
            remoteConfigModel =
                Gson().fromJson(it, RemoteConfigModel::class.java)
            OpenAppAd.remoteValueNewHigh = false
            OpenAppAd.remoteValueNewMedium = false
            OpenAppAd.remoteValueNewLow = remoteConfigModel?.val_app_open_l ?: true

            val_app_open_l = remoteConfigModel?.val_app_open_l ?: true
            val_fullscreen_main_l = remoteConfigModel?.val_fullscreen_main_l ?: true
            val_fullscreen_download_l = remoteConfigModel?.val_fullscreen_download_l ?: true
            val_native_main_l = remoteConfigModel?.val_native_main_l ?: true
            val_native_get_started_l = remoteConfigModel?.val_native_get_started_l ?: true
            val_native_direct_l = remoteConfigModel?.val_native_direct_l ?: true
            val_native_direct_history_l =
                remoteConfigModel?.val_native_direct_history_l ?: true
            val_native_audio_play_l = remoteConfigModel?.val_native_audio_play_l ?: true
            val_native_saved_statuses_l =
                remoteConfigModel?.val_native_saved_statuses_l ?: true
            val_native_new_statuses_l = remoteConfigModel?.val_native_new_statuses_l ?: true
            val_native_exit_l = remoteConfigModel?.val_native_exit_l ?: true
            val_native_language_l = remoteConfigModel?.val_native_language_l ?: true
            val_fullscreen_reward_l = remoteConfigModel?.val_fullscreen_reward_l ?: true
            log(it)
            log("val_app_open_l : $val_app_open_l")
            log("val_fullscreen_main_l : $val_fullscreen_main_l")
            log("val_fullscreen_download_l : $val_fullscreen_download_l")
            log("val_native_main_l : $val_native_main_l")
            log("val_native_get_started_l : $val_native_get_started_l")
            log("val_native_direct_l : $val_native_direct_l")
            log("val_native_direct_history_l : $val_native_direct_history_l")
            log("val_native_audio_play_l : $val_native_audio_play_l")
            log("val_native_saved_statuses_l : $val_native_saved_statuses_l")
            log("val_native_new_statuses_l : $val_native_new_statuses_l")
            log("val_native_exit_l : $val_native_exit_l")
            log("val_native_language_l : $val_native_language_l")
            log("val_fullscreen_reward_l : $val_fullscreen_reward_l")
        }

        val onException: (Exception) -> Unit = {
            log("Exception")
            firebaseAnalytics(
                "SplashAdsRemoteConfigOnFailure",
                "SplashAdsRemoteConfigOnFailure-->OnFailure-->Triggered"
            )
        }

        remoteConfiguration.initializeConfig(
            R.xml.ads_remote_config,
            "ad_json_06",
            succeeded,
            onException
        )
    }

    /**
     * Builds a billing client with pending purchases enabled and a listener that ignores new
     * purchases, because this screen only queries existing ones. After a successful setup both
     * one-time and subscription purchases are queried; a disconnect is only logged and the
     * connection is not retried.
     */
    private fun checkSubscription() {
        billingClient =
            BillingClient.newBuilder(this).enablePendingPurchases().setListener { _, _ -> }.build()
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                firebaseAnalytics(
                    "PremiumDialogBillingDisconnected",
                    "PremiumDialogBillingDisconnectedPlan-->Called"
                )
            }

            override fun onBillingSetupFinished(p0: BillingResult) {
                firebaseAnalytics(
                    "PremiumDialogBillingSetUpFinished",
                    "PremiumDialogBillingSetUpFinishedPlan-->Called"
                )
                if (p0.responseCode == BillingClient.BillingResponseCode.OK) {
                    checkPurchases(BillingClient.ProductType.INAPP)
                    checkPurchases(BillingClient.ProductType.SUBS)
                } else {
                    Log.d("Billing", "onBillingSetupFinished: ${p0.debugMessage}")
                }
            }
        })
    }

    /**
     * The query result is forwarded only on an OK response; any other code is logged and leaves
     * the purchase flags unchanged.
     */
    private fun checkPurchases(productType: String) {
        billingClient?.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(productType)
                .build()
        ) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                handlePurchases(productType, purchases)
            } else {
                Log.e("Billing", "Error querying $productType purchases: ${billingResult.debugMessage}")
            }
        }
    }

    /**
     * Only purchases in the PURCHASED state count, so pending ones are ignored. An empty result
     * changes no flags or prefs, and a previously saved "inApp" value stays as it was.
     */
    private fun handlePurchases(productType: String, purchases: List<Purchase>) {
        val completedPurchases =
            purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        if (completedPurchases.isNotEmpty()) {
            when (productType) {
                BillingClient.ProductType.INAPP -> handleInAppPurchases(completedPurchases)
                BillingClient.ProductType.SUBS -> handleSubsPurchases(completedPurchases)
            }
        } else {
            Log.d("samTesting", "no OldPurchases found")
        }
    }

    /**
     * Any completed one-time purchase marks the user as lifetime and all-purchased, and it turns
     * premium on for both the app and the ads SDK.
     */
    private fun handleInAppPurchases(purchases: List<Purchase>) {
        StatusSaverApp.isLifeTime = true
        setPurchasePreferences(true)
        StatusSaverApp.isPurchased = true
        Ads.isPremiumUserr = true
        StatusSaverApp.isAllPurchased = true

    }

    /**
     * Two or more active subscriptions set both period flags; a single one sets one flag chosen by
     * the first product ID of the purchase. Either way the user becomes premium, but
     * isAllPurchased is set false.
     */
    private fun handleSubsPurchases(purchases: List<Purchase>) {
        if (purchases.size>=2){
            StatusSaverApp.isMonthly = true
            StatusSaverApp.isWeekly = true
        }else {

            for (optionalPurchase in purchases) {
                val productId = optionalPurchase.products[0]
                if (productId == "status_monthly") {
                    StatusSaverApp.isWeekly = true
                } else if (productId == "status_yearly") {
                    StatusSaverApp.isMonthly = true
                }
            }
        }
        setPurchasePreferences(true)
        StatusSaverApp.isPurchased = true
        Ads.isPremiumUserr = true
        StatusSaverApp.isAllPurchased = false
    }

    /**
     * Writes both keys with the same value; "inApp" is what onCreate reads on the next launch to
     * skip ads.
     */
    private fun setPurchasePreferences(isPurchased: Boolean) {
        PurchasePrefs(this).apply {
            putBoolean("inApp", isPurchased)
            putBoolean("inAllApp", isPurchased)
        }
    }

    private fun consumePurchase(purchase: String) {
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase)
            .build()
        billingClient?.consumeAsync(consumeParams) { billingResult, _ ->
            billingResult.responseCode
        }
    }

    /**
     * Shows the container with a shimmer while loading. Of the six callbacks, the failure one
     * hides the container and marks the banner ready at once. The loaded one keeps it visible and
     * marks it ready after 3 s, and the validate one hides it and marks it ready after 2 s; the
     * remaining callbacks do nothing.
     */
    private fun topBanner() {
        mBinding.frameLayout.visibility = View.VISIBLE
        val bannerAdUtilsSmall = BannerAdUtils(this,"Splash").setShimmerShow(true, shimmerTheme)

        bannerAdUtilsSmall.loadBanner(getString(R.string.banner_splash_l), true, mBinding.frameLayout, {

        }, {
            mBinding.frameLayout.visibility = View.GONE
            bannerAd = true
            firebaseAnalytics("splash_BannerFailed", "splash_BannerFailed")
        }, {

        }, {
            mBinding.frameLayout.visibility = View.VISIBLE
            lifecycleScope.launch {
                delay(3000)
                bannerAd = true
            }
            firebaseAnalytics("splash_BannerLoaded", "splash_BannerLoaded")

        }, {

        }, {
            firebaseAnalytics("splash_BannerValidate", "splash_BannerValidate")
            mBinding.frameLayout.visibility = View.GONE
            lifecycleScope.launch {
                delay(2000)
                bannerAd = true
            }

        })
    }

}
