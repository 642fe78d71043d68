package com.taldevio.googleadssdk.utils.options;

import anywheresoftware.b4a.BA;

import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Options of a native ad request, handed to NativeAd.WithAdOptions. The setters that return this
 * can be chained: Initialize.setAdChoicesPlacement(1).setVideoOptions(v).setRequestMultipleImages(True).
 */
@BA.ShortName("NativeAdOptionsBuilder")
public class NativeAdOptionsBuilderWrapper {
    /**
     * Created with the field, so the setters work even before Initialize is called.
     */
    private NativeAdOptions.Builder builder = new NativeAdOptions.Builder();

    /**
     * Starts over with default options.
     */
    public NativeAdOptionsBuilderWrapper Initialize() {
        builder = new NativeAdOptions.Builder();
        return this;
    }

    /**
     * Corner of the AdChoices icon: 0 top left, 1 top right, 2 bottom right, 3 bottom left.
     */
    public NativeAdOptionsBuilderWrapper setAdChoicesPlacement(int placement) {
        // The value is passed to the SDK unchanged. No range is checked here.
        builder.setAdChoicesPlacement(placement);
        return this;
    }

    /**
     * The video options as they are now: later changes to videoOptions are not seen here.
     */
    public NativeAdOptionsBuilderWrapper setVideoOptions(VideoOptionsBuilderWrapper videoOptions) {
        // Builds the video options now. The VideoOptions object is stored, not the builder.
        builder.setVideoOptions(videoOptions.getBuilder().build());
        return this;
    }

    /**
     * Returns nothing, so it can only end a chain.
     */
    public void setRequestMultipleImages(boolean value) {
        builder.setRequestMultipleImages(value);
    }

    @BA.Hide
    public NativeAdOptions.Builder getBuilder() {
        // The live builder. WithAdOptions builds from it at the moment it is called.
        return builder;
    }
}
