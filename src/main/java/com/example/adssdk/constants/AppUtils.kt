/*
 * Singleton that holds process-wide ad state flags and cached ads, plus helpers for validating ad
 * unit ids, checking connectivity, sizing adaptive banners, converting units and fetching an
 * installation token. Because everything lives in one object, every caller that reads or writes a
 * flag or a cached NativeAd sees the same value. checkAdIdValidity is the main path. It reads
 * isDebug, which is derived from the build type and flavor stored on Ads, to decide whether test
 * or production ids are expected, and then runs a chain of format checks. Each failing check
 * either throws or logs, depending on Ads.throwExceptions.
 */
package com.example.adssdk.constants

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.ViewGroup
import android.view.ViewTreeObserver

import com.example.adssdk.Ads
import com.example.adssdk.utils.AdValidationType
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.installations.FirebaseInstallations

import java.util.Date

object AppUtils {

    /**
     * These fields are plain process-wide variables with no synchronization, and nothing in this
     * object resets them, so any code that sets a loading or showing flag must also clear it.
     */
    var appOpenAd: AppOpenAd? = null

    var isLoadingOpenAppAd = false

    var isShowingOpenAppAd = false

    var isOpenAdNotShow = false

    var isShowingInterAd = false

    var showingRewardedAd = false

    var mInterstitialAd: InterstitialAd? = null

    var mInterstitialAdNewInstance: InterstitialAd? = null

    var saveLastImpressionInterstitialTime: Date? = null

    var rewardIsLoading = false

    var isAdLoading = false
    var isAdLoadingNewInstance = false

    /**
     * Used by checkAdIdValidity: any id that contains oldOpenAdId produces a message that points
     * to newOpenAdId instead.
     */
    private const val newOpenAdId = "ca-app-pub-3940256099942544/9257395921"

    private const val oldOpenAdId = "ca-app-pub-3940256099942544/3419835294"

    const val validationTAG = "AdValidation"

    /**
     * Backing list for the testIds getter, which returns this same list rather than a copy.
     */
    private val testAddArray: ArrayList<String> = ArrayList()

    var isOpenAppEnabled: Boolean = true


    var defaultNativeAd: NativeAd? = null

    var exitNativeAd: NativeAd? = null

    var preCacheNativeAd: NativeAd? = null

    var isNativeLoading = false

    var isOpenNative = false

    var isBannerAdLoading: Boolean = false

    var isBannerCollapseAdLoading: Boolean = false

    var isAdaptiveAdLoading = false

    var isMediumAdLoading = false

    var isLargeAdLoading = false

    var loadTime: Long = 0

    /**
     * True when either build value on Ads is null, or for the pairs debug/appDev, release/appDev
     * and debug/appProd, since && binds tighter than ||. Release with appProd, or any other
     * non-null pair, gives false, and checkAdIdValidity then expects production ids.
     */
    val isDebug: Boolean
        get() = (Ads.buildTypee == null || Ads.buildFlavorr == null || Ads.buildTypee == "debug" && Ads.buildFlavorr == "appDev"
                || Ads.buildTypee == "release" && Ads.buildFlavorr == "appDev"
                || Ads.buildTypee == "debug" && Ads.buildFlavorr == "appProd")



    /**
     * Recomputed on every read, so it follows isDebug: 3 when debug, 60 otherwise.
     */
    val fetchInterval: Long
        get() = if (isDebug) 3 else 60

    var isSplashOpenAd: Boolean = false

    var unregisterLifecycle: (() -> Unit)? = null

    /**
     * Requests a Firebase Installations auth token and passes the token string to onSuccess.
     * Because forceRefresh defaults to true, each call asks for a fresh token rather than a cached
     * one.
     */
    fun getFirebaseInstallationID(
        onSuccess: (String) -> Unit,
        onFailure: ((Exception) -> Unit)? = null,
        forceRefresh: Boolean = true
    ) {
        FirebaseInstallations.getInstance().getToken(forceRefresh)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.e("Installations", "Installation auth token received")
                    // If the task succeeds but the result or token is null, onFailure runs only
                    // when the task also carries an exception; otherwise neither callback is
                    // called. After onSuccess runs, let returns Unit, so the elvis branch is
                    // skipped.
                    task.result?.token?.let { onSuccess(it) }
                        ?: task.exception?.let { onFailure?.invoke(it) }
                } else {
                    Log.e("Installations", "Unable to get Installation auth token")
                    // onFailure is optional, so a failure with no handler is only logged.
                    task.exception?.let { onFailure?.invoke(it) }
                }
            }
    }

    // Appends the known test ad unit ids on every access
    private val testIds: ArrayList<String>
        get() {

            testAddArray.add("ca-app-pub-3940256099942544/9257395921") // openAppId
            testAddArray.add("ca-app-pub-3940256099942544/3419835294")
            testAddArray.add("ca-app-pub-3940256099942544/6300978111")
            testAddArray.add("ca-app-pub-3940256099942544/1033173712")
            testAddArray.add("ca-app-pub-3940256099942544/8691691433")
            testAddArray.add("ca-app-pub-3940256099942544/5224354917")
            testAddArray.add("ca-app-pub-3940256099942544/5354046379")
            testAddArray.add("ca-app-pub-3940256099942544/2247696110")
            testAddArray.add("ca-app-pub-3940256099942544/1044960115")
            testAddArray.add("ca-app-pub-3940256099942544/2014213617")

            return testAddArray
        }

    /**
     * Checks run in a fixed order and are independent of each other. With Ads.throwExceptions set,
     * the first failing check throws and the rest are skipped. Otherwise every failing check logs
     * under validationTAG and the next one still runs. For example, an empty id in a debug build
     * logs the missing-test-id, empty, prefix and length messages.
     */
    fun checkAdIdValidity(screenName: String, adType: AdValidationType, adId: String) {
        if (adId.contains(oldOpenAdId)) {
            if (Ads.throwExceptions) {
                throw IllegalArgumentException(
                    "Ad unit doesn't match format. Use this Test Ad id for Open App Ad in Debug Mode: $newOpenAdId"
                )
            } else {
                Log.e(validationTAG, "Ad unit doesn't match format. Use this Test Ad id for Open App Ad in Debug Mode: $newOpenAdId")
            }
        }

        // Debug builds must use an id from the test list, and non-debug builds must not use one.
        // Matching is on the exact string, so any extra whitespace counts as a mismatch.
        if (isDebug && !testIds.contains(adId)) {
            val errorMsg =
                "Please set ${adType.name} test ids for $screenName in app dev portion in gradle"
            if (Ads.throwExceptions) {
                throw IllegalArgumentException(errorMsg)
            } else {
                Log.e(validationTAG, errorMsg)
            }
        } else if (!isDebug && testIds.contains(adId)) {
            val errorMsg =
                "Please set ${adType.name} production ids for $screenName in release version in gradle"
            if (Ads.throwExceptions) {
                throw IllegalArgumentException(errorMsg)
            } else {
                Log.e(validationTAG, errorMsg)
            }
        }

        if (adId.isEmpty()) {
            val errorMsg = "${adType.name} id is Empty in $screenName"
            if (Ads.throwExceptions) {
                throw IllegalArgumentException(errorMsg)
            } else {
                Log.e(validationTAG, errorMsg)
            }
        }

        if (!adId.contains(adIdStartRegex)) {
            val errorMsg =
                "${adType.name} Ad id should start with $adIdStartRegex in $screenName"
            if (Ads.throwExceptions) {
                throw IllegalArgumentException(errorMsg)
            } else {
                Log.e(validationTAG, errorMsg)
            }
        }

        // The template is 38 characters: the 11-character prefix, 16 digits, a slash and 10
        // digits. Any other length fails here, even when the per-part checks below are skipped.
        if (adId.length < "ca-app-pub-0000000000000000/0000000000".length
            || adId.length > "ca-app-pub-0000000000000000/0000000000".length
        ) {
            val errorMsg =
                "${adType.name} id characters length:${adId.length} while required length is ${"ca-app-pub-0000000000000000/0000000000".length} in $screenName"
            if (Ads.throwExceptions) {
                throw IllegalArgumentException(errorMsg)
            } else {
                Log.e(validationTAG, errorMsg)
            }
        }

        // removePrefix leaves the id unchanged if it does not start with the prefix. The digit and
        // length checks below run only when exactly one slash splits the rest into two parts; an
        // id with no slash or with several slashes skips them.
        val adIdWithoutPrefix = adId.removePrefix(adIdStartRegex)
        val splitAdId = adIdWithoutPrefix.split("/")
        if (splitAdId.size == 2) {
            val adIdBeforeSlash = splitAdId[0]
            // When logging, this reports once per non-digit character, so two letters in this part
            // log two identical messages.
            for (i in 0 until adIdBeforeSlash.length) {
                if (!adIdBeforeSlash[i].isDigit()) {
                    val errorMsg =
                        "${adType.name} id Invalid Character found before Forward Slash in $screenName"
                    if (Ads.throwExceptions) {
                        throw IllegalArgumentException(errorMsg)
                    } else {
                        Log.e(validationTAG, errorMsg)
                    }
                }
            }

            // For ca-app-pub-123/4567890123 the part before the slash is 123, length 3, so the
            // less-than-16 message fires; the ten digits after the slash pass.
            if (adIdBeforeSlash.length > 16) {
                val errorMsg =
                    "${adType.name} id Digits Before Forward Slash Greater Then 16 while required length is 16 in $screenName"
                if (Ads.throwExceptions) {
                    throw IllegalArgumentException(errorMsg)
                } else {
                    Log.e(validationTAG, errorMsg)
                }
            } else if (adIdBeforeSlash.length < 16) {
                val errorMsg =
                    "${adType.name} id Digits Before Forward Slash Less Then 16 while required length is 16 in $screenName"
                if (Ads.throwExceptions) {
                    throw IllegalArgumentException(errorMsg)
                } else {
                    Log.e(validationTAG, errorMsg)
                }
            }

            val adIdAfterSlash = splitAdId[1]
            for (i in 0 until adIdAfterSlash.length) {
                if (!adIdAfterSlash[i].isDigit()) {
                    val errorMsg =
                        "${adType.name} id Invalid Character Found After Forward Slash in $screenName"
                    if (Ads.throwExceptions) {
                        throw IllegalArgumentException(errorMsg)
                    } else {
                        Log.e(validationTAG, errorMsg)
                    }
                }
            }

            if (adIdAfterSlash.length > 10) {
                val errorMsg =
                    "${adType.name} id Digits After Forward Slash Greater Then 10 while required length is 10 in $screenName"
                if (Ads.throwExceptions) {
                    throw IllegalArgumentException(errorMsg)
                } else {
                    Log.e(validationTAG, errorMsg)
                }
            } else if (adIdAfterSlash.length < 10) {
                val errorMsg =
                    "${adType.name} id Digits After Forward Slash Less Then 10 while required length is 10 in $screenName"
                if (Ads.throwExceptions) {
                    throw IllegalArgumentException(errorMsg)
                } else {
                    Log.e(validationTAG, errorMsg)
                }
            }
        }
    }

    /**
     * Describes the same shape the manual checks enforce: the prefix, exactly 16 digits, a slash
     * and exactly 10 digits.
     */
    val regexPattern = "ca-app-pub-\\d{16}/\\d{10}"

    /**
     * Serves both as the required start text in validation messages and as the prefix removed
     * before the id is split.
     */
    val adIdStartRegex = "ca-app-pub-"

    val TAG = "AdsSdk"

    /**
     * Any exception thrown by Log.e is caught and its stack trace printed, so a logging failure
     * does not reach the caller.
     */
    internal fun logeAds(message: String) {
        try {
            Log.e("TESTING_ADS", message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns false for a null context. On API 29 and above it checks only the active network's
     * capabilities and accepts cellular, Wi-Fi or Ethernet transport; any other transport, or no
     * active network, gives false. Below API 29 it uses the older NetworkInfo connected state.
     */
    fun isNetworkAvailable(context: Context?): Boolean {
        if (context == null) return false
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (capabilities != null) {
                return when {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    else -> false
                }
            }
        } else {
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                return true
            }
        }
        return false
    }

    /**
     * Takes the container's width in pixels, converts it to dp and requests an anchored adaptive
     * banner of that width for the current orientation. For example, 1080 px at density 2.75 gives
     * 392.7, truncated to 392.
     */
    fun adSize(context: Activity, view: ViewGroup): AdSize {
        val display = context.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        var adWidthPixels = view.width.toFloat()

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }

    fun getHeightAndWidth(view: ViewGroup): Pair<Int?, Int?> {
        // the pair is returned at once, before the listener runs, so it holds the size measured so far
        var height: Int = view.measuredHeight
        // Both values come from the last measure pass and are 0 if the view has not been measured
        // yet; the Int? slots of the Pair never hold null here.
        var width: Int = view.measuredWidth
        val observer = view.viewTreeObserver
        if (observer.isAlive) {
            observer.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                // This runs after the method has returned, so updating the captured locals does
                // not change the Pair already returned. The listener removes itself after its
                // first call.
                override fun onGlobalLayout() {
                    height = view.measuredHeight
                    width = view.measuredWidth
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
        return Pair(height, width)
    }

    fun pxToDp(px: Float, context: Context): Float {
        val resources = context.resources
        val metrics = resources.displayMetrics
        // Divides by densityDpi over the 160 dpi baseline; at 480 dpi the factor is 3, so 300 px
        // becomes 100 dp.
        return px / (metrics.densityDpi / 160f)
    }

    /**
     * Returns only the seconds left over after whole days, hours and minutes are removed, not the
     * total difference. For example, 90,061,000 ms is 1 day, 1 hour, 1 minute and 1 second, so the
     * result is 1. When endDate is earlier than startDate, the result is zero or negative.
     */
    fun printDifference(startDate: Date, endDate: Date): Long {

        //milliseconds
        var different = endDate.time - startDate.time

        println("startDate : $startDate")
        println("endDate : $endDate")
        println("different : $different")

        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24

        val elapsedDays = different / daysInMilli
        different %= daysInMilli

        val elapsedHours = different / hoursInMilli
        different %= hoursInMilli

        val elapsedMinutes = different / minutesInMilli
        different %= minutesInMilli

        val elapsedSeconds = different / secondsInMilli

        return elapsedSeconds

    }

    /**
     * Looks up the package with GET_ACTIVITIES. Only NameNotFoundException maps to false; any
     * other exception from the lookup propagates to the caller.
     */
    @Suppress("DEPRECATION")
    fun isAppInstalled(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            false
        }
    }


}
