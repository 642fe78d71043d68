// Stands in for Google Mobile Ads: a loaded rewarded ad (always a blank one).
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.internal.StandIn;

/**
 * Unlike the SDK, only sample unit ids fill, and the reward is fixed and reported before the ad
 * shows, not after.
 */
public class RewardedAd {
    private final StandIn.Screen screen = new StandIn.Screen();

    private RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, final RewardedAdLoadCallback callback) {
        StandIn.load(adUnitId, () -> callback.onAdLoaded(new RewardedAd()), callback::onAdFailedToLoad);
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
