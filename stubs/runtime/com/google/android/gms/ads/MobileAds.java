// Stands in for Google Mobile Ads: SDK initialisation, which completes at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.internal.StandIn;

public class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private MobileAds() {
    }

    /** The listener is called from the main looper, after the caller returns. */
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        StandIn.post(new Runnable() {
            public void run() {
                if (listener != null)
                    listener.onInitializationComplete(new InitializationStatus() {
                    });
            }
        });
    }
}
