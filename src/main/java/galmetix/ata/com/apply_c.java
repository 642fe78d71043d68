package galmetix.ata.com;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.audio.VideoViewWrapper;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.taldevio.googleadssdk.AdViewWrapper;
import com.taldevio.googleadssdk.NativeAdWrapper;
import com.taldevio.googleadssdk.utils.MediaViewWrapper;
import com.taldevio.googleadssdk.utils.options.NativeAdOptionsBuilderWrapper;
import com.taldevio.googleadssdk.utils.options.VideoOptionsBuilderWrapper;
import com.rootsoft.imageprocessing.RSImageEffects;
import com.rootsoft.imageprocessing.RSImageProcessing;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

import uk.co.martinpearman.b4a.videoviewextras.VideoViewRelativeLayout;

public class apply_c extends Activity implements B4AActivity {
    public static apply_c mostCurrent;
    static boolean afterFirstLayout;
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    BALayout layout;
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    public static boolean _muted = false;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public httpjob _j = null;
    public AdViewWrapper _bannerad1 = null;
    public VideoViewWrapper _loadingvid = null;
    public LabelWrapper _mutecheck = null;
    public PanelWrapper _loadingpnl = null;
    public LabelWrapper _processlbl = null;
    public circularprogressbar _circularprogressbar1 = null;
    public static boolean _load = false;
    public PanelWrapper _nadload = null;
    public NativeAdWrapper _nuad1 = null;
    public ata_ads _iad = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public starter _starter = null;
    public realmain _realmain = null;
    public user_a _user_a = null;
    public ui_a _ui_a = null;
    public ui_d _ui_d = null;
    public list_a _list_a = null;
    public apply_a _apply_a = null;
    public apply_b _apply_b = null;
    public apply_d _apply_d = null;
    public buydm _buydm = null;
    public ui_b _ui_b = null;
    public ui_c _ui_c = null;
    public about _about = null;
    public credit _credit = null;
    public erroractivity _erroractivity = null;
    public imagecrop_a _imagecrop_a = null;
    public search_a _search_a = null;
    public xuiviewsutils _xuiviewsutils = null;
    public httputils2service _httputils2service = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first instance in the process creates processBA and sets the device scale. Later
        // instances reuse it and instead finish the instance that paused without finishing, never
        // this one.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "galmetix.ata.com",
                    "galmetix.ata.com.apply_c");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (apply_c).");
                previous.finish();
            }
        }
        // The activity stays marked paused until afterFirstLayout has built activityBA and raised
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature must be called before setContentView below, or the window throws. Here
        // fullScreen is true and includeTitle false.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // This clears the old activity BA, so nothing targets the previous instance's views before
        // afterFirstLayout installs a new one.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        // This is reset on every creation, so WaitForLayout waits again for this instance.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // waitForLayout is passed to the helper. Only when the helper returns true is the first 5
        // ms poll scheduled here.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * This polls every 5 ms until the root layout has a nonzero width. It then pins the measured
     * height and width into the layout params and runs afterFirstLayout exactly once.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // This stops a second run after the first one has succeeded.
            if (afterFirstLayout)
                return;
            // No instance is current, which means it paused before being laid out, so polling
            // stops.
            if (mostCurrent == null)
                return;

            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * This builds activityBA, runs the globals and activity_create, and then the first resume. It
     * does nothing if another instance became current while the layout was pending.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "galmetix.ata.com", "galmetix.ata.com.apply_c");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids start again from 0 for each new activity.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "galmetix.ata.com.apply_c", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are initialised before the per-instance globals, and both before
        // activity_create.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (apply_c) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // isFirst is cleared only after activity_create has seen it, so later instances get false.
        isFirst = false;
        // activity_create can pause this instance, for example by finishing it. In that case the
        // first resume is skipped.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (apply_c) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                // invalidateOptionsMenu is called through reflection, on API 11 and above. It
                // rebuilds the menu so items added during activity_create are shown.
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created lazily. While it is null, onCreateOptionsMenu returns false and no
        // menu is shown.
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased with BA.cul so it matches the lowercase sub names. A
            // click raises <name>_click with the item title as sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button is consumed here and forwarded as activity_actionbarhomeclick.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    public static Class<?> getObject() {
        return apply_c.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        // Whether the keypress sub exists is looked up once, on the first key, and cached.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // From API 18, Back is consumed at once and handled on a posted message, so
            // activity_keypress runs after onKeyDown returns. Other keys are handled inline.
            if (keyCode == KeyCodes.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            } else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * A null result, meaning the sub returned no value, or a true result consumes the key.
         * When Back is not consumed it is already swallowed, so the activity is finished here
         * explicitly. Any other unconsumed key returns false and falls through to the default
         * handling.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            } else if (keyCode == KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // This applies the same rule as keypress: null or true consumes the key.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the newest intent.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // A null _activity means activity_create never ran for this instance, so there is nothing
        // to pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        // Any open message box is closed before activity_pause runs.
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (apply_c) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (apply_c) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // With dontPause set, the instance stays current and processBA stays active.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused but unfinished instance is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is cleared on any destroy, whichever instance it referred to.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            // activity_resume is posted, so it runs after onResume returns. activityBA is null
            // only while the first layout is pending, and afterFirstLayout raises that resume
            // itself.
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * This drops the resume if another instance has become current, or if this instance has been
     * collected, before the message runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            apply_c current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (apply_c) Resume **");
            if (current == mostCurrent)
                processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // BA's result dispatch runs first, then the hook, which receives only the request and
        // result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // One activity_permissionresult is raised per permission, carrying the permission name and
        // whether its result equals 0. The events are queued rather than run inline.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // This runs main's initializeProcessGlobals through reflection. Any failure is
            // rethrown unchecked, which stops startup.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * This reads an integer theme id from theme.txt in the files folder. 0 keeps the default
     * theme, and non-numeric content throws. setTheme only affects views created after it.
     */
    public void _onCreate() {
        try {
            if (File.Exists(getFilesDir().toString(), "theme.txt")) {
                _theme_value = Integer.parseInt(File.ReadString(getFilesDir().toString(), "theme.txt"));
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        if (_theme_value != 0) {
            setTheme(_theme_value);
        }
    }

    public static int _theme_value = 0;
    /**
     * _data holds the selected item. [0] is sent as rid, [1] is the base name for the .mp4 and
     * .unity3d files, [2] is the header title and [3] is the text of the second header label.
     * _process_globals leaves it empty, so it must be filled before this activity is created.
     */
    public static String[] _data = null;

    /**
     * The parent is null, so the sub keeps its own state and reaches the activity only through
     * mostCurrent.
     */
    public static void _activity_create(boolean _firsttime) throws Exception {
        ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null, _firsttime);
        rsub.resume(processBA, null);
    }

    /**
     * This is the Activity_Create state machine. It initialises the ads helper, shows the loading
     * dialog and, in testing builds, logs every entry of _data. It then builds the header and the
     * preview video and restores the mute state. It plays the cached preview or downloads it
     * first, and after one second hides the dialog and slides in the three buttons 300 ms apart.
     */
    public static class ResumableSub_Activity_Create extends BA.ResumableSub {
        public ResumableSub_Activity_Create(apply_c parent, boolean _firsttime) {
            this.parent = parent;
            this._firsttime = _firsttime;
        }

        apply_c parent;
        boolean _firsttime;
        int _i = 0;
        int _step;
        int _limit;
        PanelWrapper _backpanel = null;
        LabelWrapper _backk = null;
        LabelWrapper _name = null;
        CSBuilder _cs = null;
        LabelWrapper _love = null;
        VideoViewRelativeLayout _videoviewrelativelayout1 = null;
        httpjob _job = null;
        LabelWrapper _apply = null;
        PanelWrapper _applybg = null;
        ColorDrawable _cdw = null;
        LabelWrapper _restore = null;
        PanelWrapper _restorebg = null;
        LabelWrapper _openml = null;
        PanelWrapper _openmlbg = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Each call to resume continues from state. A WaitFor or Sleep sets the next state,
            // breaks out of the switch and returns, and the framework calls resume again later.
            // State -1 ends the sub.
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 4;
                        if (Common.Not(mostCurrent._iad.IsInitialized())) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        mostCurrent._iad._initialize(mostCurrent.activityBA);
                        continue;
                    case 4:
                        state = 5;
                        // The dialog cannot be cancelled. It stays up until state 50 hides it,
                        // after the one-second sleep that follows the video setup.
                        Common.ProgressDialogShow2(mostCurrent.activityBA,
                                BA.ObjectToCharSequence("Loading data...."), false);
                        continue;
                    case 5:
                        state = 12;
                        // When main._testing is set, states 8, 47, 10 and 48 form a loop from 0 to
                        // _data.length - 1 that logs each entry. An empty _data gives a limit of
                        // -1, so nothing is logged.
                        if (main._testing) {
                            state = 7;
                        }
                        continue;
                    case 7:
                        state = 8;
                        continue;
                    case 8:
                        state = 11;
                        _step = 1;
                        // With 4 entries _limit is 3, and the loop logs _data[0] through _data[3].
                        _limit = _data.length - 1;
                        _i = 0;
                        state = 47;
                        continue;
                    case 10:
                        state = 48;
                        Common.LogImpl("116842762", _data[_i], 0);
                        continue;
                    case 11:
                        state = 12;
                        continue;
                    case 12:
                        state = 13;
                        _load_banner();
                        _backpanel = new PanelWrapper();
                        _backpanel.Initialize(mostCurrent.activityBA, "");
                        // The header bar spans the full width and is 6% of the height tall.
                        mostCurrent._activity.AddView(_backpanel.getObject(), 0, 0,
                                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(6.0F, mostCurrent.activityBA));
                        _backpanel.setColor(main._cpaint);
                        // The elevation keeps the header drawn above sibling views that have lower
                        // elevation.
                        _backpanel.setElevation(Common.PerYToCurrent(3.0F, mostCurrent.activityBA));
                        _backk = new LabelWrapper();
                        _backk.Initialize(mostCurrent.activityBA, "Back");
                        // The labels are 5.85% of the height tall against the panel's 6%, which
                        // leaves a strip about 3 px high on a 1920 px screen.
                        _backpanel.AddView(_backk.getObject(), 0, 0,
                                Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(5.85F, mostCurrent.activityBA));
                        _backk.setColor(main._cbtn);
                        _backk.setTextColor(main._cpaint);
                        _backk.setTextSize(18.0F);
                        _backk.setTypeface(TypefaceWrapper.getFONTAWESOME());
                        _backk.setGravity(Gravity.CENTER);
                        _backk.setText(BA.ObjectToCharSequence(Common.Chr(61536)));
                        _name = new LabelWrapper();
                        _name.Initialize(mostCurrent.activityBA, "");
                        _backpanel.AddView(_name.getObject(),
                                Common.PerXToCurrent(15.0F, mostCurrent.activityBA), 0,
                                Common.PerXToCurrent(85.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(5.85F, mostCurrent.activityBA));
                        _name.setColor(main._cbtn);
                        _name.setTypeface(TypefaceWrapper.getFONTAWESOME());
                        _name.setTextSize(18.0F);
                        _name.setTextColor(main._ctext);
                        _name.setGravity(Gravity.CENTER_VERTICAL);
                        _cs = new CSBuilder();
                        // _data[2] is the header title, padded with one space before it and two
                        // after.
                        _name.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold()
                                .Append(BA.ObjectToCharSequence(" " + _data[2] + "  ")).PopAll().getObject()));
                        _love = new LabelWrapper();
                        _love.Initialize(mostCurrent.activityBA, "");
                        // _love sits exactly over _name and has no background. It is right-aligned
                        // so both texts share the row, with _name on the left.
                        _backpanel.AddView(_love.getObject(),
                                Common.PerXToCurrent(15.0F, mostCurrent.activityBA), 0,
                                Common.PerXToCurrent(85.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(5.85F, mostCurrent.activityBA));
                        _love.setTypeface(TypefaceWrapper.getFONTAWESOME());
                        _love.setTextSize(18.0F);
                        _love.setTextColor(main._ctext);
                        _love.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
                        _cs = new CSBuilder();
                        _love.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold().Color(main._cpaint)
                                .Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(61444)) + " "
                                        + _data[3] + " "))
                                .PopAll().getObject()));
                        mostCurrent._loadingvid.Initialize(mostCurrent.activityBA, "vv");
                        _videoviewrelativelayout1 = new VideoViewRelativeLayout();
                        _videoviewrelativelayout1.Initialize(mostCurrent.activityBA);
                        _videoviewrelativelayout1.SetVideoView(mostCurrent._loadingvid.getObject());
                        // This is the video frame. On a 1080x1920 screen it sits at x=54 and
                        // y=163+54=217, with a size of 972 by 384.
                        mostCurrent._activity.AddView(_videoviewrelativelayout1.getObject(),
                                Common.PerXToCurrent(5.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(8.5F, mostCurrent.activityBA)
                                        + Common.PerXToCurrent(5.0F, mostCurrent.activityBA),
                                Common.PerXToCurrent(90.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(20.0F, mostCurrent.activityBA));
                        mostCurrent._loadingvid.setMediaControllerEnabled(false);
                        continue;
                    case 13:
                        state = 16;
                        // The first run creates the Mute file with "true", so the preview starts
                        // muted by default.
                        if (Common.Not(File.Exists(main._dirdefaultexterinternal, "Mute"))) {
                            state = 15;
                        }
                        continue;
                    case 15:
                        state = 16;
                        File.WriteString(main._dirdefaultexterinternal, "Mute", BA.ObjectToString(true));
                        continue;
                    case 16:
                        state = 17;
                        mostCurrent._mutecheck.Initialize(mostCurrent.activityBA, "MuteCheck");
                        // The mute toggle is a square 4% of the height on each side, placed in the
                        // bottom-right corner of the video frame. The frame's right edge is at
                        // 5%+90% = 95% of the width. On a 1080x1920 screen the square is 76 px
                        // wide, at x=1026-76=950 and y=217+384-76=525.
                        mostCurrent._activity.AddView(mostCurrent._mutecheck.getObject(),
                                Common.PerXToCurrent(95.0F, mostCurrent.activityBA)
                                        - Common.PerYToCurrent(4.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(8.5F, mostCurrent.activityBA)
                                        + Common.PerXToCurrent(5.0F, mostCurrent.activityBA)
                                        + Common.PerYToCurrent(20.0F, mostCurrent.activityBA)
                                        - Common.PerYToCurrent(4.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(4.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(4.0F, mostCurrent.activityBA));
                        continue;
                    case 17:
                        state = 22;
                        // This compares against the string form of true, the same form that
                        // WriteString stores in state 15 and in _mutecheck_click.
                        if (File.ReadString(main._dirdefaultexterinternal, "Mute").equals(BA.ObjectToString(true))) {
                            state = 19;
                            continue;
                        }
                        state = 21;
                        continue;
                    case 19:
                        state = 22;
                        _muted = true;
                        mostCurrent._mutecheck.setText(BA.ObjectToCharSequence(Common.Chr(57423)));
                        continue;
                    case 21:
                        state = 22;
                        _muted = false;
                        mostCurrent._mutecheck.setText(BA.ObjectToCharSequence(Common.Chr(57424)));
                        continue;
                    case 22:
                        state = 23;
                        mostCurrent._mutecheck.setTypeface(TypefaceWrapper.getMATERIALICONS());
                        mostCurrent._mutecheck.setTextSize(25.0F);
                        mostCurrent._mutecheck.setTextColor(Colors.White);
                        mostCurrent._mutecheck.setGravity(Gravity.CENTER);
                        continue;
                    case 23:
                        state = 28;
                        // File.Exists with an empty name checks the folder path itself.
                        if (Common.Not(File.Exists(main._dirdefaultexterinternal + "/" + realmain._clickbtn, ""))) {
                            state = 25;
                        }
                        continue;
                    case 25:
                        state = 28;
                        File.MakeDir(main._dirdefaultexterinternal, realmain._clickbtn);
                        continue;
                    case 28:
                        state = 29;
                        continue;
                    case 29:
                        state = 46;
                        // A preview already cached under <_clickbtn>/<_data[1]>.mp4 is played
                        // directly. Otherwise it is downloaded once and saved under that same
                        // name.
                        if (File.Exists(main._dirdefaultexterinternal,
                                realmain._clickbtn + "/" + _data[1] + ".mp4")) {
                            state = 31;
                            continue;
                        }
                        state = 33;
                        continue;
                    case 31:
                        state = 46;
                        mostCurrent._loadingvid.LoadVideo(main._dirdefaultexterinternal,
                                realmain._clickbtn + "/" + _data[1] + ".mp4");
                        mostCurrent._loadingvid.Play();
                        _muteloopvideo(mostCurrent._loadingvid, _muted);
                        continue;
                    case 33:
                        state = 34;
                        // The job is tagged "image" and targets this activity. jobdone resumes
                        // this machine at state 49.
                        mostCurrent._j._initialize(processBA, "image", getObject());
                        mostCurrent._j._download(main._resource + realmain._clickbtn + "/" + _data[1] + ".mp4");
                        Common.WaitFor("jobdone", processBA, this, null);
                        state = 49;
                        break;
                    case 34:
                        state = 45;
                        // A failed download, or a file still missing after the save, sends the
                        // user to erroractivity and finishes this screen.
                        if (_job._success) {
                            state = 36;
                            continue;
                        }
                        state = 44;
                        continue;
                    case 36:
                        state = 37;
                        _savefile(_job._getinputstream(), main._dirdefaultexterinternal,
                                realmain._clickbtn + "/" + _data[1] + ".mp4");
                        mostCurrent._j._release();
                        continue;
                    case 37:
                        state = 42;
                        // The file is checked again after the save, so a write that produced no
                        // file is treated as an error.
                        if (File.Exists(main._dirdefaultexterinternal,
                                realmain._clickbtn + "/" + _data[1] + ".mp4")) {
                            state = 39;
                            continue;
                        }
                        state = 41;
                        continue;
                    case 39:
                        state = 42;
                        mostCurrent._loadingvid.LoadVideo(main._dirdefaultexterinternal,
                                realmain._clickbtn + "/" + _data[1] + ".mp4");
                        mostCurrent._loadingvid.Play();
                        _muteloopvideo(mostCurrent._loadingvid, _muted);
                        continue;
                    case 41:
                        state = 42;
                        // erroractivity._last_activity is set before finishing, so the error
                        // screen receives the activity class to go back to.
                        erroractivity._last_activity = getObject();
                        mostCurrent._activity.Finish();
                        Common.StartActivity(processBA, erroractivity.getObject());
                        break;
                    case 42:
                        state = 45;
                        continue;
                    case 44:
                        state = 45;
                        erroractivity._last_activity = getObject();
                        mostCurrent._activity.Finish();
                        Common.StartActivity(processBA, erroractivity.getObject());
                        break;
                    case 45:
                        state = 46;
                        continue;
                    case 46:
                        state = -1;
                        Common.Sleep(mostCurrent.activityBA, this, 1000);
                        state = 50;
                        break;
                    case 47:
                        state = 11;
                        // This condition covers both step signs, but _step is always 1 here, so
                        // only the first half ever applies.
                        if (_step > 0 && _i <= _limit || _step < 0 && _i >= _limit) {
                            state = 10;
                        }
                        continue;
                    case 48:
                        state = 47;
                        _i = _i + 0 + _step;
                        continue;
                    case 49:
                        state = 34;
                        _job = (httpjob) result[0];
                        continue;
                    case 50:
                        state = -1;
                        Common.ProgressDialogHide();
                        _apply = new LabelWrapper();
                        _applybg = new PanelWrapper();
                        _applybg.Initialize(mostCurrent.activityBA, "Apply");
                        // The button starts off-screen at x = -80% of the width and slides to x=0
                        // in 500 ms. Its top is at 6%Y + 25%Y + 2%Y + 10%X, which on a 1080x1920
                        // screen is 115+480+38+108 = 741.
                        mostCurrent._activity.AddView(_applybg.getObject(),
                                -Common.PerXToCurrent(80.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(6.0F, mostCurrent.activityBA)
                                        + Common.PerYToCurrent(25.0F, mostCurrent.activityBA)
                                        + Common.PerYToCurrent(2.0F, mostCurrent.activityBA)
                                        + Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
                                Common.PerXToCurrent(80.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(8.0F, mostCurrent.activityBA));
                        _cdw = new ColorDrawable();
                        _cdw.Initialize(main._cpaint, 0);
                        _applybg.setBackground(_cdw.getObject());
                        // The radii array rounds only the top-right and bottom-right corners by 5%
                        // of the height. The left edge stays square because that is where the
                        // button slides in from.
                        _setcornerradii((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) _applybg.getObject()), 0.0F, 0.0F,
                                Common.PerYToCurrent(5.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(5.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(5.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(5.0F, mostCurrent.activityBA), 0.0F, 0.0F);
                        _apply.Initialize(mostCurrent.activityBA, "Apply");
                        // The inner label is inset by 1% of the width at the top and at the right,
                        // and is 2% of the width shorter than the panel. On a 1080 px wide screen
                        // it is 854 by 132 inside an 864 by 153 panel.
                        _applybg.AddView(_apply.getObject(), 0,
                                Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
                                _applybg.getWidth() - Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
                                _applybg.getHeight() - Common.PerXToCurrent(2.0F, mostCurrent.activityBA));
                        _cdw = new ColorDrawable();
                        _cdw.Initialize(main._cpaint, 0);
                        _apply.setBackground(_cdw.getObject());
                        _setcornerradii((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) _apply.getObject()), 0.0F, 0.0F,
                                Common.PerYToCurrent(5.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(5.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(5.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(5.0F, mostCurrent.activityBA), 0.0F, 0.0F);
                        _cs = new CSBuilder();
                        _apply.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                        _apply.setTextColor(Colors.White);
                        _apply.setText(BA.ObjectToCharSequence("Apply now!"));
                        _apply.setTextSize(15.0F);
                        _apply.setGravity(Gravity.CENTER);
                        _applybg.SetLayoutAnimated(500, 0,
                                Common.PerYToCurrent(6.0F, mostCurrent.activityBA)
                                        + Common.PerYToCurrent(25.0F, mostCurrent.activityBA)
                                        + Common.PerYToCurrent(2.0F, mostCurrent.activityBA)
                                        + Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
                                Common.PerXToCurrent(80.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(8.0F, mostCurrent.activityBA));
                        // The 300 ms pause makes the three buttons slide in one after another.
                        Common.Sleep(mostCurrent.activityBA, this, 300);
                        state = 51;
                        break;
                    case 51:
                        state = -1;
                        _restore = new LabelWrapper();
                        _restorebg = new PanelWrapper();
                        // The event name "Retore" routes this panel's clicks to _retore_click.
                        _restorebg.Initialize(mostCurrent.activityBA, "Retore");
                        // This button sits 10% of the height plus 5% of the width below the first
                        // one (12%Y and 15%X instead of 2%Y and 10%X).
                        mostCurrent._activity.AddView(_restorebg.getObject(),
                                -Common.PerXToCurrent(80.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(6.0F, mostCurrent.activityBA)
                                        + Common.PerYToCurrent(25.0F, mostCurrent.activityBA)
                                        + Common.PerYToCurrent(12.0F, mostCurrent.activityBA)
                                        + Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
                                Common.PerXToCurrent(80.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(8.0F, mostCurrent.activityBA));
                        _cdw = new ColorDrawable();
                        _cdw.Initialize(main._cpaint, 0);
                        _restorebg.setBackground(_cdw.getObject());
                        _setcornerradii((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) _restorebg.getObject()), 0.0F, 0.0F,
                                Common.PerYToCurrent(5.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(5.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(5.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(5.0F, mostCurrent.activityBA), 0.0F, 0.0F);
                        _restore.Initialize(mostCurrent.activityBA, "Restore");
                        _restorebg.AddView(_restore.getObject(), 0,
                                Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
                                _restorebg.getWidth() - Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
                                _restorebg.getHeight() - Common.PerXToCurrent(2.0F, mostCurrent.activityBA));
                        _cdw = new ColorDrawable();
                        _cdw.Initialize(main._cpaint, 0);
                        _restore.setBackground(_cdw.getObject());
                        _setcornerradii((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) _restore.getObject()), 0.0F, 0.0F,
                                Common.PerYToCurrent(5.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(5.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(5.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(5.0F, mostCurrent.activityBA), 0.0F, 0.0F);
                        _cs = new CSBuilder();
                        _restore.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                        _restore.setTextColor(Colors.White);
                        _restore.setText(BA.ObjectToCharSequence("Restore back!"));
                        _restore.setTextSize(15.0F);
                        _restore.setGravity(Gravity.CENTER);
                        _restorebg.SetLayoutAnimated(500, 0,
                                Common.PerYToCurrent(6.0F, mostCurrent.activityBA)
                                        + Common.PerYToCurrent(12.0F, mostCurrent.activityBA)
                                        + Common.PerYToCurrent(25.0F, mostCurrent.activityBA)
                                        + Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
                                Common.PerXToCurrent(80.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(8.0F, mostCurrent.activityBA));
                        Common.Sleep(mostCurrent.activityBA, this, 300);
                        state = 52;
                        break;
                    case 52:
                        state = -1;
                        _openml = new LabelWrapper();
                        _openmlbg = new PanelWrapper();
                        _openmlbg.Initialize(mostCurrent.activityBA, "OpenML");
                        // This button is one more step of 10%Y plus 5%X lower than the Restore
                        // button.
                        mostCurrent._activity.AddView(_openmlbg.getObject(),
                                -Common.PerXToCurrent(80.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(6.0F, mostCurrent.activityBA)
                                        + Common.PerYToCurrent(25.0F, mostCurrent.activityBA)
                                        + Common.PerYToCurrent(22.0F, mostCurrent.activityBA)
                                        + Common.PerXToCurrent(20.0F, mostCurrent.activityBA),
                                Common.PerXToCurrent(80.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(8.0F, mostCurrent.activityBA));
                        _cdw = new ColorDrawable();
                        _cdw.Initialize(main._cpaint, 0);
                        _openmlbg.setBackground(_cdw.getObject());
                        _setcornerradii((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) _openmlbg.getObject()), 0.0F, 0.0F,
                                Common.PerYToCurrent(5.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(5.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(5.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(5.0F, mostCurrent.activityBA), 0.0F, 0.0F);
                        _openml.Initialize(mostCurrent.activityBA, "OpenML");
                        _openmlbg.AddView(_openml.getObject(), 0,
                                Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
                                _openmlbg.getWidth() - Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
                                _openmlbg.getHeight() - Common.PerXToCurrent(2.0F, mostCurrent.activityBA));
                        _cdw = new ColorDrawable();
                        _cdw.Initialize(main._cpaint, 0);
                        _openml.setBackground(_cdw.getObject());
                        _setcornerradii((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) _openml.getObject()), 0.0F, 0.0F,
                                Common.PerYToCurrent(5.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(5.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(5.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(5.0F, mostCurrent.activityBA), 0.0F, 0.0F);
                        _cs = new CSBuilder();
                        _openml.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                        _openml.setTextColor(Colors.White);
                        _openml.setText(BA.ObjectToCharSequence("Open MLBB!"));
                        _openml.setTextSize(15.0F);
                        _openml.setGravity(Gravity.CENTER);
                        _openmlbg.SetLayoutAnimated(500, 0,
                                Common.PerYToCurrent(6.0F, mostCurrent.activityBA)
                                        + Common.PerYToCurrent(22.0F, mostCurrent.activityBA)
                                        + Common.PerYToCurrent(25.0F, mostCurrent.activityBA)
                                        + Common.PerXToCurrent(20.0F, mostCurrent.activityBA),
                                Common.PerXToCurrent(80.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(8.0F, mostCurrent.activityBA));
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * This is empty on purpose. The waiting resumable subs receive the job as result[0].
     */
    public static void _jobdone(httpjob _job) throws Exception {
    }

    /**
     * Back is consumed only while the loading overlay is up. At any other time it returns false,
     * and HandleKeyDelayed finishes the activity.
     */
    public static boolean _activity_keypress(int _keycode) throws Exception {
        return _keycode == KeyCodes.KEYCODE_BACK && _load;
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    /**
     * Each resume starts the preview again and reapplies the mute state and looping.
     */
    public static String _activity_resume() throws Exception {
        mostCurrent._loadingvid.Play();
        _muteloopvideo(mostCurrent._loadingvid, _muted);
        return "";
    }

    public static void _apply_click() throws Exception {
        ResumableSub_Apply_Click rsub = new ResumableSub_Apply_Click(null);
        rsub.resume(processBA, null);
    }

    /**
     * This is the Apply flow. It loads the ads helper and waits for loadiads_finished (state 52),
     * then shows the overlay and downloads <_clickbtn>/<_data[1]>.unity3d (state 53). On success
     * it saves the file as internal data.unity3d and copies it to every destination listed for
     * _clickbtn. It then deletes the temporary file and reports the apply to main._applyer. Once
     * the bar shows 100 it removes the overlay and shows the outcome.
     */
    public static class ResumableSub_Apply_Click extends BA.ResumableSub {
        public ResumableSub_Apply_Click(apply_c parent) {
            this.parent = parent;
        }

        apply_c parent;
        String[] _locations;
        int _locationcount;
        int _locationindex;
        httpjob _job = null;
        String[] _applydata = null;
        String _location = "";
        Phone _ph = null;
        CSBuilder _cs = null;
        String[] _userdata = null;
        int _rs = 0;
        IntentWrapper _it = null;
        PackageManagerWrapper _pm = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // The outer loop with try/catch gives the state machine its exception handling. While
            // catchState is nonzero, an exception jumps to that state and the machine carries on.
            // When catchState is 0, the exception is rethrown to the caller.
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                break;
                            case 0:
                                state = 1;
                                mostCurrent._iad._loadiads(getObject());
                                Common.WaitFor("loadiads_finished", processBA, this, null);
                                state = 52;
                                break;
                            case 1:
                                state = 51;
                                if (_job._success) {
                                    state = 3;
                                    continue;
                                }
                                state = 50;
                                continue;
                            case 3:
                                state = 4;
                                _savefile(_job._getinputstream(), File.getDirInternal(), "data.unity3d");
                                mostCurrent._j._release();
                                continue;
                            case 4:
                                state = 48;
                                // The guarded region opens here. With catchState 47, any exception
                                // from the location lookup, the copy loop, the server report or
                                // the dialogs (states 6 to 45) goes to the error screen.
                                // catchState is only cleared again in state 48.
                                catchState = 47;
                                state = 6;
                                continue;
                            case 6:
                                state = 7;
                                catchState = 47;
                                // main._applydata must map each _clickbtn value to a String[]
                                // of path suffixes. Each suffix is appended to
                                // main._applysource to form one destination file.
                                _applydata = (String[]) main._applydata.Get(realmain._clickbtn);
                                continue;
                            case 7:
                                state = 16;
                                // An empty destination array skips the copy loop and goes straight
                                // to the server report in state 16.
                                _locations = _applydata;
                                _locationindex = 0;
                                _locationcount = _locations.length;
                                state = 54;
                                continue;
                            case 9:
                                state = 10;
                                continue;
                            case 10:
                                state = 15;
                                // This branch picks the copy method. When _isapi30 is set, the
                                // copy goes through main._storage, with _getfilepath splitting the
                                // target into [0] folder and [1] file name. Otherwise the copy
                                // runs cp -f as a process.
                                if (main._isapi30) {
                                    state = 12;
                                    continue;
                                }
                                state = 14;
                                continue;
                            case 12:
                                state = 15;
                                main._storage._filecopy1(File.getDirInternal(), "/data.unity3d",
                                        main._storage._getfilepath(main._applysource + _location)[0],
                                        main._storage._getfilepath(main._applysource + _location)[1]);
                                continue;
                            case 14:
                                state = 15;
                                _ph = new Phone();
                                // Phone.Shell receives cp and its arguments as separate array
                                // items, so the paths are passed as they are, without shell
                                // parsing.
                                Phone.Shell("cp", new String[] {"-f", File.getDirInternal() + "/data.unity3d",
                                        main._applysource + _location}, null, null);
                                Common.LogImpl("117104918", "cp -f " + File.getDirInternal() + "/data.unity3d "
                                        + main._applysource + _location, Colors.Yellow);
                                continue;
                            case 15:
                                state = 55;
                                continue;
                            case 16:
                                state = 17;
                                // The temporary copy is deleted once, after every destination has
                                // been written.
                                File.Delete(File.getDirInternal(), "data.unity3d");
                                mostCurrent._j._initialize(processBA, "apply", getObject());
                                // The report sends the pairs uid, serial, type (the selected
                                // _clickbtn) and rid (_data[0]). jobdone then resumes at state 56
                                // with the job in result[0].
                                mostCurrent._j._download2(main._applyer, new String[] {
                                        "uid", main._uid,
                                        "serial", main._serial,
                                        "type", realmain._clickbtn,
                                        "rid", _data[0]});
                                Common.WaitFor("jobdone", processBA, this, null);
                                state = 56;
                                break;
                            case 17:
                                state = 20;
                                // This polls once a second until the progress bar's _gettext
                                // reports exactly 100. Only after that is the overlay removed.
                                if (mostCurrent._circularprogressbar1._gettext() != 100.0F) {
                                    state = 19;
                                }
                                continue;
                            case 19:
                                state = 17;
                                Common.Sleep(mostCurrent.activityBA, this, 1000);
                                state = 57;
                                break;
                            case 20:
                                state = 21;
                                mostCurrent._loadingpnl.RemoveAllViews();
                                mostCurrent._loadingpnl.RemoveView();
                                _load = false;
                                _cs = new CSBuilder();
                                continue;
                            case 21:
                                state = 45;
                                if (_job._success) {
                                    state = 23;
                                    continue;
                                }
                                state = 44;
                                continue;
                            case 23:
                                state = 24;
                                // The server reply is split on "<br>". [0] must be "Success", [1]
                                // becomes main._coin and [2] main._tacount. [3] is a notice title,
                                // or "NONE" for no notice, and [4] is the notice body in
                                // _format_string markup. Example: "Success<br>120<br>3<br>NONE".
                                _userdata = Regex.Split("<br>", _job._getstring());
                                mostCurrent._j._release();
                                _job._release();
                                continue;
                            case 24:
                                state = 42;
                                // Any first field other than "Success" leads to the error screen,
                                // just like a failed request does.
                                if (_userdata[0].equals("Success")) {
                                    state = 26;
                                    continue;
                                }
                                state = 41;
                                continue;
                            case 26:
                                state = 27;
                                main._coin = _userdata[1];
                                main._tacount = _userdata[2];
                                continue;
                            case 27:
                                state = 30;
                                // The notice dialog is shown only when the title field is not
                                // "NONE". It cannot be cancelled, and the flow waits for it to be
                                // dismissed before going on.
                                if (!_userdata[3].equals("NONE")) {
                                    state = 29;
                                }
                                continue;
                            case 29:
                                state = 30;
                                Common.Msgbox2Async(BA.ObjectToCharSequence(_format_string(_userdata[4]).getObject()),
                                        BA.ObjectToCharSequence(_cs.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME())
                                                .Bold().Color(main._cpaint)
                                                .Append(BA.ObjectToCharSequence(_userdata[3])).PopAll().getObject()),
                                        "Got it", "", "",
                                        (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                                new CanvasWrapper.BitmapWrapper(), (Bitmap) null),
                                        processBA, false);
                                Common.WaitFor("msgbox_result", processBA, this, null);
                                state = 58;
                                break;
                            case 30:
                                state = 39;
                                // The offer to open the target package appears only if
                                // _havepackage finds it installed. Otherwise an "Ok" dialog is
                                // shown with no wait.
                                if (_havepackage("com.mobile.legends")) {
                                    state = 32;
                                    continue;
                                }
                                state = 38;
                                continue;
                            case 32:
                                state = 33;
                                Common.Msgbox2Async(BA.ObjectToCharSequence("You have successfully change your "
                                                + realmain._clickbtn + " background.\nOpen Mobile Legends!"),
                                        BA.ObjectToCharSequence(_cs.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME())
                                                .Bold().Color(main._cpaint)
                                                .Append(BA.ObjectToCharSequence("Success!")).PopAll().getObject()),
                                        "Open", "", "Cancel",
                                        (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                                new CanvasWrapper.BitmapWrapper(), (Bitmap) null),
                                        processBA, true);
                                Common.WaitFor("msgbox_result", processBA, this, null);
                                state = 59;
                                break;
                            case 33:
                                state = 36;
                                // Only the positive button launches the package. Cancel and back
                                // simply end the flow.
                                if (_rs == DialogResponse.POSITIVE) {
                                    state = 35;
                                }
                                continue;
                            case 35:
                                state = 36;
                                _it = new IntentWrapper();
                                _pm = new PackageManagerWrapper();
                                _it = _pm.GetApplicationIntent("com.mobile.legends");
                                Common.StartActivity(processBA, _it.getObject());
                                continue;
                            case 36:
                                state = 39;
                                continue;
                            case 38:
                                state = 39;
                                Common.Msgbox2Async(BA.ObjectToCharSequence("You have successfully change your "
                                                + realmain._clickbtn + " background."),
                                        BA.ObjectToCharSequence(_cs.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME())
                                                .Bold().Color(main._cpaint)
                                                .Append(BA.ObjectToCharSequence("Success!")).PopAll().getObject()),
                                        "Ok", "", "Cancel",
                                        (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                                new CanvasWrapper.BitmapWrapper(), (Bitmap) null),
                                        processBA, true);
                                continue;
                            case 39:
                                state = 42;
                                continue;
                            case 41:
                                state = 42;
                                erroractivity._last_activity = getObject();
                                mostCurrent._activity.Finish();
                                Common.StartActivity(processBA, erroractivity.getObject());
                                break;
                            case 42:
                                state = 45;
                                continue;
                            case 44:
                                state = 45;
                                erroractivity._last_activity = getObject();
                                mostCurrent._activity.Finish();
                                Common.StartActivity(processBA, erroractivity.getObject());
                                break;
                            case 45:
                                state = 48;
                                continue;
                            case 47:
                                state = 48;
                                // catchState is cleared before the error handling runs, so an
                                // exception thrown while starting erroractivity propagates instead
                                // of looping back to state 47.
                                catchState = 0;
                                erroractivity._last_activity = getObject();
                                mostCurrent._activity.Finish();
                                Common.StartActivity(processBA, erroractivity.getObject());
                                break;
                            case 48:
                                state = 51;
                                catchState = 0;
                                continue;
                            case 50:
                                state = 51;
                                erroractivity._last_activity = getObject();
                                mostCurrent._activity.Finish();
                                Common.StartActivity(processBA, erroractivity.getObject());
                                break;
                            case 51:
                                state = -1;
                                continue;
                            case 52:
                                state = 1;
                                _loadprogress();
                                mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Downloading data ..."));
                                // The progress values are fixed random steps (20–40 and then
                                // 50–70). They do not come from download progress.
                                mostCurrent._circularprogressbar1._setvalue(Common.Rnd(20, 40));
                                mostCurrent._j._initialize(processBA, "Unity", getObject());
                                mostCurrent._j._download(main._resource + realmain._clickbtn + "/" + _data[1]
                                        + ".unity3d");
                                Common.WaitFor("jobdone", processBA, this, null);
                                state = 53;
                                break;
                            case 53:
                                state = 1;
                                // result[0] is the httpjob that jobdone was raised with.
                                _job = (httpjob) result[0];
                                mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Applying data ..."));
                                mostCurrent._circularprogressbar1._setvalue(Common.Rnd(50, 70));
                                continue;
                            case 54:
                                state = 16;
                                if (_locationindex < _locationcount) {
                                    state = 9;
                                    _location = _locations[_locationindex];
                                }
                                continue;
                            case 55:
                                state = 54;
                                _locationindex++;
                                continue;
                            case 56:
                                state = 17;
                                _job = (httpjob) result[0];
                                mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Complete."));
                                mostCurrent._circularprogressbar1._setvalue(100.0F);
                                continue;
                            case 57:
                                state = 17;
                                continue;
                            case 58:
                                state = 30;
                                continue;
                            case 59:
                                state = 33;
                                _rs = (Integer) result[0];
                                continue;
                            default:
                                continue;
                        }
                        return;
                    }
                } catch (Exception e) {
                    // An exception outside a guarded region is rethrown. Inside one, it is stored
                    // with setLastException and execution resumes at the recovery state.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * This finds the largest text size at which the label's measured text height still fits its
     * height. It first raises the upper bound in steps of 100, then narrows the range by bisection
     * until both gaps are at most 1, and finally sets one below the midpoint. Example: if sizes up
     * to about 30 fit, the bounds become 2 and 102, and bisection settles near 30, which sets
     * about 29. If size 2 is already too big, the bounds are 1 and 2, the loop is skipped, and the
     * size set is 0.5.
     */
    public static String _autosizetext(LabelWrapper _lbl, String _txt) throws Exception {
        float _upperbound = 2.0F;
        _lbl.setText(BA.ObjectToCharSequence(_txt));
        boolean _multiline = _lbl.getText().contains("\n");
        float _lowerbound = 1.0F;
        // grow the upper bound until the text no longer fits
        while (Common.Not(_checksize(_lbl, _upperbound, _multiline))) {
            _lowerbound = _upperbound;
            _upperbound = 100.0F + _upperbound;
        }
        // binary search between the bounds for the largest fitting size
        float _currentsize = (float) ((_upperbound + _lowerbound) / 2.0);
        // The loop stops only when the midpoint is within 1 of both bounds.
        while (_currentsize - _lowerbound > 1.0F || _upperbound - _currentsize > 1.0F) {
            if (_checksize(_lbl, _currentsize, _multiline)) {
                _upperbound = _currentsize;
            } else {
                _lowerbound = _currentsize;
            }
            _currentsize = (float) ((_upperbound + _lowerbound) / 2.0);
        }
        _lbl.setTextSize(_currentsize - 1.0F);
        _lbl.Invalidate();
        return "";
    }

    public static String _autosizetextwithmax(LabelWrapper _lbl, String _txt, int _max) throws Exception {
        _autosizetext(_lbl, _txt);
        if (_lbl.getTextSize() > _max) {
            _lbl.setTextSize(_max);
        }
        return "";
    }

    public static String _back_click() throws Exception {
        mostCurrent._activity.Finish();
        return "";
    }

    /**
     * This places an adaptive full-width banner at the bottom of the screen, unless main._isnoads
     * is set, and waits for bannerad1_onadloaded.
     */
    public static void _load_banner() throws Exception {
        ResumableSub_Load_Banner rsub = new ResumableSub_Load_Banner(null);
        rsub.resume(processBA, null);
    }

    public static class ResumableSub_Load_Banner extends BA.ResumableSub {
        public ResumableSub_Load_Banner(apply_c parent) {
            this.parent = parent;
        }

        apply_c parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 4;
                        if (Common.Not(main._isnoads)) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        mostCurrent._bannerad1.Initialize(mostCurrent.activityBA, "BannerAd1", main._badsid,
                                mostCurrent._bannerad1.SIZE_ADAPTIVE(mostCurrent.activityBA,
                                        Common.PerXToCurrent(100.0F, mostCurrent.activityBA)));
                        // Its top is at 100% of the height minus the ad height, which pins it to
                        // the bottom edge.
                        mostCurrent._activity.AddView(mostCurrent._bannerad1.getObject(), 0,
                                Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                                        - mostCurrent._bannerad1.getAdHeight(mostCurrent.activityBA),
                                mostCurrent._bannerad1.getAdWidth(mostCurrent.activityBA),
                                mostCurrent._bannerad1.getAdHeight(mostCurrent.activityBA));
                        mostCurrent._bannerad1.LoadAd();
                        Common.WaitFor("bannerad1_onadloaded", processBA, this, null);
                        state = 5;
                        break;
                    case 4:
                        state = -1;
                        continue;
                    case 5:
                        state = 4;
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    public static String _bannerad1_onadclosed() throws Exception {
        Common.LogImpl("119005441", "AdView_onAdClosed", 0);
        return "";
    }

    public static String _bannerad1_onadfailedtoload(int _errorcode) throws Exception {
        Common.LogImpl("118808833", "AdView_onAdFailedToLoad, ErrorCode: " + Common.SmartStringFormatter("", _errorcode), 0);
        // A failed banner still raises BannerAd1_onAdLoaded, so the WaitFor in Load_Banner resumes
        // and the sub ends.
        Common.CallSubDelayed(processBA, getObject(), "BannerAd1_onAdLoaded");
        return "";
    }

    public static String _bannerad1_onadleftapplication() throws Exception {
        Common.LogImpl("118939905", "AdView_onAdLeftApplication", 0);
        return "";
    }

    public static String _bannerad1_onadloaded() throws Exception {
        Common.LogImpl("118743297", "AdView_onAdLoaded", 0);
        return "";
    }

    public static String _bannerad1_onadopened() throws Exception {
        Common.LogImpl("118874369", "AdView_onAdOpened", 0);
        return "";
    }

    /**
     * This returns true when the text is too tall for the label at the given size. It sets that
     * size on the label as a side effect and checks only height, never width. If multiline
     * measurement throws, the result stays true and the exception is stored.
     */
    public static boolean _checksize(LabelWrapper _r, float _size, boolean _multiline) throws Exception {
        boolean _toobig = true;
        _r.setTextSize(_size);
        StringUtils _su = new StringUtils();
        if (_multiline) {
            try {
                _toobig = _su.MeasureMultilineTextHeight(_r.getObject(), BA.ObjectToCharSequence(_r.getText()))
                        > _r.getHeight();
            } catch (Exception e) {
                processBA.setLastException(e);
            }
        } else if (_su.MeasureMultilineTextHeight(_r.getObject(), BA.ObjectToCharSequence(_r.getText()))
                <= _r.getHeight()) {
            _toobig = false;
        }
        return _toobig;
    }

    /**
     * This builds styled text from bracketed tags in _x. For example,
     * "[color:255:0:0][append:Hi][pop][popall]" gives "Hi" in red. Text outside brackets is
     * ignored. Appended text cannot contain ':' or ']'. Colour parts are parsed as numbers and
     * truncated, so 12.7 becomes 12. Parsing stops at the first [popall].
     */
    public static CSBuilder _format_string(String _x) throws Exception {
        CSBuilder _result = new CSBuilder();
        int _si_start = 0;
        int _si_end = 0;
        String _s = "";
        boolean _stop = false;
        _result.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME());
        // parses tags of the form [bold], [append:text], [color:r:g:b], [pop], [popall]
        while (!_stop) {
            _si_start = _x.indexOf("[", _si_end) + 1;
            // Each closing bracket is searched from one past the previous one, so tags are read
            // left to right, one per pass.
            _si_end = _x.indexOf("]", _si_end + 1);
            _s = _x.substring(_si_start, _si_end);
            if (_s.equals("bold")) {
                _result.Bold();
            } else if (_s.startsWith("append")) {
                _result.Append(BA.ObjectToCharSequence(Regex.Split(":", _s)[1]));
            } else if (_s.startsWith("color")) {
                String[] _rgba = Regex.Split(":", _s);
                _result.Color(Colors.RGB((int) Double.parseDouble(_rgba[1]), (int) Double.parseDouble(_rgba[2]),
                        (int) Double.parseDouble(_rgba[3])));
            } else if (_s.equals("pop")) {
                _result.Pop();
            } else if (_s.equals("popall")) {
                _stop = true;
            }
        }
        // After the tags, a fixed trailing text is added in main._cpaint. PopAll then closes any
        // spans that are still open.
        return _result.Color(main._cpaint).Append(BA.ObjectToCharSequence("___NOVA___")).PopAll();
    }

    /**
     * This converts the screen height to dip (pixels divided by scale) and picks a height of 32,
     * 50 or 90 dip. Example: 1920 px at scale 3 is 640, which gives 50 dip.
     */
    public static int _getaddviewheight() throws Exception {
        int _i = 0;
        float _h = 0f;
        _h = (float) ((double) Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height
                / Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale);
        if (_h <= 400) {
            _i = Common.DipToCurrent(32);
        } else if (_h > 400 && _h <= 720) {
            _i = Common.DipToCurrent(50);
        } else if (_h > 720) {
            _i = Common.DipToCurrent(90);
        }
        return _i;
    }

    /**
     * The views and ad objects belong to each activity instance and are recreated on every create.
     * _muted and _load start out false.
     */
    public static String _globals() throws Exception {
        mostCurrent._j = new httpjob();
        mostCurrent._bannerad1 = new AdViewWrapper();
        mostCurrent._loadingvid = new VideoViewWrapper();
        mostCurrent._mutecheck = new LabelWrapper();
        _muted = false;
        mostCurrent._loadingpnl = new PanelWrapper();
        mostCurrent._processlbl = new LabelWrapper();
        mostCurrent._circularprogressbar1 = new circularprogressbar();
        _load = false;
        mostCurrent._nadload = new PanelWrapper();
        mostCurrent._nuad1 = new NativeAdWrapper();
        mostCurrent._iad = new ata_ads();
        return "";
    }

    /**
     * This compares the names of all installed packages with the given name, ignoring case, and
     * keeps scanning after a match. An empty package list gives false.
     */
    public static boolean _havepackage(String _package) throws Exception {
        PackageManagerWrapper _p = null;
        List _l = null;
        boolean _b = false;
        _p = new PackageManagerWrapper();
        _l = new List();
        _l = _p.GetInstalledPackages();
        final int limit = _l.getSize() - 1;
        for (int _i = 0; _i <= limit; _i++) {
            if (BA.ObjectToString(_l.Get(_i)).toUpperCase().equals(_package.toUpperCase())) {
                _b = true;
            }
        }
        return _b;
    }

    /**
     * This samples the bitmap at screen size, scales it without filtering to the view's current
     * size, and rounds its corners by _rad.
     */
    public static String _image_roundcorners(ImageViewWrapper _iv, String _strdirld, String _strfileld, int _rad)
            throws Exception {
        CanvasWrapper.BitmapWrapper _bm = null;
        RSImageEffects _r = null;
        RSImageProcessing _p = null;
        CanvasWrapper.BitmapWrapper _result = null;
        _bm = new CanvasWrapper.BitmapWrapper();
        _r = new RSImageEffects();
        _p = new RSImageProcessing();
        _p.Initialize();
        _bm = Common.LoadBitmapSample(_strdirld, _strfileld,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
        _result = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                _p.createScaledBitmap(_bm.getObject(), _iv.getWidth(), _iv.getHeight(), false));
        _iv.setBitmap(_r.RoundCorner(_result.getObject(), _rad));
        return "";
    }

    public static void _loadiads_finished() throws Exception {
    }

    /**
     * This loads a native ad into _loadpnl, unless main._isnoads is set. _normal chooses the
     * layout: true puts the headline on top and the call to action at the bottom, false puts the
     * media on top and the headline and call to action in a bottom strip.
     */
    public static void _loadnad(PanelWrapper _loadpnl, boolean _normal) throws Exception {
        ResumableSub_LoadNAD rsub = new ResumableSub_LoadNAD(null, _loadpnl, _normal);
        rsub.resume(processBA, null);
    }

    public static class ResumableSub_LoadNAD extends BA.ResumableSub {
        public ResumableSub_LoadNAD(apply_c parent, PanelWrapper _loadpnl, boolean _normal) {
            this.parent = parent;
            this._loadpnl = _loadpnl;
            this._normal = _normal;
        }

        apply_c parent;
        PanelWrapper _loadpnl;
        boolean _normal;
        VideoOptionsBuilderWrapper _videooptions = null;
        NativeAdOptionsBuilderWrapper _adoptions = null;
        boolean _result = false;
        LabelWrapper _adlabel = null;
        LabelWrapper _headlineview = null;
        LabelWrapper _cta = null;
        ColorDrawable _cdw = null;
        MediaViewWrapper _mediaview = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 14;
                        if (Common.Not(main._isnoads)) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        _videooptions = new VideoOptionsBuilderWrapper();
                        _videooptions.Initialize().setStartMuted(true);
                        _adoptions = new NativeAdOptionsBuilderWrapper();
                        _adoptions.Initialize().setAdChoicesPlacement(1).setVideoOptions(_videooptions)
                                .setRequestMultipleImages(true);
                        mostCurrent._nuad1.Initialize(mostCurrent.activityBA, "NativeAd");
                        mostCurrent._nuad1.WithAdOptions(_adoptions);
                        mostCurrent._nuad1.Load(main._nadsid);
                        // nadload_result arrives with true from _nativead_onadloaded or false from
                        // _nativead_onadfailedtoload. On false the panel is left untouched, so the
                        // placeholder image stays.
                        Common.WaitFor("nadload_result", processBA, this, null);
                        state = 15;
                        break;
                    case 15:
                        state = 4;
                        _result = (Boolean) result[0];
                        continue;
                    case 4:
                        state = 13;
                        if (_result) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        // The placeholder is removed only after a successful load.
                        _loadpnl.RemoveAllViews();
                        _loadpnl.AddView(mostCurrent._nuad1.getAdView().build(), 0, 0, _loadpnl.getWidth(),
                                _loadpnl.getHeight());
                        _adlabel = new LabelWrapper();
                        _adlabel.Initialize(mostCurrent.activityBA, "");
                        _adlabel.setText(BA.ObjectToCharSequence("AD"));
                        _adlabel.setTextColor(Colors.White);
                        _adlabel.setGravity(Gravity.CENTER);
                        _adlabel.setTextSize(10.0F);
                        _headlineview = new LabelWrapper();
                        _headlineview.Initialize(mostCurrent.activityBA, "");
                        _headlineview.setText(BA.ObjectToCharSequence(mostCurrent._nuad1.getAdData().getHeadline()));
                        _headlineview.setTextSize(16.0F);
                        _headlineview.setTextColor(main._ctext);
                        _headlineview.setGravity(Gravity.CENTER);
                        mostCurrent._nuad1.getAdView().setHeadlineView(_headlineview.getObject());
                        _cta = new LabelWrapper();
                        _cta.Initialize(mostCurrent.activityBA, "");
                        _cta.setText(BA.ObjectToCharSequence(mostCurrent._nuad1.getAdData().getCallToAction()));
                        _cta.setTextColor(main._ctext);
                        _cdw = new ColorDrawable();
                        _cdw.Initialize(main._cbtn, 0);
                        _cta.setBackground(_cdw.getObject());
                        _setcornerradii((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) _cta.getObject()), 0.0F, 0.0F, 0.0F, 0.0F,
                                Common.PerYToCurrent(2.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(2.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(2.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(2.0F, mostCurrent.activityBA));
                        _cta.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                        _cta.setTextSize(18.0F);
                        _cta.setGravity(Gravity.CENTER);
                        mostCurrent._nuad1.getAdView().setCallToActionView(_cta.getObject());
                        _mediaview = new MediaViewWrapper();
                        _mediaview.Initialize(processBA);
                        mostCurrent._nuad1.getAdView().setMediaView(_mediaview);
                        continue;
                    case 7:
                        state = 12;
                        if (_normal) {
                            state = 9;
                            continue;
                        }
                        state = 11;
                        continue;
                    case 9:
                        state = 12;
                        _setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) _adlabel.getObject()), Colors.RGB(251, 179, 32),
                                Common.PerYToCurrent(2.0F, mostCurrent.activityBA));
                        // In the normal layout, the headline takes the top 4% of the height and
                        // the call to action runs from 20% of the height down. The media view
                        // fills the space between them.
                        _loadpnl.AddView(_adlabel.getObject(), 1, 1,
                                Common.PerXToCurrent(5.0F, mostCurrent.activityBA),
                                Common.PerXToCurrent(5.0F, mostCurrent.activityBA));
                        _loadpnl.AddView(_headlineview.getObject(), 0, 0, _loadpnl.getWidth(),
                                Common.PerYToCurrent(4.0F, mostCurrent.activityBA));
                        _loadpnl.AddView(_cta.getObject(), 0,
                                Common.PerYToCurrent(20.0F, mostCurrent.activityBA), _loadpnl.getWidth(),
                                _loadpnl.getHeight() - Common.PerYToCurrent(20.0F, mostCurrent.activityBA));
                        _loadpnl.AddView(_mediaview.getObject(), 0, _headlineview.getHeight(), _loadpnl.getWidth(),
                                _loadpnl.getHeight() - _cta.getHeight());
                        _loadpnl.setColor(main._cbtn);
                        continue;
                    case 11:
                        state = 12;
                        _adlabel.setColor(Colors.RGB(251, 179, 32));
                        _loadpnl.AddView(_adlabel.getObject(), 1, 1,
                                Common.PerXToCurrent(5.0F, mostCurrent.activityBA),
                                Common.PerXToCurrent(5.0F, mostCurrent.activityBA));
                        // In the compact layout, the headline is a strip 6% of the height tall at
                        // the panel's bottom. The call to action takes the rightmost 20% of the
                        // width inside that strip, inset by 1% of the height.
                        _loadpnl.AddView(_headlineview.getObject(), 0,
                                _loadpnl.getHeight() - Common.PerYToCurrent(6.0F, mostCurrent.activityBA),
                                _loadpnl.getWidth() - Common.PerXToCurrent(20.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(6.0F, mostCurrent.activityBA));
                        _loadpnl.AddView(_cta.getObject(),
                                _loadpnl.getWidth() - Common.PerXToCurrent(20.0F, mostCurrent.activityBA)
                                        - Common.PerYToCurrent(1.0F, mostCurrent.activityBA),
                                _headlineview.getTop() + Common.PerYToCurrent(1.0F, mostCurrent.activityBA),
                                Common.PerXToCurrent(20.0F, mostCurrent.activityBA),
                                _headlineview.getHeight() - Common.PerYToCurrent(2.0F, mostCurrent.activityBA));
                        _loadpnl.AddView(_mediaview.getObject(), 0, 0, _loadpnl.getWidth(),
                                _loadpnl.getHeight() - _headlineview.getHeight());
                        _cta.setTextColor(main._ctext);
                        _setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) _cta.getObject()), main._cpaint,
                                Common.PerYToCurrent(1.0F, mostCurrent.activityBA));
                        _loadpnl.setColor(main._clg);
                        continue;
                    case 12:
                        state = 13;
                        // The labels are brought above the media view, which was added after them.
                        _headlineview.BringToFront();
                        _adlabel.BringToFront();
                        _cta.BringToFront();
                        // Both texts are fitted to their labels and capped at 15.
                        _autosizetextwithmax(_headlineview, _headlineview.getText(), 15);
                        _autosizetextwithmax(_cta, _cta.getText(), 15);
                        mostCurrent._nuad1.SetAsNativeAd();
                        continue;
                    case 13:
                        state = 14;
                        continue;
                    case 14:
                        state = -1;
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * This shows the full-screen progress overlay and sets _load, so Back is swallowed until a
     * click flow clears it. The overlay's elevation of 4% of the height is above the header's 3%.
     * Its event name "Nothing" routes clicks to the empty _nothing_click.
     */
    public static String _loadprogress() throws Exception {
        _load = true;
        mostCurrent._loadingpnl.Initialize(mostCurrent.activityBA, "Nothing");
        mostCurrent._activity.AddView(mostCurrent._loadingpnl.getObject(), 0, 0,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
        mostCurrent._loadingpnl.setColor(Colors.ARGB(150, 10, 10, 10));
        mostCurrent._loadingpnl.setElevation(Common.PerYToCurrent(4.0F, mostCurrent.activityBA));
        PanelWrapper _cp = new PanelWrapper();
        _cp.Initialize(mostCurrent.activityBA, "");
        // On a 1080x1920 screen the progress box is at x=108, y=960-76=884 and is 153+54=207 wide.
        // The label starts right after it at x=315 and is 864-207=657 wide, so the row ends at 90%
        // of the width.
        mostCurrent._loadingpnl.AddView(_cp.getObject(),
                Common.PerXToCurrent(50.0F, mostCurrent.activityBA) - Common.PerXToCurrent(40.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(50.0F, mostCurrent.activityBA) - Common.PerYToCurrent(4.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(8.0F, mostCurrent.activityBA) + Common.PerXToCurrent(5.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(8.0F, mostCurrent.activityBA));
        _cp.LoadLayout("cprogress", mostCurrent.activityBA);
        _cp.setColor(main._cbtn);
        mostCurrent._processlbl.Initialize(mostCurrent.activityBA, "");
        mostCurrent._loadingpnl.AddView(mostCurrent._processlbl.getObject(),
                Common.PerYToCurrent(8.0F, mostCurrent.activityBA) + Common.PerXToCurrent(5.0F, mostCurrent.activityBA)
                        + Common.PerXToCurrent(50.0F, mostCurrent.activityBA)
                        - Common.PerXToCurrent(40.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(50.0F, mostCurrent.activityBA) - Common.PerYToCurrent(4.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(80.0F, mostCurrent.activityBA) - (Common.PerYToCurrent(8.0F,
                        mostCurrent.activityBA) + Common.PerXToCurrent(5.0F, mostCurrent.activityBA)),
                Common.PerYToCurrent(8.0F, mostCurrent.activityBA));
        mostCurrent._processlbl.setTextColor(main._ctext);
        mostCurrent._processlbl.setGravity(Gravity.CENTER_VERTICAL);
        mostCurrent._processlbl.setColor(main._cbtn);
        mostCurrent._processlbl.setTextSize(17.0F);
        // The bar is a square 8% of the height on each side, matching the box height.
        mostCurrent._circularprogressbar1._base_resize(Common.PerYToCurrent(8.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(8.0F, mostCurrent.activityBA));
        mostCurrent._circularprogressbar1._setfillcolor(main._cpaint);
        mostCurrent._circularprogressbar1._setemptycolor(main._clg);
        mostCurrent._circularprogressbar1._settextsize(15);
        mostCurrent._circularprogressbar1._setstrokewidth(Common.PerYToCurrent(0.5F, mostCurrent.activityBA));
        mostCurrent._circularprogressbar1._settextcolor(main._ctext);
        if (Common.Not(main._isnoads)) {
            mostCurrent._nadload.Initialize(mostCurrent.activityBA, "");
            // When ads are on, the ad panel is 28% of the height tall and starts 14% of the height
            // above the progress row. The row is then moved to just below the panel. On a 1920 px
            // screen the panel top is 960-76-268=616, so the row moves to 616+537=1153.
            mostCurrent._loadingpnl.AddView(mostCurrent._nadload.getObject(),
                    Common.PerXToCurrent(50.0F, mostCurrent.activityBA)
                            - Common.PerXToCurrent(40.0F, mostCurrent.activityBA),
                    Common.PerYToCurrent(50.0F, mostCurrent.activityBA)
                            - Common.PerYToCurrent(4.0F, mostCurrent.activityBA)
                            - Common.PerYToCurrent(14.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(80.0F, mostCurrent.activityBA),
                    Common.PerYToCurrent(28.0F, mostCurrent.activityBA));
            mostCurrent._nadload.setColor(main._cbtn);
            ImageViewWrapper _iv = new ImageViewWrapper();
            _iv.Initialize(mostCurrent.activityBA, "");
            mostCurrent._nadload.AddView(_iv.getObject(), 0, 0, mostCurrent._nadload.getWidth(),
                    mostCurrent._nadload.getHeight());
            // The placeholder image fills the ad panel until _loadnad succeeds.
            _image_roundcorners(_iv, File.getDirAssets(), "YourAD.png", 0);
            _loadnad(mostCurrent._nadload, false);
            _cp.setTop(mostCurrent._nadload.getTop() + mostCurrent._nadload.getHeight());
            mostCurrent._processlbl.setTop(_cp.getTop());
        }
        return "";
    }

    public static void _msgbox_result() throws Exception {
    }

    /**
     * This toggles _muted and swaps the icon, reloads the cached preview from disk, and reapplies
     * volume and looping. It then saves the new state to the Mute file, so it is restored on the
     * next create.
     */
    public static String _mutecheck_click() throws Exception {
        if (_muted) {
            _muted = false;
            mostCurrent._mutecheck.setText(BA.ObjectToCharSequence(Common.Chr(57424)));
        } else {
            _muted = true;
            mostCurrent._mutecheck.setText(BA.ObjectToCharSequence(Common.Chr(57423)));
        }
        mostCurrent._loadingvid.Stop();
        // This loads only the cached copy, so it relies on Activity_Create having downloaded it.
        mostCurrent._loadingvid.LoadVideo(main._dirdefaultexterinternal,
                realmain._clickbtn + "/" + _data[1] + ".mp4");
        mostCurrent._loadingvid.Play();
        _muteloopvideo(mostCurrent._loadingvid, _muted);
        File.WriteString(main._dirdefaultexterinternal, "Mute", BA.ObjectToString(_muted));
        return "";
    }

    /**
     * Applies the mute state and looping to a VideoView that is already playing. It has to be
     * called again after every LoadVideo, because a new load gives a new internal player that does
     * not keep the old volume or looping.
     */
    public static String _muteloopvideo(VideoViewWrapper _myvideo, boolean _muted) throws Exception {
        Reflection _vr = new Reflection();
        Reflection _mpr = new Reflection();
        _vr.Target = _myvideo.getObject();
        // mMediaPlayer is a private field of the VideoView, read by reflection. It stays null
        // until the video has been prepared, so calling this right after Play can hit the null
        // branch below.
        _vr.Target = _vr.GetField("mMediaPlayer");
        if (_vr.Target == null) {
            // the player is not ready yet, so try again later
            Common.CallSubDelayed3(processBA, getObject(), "MuteloopVideo", _myvideo, _muted);
        } else {
            // wrap the VideoView's internal MediaPlayer so its volume and looping can be set
            MediaPlayerWrapper _mp = new MediaPlayerWrapper();
            _mpr.Target = _mp;
            // This puts the VideoView's own player into the wrapper's mp field, so SetVolume and
            // setLooping act on the player that is actually playing.
            _mpr.SetField2("mp", _vr.Target);
            if (_muted) {
                _mp.SetVolume(0.0F, 0.0F);
            } else {
                _mp.SetVolume(100.0F, 100.0F);
            }
            _mp.setLooping(true);
        }
        return "";
    }

    public static String _nativead_onadclosed() throws Exception {
        Common.LogImpl("118612225", "NativeAd_onAdClosed", 0);
        return "";
    }

    public static String _nativead_onadfailedtoload(int _error) throws Exception {
        Common.LogImpl("118415617", "NativeAd_onAdFailedToLoad, ErrorCode: " + Common.SmartStringFormatter("", _error), 0);
        // A failed native ad raises Nadload_Result with false, so LoadNAD's WaitFor always
        // resumes.
        Common.CallSubDelayed2(processBA, getObject(), "Nadload_Result", false);
        return "";
    }

    public static String _nativead_onadleftapplication() throws Exception {
        Common.LogImpl("118546689", "NativeAd_onAdLeftApplication", 0);
        return "";
    }

    public static String _nativead_onadloaded() throws Exception {
        Common.LogImpl("118350081", "NativeAd_onAdLoaded", 0);
        Common.LogImpl("118350082",
                "IsAdAboutApps: " + BA.ObjectToString(mostCurrent._nuad1.getAdData().getIsAdAboutApps()), 0);
        Common.CallSubDelayed2(processBA, getObject(), "Nadload_Result", true);
        return "";
    }

    public static String _nativead_onadopened() throws Exception {
        Common.LogImpl("118481153", "NativeAd_onAdOpened", 0);
        return "";
    }

    public static void _nadload_result(boolean _result) throws Exception {
    }

    public static String _nothing_click() throws Exception {
        return "";
    }

    public static void _openml_click() throws Exception {
        ResumableSub_OpenML_Click rsub = new ResumableSub_OpenML_Click(null);
        rsub.resume(processBA, null);
    }

    public static class ResumableSub_OpenML_Click extends BA.ResumableSub {
        public ResumableSub_OpenML_Click(apply_c parent) {
            this.parent = parent;
        }

        apply_c parent;
        CSBuilder _cs = null;
        int _rs = 0;
        IntentWrapper _it = null;
        PackageManagerWrapper _pm = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = 1;
                        _cs = new CSBuilder();
                        continue;
                    case 1:
                        state = 10;
                        if (_havepackage("com.mobile.legends")) {
                            state = 3;
                            continue;
                        }
                        state = 9;
                        continue;
                    case 3:
                        state = 4;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Do you want to open Mobile Legends?"),
                                BA.ObjectToCharSequence(_cs.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME())
                                        .Bold().Color(main._cpaint)
                                        .Append(BA.ObjectToCharSequence("Open MLBB!")).PopAll().getObject()),
                                "Open", "", "Cancel",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                        new CanvasWrapper.BitmapWrapper(), (Bitmap) null),
                                processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        state = 11;
                        break;
                    case 11:
                        state = 4;
                        _rs = (Integer) result[0];
                        continue;
                    case 4:
                        state = 7;
                        if (_rs == DialogResponse.POSITIVE) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        _it = new IntentWrapper();
                        _pm = new PackageManagerWrapper();
                        _it = _pm.GetApplicationIntent("com.mobile.legends");
                        Common.StartActivity(processBA, _it.getObject());
                        continue;
                    case 7:
                        state = 10;
                        continue;
                    case 9:
                        state = 10;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("We can't open Mobile Legends right now!"),
                                BA.ObjectToCharSequence(_cs.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME())
                                        .Bold().Color(main._cpaint)
                                        .Append(BA.ObjectToCharSequence("Sorry!")).PopAll().getObject()),
                                "Ok", "", "Cancel",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                        new CanvasWrapper.BitmapWrapper(), (Bitmap) null),
                                processBA, true);
                        continue;
                    case 10:
                        state = -1;
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * _data starts as an empty array, so the fill does nothing. Callers must assign _data before
     * it is indexed.
     */
    public static String _process_globals() throws Exception {
        _theme_value = 0;
        _data = new String[0];
        Arrays.fill(_data, "");
        return "";
    }

    /**
     * This is the Restore flow. For each destination suffix of _clickbtn it downloads _resource +
     * "Backup/" + suffix, writes it to internal data.unity3d, copies it into main._applysource +
     * suffix and deletes the temporary file. After the loop it sets the bar to 100 and removes the
     * overlay.
     */
    public static void _retore_click() throws Exception {
        ResumableSub_Retore_Click rsub = new ResumableSub_Retore_Click(null);
        rsub.resume(processBA, null);
    }

    public static class ResumableSub_Retore_Click extends BA.ResumableSub {
        public ResumableSub_Retore_Click(apply_c parent) {
            this.parent = parent;
        }

        apply_c parent;
        String[] _locations;
        int _locationcount;
        int _locationindex;
        int _maxvalue = 0;
        String[] _applydata = null;
        String _location = "";
        httpjob _job = null;
        Phone _ph = null;
        CSBuilder _cs = null;
        int _rs = 0;
        IntentWrapper _it = null;
        PackageManagerWrapper _pm = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                break;
                            case 0:
                                state = 1;
                                mostCurrent._iad._loadiads(getObject());
                                Common.WaitFor("loadiads_finished", processBA, this, null);
                                state = 37;
                                break;
                            case 1:
                                state = 22;
                                // _applydata has already been filled in state 37. An empty array
                                // goes straight to the completion steps in state 22.
                                _locations = _applydata;
                                _locationindex = 0;
                                _locationcount = _locations.length;
                                state = 38;
                                continue;
                            case 3:
                                state = 4;
                                mostCurrent._j._initialize(processBA, "Unity", getObject());
                                // The backup URL uses the destination suffix as its own path under
                                // Backup/, so the server must mirror the destination layout.
                                mostCurrent._j._download(main._resource + "Backup/" + _location);
                                Common.WaitFor("jobdone", processBA, this, null);
                                state = 40;
                                break;
                            case 4:
                                state = 21;
                                if (_job._success) {
                                    state = 6;
                                    continue;
                                }
                                state = 20;
                                continue;
                            case 6:
                                state = 7;
                                _savefile(_job._getinputstream(), File.getDirInternal(), "data.unity3d");
                                mostCurrent._j._release();
                                continue;
                            case 7:
                                state = 18;
                                // The guarded region here only covers the copy of one location
                                // (states 9 to 15). Download failures are handled separately in
                                // state 20.
                                catchState = 17;
                                state = 9;
                                continue;
                            case 9:
                                state = 10;
                                catchState = 17;
                                continue;
                            case 10:
                                state = 15;
                                if (main._isapi30) {
                                    state = 12;
                                    continue;
                                }
                                state = 14;
                                continue;
                            case 12:
                                state = 15;
                                main._storage._filecopy1(File.getDirInternal(), "/data.unity3d",
                                        main._storage._getfilepath(main._applysource + _location)[0],
                                        main._storage._getfilepath(main._applysource + _location)[1]);
                                continue;
                            case 14:
                                state = 15;
                                _ph = new Phone();
                                Phone.Shell("cp", new String[] {"-f", File.getDirInternal() + "/data.unity3d",
                                        main._applysource + _location}, null, null);
                                Common.LogImpl("117170455", "cp -f " + File.getDirInternal() + "/data.unity3d "
                                        + main._applysource + _location, Colors.Yellow);
                                continue;
                            case 15:
                                state = 18;
                                // Unlike Apply, the temporary file is deleted after each location,
                                // because the next download writes it again.
                                File.Delete(File.getDirInternal(), "data.unity3d");
                                continue;
                            case 17:
                                state = 18;
                                catchState = 0;
                                erroractivity._last_activity = getObject();
                                mostCurrent._activity.Finish();
                                Common.StartActivity(processBA, erroractivity.getObject());
                                break;
                            case 18:
                                state = 21;
                                catchState = 0;
                                continue;
                            case 20:
                                state = 21;
                                erroractivity._last_activity = getObject();
                                mostCurrent._activity.Finish();
                                Common.StartActivity(processBA, erroractivity.getObject());
                                break;
                            case 21:
                                state = 39;
                                continue;
                            case 22:
                                state = 23;
                                mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Complete."));
                                mostCurrent._circularprogressbar1._setvalue(100.0F);
                                continue;
                            case 23:
                                state = 26;
                                if (mostCurrent._circularprogressbar1._gettext() != 100.0F) {
                                    state = 25;
                                }
                                continue;
                            case 25:
                                state = 23;
                                Common.Sleep(mostCurrent.activityBA, this, 1000);
                                state = 41;
                                break;
                            case 26:
                                state = 27;
                                mostCurrent._loadingpnl.RemoveAllViews();
                                mostCurrent._loadingpnl.RemoveView();
                                _load = false;
                                _cs = new CSBuilder();
                                continue;
                            case 27:
                                state = 36;
                                if (_havepackage("com.mobile.legends")) {
                                    state = 29;
                                    continue;
                                }
                                state = 35;
                                continue;
                            case 29:
                                state = 30;
                                Common.Msgbox2Async(BA.ObjectToCharSequence("You have successfully restore your "
                                                + realmain._clickbtn + " background.\nOpen Mobile Legends!"),
                                        BA.ObjectToCharSequence(_cs.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME())
                                                .Bold().Color(main._cpaint)
                                                .Append(BA.ObjectToCharSequence("Success!")).PopAll().getObject()),
                                        "Open", "", "Cancel",
                                        (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                                new CanvasWrapper.BitmapWrapper(), (Bitmap) null),
                                        processBA, true);
                                Common.WaitFor("msgbox_result", processBA, this, null);
                                state = 42;
                                break;
                            case 30:
                                state = 33;
                                if (_rs == DialogResponse.POSITIVE) {
                                    state = 32;
                                }
                                continue;
                            case 32:
                                state = 33;
                                _it = new IntentWrapper();
                                _pm = new PackageManagerWrapper();
                                _it = _pm.GetApplicationIntent("com.mobile.legends");
                                Common.StartActivity(processBA, _it.getObject());
                                continue;
                            case 33:
                                state = 36;
                                continue;
                            case 35:
                                state = 36;
                                Common.Msgbox2Async(BA.ObjectToCharSequence("You have successfully restore your "
                                                + realmain._clickbtn + " background."),
                                        BA.ObjectToCharSequence(_cs.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME())
                                                .Bold().Color(main._cpaint)
                                                .Append(BA.ObjectToCharSequence("Success!")).PopAll().getObject()),
                                        "Ok", "", "Cancel",
                                        (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                                new CanvasWrapper.BitmapWrapper(), (Bitmap) null),
                                        processBA, true);
                                continue;
                            case 36:
                                state = -1;
                                continue;
                            case 37:
                                state = 1;
                                _loadprogress();
                                mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Downloading data ..."));
                                mostCurrent._circularprogressbar1._setvalue(Common.Rnd(20, 40));
                                // The bar jumps to this random value (70–80) after each
                                // download. It reaches 100 only when the loop has finished.
                                _maxvalue = Common.Rnd(70, 80);
                                _applydata = (String[]) main._applydata.Get(realmain._clickbtn);
                                continue;
                            case 38:
                                state = 22;
                                if (_locationindex < _locationcount) {
                                    state = 3;
                                    _location = _locations[_locationindex];
                                }
                                continue;
                            case 39:
                                state = 38;
                                _locationindex++;
                                continue;
                            case 40:
                                state = 4;
                                _job = (httpjob) result[0];
                                mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Restoring data ..."));
                                mostCurrent._circularprogressbar1._setvalue(_maxvalue);
                                continue;
                            case 41:
                                state = 23;
                                continue;
                            case 42:
                                state = 30;
                                _rs = (Integer) result[0];
                                continue;
                            default:
                                continue;
                        }
                        return;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * The output is opened with append false, so an existing file is overwritten. Copy2 closes the
     * input stream.
     */
    public static String _savefile(File.InputStreamWrapper _in, String _sudir, String _subfilename) throws Exception {
        File.OutputStreamWrapper _out = null;
        _out = new File.OutputStreamWrapper();
        _out = File.OpenOutput(_sudir, _subfilename, false);
        try {
        File.Copy2(_in.getObject(), _out.getObject());
        } finally {
        _out.Close();
        }
        return "";
    }

    /**
     * This replaces the view's background with a solid colour whose corners all share one radius.
     */
    public static String _setcolor(ConcreteViewWrapper _view, int _c, int _corner) throws Exception {
        ColorDrawable _cdw = null;
        _cdw = new ColorDrawable();
        _cdw.Initialize(_c, _corner);
        _view.setBackground(_cdw.getObject());
        return "";
    }

    /**
     * The eight values go to setCornerRadii in the array's order: top-left, top-right,
     * bottom-right and bottom-left, each as x and then y.
     * Example: (0,0,r,r,r,r,0,0) rounds only the right side. Nothing happens when the view has no
     * background.
     */
    public static String _setcornerradii(ConcreteViewWrapper _v, float _topleftx, float _toplefty, float _toprightx,
            float _toprighty, float _bottomrightx, float _bottomrighty, float _bottomleftx,
            float _bottomlefty) throws Exception {
        JavaObject _jo = null;
        _jo = new JavaObject();
        _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _v.getBackground());
        if (_v.getBackground() instanceof Drawable || _v.getBackground() instanceof GradientDrawable) {
            _jo.RunMethod("setCornerRadii", new Object[] {new float[] {_topleftx, _toplefty, _toprightx, _toprighty,
                    _bottomrightx, _bottomrighty, _bottomleftx, _bottomlefty}});
        }
        return "";
    }
}
