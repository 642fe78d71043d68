// Stands in for Google Mobile Ads: the events of a full-screen ad while it is shown.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    /** Failed-to-show code of an ad shown a second time. */
    public static final int ERROR_CODE_AD_REUSED = 1;

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
