/*
 * Checks the credit screen's Credit and About lists: each tapped row records one intent, and that
 * intent's target depends on the row's kind and on which apps the package manager reports as
 * installed.
 */
package galmetix.ata.com;

import android.content.Intent;
import android.content.pm.PackageInfo;

import host.Device;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** credit: the Credit and About lists, each row opening its link by kind. */
@RunWith(FreshPhoneRunner.class)
public class LinksTest {
    private Device d;

    @After
    public void stop() {
        if (d != null)
            d.stop();
    }

    /**
     * Taps a row, takes the most recently recorded intent, then goes back so that the next row can
     * be tapped on the list.
     */
    private Intent open(String row) throws Exception {
        d.tap(row);
        Intent i = d.opened.get(d.opened.size() - 1);
        d.back();
        return i;
    }

    @Test
    public void eachKindOpensItsLinkInTheBrowserWhenItsAppIsMissing() throws Exception {
        d = Steps.toMenu(Steps.phone("plaindevice1"));
        d.tap("Credit");
        assertTrue(d.screen().contains("Pixel Forge /   icon:f16a Video guides"));
        // With no apps installed, the video, social and clip rows all open as web addresses.
        assertEquals("https://www.youtube.com/channel/UCpixelforge0000000000001", open("Pixel Forge /").getData().toString());
        assertEquals("https://m.facebook.com/100200300400", open("ATA Fans /").getData().toString());
        assertEquals("https://www.tiktok.com/@loopstudio", open("Loop Studio /").getData().toString());
        // A phone row gives ACTION_CALL with a tel: number instead of a web link.
        Intent call = open("Support line /");
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:09000000001", call.getData().toString());
        assertEquals("https://app-website.example/credits", open("Project site /").getData().toString());
    }

    @Test
    public void installedAppsOpenTheLinksAndAboutIsTitledContactUs() throws Exception {
        // These packages are registered with the Robolectric package manager before launch, so the
        // rows target the apps instead of the browser.
        for (String pkg : new String[] {"com.google.android.youtube", "com.facebook.katana", "com.ss.android.ugc.trill"}) {
            PackageInfo pi = new PackageInfo();
            pi.packageName = pkg;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(pi);
        }
        d = Steps.toMenu(Steps.phone("plaindevice1"));
        d.tap("About");
        assertTrue(d.screen().contains("Contact Us"));
        Intent yt = open("Our channel /");
        // The video row names an activity inside its app.
        assertEquals("com.google.android.youtube/.UrlActivity", yt.getComponent().flattenToShortString());
        // The social row uses the app's own page scheme rather than a web address.
        assertEquals("fb://page/500600700800", open("ATA Page /").getData().toString());
        // The clip row only sets the package on its intent.
        assertEquals("com.ss.android.ugc.trill", open("ATA Clips /").getPackage());
    }
}
