/* Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): no network; a load answers on the main looper. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
