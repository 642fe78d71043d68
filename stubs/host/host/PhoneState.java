// Part of the device runner: the phone's state (android_id, the game installed with its data folder,
// mounted external storage, the storage provider).
package host;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.robolectric.Shadows.shadowOf;

public final class PhoneState {
    public static final String GAME = "com.mobile.legends";
    /** The game's file that the app looks for, under the external storage. */
    public static final String GAME_FILE = "Android/data/com.mobile.legends/files/dragon2017/assets/Art/android/hero_zhaoyun_skin_high_add.unity3d";

    private PhoneState() {
    }

    public static void prepare(String androidId, boolean gameInstalled) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File external = Environment.getExternalStorageDirectory();
        if (gameInstalled) {
            PackageInfo pi = new PackageInfo();
            pi.packageName = GAME;
            pi.applicationInfo = new ApplicationInfo();
            pi.applicationInfo.packageName = GAME;
            shadowOf(app.getPackageManager()).installPackage(pi);
            ResolveInfo ri = new ResolveInfo();
            ri.activityInfo = new ActivityInfo();
            ri.activityInfo.packageName = GAME;
            ri.activityInfo.name = GAME + ".MainActivity";
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(GAME);
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(launcher, ri);
            File game = new File(external, GAME_FILE);
            game.getParentFile().mkdirs();
            Files.write(game.toPath(), "game asset".getBytes(StandardCharsets.UTF_8));
        }
        StorageProvider.register(external);
    }
}
