// Stand-in for the B4A AHViewPager library: pages side by side, one shown, swiped or moved to.
package de.amberhome.viewpager;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;

/**
 * Unlike ViewPager, which this library wraps, pages neither follow the finger nor animate. A
 * release past a fifth of the width jumps one page. The scroll state is only 1 or 0, never 2
 * (settling).
 */
public class AHViewPager extends AbsObjectWrapper<ViewGroup> {
    /** Creates the pager over the container's pages; events go to "<eventName>_pagechanged" and "_pagescrollstatechanged". */
    public void Initialize2(BA ba, AHPageContainer container, String eventName) {
        Pager p = new Pager(ba.context, ba, eventName.toLowerCase(BA.cul));
        for (View page : container.pages)
            p.addView(page);
        setObject(p);
    }

    public int getCurrentPage() {
        return ((Pager) getObject()).current;
    }

    /**
     * smoothScroll is ignored and the jump is instant, unlike ViewPager, which animates it.
     */
    public void GotoPage(int page, boolean smoothScroll) {
        ((Pager) getObject()).select(page);
    }

    /**
     * This is empty here because every page stays a child. ViewPager keeps only this many pages on
     * each side.
     */
    public void setOffscreenPageLimit(int limit) {
    }

    /** The pager view: child i fills the pager and sits i widths to the right. */
    public static class Pager extends ViewGroup {
        private final BA ba;
        private final String ev;
        int current;
        private float downX;
        private final ArrayList<Runnable> listeners = new ArrayList<Runnable>();

        Pager(Context context, BA ba, String ev) {
            super(context);
            this.ba = ba;
            this.ev = ev;
        }

        public int getCurrent() {
            return current;
        }

        /** Runs r after each page change. */
        public void addPageListener(Runnable r) {
            listeners.add(r);
        }

        public void select(int page) {
            page = Math.max(0, Math.min(getChildCount() - 1, page));
            if (page == current)
                return;
            current = page;
            scrollTo(page * getWidth(), 0);
            for (Runnable r : listeners)
                r.run();
            if (ev.length() > 0)
                ba.raiseEvent(this, ev + "_pagechanged", page);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int w = MeasureSpec.getSize(widthMeasureSpec), h = MeasureSpec.getSize(heightMeasureSpec);
            for (int i = 0; i < getChildCount(); i++)
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            setMeasuredDimension(w, h);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int w = r - l;
            for (int i = 0; i < getChildCount(); i++)
                getChildAt(i).layout(i * w, 0, (i + 1) * w, b - t);
            scrollTo(current * w, 0);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent e) {
            if (e.getAction() == MotionEvent.ACTION_DOWN)
                downX = e.getX();
            return e.getAction() == MotionEvent.ACTION_MOVE && Math.abs(e.getX() - downX) > getWidth() / 20f;
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = e.getX();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    state(1);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    float dx = e.getX() - downX;
                    if (Math.abs(dx) > getWidth() / 5f)
                        select(current + (dx < 0 ? 1 : -1));
                    state(0);
                    return true;
            }
            return false;
        }

        private void state(int s) {
            if (ev.length() > 0)
                ba.raiseEvent(this, ev + "_pagescrollstatechanged", s);
        }
    }
}
