/*
 * Callback contract for a native ad load: it reports clicks, impressions, the loaded ad or a load
 * error, and validation messages.
 */
package com.example.adssdk.callbacks

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

interface NativeListener{
    fun nativeAdClicked()
    fun nativeAdLoaded(currentNativeAd: NativeAd?)
    fun nativeAdImpression()
    fun nativeAdFailed(loadAdError: LoadAdError)
    fun nativeAdValidate(string: String)
}
