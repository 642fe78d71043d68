// Stands in for Google Mobile Ads: loads native ads; a sample unit id gives a blank native ad, others no fill.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.StandIn;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Builder collects the unit id and the listeners, and loadAd routes the two outcomes of
 * StandIn.load to them. Unlike the SDK, it ignores the context, the NativeAdOptions and the
 * AdRequest.
 */
public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;
    private final NativeAdOptions options;

    private AdLoader(Builder b) {
        adUnitId = b.adUnitId;
        nativeListener = b.nativeListener;
        adListener = b.adListener;
        options = b.options;
    }

    /** Posts onNativeAdLoaded with a blank ad, or the listener's onAdFailedToLoad (code 3). */
    public void loadAd(AdRequest request) {
        StandIn.load(adUnitId, () -> {
            if (nativeListener != null)
                nativeListener.onNativeAdLoaded(new BlankNativeAd());
        }, error -> {
            if (adListener != null)
                adListener.onAdFailedToLoad(error);
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;
        private NativeAdOptions options;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            this.options = options;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    /**
     * Every successful load yields this fixed ad: headline "Test Ad", call to action "Open", and
     * no store.
     */
    private static final class BlankNativeAd extends NativeAd {
        public String getHeadline() {
            return "Test Ad";
        }

        public String getCallToAction() {
            return "Open";
        }

        public String getStore() {
            return null;
        }
    }
}
