// Stand-in for the B4A runtime: a vertical scroll view with its inner panel.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    private int innerHeight;

    public void Initialize(BA ba, int innerHeight) {
        this.innerHeight = innerHeight;
        Initialize(ba, "");
    }

    @Override
    protected ScrollView createView(Context context) {
        ScrollView sv = new ScrollView(context);
        sv.addView(new BALayout(context), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, innerHeight));
        return sv;
    }

    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        p.setObject((ViewGroup) getObject().getChildAt(0));
        return p;
    }

    public void ScrollToNow(int scrollY) {
        getObject().scrollTo(0, scrollY);
    }

    /**
     * This stub jumps at once, whereas in B4A setting ScrollPosition scrolls smoothly and only
     * ScrollToNow jumps.
     */
    public void setScrollPosition(int scrollY) {
        getObject().scrollTo(0, scrollY);
    }
}
