// Stand-in for the B4A JSDevLightNavTabStrip library: tab titles over a pager, the active one marked.
package com.salvadorjhai.widgets;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.objects.ViewWrapper;

import de.amberhome.viewpager.AHViewPager;

/**
 * setStripType and setStripGravity have empty bodies in this stub. The library's strip can take a
 * line or point shape, at the top or the bottom. Here the active title gets a framed border in the
 * strip colour instead.
 */
public class JSDevLightNavTabStrip extends ViewWrapper<View> {
    private int activeColor, inactiveColor, stripColor, stripWeight;
    private AHViewPager.Pager pager;

    @Override
    protected View createView(Context context) {
        LinearLayout l = new LinearLayout(context);
        l.setOrientation(LinearLayout.HORIZONTAL);
        return l;
    }

    private LinearLayout strip() {
        return (LinearLayout) getObject();
    }

    public void setTitles(String[] titles) {
        strip().removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int page = i;
            TextView tv = new TextView(getObject().getContext());
            tv.setText(titles[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (pager != null)
                        pager.select(page);
                }
            });
            strip().addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        refresh();
    }

    public void setActiveColor(int color) {
        activeColor = color;
        refresh();
    }

    public void setInactiveColor(int color) {
        inactiveColor = color;
        refresh();
    }

    public void setStripType(int type) {
    }

    public void setStripGravity(int gravity) {
    }

    public void setStripColor(int color) {
        stripColor = color;
        refresh();
    }

    public void setStripWeight(int weight) {
        stripWeight = weight;
        refresh();
    }

    /** Binds the strip to a pager: a tap on a title shows its page, and the active title follows the pager. */
    public void setViewPager(ViewGroup viewPager) {
        pager = (AHViewPager.Pager) viewPager;
        pager.addPageListener(new Runnable() {
            public void run() {
                refresh();
            }
        });
        refresh();
    }

    private void refresh() {
        int active = pager == null ? 0 : pager.getCurrent();
        for (int i = 0; i < strip().getChildCount(); i++) {
            TextView tv = (TextView) strip().getChildAt(i);
            tv.setTextColor(i == active ? activeColor : inactiveColor);
            GradientDrawable frame = null;
            if (i == active) {
                frame = new GradientDrawable();
                frame.setStroke(Math.max(1, stripWeight), stripColor);
            }
            tv.setBackground(frame);
        }
    }
}
