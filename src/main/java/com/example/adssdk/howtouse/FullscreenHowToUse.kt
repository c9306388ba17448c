/*
 * Shows four interstitial patterns in onCreate: loading an ad, showing one, loading and then
 * showing from the same InterstitialAdUtils instance, and showing one behind a loading dialog.
 * Each example passes remoteConfig = false and callbacks for the ad's lifecycle events.
 */
package com.example.adssdk.howtouse

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.example.adssdk.intertesialAds.InterstitialAdUtils
import com.example.adssdk.utils.loadingAdDialog
import com.quametor.sdk.databinding.HowToUseLayoutBinding

class FullscreenHowToUse: AppCompatActivity() {

    private var binding: HowToUseLayoutBinding?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = HowToUseLayoutBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // Example : 01 Load Interstitial Ad
        InterstitialAdUtils(activity = this@FullscreenHowToUse, screenName = "FullScreenHowToUse").loadInterstitialAd(adId = "", remoteConfig = false,
            onShow = {
            },
            onLoad = {
            },
            onFailed = { },
            onValidate = {
            })

        // Example : 02 Show Interstitial Ad
        InterstitialAdUtils(activity = this@FullscreenHowToUse, screenName = "FullScreenHowToUse").showInterstitialAd(adId = "", remoteConfig = false,
            onStart = {},
            onClose = {
            },
            onFailed = {},
            onNotavailable = {
            })

        //Example : 03 Load Show Interstitial Ad
        val loadShow = InterstitialAdUtils(activity = this@FullscreenHowToUse, screenName = "FullScreenHowToUse")
        // Reusing loadShow keeps loading and showing on one instance. The show calls in onShow and
        // onLoad pass the ad ID, the remoteConfig flag and four empty callbacks by position, in
        // the same order as the named arguments used above.
        loadShow.loadInterstitialAd(adId = "", remoteConfig = false,
            onShow = { loadShow.showInterstitialAd("", false, { }, { }, { }, { }) },
            onLoad = { loadShow.showInterstitialAd("", false, { }, { }, { }, { }) },
            onFailed = { },
            onValidate = { })

        //Example : 04 Show Dialog Before Interstitial Ad
        loadingAdDialog(null, false)
        // The safe call skips show while the shared loadingAdDialog is null. onStart, onFailed and
        // onNotavailable each dismiss it, so the dialog closes whether or not an ad appears.
        loadingAdDialog?.show()
        InterstitialAdUtils(activity = this@FullscreenHowToUse, screenName = "FullScreenHowToUse").showInterstitialAd(adId = "", remoteConfig = false,
            onStart = { loadingAdDialog?.dismiss() },
            onClose = { },
            onFailed = { loadingAdDialog?.dismiss() },
            onNotavailable = { loadingAdDialog?.dismiss() })
    }
}
