// Stands in for Google Mobile Ads: what every ad of the stand-in shares (the fill rule, posting, a full-screen show).
package com.google.android.gms.ads.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.function.Consumer;

public final class StandIn {
    /** Google's published sample ad units: only these fill (with a blank ad). */
    public static final String SAMPLE_UNIT_PREFIX = "ca-app-pub-3940256099942544/";
    /** The reward of every blank rewarded ad. */
    public static final RewardItem BLANK_REWARD = new RewardItem() {
        public String getType() {
            return "Reward";
        }

        public int getAmount() {
            return 10;
        }
    };

    private StandIn() {
    }

    /** Runs r on the main looper after the current code returns. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Posts the load's outcome: filled for a sample unit id, else failed with code 3 (no fill). */
    public static void load(String adUnitId, Runnable filled, final Consumer<LoadAdError> failed) {
        if (adUnitId != null && adUnitId.startsWith(SAMPLE_UNIT_PREFIX)) {
            post(filled);
        } else {
            post(new Runnable() {
                public void run() {
                    failed.accept(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN));
                }
            });
        }
    }

    /** The on-screen life of one full-screen ad: it can be shown once. */
    public static final class Screen {
        private FullScreenContentCallback callback;
        private boolean shown;

        public void setCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        /**
         * Posts, one by one: the reward (when given), shown, impression, dismissed. A second show
         * posts failed-to-show (ERROR_CODE_AD_REUSED) instead.
         */
        public void show(Runnable reward) {
            final FullScreenContentCallback cb = callback != null ? callback : new FullScreenContentCallback() {
            };
            if (shown) {
                post(new Runnable() {
                    public void run() {
                        cb.onAdFailedToShowFullScreenContent(new AdError(FullScreenContentCallback.ERROR_CODE_AD_REUSED,
                                "The ad has already been shown.", MobileAds.ERROR_DOMAIN));
                    }
                });
                return;
            }
            shown = true;
            // The reward goes out before shown, unlike the SDK, where it comes while the ad is on
            // screen.
            if (reward != null)
                post(reward);
            post(new Runnable() {
                public void run() {
                    cb.onAdShowedFullScreenContent();
                }
            });
            post(new Runnable() {
                public void run() {
                    cb.onAdImpression();
                }
            });
            post(new Runnable() {
                public void run() {
                    cb.onAdDismissedFullScreenContent();
                }
            });
        }
    }
}
