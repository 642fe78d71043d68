/*
 * Drives the app through a fresh simulated phone for each test and checks the ads by reading the
 * B4A log messages that the ad callbacks write. Each item test records the log size before tapping
 * an item and inspects only the messages added after that tap, so ads from earlier screens do not
 * count. The app-open test instead builds a bare Robolectric activity and BA whose subs are this
 * class's static _appopen_ methods, and collects their events in a shared list.
 */
package galmetix.ata.com;

import android.app.Activity;

import anywheresoftware.b4a.BA;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.internal.StandIn;
import com.taldevio.googleadssdk.AppOpenAdWrapper;

import host.Device;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The ads: ata_ads's full-screen chain before an item opens, the native ads of the lists, the app-open rules. */
@RunWith(FreshPhoneRunner.class)
public class AdsTest {
    /**
     * Prefix of the sample ad unit ids; tests assign it plus a suffix to one of main's ad ids
     * before the tap that requests that ad.
     */
    private static final String SAMPLE = "ca-app-pub-3940256099942544/";
    private Device d;

    @After
    public void stop() {
        if (d != null)
            d.stop();
    }

    /**
     * Messages logged under the B4A tag, in order; each call reads the whole log again.
     */
    private static List<String> log() {
        ArrayList<String> out = new ArrayList<>();
        for (ShadowLog.LogItem i : ShadowLog.getLogsForTag("B4A"))
            out.add(i.msg);
        return out;
    }

    private static long count(List<String> log, String msg) {
        // Counts exact matches only, so failures logged with any other error code are not counted.
        return log.stream().filter(msg::equals).count();
    }

    @Test
    public void whenNothingFillsTheChainTriesAllThreeFormatsAndTheItemStillOpens() throws Exception {
        // No sample id is set here, so every format fails to load and three code-3 failures are
        // expected.
        d = Steps.toMenu(Steps.phone("plaindevice1"));
        d.tap("Recall");
        int before = log().size();
        d.tap("Ember Trail");
        assertTrue(d.foreground() instanceof apply_a);
        // The slice from before to the current size is the part of the log produced by this one
        // tap.
        List<String> chain = log().subList(before, log().size());
        assertEquals(3, count(chain, "onAdFailedToLoad, ErrorCode: 3"));
        // A failed chain must not leave a dialog behind.
        assertTrue(d.dialogs().isEmpty());
    }

    @Test
    public void aSampleInterstitialIsShownAndDismissedBeforeTheItemOpens() throws Exception {
        d = Steps.toMenu(Steps.phone("plaindevice1"));
        d.tap("Recall");
        // Set after the menu is reached but before the tap, so the chain's interstitial request
        // uses it.
        main._iadsid = SAMPLE + "1033173712";
        int before = log().size();
        d.tap("Ember Trail");
        assertTrue(d.foreground() instanceof apply_a);
        List<String> chain = log().subList(before, log().size());
        // The chain waits for the dismissal: the item opens only after the shown ad was closed.
        assertTrue(chain.toString(), chain.contains("onAdShowedFullScreenContent") && chain.contains("onAdImpression"));
        assertEquals(0, count(chain, "onAdFailedToLoad, ErrorCode: 3"));
    }

    @Test
    @Config(shadows = UnshowableInterstitial.class)
    public void anInterstitialThatFailsToShowStillOpensTheItem() throws Exception {
        d = Steps.toMenu(Steps.phone("plaindevice1"));
        d.tap("Recall");
        main._iadsid = SAMPLE + "1033173712";
        d.tap("Ember Trail");
        // 1 is the code that the shadow's reuse error reports.
        assertTrue(log().contains("onAdFailedToShowFullScreenContent, ErrorCode: 1"));
        assertTrue(d.dialogs().isEmpty());
        assertTrue(d.foreground() instanceof apply_a);
    }

    /** An interstitial that loads but fails to show, as the SDK reports for an ad shown before. */
    @Implements(InterstitialAd.class)
    public static class UnshowableInterstitial {
        /**
         * Stored so that show can report to the app's own callback.
         */
        private FullScreenContentCallback callback;

        @Implementation
        protected void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Implementation
        protected void show(Activity activity) {
            // Instead of displaying anything, show answers with ERROR_CODE_AD_REUSED through the
            // stored callback.
            StandIn.post(() -> callback.onAdFailedToShowFullScreenContent(
                    new AdError(FullScreenContentCallback.ERROR_CODE_AD_REUSED, "The ad has already been shown.", MobileAds.ERROR_DOMAIN)));
        }
    }

    @Test
    public void aNoAdsAccountSeesNoAdDialog() throws Exception {
        d = Steps.toMenu(Steps.phone("noadsdevice1"));
        // The noadsdevice1 profile sets main's no-ads flag by the time the menu is reached.
        assertTrue(main._isnoads);
        d.tap("Recall");
        int before = log().size();
        d.tap("Ember Trail");
        assertTrue(d.foreground() instanceof apply_a);
        List<String> chain = log().subList(before, log().size());
        // No message starting with onAd means no ad callback ran during this tap.
        assertFalse(chain.toString(), chain.stream().anyMatch(m -> m.startsWith("onAd")));
    }

    @Test
    public void aSampleNativeAdBindsItsHeadlineAndCallToAction() throws Exception {
        d = Steps.grantAll(Steps.phone("plaindevice1"));
        // Set before the positive button and the Recall tap, so the list requests its native ad
        // with the sample id.
        main._nadsid = SAMPLE + "2247696110";
        d.button("positive");
        d.tap("Recall");
        String screen = d.screen();
        // Test Ad and Open are the headline and call-to-action of the sample native ad once bound
        // into the list.
        assertTrue(screen, screen.contains("Test Ad") && screen.contains("Open"));
    }

    @Test
    public void anAppOpenAdIsShownOnceAndExpires() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BA ba = new BA(activity, null, null, activity.getPackageName(), "galmetix.ata.com.AdsTest");
        // loadHtSubs on this class routes the AppOpen events to the static _appopen_ methods
        // below.
        ba.loadHtSubs(AdsTest.class);
        AppOpenAdWrapper ad = new AppOpenAdWrapper().Initialize(ba, "AppOpen");
        ad.LoadAd(AppOpenAdWrapper.APP_OPEN_AD_ORIENTATION_PORTRAIT, SAMPLE + "9257395921");
        // Runs the posted load callbacks on the main looper before availability is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(ad.IsAdAvailable());
        // An expiry of 0 minutes makes the loaded ad stale at once; 240 makes it usable again
        // without reloading.
        ad.setAdExpireAfterMinutes(0);
        assertFalse("expired", ad.IsAdAvailable());
        ad.setAdExpireAfterMinutes(240);
        ad.Show();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("showed", "dismissed"), events);
        // Showing the ad consumes it.
        assertFalse("shown once", ad.IsAdAvailable());
        ad.Show();
        ShadowLooper.idleMainLooper();
        // Index 2 is the third event, after showed and dismissed; a second Show with nothing
        // loaded reports -1.
        assertEquals("failed -1", events.get(2));
    }

    /**
     * Shared by every test in this class; only the app-open test adds to it.
     */
    static final ArrayList<String> events = new ArrayList<>();

    static void _appopen_onadshowedfullscreencontent() {
        events.add("showed");
    }

    static void _appopen_onaddismissedfullscreencontent() {
        events.add("dismissed");
    }

    static void _appopen_onadfailedtoshowfullscreencontent(int code) {
        events.add("failed " + code);
    }
}
