// Stands in for Google Mobile Ads: the view that shows a native ad's main image or video (empty for blank ads).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
