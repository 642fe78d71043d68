/*
 * Loads and shows one app-open ad at a time for a B4A app, keeps it for a set number of minutes,
 * and turns the ad SDK's callbacks into B4A events named by the event prefix plus a suffix.
 * LoadAdWithBuilder requests an ad; on success the callback records the load time, keeps the ad
 * and attaches its full-screen callbacks. Show displays the kept ad only when none is showing and
 * the ad has not expired. Initialize must run first, because every other method uses mBA. The
 * showing flag is static, so all instances share it.
 */
package com.taldevio.googleadssdk;

import anywheresoftware.b4a.BA;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.taldevio.googleadssdk.utils.options.AdRequestBuilderWrapper;

import java.util.Date;

@BA.ShortName("AppOpenAd")
@BA.ActivityObject

public class AppOpenAdWrapper {
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Shared by every instance: set when any ad is shown, cleared when it is dismissed.
     */
    private static boolean isShowingAd = false;
    /**
     * Milliseconds since the epoch at the last successful load; stays 0 until an ad loads.
     */
    private long loadTime = 0;

    private BA mBA;
    private String mEventName;
    /**
     * Age limit in minutes for a loaded ad; the default of 240 is four hours.
     */
    private int mTimeOut = 240;

    /**
     * These values are passed unchanged as the orientation argument to AppOpenAd.load.
     */
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;
    public static final int APP_OPEN_AD_ORIENTATION_LANDSCAPE = 2;

    public AppOpenAdWrapper Initialize(final BA mBA, final String eventName){
        this.mBA = mBA;
        mEventName = eventName.toLowerCase().trim();
        return this;
    }

    public void LoadAd(final int orientation, final String adUnitId){
        LoadAdWithBuilder(orientation, adUnitId, new AdRequestBuilderWrapper());
    }

    public void LoadAdWithBuilder(final int orientation, final String adUnitId,
                                  final AdRequestBuilderWrapper builder){
        // A still-fresh ad is reported as loaded again and no new request is made.
        if (IsAdAvailable()) {
            raiseEventFromDifferentThread("_onAdLoaded");
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    public void onAppOpenAdLoaded(AppOpenAd ad) {
                        loadTime = (new Date()).getTime();
                        appOpenAd = ad;
                        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdImpression() {
                                raiseEventFromDifferentThread("_onAdImpression");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Dropping the ad makes IsAdAvailable false, so the next LoadAd
                                // fetches a new one.
                                appOpenAd = null;
                                isShowingAd = false;

                                raiseEventFromDifferentThread("_onAdDismissedFullScreenContent");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // The ad is kept and the showing flag is unchanged, so Show can be
                                // tried again.
                                raiseEventFromDifferentThread("_onAdFailedToShowFullScreenContent", adError.getCode());
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                isShowingAd = true;

                                raiseEventFromDifferentThread("_onAdShowedFullScreenContent");
                            }
                        });
                        raiseEventFromDifferentThread("_onAdLoaded");
                    }

                    public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                        raiseEventFromDifferentThread("_onAdFailedToLoad", loadAdError.getCode());
                    }
                };

        AdRequest request = builder.getBuilder().build();
        AppOpenAd.load(
                mBA.context, adUnitId, request,
                orientation, loadCallback);


    }

    public void Show(){
        // When this check fails, the failure event carries -1 instead of an SDK error code.
        if (!isShowingAd && IsAdAvailable()){
            appOpenAd.show(mBA.activity);
        }else
            raiseEventFromDifferentThread("_onAdFailedToShowFullScreenContent", -1);
    }

    private boolean wasLoadTimeLessThanNMinutesAgo(int numMinutes) {
        // Example: an ad loaded 30 minutes ago gives 1,800,000 ms, which is below 240 × 60,000 =
        // 14,400,000, so the result is true. A timeout of zero or less always gives false.
        long dateDifference = (new Date()).getTime() - loadTime;
        long numMilliSecondsPerMinute = 60000;
        return (dateDifference < (numMilliSecondsPerMinute * numMinutes));
    }

    public void setAdExpireAfterMinutes(int timeout){ mTimeOut = timeout; }

    public boolean IsAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNMinutesAgo(mTimeOut);
    }

    /**
     * Builds the sub name from the lowercased prefix and suffix. The event is raised only if that
     * sub exists; otherwise the result is null.
     */
    private Object raiseEventFromDifferentThread(String noPrefixSub, Object... params){
        Object ret = null;
        if (mBA.subExists(mEventName + noPrefixSub.toLowerCase())){
            ret = mBA.raiseEventFromDifferentThread(null, null, 0, mEventName + noPrefixSub.toLowerCase(), false, params);
        }
        return ret;
    }

}
