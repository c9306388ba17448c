/*
 * Keeps app-wide ad state in top-level variables and drives two interstitial placements from it.
 * Each call bumps a counter, starts a load once a threshold is reached and no ad is flagged
 * loaded, and shows an ad once a higher threshold is reached. Load callbacks set or clear the
 * loaded flag. A dismissed ad resets counters and flags for both placements, so the two sequences
 * restart together. The file also limits the review prompt to one call and stores a timestamp that
 * unlocks premium access for 24 hours.
 */
package com.app.status.saver.advert

import android.app.Activity
import android.util.Log
import com.app.status.saver.R
import com.example.adssdk.advert.InAppReviewManager
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.intertesialAds.InterstitialAdUtils
import java.util.Calendar

var mainCounter = 0
var downloadCounter = 0
var mainAdLoaded = false
var downloadAdLoaded = false

var inAppReviewCounter = 0
const val RESTORE_LINK = "https://play.google.com/store/account/subscriptions"

/**
 * Each flag is passed with its matching ad unit string to the library's load and show calls.
 */
var val_fullscreen_main_l = true
var val_fullscreen_download_l = true
var val_fullscreen_reward_l = true
var val_app_open_l = true

var val_native_main_l = true
var val_native_direct_l = true
var val_native_exit_l = true
var val_native_language_l = true
var val_native_get_started_l = true
var val_native_new_statuses_l = true
var val_native_saved_statuses_l = true
var val_native_audio_play_l = true
var val_native_direct_history_l = true
var refreshIcon: ((page: Int, url: String, isVideo: Boolean) -> Unit)? = null

/** Clears refreshIcon while it still holds [own], the callback that a screen now going away set. */
fun releaseRefreshIcon(own: Any?) {
    // Compares by reference, so a callback that another screen installed later is left in place.
    if (refreshIcon === own) refreshIcon = null
}

fun log(logMessage: String) {
    Log.e("LOGMA", "log: $logMessage")
}

fun Activity.mainLoadAndShow() {
    mainCounter++
    if (mainCounter >= 1 && !mainAdLoaded) {
        loadAdMain()
    }

    if (mainCounter >= 2) {
        showAdMain()
    }
}

fun Activity.loadAdMain() {
    val interstitialAdUtils = InterstitialAdUtils(this, "Main")
    interstitialAdUtils.loadInterstitialAd(
        getString(R.string.fullscreen_main_l),
        val_fullscreen_main_l,
        {
            // Sets the flag only when the library's shared interstitial slot holds an ad.
            if (AppUtils.mInterstitialAd != null) mainAdLoaded = true
        },
        {
            mainAdLoaded = true
            firebaseAnalytics("main_ad_loaded", "main_ad_loaded -> called")
        },
        {
            mainAdLoaded = false
            firebaseAnalytics("main_ad_failed", "main_ad_failed -> called")
        },
        {
            mainAdLoaded = false
            firebaseAnalytics("main_ad_validate", "main_ad_validate -> called")
        }
    )
}

fun Activity.showAdMain() {
    val interstitialAdUtils = InterstitialAdUtils(this, "Main")
    interstitialAdUtils.showInterstitialAd(
        getString(R.string.fullscreen_main_l),
        val_fullscreen_main_l,
        {

        },
        {
            firebaseAnalytics("main_fullscreen_ad_dismissed", "main_fullscreen_ad_dismissed -> called")
            mainAdLoaded = false
            mainCounter = 0
            downloadAdLoaded = false
            downloadCounter = 0
        },
        {
            // Clears both loaded flags but keeps the counter, so the next call still reaches the
            // show threshold and also reloads.
            firebaseAnalytics("main_fullscreen_ad_failed_to_show", "main_fullscreen_ad_failed_to_show -> called")
            mainAdLoaded = false
            downloadAdLoaded = false
        },
        {
            firebaseAnalytics("main_fullscreen_ad_not_available", "main_fullscreen_ad_not_available -> called")
            mainAdLoaded = false
            downloadAdLoaded = false
        }
    )
}

fun Activity.downloadLoadAndShow() {
    downloadCounter++
    if (downloadCounter >= 2 && !downloadAdLoaded) {
        loadAdDownload()
    }
    if (downloadCounter >= 3) {
        showAdDownload()
    }
}

fun Activity.showAdDownload() {
    val interstitialAdUtils = InterstitialAdUtils(this, "Download")
    interstitialAdUtils.showInterstitialAd(
        getString(R.string.fullscreen_download_l),
        val_fullscreen_download_l,
        {

        },
        {
            firebaseAnalytics(
                "download_fullscreen_ad_dismissed",
                "download_fullscreen_ad_dismissed -> called"
            )
            // Also resets the main placement, so one dismissed ad restarts both sequences.
            downloadAdLoaded = false
            downloadCounter = 0
            mainAdLoaded = false
            mainCounter = 0
        },
        {
            mainAdLoaded = false
            downloadAdLoaded = false
        },
        {
            mainAdLoaded = false
            downloadAdLoaded = false
        }
    )
}

fun Activity.loadAdDownload() {
    val interstitialAdUtils = InterstitialAdUtils(this, "Download")
    interstitialAdUtils.loadInterstitialAd(
        getString(R.string.fullscreen_download_l),
        val_fullscreen_download_l,
        {
            if (AppUtils.mInterstitialAd != null) downloadAdLoaded = true
        },
        {
            downloadAdLoaded = true
        },
        {
            downloadAdLoaded = false
        },
        {
            downloadAdLoaded = false
        }
    )
}

fun canShowInAppReview(callback: () -> Unit) {
    inAppReviewCounter++
    if (inAppReviewCounter == 2) {
        callback()
    }
}

fun Activity.inAppReview() {
    val playStoreReviewManager = InAppReviewManager(this)
    playStoreReviewManager.giveReview(
        {
            it?.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.d("InAppReviewManager", "InAppReviewManager")
                } else {
                    Log.d("InAppReviewManager", task.exception.toString())
                }
            }
        },
        { message ->
            Log.d("InAppReviewManager", message)
        }
    )
}

fun Activity.is24HoursBonus(): Boolean {
    val purchasePrefs = PurchasePrefs(this)
    val lastWatchedAdTime = purchasePrefs.getLong("lastWatchedAdTime")
    val currentTime = Calendar.getInstance().timeInMillis

    // 24 * 60 * 60 * 1000 is 86,400,000 ms. A time stored 10 hours ago gives 36,000,000, so the
    // result is true. A stored time later than now gives a negative gap, which is also true.
    return (currentTime - lastWatchedAdTime) < (24 * 60 * 60 * 1000)
}

fun Activity.grantFreeAccessToPremiumFeature() {
    val calendar = Calendar.getInstance()
    val currentTimeInMillis = calendar.timeInMillis
    val purchasePrefs = PurchasePrefs(this)
    // Writes the key that is24HoursBonus reads, so its 24-hour window starts now.
    purchasePrefs.putLong("lastWatchedAdTime", currentTimeInMillis)
}
