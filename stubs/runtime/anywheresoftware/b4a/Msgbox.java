// Stand-in for the B4A runtime: the progress dialog closes when its activity pauses.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
    public static boolean isDismissing;
    /** The progress dialog shown now, if any. */
    public static Dialog progress;

    public static void dismiss(boolean onlyIfActivityPaused) {
        if (progress != null) {
            isDismissing = true;
            progress.dismiss();
            progress = null;
            isDismissing = false;
        }
    }
}
