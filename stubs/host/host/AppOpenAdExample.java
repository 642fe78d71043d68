// Host example for the ads wrapper library: the app has no caller of AppOpenAdWrapper, so this one
// loads the sample app open ad on a plain activity, shows it and prints each event it raises.
package host;

import android.app.Activity;

import anywheresoftware.b4a.BA;

import com.taldevio.googleadssdk.AppOpenAdWrapper;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

public class AppOpenAdExample {
    static final String SAMPLE_APP_OPEN_ID = "ca-app-pub-3940256099942544/9257395921";

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Session.class);
        for (Failure f : result.getFailures())
            System.err.println(f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The one Robolectric session: the phone for the example. */
    @RunWith(RobolectricTestRunner.class)
    public static class Session {
        @Test
        public void run() {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            // The module BA of this class: its _appopen_* methods are the event subs.
            BA ba = new BA(activity, null, null, activity.getPackageName(), "host.AppOpenAdExample");
            ba.loadHtSubs(AppOpenAdExample.class);
            AppOpenAdWrapper ad = new AppOpenAdWrapper().Initialize(ba, "AppOpen");
            System.out.println("load " + SAMPLE_APP_OPEN_ID);
            ad.LoadAd(AppOpenAdWrapper.APP_OPEN_AD_ORIENTATION_PORTRAIT, SAMPLE_APP_OPEN_ID);
            ShadowLooper.idleMainLooper();
            System.out.println("available: " + ad.IsAdAvailable());
            System.out.println("show");
            ad.Show();
            ShadowLooper.idleMainLooper();
            System.out.println("available: " + ad.IsAdAvailable());
        }
    }

    static void _appopen_onadloaded() {
        System.out.println("AppOpen_onAdLoaded");
    }

    static void _appopen_onadfailedtoload(int errorCode) {
        System.out.println("AppOpen_onAdFailedToLoad, ErrorCode: " + errorCode);
    }

    static void _appopen_onadshowedfullscreencontent() {
        System.out.println("AppOpen_onAdShowedFullScreenContent");
    }

    static void _appopen_onadimpression() {
        System.out.println("AppOpen_onAdImpression");
    }

    static void _appopen_onaddismissedfullscreencontent() {
        System.out.println("AppOpen_onAdDismissedFullScreenContent");
    }

    static void _appopen_onadfailedtoshowfullscreencontent(int errorCode) {
        System.out.println("AppOpen_onAdFailedToShowFullScreenContent, ErrorCode: " + errorCode);
    }
}
