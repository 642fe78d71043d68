/*
 * Drives the apply_c item screen from the menu: each test opens the Nebula loading item, then
 * checks the asset files under the game's external-storage folder, the values main keeps after an
 * apply, and the intents the device records. The device lives in the field d so that the @After
 * hook can stop it even when an assertion fails partway through.
 */
package galmetix.ata.com;

import android.os.Environment;

import host.Device;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** apply_c: an item's files reach the game's folder (Apply), the backups go back (Restore), Open starts the game. */
@RunWith(FreshPhoneRunner.class)
public class ApplyTest {
    private Device d;

    @After
    public void stop() {
        // d stays null when the launch throws before a device is stored, so stop is skipped in
        // that case.
        if (d != null)
            d.stop();
    }

    private static File game(String path) {
        // Every game asset the tests check is resolved under this one folder on external storage.
        return new File(Environment.getExternalStorageDirectory(), "Android/data/com.mobile.legends/files/dragon2017/assets/" + path);
    }

    private Device openLoadingItem(Device phone) throws Exception {
        // Storing the device in the field, not in a local, is what lets stop() reach it.
        d = Steps.toMenu(phone);
        d.tap("Loading");
        d.tap("Nebula Loading /");
        assertTrue(d.foreground() instanceof apply_c);
        return d;
    }

    @Test
    public void applyWritesThePayloadToEachGamePathAndRestorePutsTheBackupsBack() throws Exception {
        openLoadingItem(Steps.phone("plaindevice1"));
        d.tap("Apply now!");
        assertTrue(d.screen().contains("You have successfully change your Loading"));
        // Both assets must carry the item's payload text after Apply.
        assertEquals("payload Loading/loading_nebula", Steps.read(game("UI/android/UI_FirstLoading.unity3d")));
        assertEquals("payload Loading/loading_nebula", Steps.read(game("Atlas_Loading01_add.unity3d")));
        // The coin and apply counts are read back from main's static fields once the apply has
        // finished.
        assertEquals("150", main._coin);
        assertEquals("3", main._tacount);
        // The success dialog is closed with its negative button before Restore back! can be
        // tapped.
        d.button("negative");
        d.tap("Restore back!");
        assertTrue(d.screen().contains("You have successfully restore your"));
        // Restore is checked against the backup copies in the server data folder, read straight
        // from disk.
        assertEquals(Steps.read(new File("stubs/server-data/MLBG_DATA/Backup/UI/android/UI_FirstLoading.unity3d")),
                Steps.read(game("UI/android/UI_FirstLoading.unity3d")));
        assertEquals(Steps.read(new File("stubs/server-data/MLBG_DATA/Backup/Atlas_Loading01_add.unity3d")),
                Steps.read(game("Atlas_Loading01_add.unity3d")));
    }

    @Test
    public void aFailedDownloadLandsOnTheErrorScreenAndChangesNoGameFile() throws Exception {
        openLoadingItem(Steps.phone("plaindevice1"));
        // Stopping the server makes the download fail, and the error screen must then record
        // apply_c as the last activity.
        d.server().stop();
        d.tap("Apply now!");
        assertTrue(d.foreground() instanceof erroractivity);
        assertEquals(apply_c.class, erroractivity._last_activity);
        // Neither asset may exist afterwards, so a failed apply leaves no partial file behind.
        assertFalse(game("UI/android/UI_FirstLoading.unity3d").exists());
        assertFalse(game("Atlas_Loading01_add.unity3d").exists());
    }

    @Test
    public void openStartsTheGame() throws Exception {
        openLoadingItem(Steps.phone("plaindevice1"));
        d.tap("Open MLBB!");
        // The launch intent is recorded only after the confirm dialog's positive button is
        // pressed.
        d.button("positive");
        assertEquals("com.mobile.legends", d.opened.get(0).getComponent().getPackageName());
    }

    @Test
    public void openWithoutTheGameSaysSorry() throws Exception {
        // Unlike Steps.phone, this builds the device with false as its last argument, and the test
        // expects the game to be missing on it, so no intent is recorded.
        openLoadingItem(new Device(host.BackendServer.defaultDataDir(), "plaindevice1", false).launch());
        d.tap("Open MLBB!");
        assertTrue(d.screen().contains("We can't open Mobile Legends right now!"));
        assertTrue(d.opened.isEmpty());
    }
}
