package com.taldevio.googleadssdk;

import anywheresoftware.b4a.BA;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Initializes the Mobile Ads SDK. Call it once, before the first ad is loaded.
 */
@BA.ShortName("MobileAds")
public class MobileAdsWrapper {
    private BA mBA;

    /**
     * Raises MobileAds_onInitializationComplete (fixed prefix) on the module of mBA when the SDK is
     * ready.
     */
    public void Initialize(final BA mBA) {
        // Kept for the listener, which runs after this method has returned.
        this.mBA = mBA;
        MobileAds.initialize(mBA.context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
                // The prefix is fixed and does not come from an event name, so only this one sub
                // name is looked up.
                raiseEventFromDifferentThread("mobileads_onInitializationComplete");
            }
        });
    }

    private Object raiseEventFromDifferentThread(String sub, Object... params) {
        Object ret = null;
        // The name is lowercased both for the lookup and for the raise, so the case used here does
        // not matter.
        if (mBA.subExists(sub.toLowerCase(BA.cul))) {
            ret = mBA.raiseEventFromDifferentThread(null, null, 0, sub.toLowerCase(BA.cul), false, params);
        }
        return ret;
    }
}
