/*
 * Manages one app-open ad for the process. It listens to activity callbacks to remember the latest
 * activity, and to process lifecycle events so it can load or show an ad each time the app comes
 * to the foreground. Loading runs through a high, medium and low tier chain, moving to the next
 * tier when one fails or is switched off. The loaded ad and its timestamp go into the shared
 * AppUtils.appOpenAd and loadTime. Showing passes several gate checks and then posts to the main
 * thread after a configurable delay. The chained setters should run right after construction,
 * before the next foreground event reads them.
 */
package com.example.adssdk.open_app_ad

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.example.adssdk.Ads
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.utils.AdValidationType
import com.example.adssdk.utils.logConditional
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.material.snackbar.Snackbar
import java.util.ArrayList
import java.util.Date

/**
 * Construction registers the instance at once. A second instance adds a second set of listeners
 * over the same AppUtils ad and flags.
 */
class OpenAppAd(
    private val application: Application,
    openAppAdIdHigh: String?,
    openAppAdIdMedium: String?,
    openAppAdIdLow: String?
) :
    Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Holds the callback of the latest load request. Each tier overwrites it just before calling
     * AppOpenAd.load, so only the newest callback is kept here.
     */
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null

    /**
     * Constructor IDs per tier. A null ID makes its tier skip straight to the next one, whatever
     * the original IDs hold.
     */
    private val openAppAdIdHigh: String? = openAppAdIdHigh
    private val openAppAdIdMedium: String? = openAppAdIdMedium
    private val openAppAdIdLow: String? = openAppAdIdLow

    /**
     * The latest activity reported as created, started or resumed. It hosts show(), is matched
     * against the excluded list and anchors the debug Snackbar.
     */
    private var currentActivity: Activity? = null

    /**
     * Bound to the main looper, so the delayed show() runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Wall-clock milliseconds of this instance's last successful load in any tier. It stays 0
     * until then, so the freshness check fails before any load.
     */
    private var loadTime: Long = 0
    /**
     * Fully qualified class names. Entries only accumulate across calls, and duplicates are kept.
     */
    private var excludedActivities = arrayListOf<String>()
    private val LOG_TAG = "OpenAppAd"

    /**
     * False by default. After a dismissal no ad is cached until the next foreground event starts a
     * load.
     */
    private var reloadAdOnDismiss: Boolean = false

    init {
        // Activity callbacks keep currentActivity current. The process observer routes ON_START to
        // onStart.
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // Each non-null ID is validated under its own tier type. A null ID is skipped without
        // validation.
        openAppAdIdHigh?.let {
            AppUtils.checkAdIdValidity(
                getAdValidationScreenName(),
                AdValidationType.APP_OPEN_AD_HIGH,
                it
            )
        }
        openAppAdIdMedium?.let {
            AppUtils.checkAdIdValidity(
                getAdValidationScreenName(),
                AdValidationType.APP_OPEN_AD_MEDIUM,
                it
            )
        }
        openAppAdIdLow?.let {
            AppUtils.checkAdIdValidity(
                getAdValidationScreenName(),
                AdValidationType.APP_OPEN_AD_LOW,
                it
            )
        }

        // Stores a way to undo both registrations. A later instance overwrites it, so the stored
        // lambda detaches only the newest instance.
        AppUtils.unregisterLifecycle = {
            application.unregisterActivityLifecycleCallbacks(this)
            ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        }
    }

    /**
     * @param value if true, a new open ad is loaded when the shown one is dismissed
     */
    fun setReloadOnDismiss(value: Boolean): OpenAppAd {
        // Read only at dismissal time, so a change also affects an ad that is already on screen.
        this.reloadAdOnDismiss = value
        Log.d(LOG_TAG, "Reload Open Ad On Dismiss: $value")
        return this
    }

    private fun canReloadOnDismiss(): Boolean {
        return reloadAdOnDismiss
    }

    /**
     * Consulted only when a load picks its ID. Changing it affects the next load, not an ad
     * already cached.
     */
    private var originalAdsEnabled: Boolean = false

    // If true, it will enable to load ads from original id.
    fun setOriginalAdsEnabled(enabled: Boolean): OpenAppAd {
        this.originalAdsEnabled = enabled
        Log.d(
            LOG_TAG,
            "Original Ads Enabled"
        )
        return this
    }

    private fun isOriginalAdsEnabled(): Boolean {
        return this.originalAdsEnabled
    }

    /**
     * Per-tier replacements for the constructor IDs. A null entry falls back to that tier's
     * constructor ID.
     */
    private var originalHighID: String? = null
    private var originalMediumID: String? = null
    private var originalLowID: String? = null

    /** Set original ad IDs; when original ads are enabled, these IDs are loaded instead of the constructor IDs
     */
    fun setOriginalAdIds(
        openAppHigh: String?,
        openAppMedium: String?,
        openAppLow: String?
    ): OpenAppAd {

        // Tiers are still gated on their constructor IDs being non-null. An original ID for a tier
        // whose constructor ID is null is never loaded.
        this.originalHighID = openAppHigh
        this.originalMediumID = openAppMedium
        this.originalLowID = openAppLow

        Log.d(
            LOG_TAG,
            "Original Ads Ids Set"
        )

        return this
    }

    /** Set excluded activities from this ad */
    fun setExcludedActivities(list: ArrayList<Class<*>>): OpenAppAd {
        // Stores Class.name, for example "com.app.HomeActivity". Nested classes appear with a '$'
        // separator, which is the same form showAdIfAvailable compares against.
        for (i in list.withIndex()) {
            val className = i.value.name
            excludedActivities.add(className)
            Log.i(LOG_TAG, "Excluded activity: index: ${i.index} name: " + className)
        }
        return this
    }

    /**
     * A delay of 0 still posts the show to a later main-loop turn instead of showing inline.
     */
    private var adShowDelay = 0L//in millis
    fun setAdShowDelay(delay: Long): OpenAppAd {
        this.adShowDelay = delay
        return this
    }

    private fun getAdShowDelay(): Long {
        return adShowDelay
    }

    /**
     * Utility method to check if ad was loaded less than n hours ago.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        // Example: loaded at 1,000,000 ms and checked at 15,000,000 ms gives 14,000,000, which is
        // less than 4 × 3,600,000 = 14,400,000, so the result is true. At 15,400,001 ms it is
        // false. Changing the device clock shifts this result.
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    /**
     * Utility method that checks if ad exists and can be shown.
     */
    private fun isAdAvailable(): Boolean {
        // A stale ad is not cleared here. showAdIfAvailable then calls loadAdHigh, which replaces
        // the ad only if a new load succeeds.
        return AppUtils.appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }

    /**
     * ProcessLifecycleOwner sends ON_START when the app returns to the foreground, not on every
     * switch between activities.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // With nothing cached this only starts a load. onAdLoaded never shows the ad, so it first
        // appears on a later foreground event.
        if (AppUtils.appOpenAd == null) {
            loadAdHigh()
        } else
            showAdIfAvailable()
    }

    private fun loadAdHigh() {
        // Without network the whole chain stops here, and the medium and low tiers are not tried.
        if (!AppUtils.isNetworkAvailable(application)) {
            return
        }
        // Goes to the medium tier when no high ID was given or the remote high flag is off.
        if (openAppAdIdHigh != null && remoteValueNewHigh) {
            loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    logConditional(
                        application.applicationContext,
                        LOG_TAG,
                        "onAdFailedToLoad: high open all screen FAIL: " + loadAdError.message
                    )
                    // A failed high load moves on to the medium tier. The same chain runs on every
                    // retry.
                    loadAdMedium()
                }

                /**
                 * Called when an app open ad has loaded.
                 *
                 * @param ad the loaded app open ad.
                 */
                override fun onAdLoaded(ad: AppOpenAd) {
                    // The ad is stored in shared AppUtils state, which showAdIfAvailable and the
                    // other full-screen checks read. loadTime starts the four-hour window.
                    AppUtils.appOpenAd = ad
                    loadTime = Date().time
                    super.onAdLoaded(ad)
                    Log.d(
                        LOG_TAG,
                        "onAdLoaded: high open all screen LOADED"
                    )
                }
            }
            val request: AdRequest = getAdRequest()

            // Uses the original ID only when original ads are enabled and that ID is non-null.
            // Otherwise it uses the constructor ID.
            val openAppAdIdHigh =
                if (isOriginalAdsEnabled() && this@OpenAppAd.originalHighID != null)
                    this@OpenAppAd.originalHighID else this@OpenAppAd.openAppAdIdHigh
            openAppAdIdHigh?.let {
                // loadCallback was assigned just above, so this let always runs when an ID is
                // present.
                loadCallback?.let { it1 ->
                    AppOpenAd.load(
                        application.applicationContext,
                        it, request,
                        it1
                    )
                }
            }
        } else {
            loadAdMedium()
        }
    }

    private fun loadAdMedium() {
        // As in the high tier, no network ends the chain without trying the low tier.
        if (!AppUtils.isNetworkAvailable(application)) {
            return
        }
        if (openAppAdIdMedium != null && remoteValueNewMedium) {
            loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    logConditional(
                        application.applicationContext,
                        LOG_TAG,
                        "onAdFailedToLoad: Medium open all screen FAIL: " + loadAdError.message
                    )
                    // A medium failure falls to the low tier. A low failure ends the chain with
                    // only a log entry.
                    loadAdLow()
                }

                /**
                 * Called when an app open ad has loaded.
                 *
                 * @param ad the loaded app open ad.
                 */
                override fun onAdLoaded(ad: AppOpenAd) {
                    AppUtils.appOpenAd = ad
                    loadTime = Date().time
                    super.onAdLoaded(ad)
                    Log.d(
                        LOG_TAG,
                        "onAdLoaded: Medium open all screen LOADED"
                    )
                }
            }
            val request: AdRequest = getAdRequest()
            // Same ID choice as the high tier, applied to the medium IDs.
            val openAppAdIdMedium =
                if (isOriginalAdsEnabled() && this@OpenAppAd.originalMediumID != null)
                    this@OpenAppAd.originalMediumID else this@OpenAppAd.openAppAdIdMedium
            openAppAdIdMedium?.let {
                loadCallback?.let { it1 ->
                    AppOpenAd.load(
                        application.applicationContext,
                        it, request,
                        it1
                    )
                }
            }
        } else {
            loadAdLow()
        }
    }

    private fun loadAdLow() {
        // Network, ID and remote flag are checked together here. Any failing check leads to the
        // else branch.
        if (openAppAdIdLow != null && remoteValueNewLow && AppUtils.isNetworkAvailable(application)) {
            loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    logConditional(
                        application.applicationContext,
                        LOG_TAG,
                        "onAdFailedToLoad: Low open all screen FAIL: " + loadAdError.message
                    )
                }

                /**
                 * Called when an app open ad has loaded.
                 *
                 * @param ad the loaded app open ad.
                 */
                override fun onAdLoaded(ad: AppOpenAd) {
                    AppUtils.appOpenAd = ad
                    loadTime = Date().time
                    super.onAdLoaded(ad)
                    Log.d(
                        "LOG_TAG",
                        "onAdLoaded: Low open all screen LOADED"
                    )
                }
            }
            // Logs the constructor ID, which can differ from the ID chosen below when original ads
            // are enabled.
            Log.d(LOG_TAG, "low ad id $openAppAdIdLow")
            val request: AdRequest = getAdRequest()
            // Same ID choice as the other tiers, applied to the low IDs.
            val openAppAdIdLow =
                if (isOriginalAdsEnabled() && this@OpenAppAd.originalLowID != null)
                    this@OpenAppAd.originalLowID else this@OpenAppAd.openAppAdIdLow
            openAppAdIdLow?.let {
                loadCallback?.let { it1 ->
                    AppOpenAd.load(
                        application.applicationContext,
                        it, request,
                        it1
                    )
                }
            }
        } else {
            // Premium status is only logged here; it is not part of the condition above.
            Log.d(
                LOG_TAG,
                "loadAppOpenFail : remote : $remoteValueNewLow purchased: ${Ads.isPremiumUser()}"
            )
            // The Snackbar appears only when AppUtils.isDebug is set. Any exception from building
            // or showing it is printed and ignored.
            if (AppUtils.isDebug) {
                try {
                    currentActivity?.window?.decorView?.rootView?.let { v ->
                        Snackbar.make(
                            v,
                            "There is no internet connection available or app open ads remote value is false or app is purchased by user",
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * A plain request with nothing added to the builder. Every tier uses the same request shape.
     */
    private fun getAdRequest(): AdRequest {
        val adBuild = AdRequest.Builder()
        return adBuild.build()
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    private fun showAdIfAvailable() {
        // Checks run in this order: the global disable switch, premium users, any other
        // full-screen ad on screen, then the excluded activity. Any of them returns without
        // loading.
        if (OpenAppAdState.isAppOpenDisabled) {
            Log.i(LOG_TAG, "App Open disabled by class: ${OpenAppAdState.TAG}")
            return
        } else {
            Log.i(LOG_TAG, "App Open enable by class: ${OpenAppAdState.TAG}")
        }
        if (Ads.isPremiumUser()) {
            return
        }
        if (AppUtils.isShowingOpenAppAd || AppUtils.isShowingInterAd || AppUtils.showingRewardedAd) {
            return
        }
        // This is only a log hint. With an empty list every activity can host the ad.
        if (excludedActivities.isEmpty())
            Log.i(
                LOG_TAG,
                "You can pass excluded array list of activities e.g:  OpenAppAd(this, ads ids ).setExcludedActivities(arrayListOf(HomeActivity::class.java))"
            )
        // cr is null when no activity is tracked. The list then does not contain it, so the flow
        // goes on, and the posted show later skips itself.
        val cr = currentActivity?.javaClass?.name
        if (excludedActivities.contains(cr)) {
            return
        }
        Log.d(
            LOG_TAG,
            "Will show ad open isShowingOpenAppAd: ${AppUtils.isShowingOpenAppAd} isAdAvailable: ${isAdAvailable()}  isShowingInterAd: ${AppUtils.isShowingInterAd}"
        )
        if (isAdAvailable()) {
            // Only the first true remote flag picks a branch, and the three branches differ only
            // in log text. If all three flags are false, an available ad is neither shown nor
            // reloaded.
            if (remoteValueNewHigh) {
                Log.d(LOG_TAG, "remoteValueNewHigh ${remoteValueNewHigh}")
                val fullScreenContentCallback: FullScreenContentCallback =
                    object : FullScreenContentCallback() {
                        // Clearing the shared ad makes the next foreground event start a fresh
                        // load.
                        override fun onAdDismissedFullScreenContent() {
                            Log.d(
                                LOG_TAG,
                                "onAdDismissedFullScreenContent: High open all screen"
                            )
                            // Set the reference to null so isAdAvailable() returns false.
                            AppUtils.appOpenAd = null
                            AppUtils.isShowingOpenAppAd = false
                            if(canReloadOnDismiss()) {
                                // Reloading always restarts at the high tier, whichever branch
                                // showed the ad.
                                loadAdHigh()
                            }
                        }

                        // The failed ad stays cached, so a later foreground event within four
                        // hours tries the same object again.
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            logConditional(
                                application.applicationContext,
                                LOG_TAG,
                                "onAdFailedToShowFullScreenContent: High open all screen: " + adError.message
                            )
                            AppUtils.isShowingOpenAppAd = false
                        }

                        override fun onAdShowedFullScreenContent() {
                            Log.d(
                                LOG_TAG,
                                "onAdShowedFullScreenContent: High open all screen"
                            )
                            // The flag is set only once the ad is on screen. During the show delay
                            // it is still false, so the other-ad checks do not see the pending
                            // show.
                            AppUtils.isShowingOpenAppAd = true
                        }

                    }
                // When AppUtils.isOpenAppEnabled is false nothing is posted, but the callback
                // below is still attached. The posted lambda reads the ad and the activity again
                // at run time and skips the show if the activity is gone.
                if (AppUtils.isOpenAppEnabled) {
                    handler.postDelayed({
                        AppUtils.appOpenAd?.show(currentActivity ?: return@postDelayed)
                    }, getAdShowDelay())
                }
                // Attaching the callback here, synchronously, sets it before the posted show()
                // runs, because a posted runnable runs only after the current main-thread message
                // finishes.
                val appOpenAd1 = AppUtils.appOpenAd
                if (appOpenAd1 != null) {
                    appOpenAd1.fullScreenContentCallback = fullScreenContentCallback
                }
                Log.d(LOG_TAG, " cr   $cr")

            } else if (remoteValueNewMedium) {
                Log.d(LOG_TAG, "remoteValueNewMedium ${remoteValueNewMedium}")
                val fullScreenContentCallback: FullScreenContentCallback =
                    object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            Log.d(
                                LOG_TAG,
                                "onAdDismissedFullScreenContent: Medium open all screen"
                            )
                            // Set the reference to null so isAdAvailable() returns false.
                            AppUtils.appOpenAd = null
                            AppUtils.isShowingOpenAppAd = false
                            if(canReloadOnDismiss()) {
                                // Same as the high branch: a reload on dismissal starts again from
                                // the high tier.
                                loadAdHigh()
                            }
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            logConditional(
                                application.applicationContext,
                                LOG_TAG,
                                "onAdFailedToShowFullScreenContent: Medium open all screen: " + adError.message
                            )
                            AppUtils.isShowingOpenAppAd = false
                        }

                        override fun onAdShowedFullScreenContent() {
                            Log.d(
                                LOG_TAG,
                                "onAdShowedFullScreenContent: Medium open all screen"
                            )
                            AppUtils.isShowingOpenAppAd = true
                        }

                    }
                // Same posting rule as the high branch, re-reading the ad and the activity when
                // the delay ends.
                if (AppUtils.isOpenAppEnabled) {
                    handler.postDelayed({
                        AppUtils.appOpenAd?.show(currentActivity ?: return@postDelayed)
                    }, getAdShowDelay())
                }
                val appOpenAd1 = AppUtils.appOpenAd
                if (appOpenAd1 != null) {
                    appOpenAd1.fullScreenContentCallback = fullScreenContentCallback
                }
                Log.d(LOG_TAG, " cr   $cr")
            } else if (remoteValueNewLow) {
                Log.d(LOG_TAG, "remoteValueNewLow ${remoteValueNewLow}")
                val fullScreenContentCallback: FullScreenContentCallback =
                    object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            Log.d(
                                LOG_TAG,
                                "onAdDismissedFullScreenContent: Low open all screen"
                            )
                            // Set the reference to null so isAdAvailable() returns false.
                            AppUtils.appOpenAd = null
                            AppUtils.isShowingOpenAppAd = false
                            if(canReloadOnDismiss()) {
                                // The low branch also reloads from the high tier.
                                loadAdHigh()
                            }
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            logConditional(
                                application.applicationContext,
                                LOG_TAG,
                                "onAdFailedToShowFullScreenContent: Low open all screen: " + adError.message
                            )
                            AppUtils.isShowingOpenAppAd = false
                        }

                        override fun onAdShowedFullScreenContent() {
                            Log.d(
                                "LOG_TAG",
                                "onAdShowedFullScreenContent: Low open all screen"
                            )
                            AppUtils.isShowingOpenAppAd = true
                        }

                    }
                // Same delayed show as the other branches. If the app is switched off, only the
                // callback gets attached.
                if (AppUtils.isOpenAppEnabled) {
                    handler.postDelayed({
                        AppUtils.appOpenAd?.show(currentActivity ?: return@postDelayed)
                    }, getAdShowDelay())
                }
                val appOpenAd1 = AppUtils.appOpenAd
                if (appOpenAd1 != null) {
                    appOpenAd1.fullScreenContentCallback = fullScreenContentCallback
                }
                Log.d(LOG_TAG, " cr   $cr")
            }
        } else {
            Log.d(
                LOG_TAG,
                "Can not show ad."
            )
            // A missing or stale ad starts a new load. As in onStart, the result is shown only on
            // a later foreground event.
            loadAdHigh()
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Created, started and resumed all overwrite the tracked activity, so the newest of these
        // events wins.
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The reference is cleared only when the tracked activity itself is destroyed. Until
        // another activity is created, started or resumed, no ad can be shown.
        if (currentActivity === activity) {
            currentActivity = null
        }
    }

    /**
     * Shared by every instance and true by default. They are read both when a load picks its tier
     * and when a show picks its branch.
     */
    companion object {
        var remoteValueNewHigh: Boolean = true
        var remoteValueNewMedium: Boolean = true
        var remoteValueNewLow: Boolean = true
    }

    /**
     * A constant label passed with each ID validation in init.
     */
    private fun getAdValidationScreenName(): String {
        return "AppOpenAd"
    }

}
