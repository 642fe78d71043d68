package com.taldevio.googleadssdk;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.taldevio.googleadssdk.utils.options.AdRequestBuilderWrapper;

/**
 * This is base banner/AdView.
 */
@BA.ShortName("AdView")
@BA.ActivityObject
public class AdViewWrapper extends AbsObjectWrapper<AdView> {
    /**
     * Hidden from B4A; -2 is the value AdSize uses to mean "auto height".
     */
    @BA.Hide
    public static final int AUTO_HEIGHT = -2;
    /**
     * Hidden from B4A; -1 is the value AdSize uses to mean "full width".
     */
    @BA.Hide
    public static final int FULL_WIDTH = -1;
    /**
     * Preset sizes exposed to B4A as fields; those marked with BA.Hide stay out of the IDE.
     */
    public static AdSize SIZE_BANNER = AdSize.BANNER;
    public static AdSize SIZE_FULL_BANNER = AdSize.FULL_BANNER;
    public static AdSize SIZE_INVALID = AdSize.INVALID;
    public static AdSize SIZE_LARGE_BANNER  = AdSize.LARGE_BANNER;
    public static AdSize SIZE_LEADERBOARD = AdSize.LEADERBOARD;
    public static AdSize SIZE_MEDIUM_RECTANGLE = AdSize.MEDIUM_RECTANGLE;
    @BA.Hide
    public static AdSize SIZE_WIDE_SKYSCRAPER = AdSize.WIDE_SKYSCRAPER;
    @BA.Hide
    public static AdSize SIZE_SEARCH = AdSize.SEARCH;
    @BA.Hide
    public static AdSize SIZE_FLUID = AdSize.FLUID;
    public static AdSize SIZE_SMART_BANNER = AdSize.SMART_BANNER;
    private BA mBA;
    private AdView ad;

    private String mEventName;

    /**
     * Must run before any size getter, since those read the AdView created here. Every SDK
     * callback is turned into a B4A event named after eventName.
     */
    public AdViewWrapper Initialize(final BA mBA, final String eventName, final String adUnit, final AdSize size){
        this.mBA = mBA;
        // Trimmed and lowercased so it matches the lowercased sub names checked in
        // raiseEventFromDifferentThread.
        mEventName = eventName.trim().toLowerCase(BA.cul);
        ad = new AdView(mBA.context);
        ad.setAdSize(size);
        ad.setAdUnitId(adUnit);
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                raiseEventFromDifferentThread("_onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Only the numeric error code reaches B4A; the message and domain are dropped.
                raiseEventFromDifferentThread("_onAdFailedToLoad", loadAdError.getCode());
            }

            @Override
            public void onAdOpened() {
                raiseEventFromDifferentThread("_onAdOpened");
            }

            @Override
            public void onAdClicked() {
                raiseEventFromDifferentThread("_onAdClicked");
            }

            public void onAdLeftApplication() {
                raiseEventFromDifferentThread("_onAdLeftApplication");
            }

            @Override
            public void onAdImpression() {
                raiseEventFromDifferentThread("_onAdImpression");
            }

            @Override
            public void onAdClosed() {
                raiseEventFromDifferentThread("_onAdClosed");
            }
        });
        // The wrapped object and the ad field refer to the same AdView.
        setObject(ad);

        return this;
    }

    /**
     * Wraps the same AdView in a ViewWrapper so B4A can add it to layouts as a View.
     */
    public B4aView getAdAsB4aView(final BA mBA){
        return new B4aView(getObject());
    }

    public void LoadAd(){
        LoadAdWithBuilder(new AdRequestBuilderWrapper());
    }

    public void LoadAdWithBuilder(final AdRequestBuilderWrapper builder){
        // A new AdRequest is built on every call, so the builder can be reused.
        getObject().loadAd(builder.getBuilder().build());
    }

    @BA.Hide
    public AdSize getAdSize() {
        return ad.getAdSize();
    }

    public int getAdHeight(final BA mBA) {
        return getAdSize().getHeightInPixels(mBA.context);
    }

    public int getAdWidth(final BA mBA) {
        return getAdSize().getWidthInPixels(this.mBA.context);
    }

    @BA.Hide
    public boolean isAutoHeight() {
        return getAdSize().isAutoHeight();
    }

    @BA.Hide
    public boolean isFluid() {
        return getAdSize().isFluid();
    }

    @BA.Hide
    public boolean isFullWidth() {
        return getAdSize().isFullWidth();
    }

    /**
     * Converts pixels to dp, truncating toward zero: 1080 px at density 2.75 gives 392 dp.
     */
    public AdSize SIZE_ADAPTIVE(final BA mBA, final int widthInPixels){
        int adWidth = (int)(widthInPixels / getDensity(mBA));
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mBA.context, adWidth);
    }

    /**
     * Gets an ad size of type inline adaptive banner that matches the container width
     * for the current device orientation.
     * @param widthPixels  The desired adaptive ad width in pixels.
     *                     If a negative value is passed, the full activity width will be used.
     * @return inline adaptive ad size object.
     */
    @BA.Hide
    public AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(final BA mBA, final int widthPixels){
        // A negative width means full activity width, which getFullWidth already returns in dp.
        if (widthPixels < 0) {
            return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(mBA.context,(int)getFullWidth(mBA));
        }else{
            // Same px-to-dp truncation as SIZE_ADAPTIVE.
            int adWidth = (int)(widthPixels / getDensity(mBA));
            return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(mBA.context, adWidth);
        }
    }

    /**
     * Gets an ad size of type anchored adaptive banner that matches the container width
     * for the landscape mode (need not be current orientation).
     * @param widthPixels  The desired adaptive ad width in pixels.
     *                     If a negative value is passed, the full activity width will be used.
     * @return anchored adaptive ad size object.
     */
    @BA.Hide
    public AdSize getLandscapeAnchoredAdaptiveBannerAdSize(final BA mBA, final int widthPixels){
        if (widthPixels < 0) {
            return AdSize.getLandscapeAnchoredAdaptiveBannerAdSize(mBA.context, (int)getFullWidth(mBA));
        }else{
            int adWidth = (int)(widthPixels / getDensity(mBA));
            return AdSize.getLandscapeAnchoredAdaptiveBannerAdSize(mBA.context, adWidth);
        }
    }

    /**
     * Gets an ad size of type inline adaptive banner that matches the container width
     * for the landscape mode (need not be current orientation).
     * @param widthPixels  The desired adaptive ad width in pixels.
     *                     If a negative value is passed, the full activity width will be used.
     * @return inline adaptive ad size object.
     */
    @BA.Hide
    public AdSize getLandscapeInlineAdaptiveBannerAdSize(final BA mBA, final int widthPixels){
        if (widthPixels < 0) {
            return AdSize.getLandscapeInlineAdaptiveBannerAdSize(mBA.context, (int)getFullWidth(mBA));
        }else{
            int adWidth = (int)(widthPixels / getDensity(mBA));
            return AdSize.getLandscapeInlineAdaptiveBannerAdSize(mBA.context, adWidth);
        }
    }

    /**
     * Gets an ad size of type anchored adaptive banner that matches the container width
     * for the portrait mode (need not be current orientation).
     * @param widthPixels  The desired adaptive ad width in pixels.
     *                     If a negative value is passed, the full activity width will be used.
     * @return anchored adaptive ad size object.
     */
    @BA.Hide
    public AdSize getPortraitAnchoredAdaptiveBannerAdSize(final BA mBA, final int widthPixels){
        if (widthPixels < 0) {
            return AdSize.getPortraitAnchoredAdaptiveBannerAdSize(mBA.context, (int)getFullWidth(mBA));
        }else{
            int adWidth = (int)(widthPixels / getDensity(mBA));
            return AdSize.getPortraitAnchoredAdaptiveBannerAdSize(mBA.context, adWidth);
        }
    }

    /**
     * Gets an ad size of type inline adaptive banner that matches the container width
     * for the portrait mode (need not be current orientation).
     * @param widthPixels  The desired adaptive ad width in pixels.
     *                     If a negative value is passed, the full activity width will be used.
     * @return inline adaptive ad size object.
     */
    @BA.Hide
    public AdSize getPortraitInlineAdaptiveBannerAdSize(final BA mBA, final int widthPixels){
        if (widthPixels < 0) {
            return AdSize.getPortraitInlineAdaptiveBannerAdSize(mBA.context, (int)getFullWidth(mBA));
        }else{
            int adWidth = (int)(widthPixels / getDensity(mBA));
            return AdSize.getPortraitInlineAdaptiveBannerAdSize(mBA.context, adWidth);
        }
    }

    /**
     * Scale factor from dp to pixels.
     */
    private float getDensity(final BA mBA) {
        return mBA.context.getResources().getDisplayMetrics().density;
    }

    /**
     * Result is in dp. A decor view that has not been laid out yet has width 0, giving 0 here.
     * Needs mBA.activity.
     */
    private float getFullWidth(final BA mBA) {
        return mBA.activity.getWindow().getDecorView().getWidth() / getDensity(mBA);
    }

    /**
     * Raises only when the sub exists, so a missing handler is silent and null is returned. With
     * eventName "Banner", "_onAdLoaded" raises sub "banner_onadloaded".
     */
    private Object raiseEventFromDifferentThread(String noPrefixSub, Object... params){
        Object ret = null;
        if (mBA.subExists(mEventName + noPrefixSub.toLowerCase())){
            ret = mBA.raiseEventFromDifferentThread(null, null, 0, mEventName + noPrefixSub.toLowerCase(), false, params);
        }
        return ret;
    }

    /**
     * Lets the AdView be handed to B4A as a regular View.
     */
    private class B4aView extends ViewWrapper<AdView> {
        public B4aView(AdView view) {
            setObject(view);
        }
    }

}
