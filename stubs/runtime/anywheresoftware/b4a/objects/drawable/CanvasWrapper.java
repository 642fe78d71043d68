// Stand-in for the B4A runtime: a canvas that draws on a view's background bitmap or on a mutable bitmap.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;

import java.io.OutputStream;

/**
 * Draws through an android.graphics.Canvas over one of two bitmaps: a bitmap it is given, or a new
 * ARGB_8888 bitmap that becomes the view's background. That new bitmap is sized from the view's
 * layout params, or else from its current width and height, and is at least 1x1 because
 * createBitmap rejects zero sizes. DrawColor and DrawRect use PorterDuff SRC, so they overwrite
 * pixels, alpha included, instead of blending with them.
 */
public class CanvasWrapper {
    private Canvas canvas;

    /** Draws on a new bitmap of the view's size, which becomes the view's background. */
    public void Initialize(View target) {
        int w = Math.max(1, target.getLayoutParams() != null && target.getLayoutParams().width > 0 ? target.getLayoutParams().width : target.getWidth());
        int h = Math.max(1, target.getLayoutParams() != null && target.getLayoutParams().height > 0 ? target.getLayoutParams().height : target.getHeight());
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        target.setBackground(new BitmapDrawable(target.getResources(), b));
        canvas = new Canvas(b);
    }

    public void Initialize2(Bitmap bitmap) {
        canvas = new Canvas(bitmap);
    }

    /** Colours replace what is under them (so Transparent clears). */
    private static Paint paint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        return p;
    }

    public void DrawColor(int color) {
        canvas.drawColor(color, PorterDuff.Mode.SRC);
    }

    public void DrawRect(Rect rect, int color, boolean filled, float strokeWidth) {
        Paint p = paint(color);
        p.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        p.setStrokeWidth(strokeWidth);
        canvas.drawRect(rect, p);
    }

    public void DrawBitmap(Bitmap bitmap, Rect srcRect, Rect destRect) {
        canvas.drawBitmap(bitmap, srcRect, destRect, new Paint(Paint.FILTER_BITMAP_FLAG));
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void Initialize(String dir, String fileName) throws Exception {
            setObject(Common.LoadBitmap(dir, fileName).getObject());
        }

        public void InitializeMutable(int width, int height) {
            setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        }

        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }

        public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) throws Exception {
            try {
                getObject().compress(format, quality, out);
            } finally {
                out.close();
            }
        }
    }

    public static class RectWrapper extends AbsObjectWrapper<Rect> {
        public void Initialize(int left, int top, int right, int bottom) {
            setObject(new Rect(left, top, right, bottom));
        }

        public int getLeft() {
            return getObject().left;
        }

        public void setLeft(int v) {
            getObject().left = v;
        }

        public int getTop() {
            return getObject().top;
        }

        public void setTop(int v) {
            getObject().top = v;
        }

        public int getRight() {
            return getObject().right;
        }

        public void setRight(int v) {
            getObject().right = v;
        }

        public int getBottom() {
            return getObject().bottom;
        }

        public void setBottom(int v) {
            getObject().bottom = v;
        }

        public int getWidth() {
            return getObject().width();
        }

        public int getHeight() {
            return getObject().height();
        }
    }
}
