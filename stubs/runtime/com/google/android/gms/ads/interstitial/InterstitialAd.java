// Stands in for Google Mobile Ads: a loaded interstitial ad (always a blank one).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.internal.StandIn;

/**
 * Unlike the SDK, only sample unit ids fill, with a blank ad, and the activity is ignored.
 */
public class InterstitialAd {
    private final StandIn.Screen screen = new StandIn.Screen();

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, final InterstitialAdLoadCallback callback) {
        StandIn.load(adUnitId, () -> callback.onAdLoaded(new InterstitialAd()), callback::onAdFailedToLoad);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        screen.setCallback(callback);
    }

    public void show(Activity activity) {
        screen.show(null);
    }
}
