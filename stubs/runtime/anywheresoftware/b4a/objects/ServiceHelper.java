// Stand-in for the B4A runtime: activities wait until the app's starter service has been created.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
    public static class StarterHelper {
        private static boolean starterCreated;
        private static final ArrayList<Runnable> waiting = new ArrayList<Runnable>();

        /**
         * Returns true when the starter service already runs (the caller posts waitForLayout itself);
         * otherwise starts it and runs waitForLayout once it has been created.
         */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean isService) {
            if (starterCreated)
                return true;
            waiting.add(waitForLayout);
            try {
                activity.startService(new Intent(activity, Class.forName(activity.getPackageName() + ".starter")));
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
            return false;
        }

        /** Called by the starter service when it has been created: releases the activities that wait for it. */
        public static void runWaitForLayouts() {
            starterCreated = true;
            for (Runnable r : waiting)
                BA.handler.postDelayed(r, 5);
            waiting.clear();
        }
    }
}
