/*
 * Wraps one interstitial ad for a B4A module and reports its life as events named after the given
 * prefix. Initialize must come first, since every other method reads the stored BA and prefix.
 * LoadAd clears the ad field and asks the SDK for a new ad. The load callback stores the ad,
 * attaches a full-screen callback and raises _onAdLoaded. Show uses the stored ad, and the dismiss
 * callback clears it again, so that one field decides what IsLoaded and Show see. Every event goes
 * through one helper that raises it only when the module defines the matching sub.
 */
package com.taldevio.googleadssdk;

import anywheresoftware.b4a.BA;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.taldevio.googleadssdk.utils.options.AdRequestBuilderWrapper;

/**
 * Full-screen interstitial ad. Events (prefix = eventName): _onAdLoaded, _onAdFailedToLoad(code),
 * _onAdShowedFullScreenContent, _onAdImpression, _onAdDismissedFullScreenContent,
 * _onAdFailedToShowFullScreenContent(code).
 */
@BA.ShortName("InterstitialAd")
@BA.ActivityObject
public class InterstitialAdWrapper {
    private BA mBA;
    private String mEventName;
    /**
     * The loaded ad, null until one loads and again once it was dismissed.
     */
    private InterstitialAd ad;

    public void Initialize(final BA mBA, final String eventName) {
        this.mBA = mBA;
        // The prefix is trimmed and lowercased so that prefix plus lowercased suffix matches the
        // sub name in subExists. For example, " Ad1 " becomes "ad1", and the load event is then
        // looked up as "ad1_onadloaded".
        mEventName = eventName.trim().toLowerCase(BA.cul);
    }

    /**
     * Drops an ad loaded before and asks for a new one.
     */
    public void LoadAd(final String adUnitId) {
        // Cleared first, so IsLoaded is false while the request is pending and a failed load
        // leaves no older ad for Show to play.
        ad = null;
        InterstitialAd.load(mBA.context, adUnitId, new AdRequestBuilderWrapper().getBuilder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(final InterstitialAd loaded) {
                        ad = loaded;
                        loaded.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdShowedFullScreenContent() {
                                raiseEventFromDifferentThread("_onAdShowedFullScreenContent");
                            }

                            @Override
                            public void onAdImpression() {
                                raiseEventFromDifferentThread("_onAdImpression");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Shown once: a new load is needed for the next Show.
                                if (ad == loaded)
                                    ad = null;
                                raiseEventFromDifferentThread("_onAdDismissedFullScreenContent");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                raiseEventFromDifferentThread("_onAdFailedToShowFullScreenContent", adError.getCode());
                            }
                        });
                        // The ad is stored and its callback attached before this event, so the
                        // handler can call Show straight away and still get the full-screen
                        // events.
                        raiseEventFromDifferentThread("_onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Only the numeric error code reaches the handler.
                        raiseEventFromDifferentThread("_onAdFailedToLoad", loadAdError.getCode());
                    }
                });
    }

    public boolean IsLoaded() {
        // True from _onAdLoaded until the shown ad is dismissed or the next LoadAd starts.
        return ad != null;
    }

    /**
     * Shows the loaded ad on the activity of the BA. Without one, raises
     * _onAdFailedToShowFullScreenContent with code -1.
     */
    public void Show() {
        if (ad != null)
            ad.show(mBA.activity);
        else
            raiseEventFromDifferentThread("_onAdFailedToShowFullScreenContent", -1);
    }

    /**
     * Returns null when the module has no such sub, so events without a handler are skipped
     * silently.
     */
    private Object raiseEventFromDifferentThread(String noPrefixSub, Object... params) {
        Object ret = null;
        String sub = mEventName + noPrefixSub.toLowerCase(BA.cul);
        if (mBA.subExists(sub)) {
            ret = mBA.raiseEventFromDifferentThread(null, null, 0, sub, false, params);
        }
        return ret;
    }
}
