/* Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): no network; a load answers on the main looper. */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {}
    public void onAdFailedToLoad(LoadAdError error) {}
}
