// Stand-in for the B4A runtime: the activity of a module, with its root layout.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper {
    private final BA ba;

    public ActivityWrapper(BA ba, String eventName) {
        this.ba = ba;
    }

    public void reinitializeForShell(BA ba, String eventName) {
    }

    public void AddView(View view, int left, int top, int width, int height) {
        ba.layout().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void Finish() {
        ba.activity.finish();
    }

    public void setTitle(CharSequence title) {
        ba.activity.setTitle(title);
    }
}
