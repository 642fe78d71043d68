// Stand-in for the B4A runtime: a panel (absolute layout), with click and touch events and layout files.
package anywheresoftware.b4a.objects;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.util.ArrayList;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    @Override
    protected ViewGroup createView(Context context) {
        return new BALayout(context);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void wireEvents(final BA ba, final String ev) {
        super.wireEvents(ba, ev);
        if (ba.subExists(ev + "_touch")) {
            getObject().setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent e) {
                    Object r = ba.raiseEvent2(v, false, ev + "_touch", false, e.getAction(), e.getX(), e.getY());
                    return !(r instanceof Boolean) || (Boolean) r;
                }
            });
        }
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    /** Loads a layout file from the assets into this panel (see LayoutFile). */
    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        // Reads the text format that LayoutFile describes and returns nothing in this stub,
        // whereas B4A's LoadLayout reads Designer .bal files and returns LayoutValues.
        LayoutFile.load(layoutFile, this, ba);
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    public ConcreteViewWrapper GetView(int index) {
        ConcreteViewWrapper v = new ConcreteViewWrapper();
        v.setObject(getObject().getChildAt(index));
        return v;
    }

    /** All the views under this panel, depth first. */
    public BA.IterableList GetAllViewsRecursive() {
        final ArrayList<View> all = new ArrayList<View>();
        collect(getObject(), all);
        return new BA.IterableList() {
            public int getSize() {
                return all.size();
            }

            public View Get(int index) {
                return all.get(index);
            }
        };
    }

    private static void collect(ViewGroup g, ArrayList<View> all) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            all.add(c);
            if (c instanceof ViewGroup)
                collect((ViewGroup) c, all);
        }
    }

    public void Invalidate2(Rect rect) {
        getObject().invalidate(rect);
    }
}
