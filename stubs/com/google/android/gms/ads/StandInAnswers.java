/* Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): no network; a load answers on the main looper. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import java.util.function.Consumer;
import java.util.function.Supplier;

/** How the stand-in answers: on the main looper, as the real service does. */
public final class StandInAnswers {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandInAnswers() {}

    /** A load: it fails when the ad unit id is empty, as the real service's does, else it loads a blank ad. */
    public static void load(String adUnitId, Consumer<LoadAdError> failed, Runnable loaded) {
        boolean empty = adUnitId == null || adUnitId.isEmpty();
        MAIN.post(() -> {
            if (empty) failed.accept(new LoadAdError(1, "Invalid request: the ad unit id is empty", "com.google.android.gms.ads"));
            else loaded.run();
        });
    }

    /** A full-screen show: shown, impression, the reward if any, then dismissed. */
    public static void show(Supplier<FullScreenContentCallback> callback, Runnable reward) {
        MAIN.post(() -> {
            FullScreenContentCallback shown = callback.get();
            if (shown != null) {
                shown.onAdShowedFullScreenContent();
                shown.onAdImpression();
            }
            if (reward != null) reward.run();
            FullScreenContentCallback dismissed = callback.get();
            if (dismissed != null) dismissed.onAdDismissedFullScreenContent();
        });
    }
}
