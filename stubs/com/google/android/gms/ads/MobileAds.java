/* Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): no network; a load answers on the main looper. */
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private static RequestConfiguration requestConfiguration;

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        StandInAnswers.MAIN.post(listener::onInitializationComplete);
    }
}
