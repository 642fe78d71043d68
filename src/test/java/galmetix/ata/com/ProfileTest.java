/*
 * Covers the profile picture flow: user_a shows the account, a picked picture opens imagecrop_a,
 * and dragging moves the crop frame. Done writes Croped.jpg and shows it, while Discard keeps the
 * earlier picture. The tests read the views through the mostCurrent instance of each activity.
 */
package galmetix.ata.com;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import host.Device;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** user_a and imagecrop_a: a picked picture cropped square by dragging the frame, then shown. */
@RunWith(FreshPhoneRunner.class)
public class ProfileTest {
    /**
     * A picture from the app's assets, picked by its absolute file path.
     */
    private static final String PICTURE = new File("src/main/assets/Recall.jpg").getAbsolutePath();
    private Device d;

    @After
    public void stop() {
        if (d != null)
            d.stop();
    }

    private Device crop() throws Exception {
        d = Steps.toMenu(Steps.phone("plaindevice1"));
        d.tap("Profile");
        // The plaindevice1 profile shows its name, 150 coins and level 3.
        assertTrue(d.screen().contains("Nova / Coins: 150 / Level: 3"));
        d.tap("Change picture");
        d.pick(PICTURE);
        assertTrue(d.foreground() instanceof imagecrop_a);
        d.screen();
        return d;
    }

    private static Bitmap shown() {
        // The bitmap currently in user_a's picture view, used to compare widths.
        return ((BitmapDrawable) user_a.mostCurrent._picture.getObject().getDrawable()).getBitmap();
    }

    @Test
    public void aDraggedSquareIsWrittenAndShown() throws Exception {
        crop();
        // View 1 is the crop frame; a drag of 40 to the right must move its left edge by exactly
        // 40.
        int left = imagecrop_a.mostCurrent._rectimage.getLeft();
        d.drag(1, 40, 0);
        assertEquals(left + 40, imagecrop_a.mostCurrent._rectimage.getLeft());
        d.tap("Done");
        assertTrue(d.foreground() instanceof user_a);
        File croped = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Croped.jpg");
        Bitmap written = BitmapFactory.decodeFile(croped.getPath());
        // The written crop is square.
        assertEquals(written.getWidth(), written.getHeight());
        // The shown picture has the crop's width, so the crop is what is displayed.
        assertEquals(written.getWidth(), shown().getWidth());
    }

    @Test
    public void theFrameStaysInsideTheImageAndDiscardKeepsThePicture() throws Exception {
        crop();
        // A drag far past the image pins the frame to the image's right and bottom edges, and the
        // frame stays square.
        d.drag(1, 2000, 2000);
        imagecrop_a c = imagecrop_a.mostCurrent;
        assertEquals(c._imvimage.getLeft() + c._imvimage.getWidth(), c._rectimage.getRight());
        assertEquals(c._imvimage.getTop() + c._imvimage.getHeight(), c._rectimage.getBottom());
        assertEquals(c._rectimage.getWidth(), c._rectimage.getHeight());
        d.tap("Discard");
        assertTrue(d.foreground() instanceof user_a);
        // Discard writes no crop file, and the view keeps the width of profile/1.jpg.
        assertFalse(new File(RuntimeEnvironment.getApplication().getFilesDir(), "Croped.jpg").exists());
        assertEquals(BitmapFactory.decodeFile(new File(RuntimeEnvironment.getApplication().getFilesDir(), "profile/1.jpg").getPath()).getWidth(),
                shown().getWidth());
    }
}
