/*
 * Wraps one rewarded ad for a B4A module and reports loading, showing and rewards as events named
 * after the given prefix. Initialize must run before the other calls, which read the stored BA and
 * prefix. LoadAd clears the ad field and requests a new ad. On success the field holds the ad, a
 * full-screen callback is attached, and _onAdLoaded carries the offered reward. Show plays the
 * stored ad with a reward listener, and dismissal clears the field, so a new LoadAd is needed
 * after each dismissal. The nested RewardItemWrapper gives B4A code a reward's type and amount.
 */
package com.taldevio.googleadssdk;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.taldevio.googleadssdk.utils.options.AdRequestBuilderWrapper;

/**
 * Full-screen rewarded (video) ad. Events (prefix = eventName): _onAdLoaded(RewardItem),
 * _onAdFailedToLoad(code), _onUserEarnedReward(RewardItem), _onAdShowedFullScreenContent,
 * _onAdImpression, _onAdDismissedFullScreenContent, _onAdFailedToShowFullScreenContent(code).
 */
@BA.ShortName("RewardedAd")
@BA.ActivityObject
public class RewardedAdWrapper {
    private BA mBA;
    private String mEventName;
    /**
     * The loaded ad, null until one loads and again once it was dismissed.
     */
    private RewardedAd ad;

    public void Initialize(final BA mBA, final String eventName) {
        this.mBA = mBA;
        // The prefix is trimmed and lowercased to match the lowercased sub names built in
        // raiseEventFromDifferentThread. For example, "Rw" plus "_onUserEarnedReward" is looked up
        // as "rw_onuserearnedreward".
        mEventName = eventName.trim().toLowerCase(BA.cul);
    }

    /**
     * Drops an ad loaded before and asks for a new one. _onAdLoaded carries the reward it offers.
     */
    public void LoadAd(final String adUnitId) {
        // Cleared before the request, so IsLoaded stays false until this load succeeds, and a
        // failed load leaves nothing to show.
        ad = null;
        RewardedAd.load(mBA.context, adUnitId, new AdRequestBuilderWrapper().getBuilder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(final RewardedAd loaded) {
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
                        // The offered reward is wrapped, so the handler can read its type and
                        // amount before deciding to call Show.
                        raiseEventFromDifferentThread("_onAdLoaded", RewardItemWrapper.of(loaded.getRewardItem()));
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Only the numeric code of the load error is passed on.
                        raiseEventFromDifferentThread("_onAdFailedToLoad", loadAdError.getCode());
                    }
                });
    }

    public boolean IsLoaded() {
        // True from a successful load until that ad is dismissed or LoadAd is called again.
        return ad != null;
    }

    /**
     * Shows the loaded ad on the activity of the BA. Without one, raises
     * _onAdFailedToShowFullScreenContent with code -1.
     */
    public void Show() {
        if (ad != null) {
            // A new reward listener is made for each Show. It raises _onUserEarnedReward with the
            // granted reward, separately from the dismiss event, which comes through the
            // full-screen callback.
            ad.show(mBA.activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem reward) {
                    raiseEventFromDifferentThread("_onUserEarnedReward", RewardItemWrapper.of(reward));
                }
            });
        } else
            raiseEventFromDifferentThread("_onAdFailedToShowFullScreenContent", -1);
    }

    /**
     * Builds the sub name from the stored prefix and raises it only when the module defines it;
     * otherwise returns null.
     */
    private Object raiseEventFromDifferentThread(String noPrefixSub, Object... params) {
        Object ret = null;
        String sub = mEventName + noPrefixSub.toLowerCase(BA.cul);
        if (mBA.subExists(sub)) {
            ret = mBA.raiseEventFromDifferentThread(null, null, 0, sub, false, params);
        }
        return ret;
    }

    /**
     * The reward of a rewarded ad (also used by RewardedInterstitialAd).
     */
    @BA.ShortName("RewardItem")
    public static class RewardItemWrapper extends AbsObjectWrapper<RewardItem> {
        @BA.Hide
        public static RewardItemWrapper of(RewardItem item) {
            // ConvertToWrapper places the SDK reward into a fresh wrapper, and getType and
            // getAmount read it back.
            return AbsObjectWrapper.ConvertToWrapper(new RewardItemWrapper(), item);
        }

        public String getType() {
            return getObject().getType();
        }

        public int getAmount() {
            return getObject().getAmount();
        }
    }
}
