package com.taldevio.googleadssdk.utils.options;

import anywheresoftware.b4a.BA;

import com.google.android.gms.ads.VideoOptions;

/**
 * Video options of a native ad request, passed on with NativeAdOptionsBuilder.setVideoOptions.
 */
@BA.ShortName("VideoOptionsBuilder")
public class VideoOptionsBuilderWrapper {
    /**
     * Created with the field, so setStartMuted works even before Initialize is called.
     */
    private VideoOptions.Builder builder = new VideoOptions.Builder();

    /**
     * Starts over with default options. Returns this, so setters can follow in the same line.
     */
    public VideoOptionsBuilderWrapper Initialize() {
        builder = new VideoOptions.Builder();
        return this;
    }

    /**
     * Returns nothing, so it can only end a chain.
     */
    public void setStartMuted(boolean startMuted) {
        builder.setStartMuted(startMuted);
    }

    @BA.Hide
    public VideoOptions.Builder getBuilder() {
        return builder;
    }
}
