// Stand-in for the B4A runtime: runtime permissions and the app's external folder.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    public boolean Check(String permission) {
        return BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Raises activity_permissionresult(permission, true) when it is granted already; otherwise asks the user,
     * and the activity's onRequestPermissionsResult raises the answer.
     */
    public void CheckAndRequest(BA ba, String permission) {
        if (Check(permission)) {
            ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, new Object[] {permission, true});
            return;
        }
        Activity a = ba.currentActivity();
        if (a == null)
            throw new RuntimeException("No activity to ask for " + permission);
        a.requestPermissions(new String[] {permission}, 1);
    }

    /** The app's folder on the external storage (created), with subFolder under it when not empty. */
    public String GetSafeDirDefaultExternal(String subFolder) {
        java.io.File dir = BA.applicationContext.getExternalFilesDir(null);
        if (subFolder.length() > 0)
            dir = new java.io.File(dir, subFolder);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
