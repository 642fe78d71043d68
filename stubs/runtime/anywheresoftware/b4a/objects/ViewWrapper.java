// Stand-in for the B4A runtime: base of the view wrappers (creation, events, position and size, background).
package anywheresoftware.b4a.objects;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    /** Creates the view (when it has none yet) and sends its events to the subs "<eventName>_<event>" of ba's module. */
    public void Initialize(BA ba, String eventName) {
        setObject(createView(ba.context));
        getObject().setId(++lastId);
        String ev = eventName.toLowerCase(BA.cul);
        if (ev.length() > 0)
            wireEvents(ba, ev);
    }

    /** The view this wrapper creates on Initialize. */
    protected T createView(Context context) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " cannot create its view.");
    }

    protected void wireEvents(final BA ba, final String ev) {
        final View v = getObject();
        if (ba.subExists(ev + "_click")) {
            v.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ba.raiseEvent(view, ev + "_click");
                }
            });
        }
        if (ba.subExists(ev + "_longclick")) {
            v.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    ba.raiseEvent(view, ev + "_longclick");
                    return true;
                }
            });
        }
    }

    /** The size B4A reports: the one the view was given, else the laid-out one, else its parent's. */
    static int size(View v, boolean width) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        int given = lp == null ? -1 : (width ? lp.width : lp.height);
        if (given >= 0)
            return given;
        int laid = width ? v.getWidth() : v.getHeight();
        if (laid > 0 || !(v.getParent() instanceof View))
            return laid;
        return size((View) v.getParent(), width);
    }

    private BALayout.LayoutParams params() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (lp instanceof BALayout.LayoutParams)
            return (BALayout.LayoutParams) lp;
        BALayout.LayoutParams p = new BALayout.LayoutParams(getObject().getLeft(), getObject().getTop(),
                lp == null ? getObject().getWidth() : lp.width, lp == null ? getObject().getHeight() : lp.height);
        if (lp == null || getObject().getParent() instanceof BALayout)
            getObject().setLayoutParams(p);
        return p;
    }

    private void apply(BALayout.LayoutParams p) {
        if (getObject().getLayoutParams() == p)
            getObject().setLayoutParams(p);
        else {
            getObject().setX(p.left);
            getObject().setY(p.top);
        }
    }

    public int getLeft() {
        return params().left;
    }

    public void setLeft(int left) {
        BALayout.LayoutParams p = params();
        p.left = left;
        apply(p);
    }

    public int getTop() {
        return params().top;
    }

    public void setTop(int top) {
        BALayout.LayoutParams p = params();
        p.top = top;
        apply(p);
    }

    public int getWidth() {
        return size(getObject(), true);
    }

    public void setWidth(int width) {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        lp.width = width;
        getObject().setLayoutParams(lp);
    }

    public int getHeight() {
        return size(getObject(), false);
    }

    public void setHeight(int height) {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        lp.height = height;
        getObject().setLayoutParams(lp);
    }

    public void SetLayout(int left, int top, int width, int height) {
        BALayout.LayoutParams p = params();
        p.left = left;
        p.top = top;
        p.width = width;
        p.height = height;
        getObject().setLayoutParams(p);
    }

    /** Moves and resizes the view to the given bounds over duration milliseconds. */
    public void SetLayoutAnimated(int duration, final int left, final int top, final int width, final int height) {
        final BALayout.LayoutParams p = params();
        final int l0 = p.left, t0 = p.top, w0 = getWidth(), h0 = getHeight();
        if (duration <= 0) {
            SetLayout(left, top, width, height);
            return;
        }
        ValueAnimator a = ValueAnimator.ofFloat(0, 1);
        a.setDuration(duration);
        a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator an) {
                float f = an.getAnimatedFraction();
                SetLayout(Math.round(l0 + (left - l0) * f), Math.round(t0 + (top - t0) * f), Math.round(w0 + (width - w0) * f),
                        Math.round(h0 + (height - h0) * f));
            }
        });
        a.start();
    }

    /** Solid background colour; a background with rounded corners keeps its corners. */
    public void setColor(int color) {
        Drawable d = getObject().getBackground();
        if (d instanceof GradientDrawable) {
            ((GradientDrawable) d.mutate()).setColor(color);
        } else {
            GradientDrawable g = new GradientDrawable();
            g.setColor(color);
            getObject().setBackground(g);
        }
    }

    public void setBackground(Drawable drawable) {
        getObject().setBackground(drawable);
    }

    public Drawable getBackground() {
        return getObject().getBackground();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public ViewGroup getParent() {
        return (ViewGroup) getObject().getParent();
    }

    public void setElevation(float elevation) {
        getObject().setElevation(elevation);
    }

    public void SetBackgroundImageNew(Bitmap bitmap) {
        getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
    }

    public void BringToFront() {
        getObject().bringToFront();
    }

    public void Invalidate() {
        getObject().invalidate();
    }

    public void RemoveView() {
        ViewGroup parent = (ViewGroup) getObject().getParent();
        if (parent != null)
            parent.removeView(getObject());
    }

    public void RequestFocus() {
        getObject().requestFocus();
    }
}
