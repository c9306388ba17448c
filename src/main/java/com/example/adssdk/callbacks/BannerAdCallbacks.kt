package com.example.adssdk.callbacks

import com.google.android.gms.ads.AdView

// Package: com.example.adssdk.callbacks

// --- Banner Ad Callback Interface ---
// This interface defines the callbacks for banner ad lifecycle events.

interface BannerAdCallbacks {
    /**
     * Called when an ad is clicked.
     */
    fun onAdClicked()

    /**
     * Implementers must override this, as they must onAdClicked.
     */
    fun onAdImpression()

    /**
     * Also abstract. Of these callbacks only onAdClosed has a default empty body, so it is the
     * only one implementers may leave out.
     */
    fun onAdValidate()
    /**
     * Called when an ad is closed. This refers to an ad leaving an in-app overlay.
     * It is optional for banner ads.
     */
    fun onAdClosed() {
        // Optional: Implement this method if needed for banner ads
    }

    /**
     * Called when an ad fails to load.
     *
     * @param message The message describing the failure.
     */
    fun onAdFailedToLoad(message: String)

    /**
     * Called when an ad finishes loading and is ready to be displayed.
     */
    fun onAdLoaded(adView: AdView?)

    /**
     * Called when an onscreen ad opens an overlay that covers the screen.
     */
    fun onAdOpened()
}
