// Stands in for Google Mobile Ads: an app open ad, with the load callback names of the SDK before version 20.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.internal.StandIn;

public abstract class AppOpenAd {
    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);

    /** The orientation is accepted and not used: the blank ad has none. */
    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
            final AppOpenAdLoadCallback callback) {
        StandIn.load(adUnitId, () -> callback.onAppOpenAdLoaded(new Blank()), callback::onAppOpenAdFailedToLoad);
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAppOpenAdLoaded(AppOpenAd ad) {
        }

        public void onAppOpenAdFailedToLoad(LoadAdError error) {
        }
    }

    private static final class Blank extends AppOpenAd {
        private final StandIn.Screen screen = new StandIn.Screen();

        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            screen.setCallback(callback);
        }

        public void show(Activity activity) {
            // Ignores the activity and draws nothing, unlike the SDK, which shows the ad in it.
            screen.show(null);
        }
    }
}
