/*
 * Wraps one rewarded interstitial ad for a B4A module, following the same flow as the rewarded ad
 * wrapper and reusing its RewardItemWrapper for rewards. Initialize stores the BA and event
 * prefix, which all later calls need. LoadAd clears the ad field and requests a new ad. The load
 * callback stores the ad, attaches full-screen events and raises _onAdLoaded with the offered
 * reward. Show plays the stored ad with a per-call reward listener, and dismissal clears the
 * field, so IsLoaded turns false until the next load. Events go through a helper that skips subs
 * the module does not define.
 */
package com.taldevio.googleadssdk;

import anywheresoftware.b4a.BA;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.taldevio.googleadssdk.utils.options.AdRequestBuilderWrapper;

/**
 * Full-screen rewarded interstitial ad; its rewards are RewardedAdWrapper.RewardItemWrapper.
 * Events (prefix = eventName): _onAdLoaded(RewardItem), _onAdFailedToLoad(code),
 * _onUserEarnedReward(RewardItem), _onAdShowedFullScreenContent, _onAdImpression,
 * _onAdDismissedFullScreenContent, _onAdFailedToShowFullScreenContent(code).
 */
@BA.ShortName("RewardedInterstitialAd")
@BA.ActivityObject
public class RewardedInterstitialAdWrapper {
    private BA mBA;
    private String mEventName;
    /**
     * The loaded ad, null until one loads and again once it was dismissed.
     */
    private RewardedInterstitialAd ad;

    public void Initialize(final BA mBA, final String eventName) {
        this.mBA = mBA;
        // The prefix is trimmed and lowercased because sub names are compared in lowercase. For
        // example, " RI " with "_onAdImpression" becomes "ri_onadimpression".
        mEventName = eventName.trim().toLowerCase(BA.cul);
    }

    /**
     * Drops an ad loaded before and asks for a new one. _onAdLoaded carries the reward it offers.
     */
    public void LoadAd(final String adUnitId) {
        // Dropped before requesting, so a pending or failed load never leaves an older ad for
        // Show.
        ad = null;
        RewardedInterstitialAd.load(mBA.context, adUnitId, new AdRequestBuilderWrapper().getBuilder().build(),
                new RewardedInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(final RewardedInterstitialAd loaded) {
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
                        // The reward offered by the loaded ad is passed so the module can present
                        // it before showing.
                        raiseEventFromDifferentThread("_onAdLoaded", RewardedAdWrapper.RewardItemWrapper.of(loaded.getRewardItem()));
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // The handler receives only the numeric error code.
                        raiseEventFromDifferentThread("_onAdFailedToLoad", loadAdError.getCode());
                    }
                });
    }

    public boolean IsLoaded() {
        // True between a successful load and the dismissal of that ad or the next LoadAd.
        return ad != null;
    }

    /**
     * Shows the loaded ad on the activity of the BA. Without one, raises
     * _onAdFailedToShowFullScreenContent with code -1.
     */
    public void Show() {
        if (ad != null) {
            // The listener raises _onUserEarnedReward with the granted reward while the ad is on
            // screen; dismissal is reported separately by the full-screen callback.
            ad.show(mBA.activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem reward) {
                    raiseEventFromDifferentThread("_onUserEarnedReward", RewardedAdWrapper.RewardItemWrapper.of(reward));
                }
            });
        } else
            raiseEventFromDifferentThread("_onAdFailedToShowFullScreenContent", -1);
    }

    /**
     * Returns null and raises nothing when the module lacks the sub.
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
