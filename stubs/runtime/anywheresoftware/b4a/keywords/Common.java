// Stand-in for the B4A runtime: the keywords (waits, sub calls, dialogs, layout helpers, bitmaps).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.Waits;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.util.Random;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static float Density = 1;
    public static final Colors Colors = null;
    public static final File File = null;
    public static final Gravity Gravity = null;
    public static final KeyCodes KeyCodes = null;
    public static final Regex Regex = null;
    public static final TypefaceWrapper Typeface = null;
    private static final Random random = new Random();

    public static boolean Not(boolean value) {
        return !value;
    }

    /**
     * Only the message is passed on and logId and color are ignored, unlike B4A, where the color
     * tints the line in the IDE log as LogColor does.
     */
    public static void LogImpl(String logId, String message, int color) {
        BA.LogInfo(message);
    }

    private static DisplayMetrics metrics() {
        return BA.applicationContext.getResources().getDisplayMetrics();
    }

    /** Percentage of the activity's width, in pixels. */
    public static int PerXToCurrent(float percentage, BA ba) {
        BALayout vg = ba.layout();
        int w = vg != null && vg.getWidth() > 0 ? vg.getWidth() : metrics().widthPixels;
        return (int) (percentage / 100f * w);
    }

    /** Percentage of the activity's height, in pixels. */
    public static int PerYToCurrent(float percentage, BA ba) {
        BALayout vg = ba.layout();
        int h = vg != null && vg.getHeight() > 0 ? vg.getHeight() : metrics().heightPixels;
        return (int) (percentage / 100f * h);
    }

    public static int DipToCurrent(int length) {
        return (int) (length * BALayout.getDeviceScale());
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        LayoutValues lv = new LayoutValues();
        DisplayMetrics dm = metrics();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        return lv;
    }

    /** A random integer from min (inclusive) to max (exclusive). */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static char Chr(int codepoint) {
        return (char) codepoint;
    }

    public static boolean IsNumber(String text) {
        try {
            Double.parseDouble(text.trim());
            return !text.trim().isEmpty();
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The format argument is ignored, so a smart string such as $1.2{x} gets no number formatting
     * here, unlike B4A, which applies the given format to the value.
     */
    public static String SmartStringFormatter(String format, Object value) {
        if (value instanceof Number)
            return BA.NumberToString(((Number) value).doubleValue());
        return String.valueOf(value);
    }

    public static String BytesToString(byte[] data, int startOffset, int length, String charset)
            throws UnsupportedEncodingException {
        return new String(data, startOffset, length, charset);
    }

    public static List ArrayToList(Object[] array) {
        List l = new List();
        l.Initialize();
        for (Object o : array)
            l.Add(o);
        return l;
    }

    /** The object that raised the event being handled. */
    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    private static Bitmap decode(String dir, String fileName, BitmapFactory.Options o) throws Exception {
        InputStream in = File.OpenInput(dir, fileName).getObject();
        try {
            Bitmap b = BitmapFactory.decodeStream(in, null, o);
            if (b == null && (o == null || !o.inJustDecodeBounds))
                throw new RuntimeException("Error loading bitmap: " + fileName);
            return b;
        } finally {
            in.close();
        }
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws Exception {
        CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
        bw.setObject(decode(dir, fileName, null));
        return bw;
    }

    /** Loads the bitmap sub-sampled so that it is about maxWidth x maxHeight or larger. */
    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight)
            throws Exception {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        decode(dir, fileName, o);
        int sample = 1;
        while (o.outWidth / (sample * 2) >= maxWidth && o.outHeight / (sample * 2) >= maxHeight)
            sample *= 2;
        o = new BitmapFactory.Options();
        o.inSampleSize = sample;
        CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
        bw.setObject(decode(dir, fileName, o));
        return bw;
    }

    public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        Msgbox2Async(message, title, "OK", "", "", null, ba, true);
    }

    /** Shows a dialog; the button pressed is raised as msgbox_result(DialogResponse value). */
    public static void Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
        // This stub returns nothing, unlike B4A's Msgbox2Async, which returns an object for use as
        // the sender filter of Wait For (sf) Msgbox_Result, so callers here have no such object to
        // filter on.
        AlertDialog.Builder b = new AlertDialog.Builder(dialogContext(ba));
        b.setMessage(message).setTitle(title).setCancelable(cancelable);
        DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface d, int which) {
                ba.raiseEventFromUI(d, "msgbox_result", which);
            }
        };
        if (positive.length() > 0)
            b.setPositiveButton(positive, click);
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, click);
        if (negative.length() > 0)
            b.setNegativeButton(negative, click);
        if (icon != null && icon.IsInitialized())
            b.setIcon(new android.graphics.drawable.BitmapDrawable(BA.applicationContext.getResources(), icon.getObject()));
        b.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface d) {
                ba.raiseEventFromUI(d, "msgbox_result", DialogInterface.BUTTON_NEUTRAL);
            }
        });
        b.show();
    }

    private static Context dialogContext(BA ba) {
        Activity a = ba.currentActivity();
        if (a == null)
            throw new RuntimeException("A dialog needs an activity.");
        return a;
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    @SuppressWarnings("deprecation")
    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        ProgressDialogHide();
        ProgressDialog pd = new ProgressDialog(dialogContext(ba));
        pd.setMessage(text);
        pd.setCancelable(cancelable);
        pd.show();
        Msgbox.progress = pd;
    }

    public static void ProgressDialogHide() {
        Msgbox.dismiss(false);
    }

    /** Starts an activity module (its Class) or an Intent. */
    public static void StartActivity(BA ba, Object activity) {
        Intent i;
        Activity from = ba.currentActivity();
        Context c = from != null ? from : BA.applicationContext;
        if (activity instanceof Class)
            i = new Intent(c, (Class<?>) activity);
        else if (activity instanceof Intent)
            i = (Intent) activity;
        else
            throw new IllegalArgumentException("Cannot start " + activity);
        if (from == null)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
    }

    public static void ExitApplication() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static void CallSubDelayed(BA ba, Object component, String sub) {
        callSubDelayed(component, sub, new Object[0]);
    }

    public static void CallSubDelayed2(BA ba, Object component, String sub, Object arg) {
        callSubDelayed(component, sub, new Object[] {arg});
    }

    public static void CallSubDelayed3(BA ba, Object component, String sub, Object arg1, Object arg2) {
        callSubDelayed(component, sub, new Object[] {arg1, arg2});
    }

    /**
     * After the current code returns, calls sub of component (a module's Class or a class instance), or
     * resumes what waits there for it; while the module's activity is paused the call waits.
     */
    private static void callSubDelayed(final Object component, final String sub, final Object[] args) {
        BA.handler.post(new Runnable() {
            public void run() {
                final BA target = moduleBA(component);
                if (target == null) {
                    // When the target module is not running, the call is only logged and dropped,
                    // unlike B4A, which starts the target activity or service and then makes the
                    // call.
                    BA.LogInfo("CallSubDelayed: " + component + " is not running (" + sub + ")");
                    return;
                }
                target.postToModule(new Runnable() {
                    public void run() {
                        if (component instanceof BA.SubDelegator && !Waits.pending(target, sub)) {
                            try {
                                if (((BA.SubDelegator) component).callSub(sub, null, args) == BA.SubDelegator.SubNotFound)
                                    BA.LogInfo("CallSubDelayed: sub not found: " + sub);
                            } catch (RuntimeException e) {
                                throw e;
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        } else {
                            target.raiseEvent2(null, true, sub, false, args);
                        }
                    }
                });
            }
        });
    }

    private static BA moduleBA(Object component) {
        if (component instanceof B4AClass.ImplB4AClass)
            return ((B4AClass.ImplB4AClass) component).ba;
        if (component instanceof Class) {
            try {
                Field f = ((Class<?>) component).getField("processBA");
                return (BA) f.get(null);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        return null;
    }

    /** Parks rs until event is raised on ba's module; senderFilter, when not null, must be the sender. */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        Waits.add(ba, event, rs, senderFilter);
    }

    /** Resumes rs after the given time (later, while the module's activity is paused). */
    public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                ba.postToModule(new Runnable() {
                    public void run() {
                        Waits.run(rs, ba, null);
                    }
                });
            }
        }, Math.max(0, milliseconds));
    }

    /** Ends rs with a value: whoever waits for it with WaitFor("complete", ..., its wrapper) gets the value. */
    public static void ReturnFromResumableSub(final BA.ResumableSub rs, final Object returnValue) {
        BA.handler.post(new Runnable() {
            public void run() {
                Waits.complete(rs, returnValue);
            }
        });
    }

    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }
}
