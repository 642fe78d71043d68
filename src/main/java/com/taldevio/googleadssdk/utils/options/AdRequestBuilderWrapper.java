package com.taldevio.googleadssdk.utils.options;

import anywheresoftware.b4a.BA;

import com.google.android.gms.ads.AdRequest;

/**
 * Holds the builder of the ad requests made by the other wrappers.
 */
@BA.ShortName("AdRequestBuilder")
public class AdRequestBuilderWrapper {
    /**
     * The ad wrappers create a new instance for every request, so each request starts from a
     * default builder.
     */
    private final AdRequest.Builder builder = new AdRequest.Builder();

    /**
     * The same builder every call; each build() on it makes a new AdRequest.
     */
    public AdRequest.Builder getBuilder() {
        return builder;
    }
}
