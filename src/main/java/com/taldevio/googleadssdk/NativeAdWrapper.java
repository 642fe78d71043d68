package com.taldevio.googleadssdk;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.taldevio.googleadssdk.utils.MediaViewWrapper;
import com.taldevio.googleadssdk.utils.options.AdRequestBuilderWrapper;
import com.taldevio.googleadssdk.utils.options.NativeAdOptionsBuilderWrapper;

/**
 * Native ad: Initialize, WithAdOptions, Load; on _onAdLoaded add getAdView.build to a panel,
 * register the asset views with getAdView's setters and call SetAsNativeAd. Events (prefix =
 * eventName): _onAdLoaded, _onAdFailedToLoad(code), _onAdOpened, _onAdClosed, _onAdLeftApplication.
 */
@BA.ShortName("NativeAd")
@BA.ActivityObject
public class NativeAdWrapper {
    private BA mBA;
    private String mEventName;
    private NativeAdOptions options;
    private NativeAd nativeAd;
    private NativeAdViewBuilder adView;

    /**
     * Also starts a new ad view, so a wrapper initialized again can fill a second panel.
     */
    public void Initialize(final BA mBA, final String eventName) {
        this.mBA = mBA;
        // The prefix is trimmed and lowercased to match the lowercase sub names. For example, "
        // Nat " gives "nat".
        mEventName = eventName.trim().toLowerCase(BA.cul);
        // Options and the loaded ad from an earlier Initialize are dropped, so the next Load uses
        // default options.
        options = null;
        nativeAd = null;
        // A new NativeAdView each time. Views registered on the old builder stay with the old
        // view.
        adView = new NativeAdViewBuilder(mBA.context);
    }

    /**
     * Used by the following Load calls.
     */
    public void WithAdOptions(final NativeAdOptionsBuilderWrapper adOptions) {
        // Built now, so setters called on adOptions later are not seen until WithAdOptions is
        // called again.
        options = adOptions.getBuilder().build();
    }

    public void Load(final String adUnitId) {
        AdLoader.Builder builder = new AdLoader.Builder(mBA.context, adUnitId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        // Each loaded ad replaces the previous one. SetAsNativeAd and getAdData
                        // use the latest.
                        nativeAd = ad;
                        raiseEventFromDifferentThread("_onAdLoaded");
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        raiseEventFromDifferentThread("_onAdFailedToLoad", loadAdError.getCode());
                    }

                    @Override
                    public void onAdOpened() {
                        raiseEventFromDifferentThread("_onAdOpened");
                    }

                    @Override
                    public void onAdClosed() {
                        raiseEventFromDifferentThread("_onAdClosed");
                    }

                    public void onAdLeftApplication() {
                        raiseEventFromDifferentThread("_onAdLeftApplication");
                    }
                });
        // Without WithAdOptions the loader uses the SDK's default options.
        if (options != null)
            builder.withNativeAdOptions(options);
        // Each request starts from a new AdRequestBuilderWrapper, so it carries only the builder's
        // defaults.
        builder.build().loadAd(new AdRequestBuilderWrapper().getBuilder().build());
    }

    /**
     * The same builder on every call (until the next Initialize).
     */
    public NativeAdViewBuilder getAdView() {
        return adView;
    }

    /**
     * The texts of the loaded ad (empty before one loaded).
     */
    public NativeAdData getAdData() {
        // A new object on each call holds the ad current at that moment. A later load does not
        // change objects already returned.
        return new NativeAdData(nativeAd);
    }

    /**
     * Binds the loaded ad to the built view and puts its headline and call to action on the
     * registered views that are TextViews (labels, buttons). Does nothing before an ad loaded.
     */
    public void SetAsNativeAd() {
        if (nativeAd == null)
            return;
        // The asset views must be registered with getAdView before this call. Views registered
        // later are not picked up by the texts set below.
        NativeAdView view = adView.view;
        view.setNativeAd(nativeAd);
        // instanceof is false for null, so an asset view that was not registered is skipped.
        if (view.getHeadlineView() instanceof TextView)
            ((TextView) view.getHeadlineView()).setText(nativeAd.getHeadline());
        if (view.getCallToActionView() instanceof TextView)
            ((TextView) view.getCallToActionView()).setText(nativeAd.getCallToAction());
    }

    private Object raiseEventFromDifferentThread(String noPrefixSub, Object... params) {
        Object ret = null;
        String sub = mEventName + noPrefixSub.toLowerCase(BA.cul);
        if (mBA.subExists(sub)) {
            ret = mBA.raiseEventFromDifferentThread(null, null, 0, sub, false, params);
        }
        return ret;
    }

    /**
     * Collects the asset views of the one native ad view; build returns that view.
     */
    @BA.ShortName("NativeAdViewBuilder")
    public static class NativeAdViewBuilder {
        /**
         * One view per builder, so every setter and build act on the same NativeAdView.
         */
        private final NativeAdView view;

        NativeAdViewBuilder(Context context) {
            view = new NativeAdView(context);
        }

        public void setHeadlineView(View headline) {
            view.setHeadlineView(headline);
        }

        public void setCallToActionView(View callToAction) {
            view.setCallToActionView(callToAction);
        }

        public void setMediaView(MediaViewWrapper mediaView) {
            // The wrapper must hold a MediaView, as MediaViewWrapper.Initialize creates. Any other
            // view makes the cast throw ClassCastException.
            view.setMediaView((MediaView) mediaView.getObject());
        }

        /**
         * The native ad view, the same one every call.
         */
        public View build() {
            return view;
        }
    }

    /**
     * Texts of a loaded native ad.
     */
    @BA.ShortName("NativeAdData")
    public static class NativeAdData {
        private final NativeAd ad;

        NativeAdData(NativeAd ad) {
            this.ad = ad;
        }

        public String getHeadline() {
            // Returns an empty string, not null, both before a load and when the ad has no
            // headline.
            return ad == null || ad.getHeadline() == null ? "" : ad.getHeadline();
        }

        public String getCallToAction() {
            return ad == null || ad.getCallToAction() == null ? "" : ad.getCallToAction();
        }

        /**
         * True for an ad of an app (one with a store).
         */
        public boolean getIsAdAboutApps() {
            return ad != null && ad.getStore() != null;
        }
    }
}
