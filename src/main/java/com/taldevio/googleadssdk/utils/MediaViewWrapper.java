package com.taldevio.googleadssdk.utils;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.google.android.gms.ads.nativead.MediaView;

/**
 * The view that shows a native ad's main image or video. Register it with
 * NativeAd.getAdView.setMediaView and add getObject to a panel like any view.
 */
@BA.ShortName("MediaView")
@BA.ActivityObject
public class MediaViewWrapper extends AbsObjectWrapper<View> {
    public void Initialize(final BA mBA) {
        // Holds a MediaView, so that NativeAdViewBuilder.setMediaView can cast it back.
        setObject(new MediaView(mBA.context));
    }
}
