// Stand-in for the B4A runtime: the package manager (installed packages, launch intents).
package anywheresoftware.b4a.phone;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class PackageManagerWrapper {
    public List GetInstalledPackages() {
        List l = new List();
        l.Initialize();
        for (PackageInfo pi : BA.applicationContext.getPackageManager().getInstalledPackages(0))
            l.Add(pi.packageName);
        return l;
    }

    /** The launch intent of the package (not initialized when it has none). */
    public IntentWrapper GetApplicationIntent(String packageName) {
        IntentWrapper i = new IntentWrapper();
        PackageManager pm = BA.applicationContext.getPackageManager();
        i.setObject(pm.getLaunchIntentForPackage(packageName));
        return i;
    }
}
