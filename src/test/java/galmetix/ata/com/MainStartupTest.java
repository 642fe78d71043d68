/*
 * Follows start-up from launch: the permission notice, three runtime permissions and the folder
 * pick, then the news, alert, ban and update steps before realmain. Several tests copy the backend
 * data with Steps.data and replace one server file in the copy. Results are read from the app's
 * internal files folder and from main's static fields.
 */
package galmetix.ata.com;

import android.content.Intent;

import host.Device;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The start-up job: from the launcher through the splash's requests to the menu. */
@RunWith(FreshPhoneRunner.class)
public class MainStartupTest {
    private Device d;

    @After
    public void stop() {
        if (d != null)
            d.stop();
    }

    /**
     * The app's internal files folder, where start-up stores the granted tree, its flags and the
     * downloaded pictures.
     */
    private static File internal(String name) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
    }

    @Test
    public void freshPhoneReachesTheMenuWithItsAccountAndFiles() throws Exception {
        d = Steps.toMenu(Steps.phone("3f9a6c2e81d04b57"));
        assertTrue(d.foreground() instanceof realmain);
        assertTrue(d.screen().contains("Hero Analog"));
        // The granted tree address is saved to PersistantUri.
        assertEquals(Steps.ANDROID_TREE, Steps.read(internal("PersistantUri")));
        // _applysource is the game asset path inside the Android tree that was granted.
        assertEquals("/data/com.mobile.legends/files/dragon2017/assets/", main._applysource);
        assertEquals("true", Steps.read(internal("CheckMETHOD")));
        // Picture id 0 exists for both the avatar and the border.
        assertTrue(internal("profile/0.jpg").exists() && internal("border/0.png").exists());
        // Every avatar and border that the server lists is downloaded, the last one too.
        for (String id : new String[] {"1", "2", "3"})
            assertTrue("avatar " + id, internal("profile/" + id + ".jpg").exists());
        // Borders are saved as .png while avatars are saved as .jpg.
        assertTrue(internal("border/2.png").exists());
        // The account for this Android id carries uid 1005.
        assertEquals("1005", main._uid);
        // _skin_ranks and _todaynoti are filled during start-up, with three ranks and a count of
        // two.
        assertEquals(3, main._skin_ranks.getSize());
        assertEquals(2, main._todaynoti);
    }

    @Test
    public void aDeniedPermissionEndsTheApp() throws Exception {
        d = Steps.phone("3f9a6c2e81d04b57");
        // The notice and two grants come first; denying the third permission ends the app.
        d.button("positive");
        d.allow();
        d.deny();
        assertTrue(d.exited());
    }

    @Test
    public void theFolderPromptComesBackUntilTheAndroidTreeIsGranted() throws Exception {
        d = Steps.phone("3f9a6c2e81d04b57");
        d.button("positive");
        d.allow();
        d.allow();
        d.allow();
        d.button("positive");
        // Picking a tree other than the Android folder brings the prompt back, so a second pick of
        // the right tree is needed.
        d.pick("content://com.android.externalstorage.documents/tree/primary%3ADCIM");
        assertTrue(d.screen().contains("Android 11 File Permission!"));
        d.button("positive");
        d.pick(Steps.ANDROID_TREE);
        assertTrue(d.screen().contains("Welcome to ATA"));
    }

    @Test
    public void aBannedAccountSeesTheTimeLeftThenTheAppEnds() throws Exception {
        // After the news box, the banneddevice account gets a ban dialog, and closing that dialog
        // exits the app.
        d = Steps.grantAll(Steps.phone("banneddevice"));
        d.button("positive");
        String screen = d.screen();
        assertTrue(screen, screen.contains("!YOU HAVE BEEN BANNED!"));
        // Only the days and hours are compared, because the minutes depend on the elapsed time.
        assertTrue(screen, screen.contains("banned for 2 Days:3 Hours:"));
        d.button("positive");
        assertTrue(d.exited());
    }

    @Test
    public void anAlertShowsItsFormattedText() throws Exception {
        d = Steps.grantAll(Steps.phone("alertdevice1"));
        d.button("positive");
        String screen = d.screen();
        assertTrue(screen, screen.contains("Server notice"));
        // The formatted alert is compared by its plain text.
        assertTrue(screen, screen.contains("Hello Pike the event ends soon"));
        d.button("positive");
        // Closing the alert carries on to the menu.
        assertTrue(d.foreground() instanceof realmain);
    }

    @Test
    public void theNewsBoxActionOpensItsPageAndIsShownOncePerChange() throws Exception {
        // welcome.txt holds a comma-separated action line (action, address, button text, flag),
        // followed by the title and the body.
        java.nio.file.Path data = Steps.data("Server/welcome.txt", "OpenBrowser,https://news.example/,Read,False\nNews\nA new season.");
        d = Steps.grantAll(new Device(data, "3f9a6c2e81d04b57", true).launch());
        String screen = d.screen();
        // The absence of negative= shows that the box has no second button with this data.
        assertTrue(screen, screen.contains("News") && screen.contains("A new season.") && !screen.contains("negative="));
        d.button("positive");
        assertEquals("https://news.example/", d.opened.get(0).getData().toString());
        // The whole news text is saved to checkWelbox, so a later start with the same text can
        // tell that it was already shown.
        assertEquals("OpenBrowser,https://news.example/,Read,False\nNews\nA new season.", Steps.read(internal("checkWelbox")));
    }

    @Test
    public void aNewerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        // update.txt lists the version, the mode, the download address and the notes; the file
        // that address names is served with the text apk bytes.
        java.nio.file.Path data = Steps.data("Server/update.txt", "2.0\nForce\nhttps://api-server.example/skinchanger/MLBG_DATA/Update/ata-2.0.apk\nVersion 2.0\n- Faster lists",
                "MLBG_DATA/Update/ata-2.0.apk", "apk bytes");
        d = Steps.toMenu(new Device(data, "3f9a6c2e81d04b57", true).launch());
        String screen = d.screen();
        assertTrue(screen, screen.contains("Update found!") && screen.contains("Version 2.0 / - Faster lists"));
        assertFalse("Force leaves no Cancel", screen.contains("negative="));
        d.button("positive");
        // Installing first needs the unknown-sources permission: the app opens that settings page
        // and goes on after allow().
        assertTrue(d.screen().contains("Please allow me to install applications."));
        d.button("positive");
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", d.opened.get(0).getAction());
        d.allow();
        Intent install = d.opened.get(d.opened.size() - 1);
        assertEquals("android.intent.action.INSTALL_PACKAGE", install.getAction());
        // The download is handed over through the app's provider from shared/0.apk, whose content
        // must equal the served bytes.
        assertEquals("content://galmetix.ata.com.provider/shared/0.apk", install.getData().toString());
        assertEquals("apk bytes", Steps.read(internal("shared/0.apk")));
    }

    @Test
    public void aFailedRequestOpensTheErrorScreenWhoseRetryStartsMainAgain() throws Exception {
        java.nio.file.Path data = Steps.data();
        java.nio.file.Path news = data.resolve("Server/welcome.txt");
        byte[] text = java.nio.file.Files.readAllBytes(news);
        // Deleting the news file makes its request fail; the file is written back before Retry.
        java.nio.file.Files.delete(news);
        d = Steps.grantAll(new Device(data, "3f9a6c2e81d04b57", true).launch());
        assertTrue(d.foreground() instanceof erroractivity);
        assertTrue(d.screen().contains("Loading failed."));
        java.nio.file.Files.write(news, text);
        d.tap("Retry");
        // Retry restarts main, which this time gets past the news request to the welcome text.
        assertTrue(d.foreground() instanceof main);
        assertTrue(d.screen().contains("Welcome to ATA"));
    }
}
