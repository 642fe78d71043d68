// Stands in for Google Mobile Ads: options of a native ad request.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

/**
 * Unlike the SDK's class, this has no getters, so the stored options are never read back.
 */
public final class NativeAdOptions {
    private final int adChoicesPlacement;
    private final VideoOptions videoOptions;
    private final boolean requestMultipleImages;

    private NativeAdOptions(Builder b) {
        adChoicesPlacement = b.adChoicesPlacement;
        videoOptions = b.videoOptions;
        requestMultipleImages = b.requestMultipleImages;
    }

    public static final class Builder {
        private int adChoicesPlacement = 1; // top right
        private VideoOptions videoOptions;
        private boolean requestMultipleImages;

        public Builder setAdChoicesPlacement(int placement) {
            adChoicesPlacement = placement;
            return this;
        }

        public Builder setVideoOptions(VideoOptions videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }

        public Builder setRequestMultipleImages(boolean value) {
            requestMultipleImages = value;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
