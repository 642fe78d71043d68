// Stands in for Google Mobile Ads: a loaded rewarded interstitial ad (always a blank one).
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.internal.StandIn;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Unlike the SDK, only sample unit ids fill, with a fixed reward, and the reward is reported
 * before the ad shows, not while it is showing.
 */
public class RewardedInterstitialAd {
    private final StandIn.Screen screen = new StandIn.Screen();

    private RewardedInterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request,
            final RewardedInterstitialAdLoadCallback callback) {
        StandIn.load(adUnitId, () -> callback.onAdLoaded(new RewardedInterstitialAd()), callback::onAdFailedToLoad);
    }

    public RewardItem getRewardItem() {
        return StandIn.BLANK_REWARD;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        screen.setCallback(callback);
    }

    /** The reward is reported first, then shown, impression, dismissed. */
    public void show(Activity activity, final OnUserEarnedRewardListener listener) {
        screen.show(() -> {
            if (listener != null)
                listener.onUserEarnedReward(getRewardItem());
        });
    }
}
