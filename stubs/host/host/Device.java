// Part of the device runner: plays the phone and its user under Robolectric. It starts the backend
// stand-in and routes the app to it, gives the phone its state, launches main, acts as the activity
// manager (own activities built, started services created, finished activities closed, other apps'
// intents recorded instead of opened), answers permission requests and pickers, and shows the screen.
package host;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

public class Device {
    /** Simulated time one command may take, at most, before the screen is shown. */
    public static final long COMMAND_MS = 15000;

    private final Application app = RuntimeEnvironment.getApplication();
    private final BackendServer server;
    private final ArrayList<ActivityController<?>> stack = new ArrayList<>();
    private final Map<Class<?>, ServiceController<?>> services = new HashMap<>();
    private final ArrayList<View> targets = new ArrayList<>();
    /** Intents to other apps, in the order the app sent them. */
    public final ArrayList<Intent> opened = new ArrayList<>();
    private ShadowActivity.PermissionsRequest answeredPermission;
    private Activity pickerActivity;
    private ShadowActivity.IntentForResult picker;
    private int toastsSeen;
    private int serviceStarts;
    /** The other app's screen that covers the app, if any (back returns). */
    private Intent away;

    /** A phone with the backend stand-in over dataDir, android_id androidId, and the game installed or not. */
    public Device(java.nio.file.Path dataDir, String androidId, boolean gameInstalled) throws Exception {
        // The phone's media framework plays any clip: ten seconds, ready at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        server = new BackendServer(dataDir);
        Routing.route("http://127.0.0.1:" + server.start() + "/");
        PhoneState.prepare(androidId, gameInstalled);
    }

    public BackendServer server() {
        return server;
    }

    /** Launches the app (its launcher activity, main) and runs it until it waits for the user. */
    public Device launch() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(launch);
        settle(COMMAND_MS);
        return this;
    }

    public void stop() {
        server.stop();
    }

    public boolean exited() {
        return ShadowProcess.wasKilled(android.os.Process.myPid());
    }

    public Activity foreground() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    // ---- running the app ----

    /**
     * Runs the main looper task by task (acting as the phone between tasks) until the app is idle, its
     * requests answered, or ms of simulated time passed.
     */
    public void settle(long ms) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = SystemClock.uptimeMillis() + ms;
        long realDeadline = System.currentTimeMillis() + 60000;
        while (!exited()) {
            manage();
            if (!looper.isIdle()) {
                looper.runOneTask();
                continue;
            }
            if (requestsRunning() && System.currentTimeMillis() < realDeadline) {
                Thread.sleep(2);
                continue;
            }
            long next = looper.getNextScheduledTaskTime().toMillis();
            if (next == 0 || next > end) {
                long now = SystemClock.uptimeMillis();
                if (next != 0 && end > now)
                    ShadowSystemClock.advanceBy(Duration.ofMillis(end - now));
                return;
            }
            looper.runToNextTask();
        }
    }

    /** True while one of the app's request threads (httputils2service) runs; its answer is posted before it ends. */
    private static boolean requestsRunning() {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement e : stack) {
                if (e.getClassName().startsWith("galmetix.ata.com.httputils2service"))
                    return true;
            }
        }
        return false;
    }

    /** Acts as the activity manager after the app ran. */
    private void manage() {
        for (ActivityController<?> c : new ArrayList<>(stack)) {
            ShadowActivity.IntentForResult r = shadowOf(c.get()).peekNextStartedActivityForResult();
            if (r != null && r.requestCode >= 0 && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(r.intent.getAction())) {
                shadowOf(c.get()).getNextStartedActivityForResult();
                pickerActivity = c.get();
                picker = r;
            }
        }
        Intent i;
        while ((i = shadowOf(app).getNextStartedActivity()) != null) {
            if ((picker != null && picker.intent.filterEquals(i)) || PackageManager.ACTION_REQUEST_PERMISSIONS.equals(i.getAction()))
                continue;
            start(i);
        }
        while ((i = shadowOf(app).getNextStartedService()) != null)
            startService(i);
        closeFinished();
    }

    private Class<?> ownClass(Intent i, Class<?> kind) {
        if (i.getComponent() == null || !i.getComponent().getPackageName().equals(app.getPackageName()))
            return null;
        try {
            Class<?> c = Class.forName(i.getComponent().getClassName());
            return kind.isAssignableFrom(c) ? c : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void start(Intent i) {
        Class<?> cls = ownClass(i, Activity.class);
        if (cls == null) {
            opened.add(i);
            if (foreground() != null && away == null)
                stack.get(stack.size() - 1).pause();
            if (foreground() != null)
                away = i;
            return;
        }
        closeFinished();
        Activity top = foreground();
        if (top != null)
            stack.get(stack.size() - 1).pause();
        // The activity underneath is only paused, never stopped. Android also stops an activity
        // once a new opaque one covers it, so here onStop runs only when an activity finishes.
        stack.add(Robolectric.buildActivity((Class) cls, i).setup());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void startService(Intent i) {
        Class<?> cls = ownClass(i, Service.class);
        if (cls == null)
            return;
        ServiceController<?> c = services.get(cls);
        if (c == null) {
            c = Robolectric.buildService((Class) cls, i).create();
            services.put(cls, c);
        }
        // Start ids here count across all services together. Android counts them per service, so
        // each service's first start gets 1.
        c.startCommand(0, ++serviceStarts);
    }

    /** Closes finished activities; the one under them comes back. */
    private void closeFinished() {
        boolean topClosed = false;
        for (int k = stack.size() - 1; k >= 0; k--) {
            ActivityController<?> c = stack.get(k);
            if (c.get().isFinishing()) {
                if (k == stack.size() - 1) {
                    c.pause();
                    topClosed = true;
                }
                c.stop().destroy();
                stack.remove(k);
            }
        }
        if (topClosed && !stack.isEmpty())
            stack.get(stack.size() - 1).resume();
    }

    // ---- the user's commands ----

    /** Taps view n; an item of a list (a drop-down's) is tapped where it shows on the list. */
    public void tap(int n) throws InterruptedException {
        View v = targets.get(n - 1);
        View on = v.getParent() instanceof AbsListView ? (View) v.getParent() : v;
        float x = v.getWidth() / 2f + (on == v ? 0 : v.getLeft()), y = v.getHeight() / 2f + (on == v ? 0 : v.getTop());
        touch(on, MotionEvent.ACTION_DOWN, x, y);
        touch(on, MotionEvent.ACTION_UP, x, y);
        settle(COMMAND_MS);
    }

    /** Taps the first tappable view whose text (or a text inside it) is text, else the first that contains it. */
    public void tap(String text) throws InterruptedException {
        screen();
        for (int n = 1; n <= targets.size(); n++) {
            if (texts(targets.get(n - 1)).equals(text)) {
                tap(n);
                return;
            }
        }
        for (int n = 1; n <= targets.size(); n++) {
            if (texts(targets.get(n - 1)).contains(text)) {
                tap(n);
                return;
            }
        }
        throw new IllegalArgumentException("Nothing to tap shows \"" + text + "\"");
    }

    private static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /** Drags on view n from its centre by dx, dy pixels (down, move, up). */
    public void drag(int n, float dx, float dy) throws InterruptedException {
        View v = targets.get(n - 1);
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] f = {0, 1, 1};
        for (int k = 0; k < 3; k++) {
            MotionEvent e = MotionEvent.obtain(t, t, actions[k], x + dx * f[k], y + dy * f[k], 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
        settle(COMMAND_MS);
    }

    public void type(int n, String text) throws InterruptedException {
        ((EditText) targets.get(n - 1)).setText(text);
        settle(COMMAND_MS);
    }

    public void enter(int n) throws InterruptedException {
        ((TextView) targets.get(n - 1)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle(COMMAND_MS);
    }

    public void back() throws InterruptedException {
        Dialog d = dialog();
        List<View> popups = popups();
        if (away != null) {
            returnToApp();
        } else if (!popups.isEmpty()) {
            View p = popups.get(popups.size() - 1);
            p.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            p.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (d != null) {
            d.onBackPressed();
        } else if (foreground() != null) {
            foreground().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            foreground().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        settle(COMMAND_MS);
    }

    /** Presses a button of the dialog shown: positive, negative or cancel (the neutral one). */
    public void button(String which) throws InterruptedException {
        Dialog d = dialog();
        if (!(d instanceof AlertDialog))
            throw new IllegalStateException("No dialog with buttons is shown.");
        int b = which.equals("positive") ? DialogInterface.BUTTON_POSITIVE
                : which.equals("negative") ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_NEUTRAL;
        View button = ((AlertDialog) d).getButton(b);
        if (button == null || button.getVisibility() != View.VISIBLE)
            throw new IllegalStateException("The dialog has no " + which + " button.");
        button.performClick();
        settle(COMMAND_MS);
    }

    public void allow() throws InterruptedException {
        answerPermission(true);
    }

    public void deny() throws InterruptedException {
        answerPermission(false);
    }

    private void returnToApp() {
        away = null;
        stack.get(stack.size() - 1).resume();
    }

    /** Answers a permission request, or the settings screen that lets the app install packages (and returns). */
    private void answerPermission(boolean granted) throws InterruptedException {
        if (away != null && Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(away.getAction())) {
            shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(granted);
            returnToApp();
            settle(COMMAND_MS);
            return;
        }
        ShadowActivity.PermissionsRequest r = pendingPermission();
        if (r == null)
            throw new IllegalStateException("No permission is asked for.");
        answeredPermission = r;
        if (granted)
            shadowOf(app).grantPermissions(r.requestedPermissions);
        int[] results = new int[r.requestedPermissions.length];
        java.util.Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        foreground().onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
        settle(COMMAND_MS);
    }

    private ShadowActivity.PermissionsRequest pendingPermission() {
        Activity a = foreground();
        ShadowActivity.PermissionsRequest r = a == null ? null : shadowOf(a).getLastRequestedPermission();
        return r == answeredPermission ? null : r;
    }

    /** Answers the picker the app opened: a content URI, a file path, or "cancel". */
    public void pick(String uriOrFile) throws InterruptedException {
        if (picker == null)
            throw new IllegalStateException("No picker is open.");
        Activity a = pickerActivity;
        ShadowActivity.IntentForResult r = picker;
        picker = null;
        if (uriOrFile.equals("cancel")) {
            shadowOf(a).receiveResult(r.intent, Activity.RESULT_CANCELED, null);
        } else {
            Uri uri = uriOrFile.contains("://") ? Uri.parse(uriOrFile) : Uri.fromFile(new File(uriOrFile));
            shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, new Intent().setData(uri));
        }
        settle(COMMAND_MS);
    }

    public void waitSeconds(double seconds) throws InterruptedException {
        long end = SystemClock.uptimeMillis() + (long) (seconds * 1000);
        settle((long) (seconds * 1000));
        long now = SystemClock.uptimeMillis();
        if (now < end && !exited()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(end - now));
            settle(0);
        }
    }

    // ---- the screen ----

    /** The toast shown last, when one was shown since the last call. */
    public List<String> toasts() {
        ArrayList<String> out = new ArrayList<>();
        if (ShadowToast.shownToastCount() > toastsSeen)
            out.add(flat(ShadowToast.getTextOfLatestToast()));
        toastsSeen = ShadowToast.shownToastCount();
        return out;
    }

    /** The dialogs shown over the foreground activity, oldest first. */
    public List<Dialog> dialogs() {
        ArrayList<Dialog> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && owner(d.getContext()) == foreground())
                out.add(d);
        }
        return out;
    }

    /** The pop-up windows (a spinner's drop-down list) shown over the foreground activity, oldest first. */
    private List<View> popups() {
        ArrayList<View> out = new ArrayList<>();
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
            int type = ((WindowManager.LayoutParams) v.getLayoutParams()).type;
            if (v.isShown() && type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && type <= WindowManager.LayoutParams.LAST_SUB_WINDOW
                    && owner(v.getContext()) == foreground())
                out.add(v);
        }
        return out;
    }

    private static android.content.Context owner(android.content.Context c) {
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity))
            c = ((android.content.ContextWrapper) c).getBaseContext();
        return c;
    }

    /** The dialog shown on top, if any. */
    public Dialog dialog() {
        List<Dialog> shown = dialogs();
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    /** The screen as text: the foreground activity, its views (tappable ones numbered), dialogs, toasts, what waits. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        targets.clear();
        if (exited())
            return sb.append("(the app has exited)\n").toString();
        Activity a = foreground();
        if (a == null)
            return sb.append("(no screen of the app is open)\n").toString();
        sb.append("== ").append(a.getClass().getSimpleName()).append(" ==\n");
        views(a.findViewById(android.R.id.content), sb, "");
        for (View p : popups()) {
            sb.append("[drop-down]\n");
            views(p, sb, "  ");
        }
        for (Dialog d : dialogs()) {
            if (d instanceof android.app.ProgressDialog) {
                sb.append("[progress] ").append(texts(d.getWindow().getDecorView())).append('\n');
                continue;
            }
            if (d instanceof AlertDialog) {
                CharSequence title = shadowOf((AlertDialog) d).getTitle(), message = shadowOf((AlertDialog) d).getMessage();
                sb.append("[dialog] ").append(flat(title)).append('\n');
                if (message != null)
                    sb.append("  ").append(flat(message)).append('\n');
                sb.append("  buttons:");
                String[] names = {"positive", "negative", "cancel"};
                int[] ids = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};
                for (int k = 0; k < 3; k++) {
                    TextView b = ((AlertDialog) d).getButton(ids[k]);
                    if (b != null && b.getVisibility() == View.VISIBLE)
                        sb.append(' ').append(names[k]).append("=\"").append(b.getText()).append('"');
                }
                sb.append('\n');
            }
        }
        for (String t : toasts())
            sb.append("[toast] ").append(t).append('\n');
        for (int k = 0; k < opened.size(); k++)
            sb.append("[opened in another app] ").append(describe(opened.get(k))).append('\n');
        opened.clear();
        if (away != null)
            sb.append("[another app is in front] (back returns to the app")
                    .append(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(away.getAction()) ? "; allow / deny installing apps" : "").append(")\n");
        ShadowActivity.PermissionsRequest r = pendingPermission();
        if (r != null)
            sb.append("[asks permission] ").append(String.join(", ", r.requestedPermissions)).append(" (allow / deny)\n");
        if (picker != null)
            sb.append("[picker] ").append(describe(picker.intent)).append(" (pick URI-or-file / pick cancel)\n");
        return sb.toString();
    }

    /** Lists the views that show, left of right of the screen aside (pages of a pager that are not shown). */
    private void views(View v, StringBuilder sb, String indent) {
        if (v == null || !v.isShown() || v.getWidth() == 0 || v.getHeight() == 0)
            return;
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        if (at[0] + v.getWidth() <= 0 || at[0] >= v.getResources().getDisplayMetrics().widthPixels)
            return;
        String text = null;
        if (v instanceof EditText)
            text = "[edit] " + flat(((EditText) v).getText()) + (((EditText) v).getText().length() == 0 ? "(" + flat(((EditText) v).getHint()) + ")" : "");
        else if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            text = flat(((TextView) v).getText());
        else if (v instanceof ImageView && ((ImageView) v).getDrawable() != null)
            text = "(image)";
        else if (v instanceof VideoView)
            text = "(video)";
        boolean tappable = v.getParent() instanceof AbsListView
                || (!(v instanceof AbsListView) && (v.hasOnClickListeners() || v.isClickable() || v instanceof EditText || hasTouch(v)));
        if (tappable && text == null)
            text = "(" + (texts(v).isEmpty() ? "area" : texts(v)) + ")";
        String next = indent;
        if (text != null) {
            if (tappable) {
                targets.add(v);
                sb.append(indent).append('[').append(targets.size()).append("] ").append(text).append('\n');
            } else {
                sb.append(indent).append("    ").append(text).append('\n');
            }
            next = indent + "  ";
        }
        if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++)
                views(((ViewGroup) v).getChildAt(k), sb, next);
        }
    }

    private static boolean hasTouch(View v) {
        try {
            java.lang.reflect.Field info = View.class.getDeclaredField("mListenerInfo");
            info.setAccessible(true);
            Object li = info.get(v);
            if (li == null)
                return false;
            java.lang.reflect.Field touch = li.getClass().getDeclaredField("mOnTouchListener");
            touch.setAccessible(true);
            return touch.get(li) != null;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    /** The texts shown inside a view, joined. */
    static String texts(View v) {
        if (v instanceof TextView)
            return flat(((TextView) v).getText());
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                View c = ((ViewGroup) v).getChildAt(k);
                if (c.getVisibility() != View.VISIBLE)
                    continue;
                String t = texts(c);
                if (!t.isEmpty())
                    sb.append(sb.length() > 0 ? " | " : "").append(t);
            }
        }
        return sb.toString();
    }

    /** Text on one line; icon-font glyphs (the private use area) show as icon:XXXX. */
    static String flat(CharSequence s) {
        if (s == null)
            return "";
        StringBuilder sb = new StringBuilder();
        for (char c : s.toString().trim().toCharArray()) {
            if (c >= '\ue000' && c <= '\uf8ff')
                sb.append("icon:").append(Integer.toHexString(c));
            else
                sb.append(c == '\n' ? " / " : String.valueOf(c));
        }
        return sb.toString();
    }

    static String describe(Intent i) {
        StringBuilder sb = new StringBuilder(String.valueOf(i.getAction()));
        if (i.getData() != null)
            sb.append(' ').append(i.getData());
        if (i.getType() != null)
            sb.append(" type=").append(i.getType());
        if (i.getComponent() != null)
            sb.append(" component=").append(i.getComponent().flattenToShortString());
        if (i.getPackage() != null)
            sb.append(" package=").append(i.getPackage());
        return sb.toString();
    }
}
