// Stand-in for the B4A runtime: the module context that finds subs by name and delivers events.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static Context applicationContext;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();

    public final Context context;
    public final Activity activity;
    public final SharedProcessBA sharedProcessBA;
    public HashMap<String, Method> htSubs;
    final BALayout vg;
    final String className;
    final Object eventsTarget;

    /** Process BA (processBA == null) or activity BA of a module. */
    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.className = className;
        this.eventsTarget = null;
        if (applicationContext == null && context != null)
            applicationContext = context.getApplicationContext();
        if (processBA == null) {
            sharedProcessBA = new SharedProcessBA();
        } else {
            sharedProcessBA = processBA.sharedProcessBA;
            htSubs = processBA.htSubs;
        }
    }

    /** BA of a class instance, created from the BA of the module that initializes it. */
    public BA(BA otherBA, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = otherBA.context;
        this.activity = otherBA.activity;
        this.vg = otherBA.vg;
        this.sharedProcessBA = otherBA.sharedProcessBA;
        this.htSubs = htSubs;
        this.className = className;
        this.eventsTarget = eventsTarget;
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_")) {
                m.setAccessible(true);
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
    }

    /** The key under which waits of this module are kept: the class instance, or the module name. */
    public Object moduleKey() {
        return eventsTarget != null ? eventsTarget : className;
    }

    /** The activity this module shows on now, if any. */
    public Activity currentActivity() {
        if (activity != null)
            return activity;
        BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
        return a == null ? null : a.activity;
    }

    /** The layout of the activity this module shows on now, if any. */
    public BALayout layout() {
        if (vg != null)
            return vg;
        BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
        return a == null ? null : a.vg;
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
    }

    /** Lifecycle hooks: calls the module's method named after the hook (e.g. _onCreate) when it has one. */
    public boolean runHook(String hook, Object target, Object[] args) {
        Method m = htSubs == null ? null : htSubs.get(hook);
        if (m == null || Modifier.isStatic(m.getModifiers()) != (target == null)
                || m.getParameterCount() != (args == null ? 0 : args.length))
            return false;
        Object r = invoke(m, target, args);
        return Boolean.TRUE.equals(r);
    }

    public void raiseEvent(Object sender, String event, Object... params) {
        raiseEvent2(sender, false, event, false, params);
    }

    /** Calls the sub named event, or resumes the resumable sub that waits for it. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
            Object... params) {
        String ev = event.toLowerCase(cul);
        if (!allowDuringPause && sharedProcessBA.isActivityPaused)
            return null;
        if (params == null)
            params = new Object[0];
        if (Waits.resume(moduleKey(), ev, sender, params))
            return null;
        Method m = htSubs == null ? null : htSubs.get(ev);
        if (m == null) {
            if (throwErrorIfMissingSub)
                throw new RuntimeException("Sub " + ev + " was not found.");
            return null;
        }
        Object previous = senderHolder.get();
        senderHolder.set(sender);
        try {
            return invoke(m, eventsTarget, fit(m, params));
        } finally {
            senderHolder.set(previous);
        }
    }

    /** Posts the event: it runs after the current code returns, and waits while the activity is paused. */
    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        postToModule(new Runnable() {
            public void run() {
                raiseEvent2(sender, true, event, false, params);
            }
        });
    }

    public Object raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
            final boolean throwErrorIfMissingSub, final Object[] params) {
        postToModule(new Runnable() {
            public void run() {
                raiseEvent2(sender, true, event, throwErrorIfMissingSub, params);
            }
        });
        return null;
    }

    /** Runs r on the main thread; while the module's activity is paused it is kept until it resumes. */
    public void postToModule(final Runnable r) {
        handler.post(new Runnable() {
            public void run() {
                if (sharedProcessBA.isActivityPaused)
                    sharedProcessBA.queue.add(r);
                else
                    r.run();
            }
        });
    }

    public void setActivityPaused(boolean value) {
        sharedProcessBA.isActivityPaused = value;
        if (!value) {
            ArrayList<Runnable> q = new ArrayList<Runnable>(sharedProcessBA.queue);
            sharedProcessBA.queue.clear();
            for (Runnable r : q)
                handler.post(r);
        }
    }

    /** Listeners for results of activities started for a result (pickers and the like). */
    public interface ActivityResultListener {
        void ResultArrived(int resultCode, Intent intent);
    }

    private static final HashMap<Integer, ActivityResultListener> resultListeners = new HashMap<Integer, ActivityResultListener>();
    private static int lastRequestCode = 0x4a00;

    /** Starts intent for a result on the module's current activity; the result reaches the listener. */
    public void startActivityForResult(ActivityResultListener listener, Intent intent) {
        Activity a = currentActivity();
        if (a == null)
            throw new RuntimeException("No activity to start " + intent + " from.");
        int code = ++lastRequestCode;
        resultListeners.put(code, listener);
        a.startActivityForResult(intent, code);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        ActivityResultListener l = resultListeners.remove(requestCode);
        if (l != null)
            l.ResultArrived(resultCode, intent);
    }

    public void setLastException(Exception e) {
        // Only logs the exception, while the B4A runtime also keeps it for LastException.
        LogInfo("caught: " + e);
    }

    static Object[] fit(Method m, Object[] params) {
        int n = m.getParameterCount();
        if (params.length == n)
            return params;
        Object[] r = new Object[n];
        System.arraycopy(params, 0, r, 0, Math.min(n, params.length));
        return r;
    }

    static Object invoke(Method m, Object target, Object[] args) {
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable c = e.getCause();
            if (c instanceof RuntimeException)
                throw (RuntimeException) c;
            if (c instanceof Error)
                throw (Error) c;
            throw new RuntimeException(c);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public static void LogInfo(String msg) {
        Log.i("B4A", msg);
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        // Always false here, so no code takes the debug shell path that the B4A runtime checks
        // for.
        return false;
    }

    public static boolean fastSubCompare(String s1, String s2) {
        return s1.equalsIgnoreCase(s2);
    }

    public static String NumberToString(int v) {
        return String.valueOf(v);
    }

    public static String NumberToString(long v) {
        return String.valueOf(v);
    }

    public static String NumberToString(double v) {
        return (v == Math.rint(v) && !Double.isInfinite(v) && Math.abs(v) < 1e15) ? String.valueOf((long) v) : String.valueOf(v);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Double || o instanceof Float)
            return NumberToString(((Number) o).doubleValue());
        return String.valueOf(o);
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean)
            return (Boolean) o;
        return Boolean.parseBoolean(String.valueOf(o).trim());
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null ? test == null : values[i].equals(test))
                return i;
        }
        return -1;
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> enumClass, String name) {
        return Enum.valueOf(enumClass, name);
    }

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        boolean isActivityPaused;
        final ArrayList<Runnable> queue = new ArrayList<Runnable>();
    }

    public abstract static class ResumableSub {
        public int state;
        public int catchState;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public interface IterableList {
        int getSize();

        View Get(int index);
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD})
    public @interface Hide {
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface ActivityObject {
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface ShortName {
        String value();
    }
}
