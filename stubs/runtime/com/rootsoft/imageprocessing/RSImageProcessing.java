// Stand-in for the B4A RSImageProcessing library: scaling bitmaps.
package com.rootsoft.imageprocessing;

import android.graphics.Bitmap;

public class RSImageProcessing {
    public void Initialize() {
    }

    public Bitmap createScaledBitmap(Bitmap src, int dstWidth, int dstHeight, boolean filter) {
        return Bitmap.createScaledBitmap(src, Math.max(1, dstWidth), Math.max(1, dstHeight), filter);
    }
}
