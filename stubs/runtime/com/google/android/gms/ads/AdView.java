// Stands in for Google Mobile Ads: a banner view; a load fills it with a blank ad or fails with no fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.StandIn;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Posts onAdLoaded for a sample unit id, else onAdFailedToLoad (code 3). */
    public void loadAd(AdRequest request) {
        // Size and unit id go unchecked; the SDK throws when either is unset.
        StandIn.load(adUnitId, () -> {
            if (adListener != null)
                adListener.onAdLoaded();
        }, error -> {
            if (adListener != null)
                adListener.onAdFailedToLoad(error);
        });
    }
}
