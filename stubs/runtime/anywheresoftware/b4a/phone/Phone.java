// Stand-in for the B4A runtime: the Phone library (settings, SDK version, shell, browser intents).
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import anywheresoftware.b4a.BA;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class Phone {
    public int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** A value of the secure settings (such as android_id), or "" when it is not set. */
    public String GetSettings(String setting) {
        String v = Settings.Secure.getString(BA.applicationContext.getContentResolver(), setting);
        return v == null ? "" : v;
    }

    /** Runs command with args; returns its exit code, and fills stdOut / stdErr when given. */
    public static int Shell(String command, String[] args, StringBuilder stdOut, StringBuilder stdErr) throws Exception {
        ArrayList<String> cmd = new ArrayList<String>(Arrays.asList(command.trim().split("\\s+")));
        if (args != null)
            cmd.addAll(Arrays.asList(args));
        Process p = new ProcessBuilder(cmd).start();
        String out = read(p.getInputStream()), err = read(p.getErrorStream());
        int code = p.waitFor();
        if (stdOut != null)
            stdOut.append(out);
        if (stdErr != null)
            stdErr.append(err);
        return code;
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        int n;
        while ((n = in.read(b)) > 0)
            out.write(b, 0, n);
        return out.toString("UTF-8");
    }

    public static class PhoneIntents {
        public Intent OpenBrowser(String uri) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        }
    }
}
