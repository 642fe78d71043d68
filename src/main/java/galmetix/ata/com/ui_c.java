/*
 * Builds a screen with a three-page video carousel at the top, a paged list of items fetched over
 * HTTP below it, native ad cards mixed into that list, and a loading overlay that covers the
 * screen during each load. The lifecycle methods feed a shared BA event runtime in a fixed order.
 * onCreate builds the process BA once, WaitForLayout waits until the root layout has a width, and
 * afterFirstLayout then raises globals, activity_create and activity_resume. The static underscore
 * methods are event handlers and helpers, and those that wait on downloads, ad loads or sleeps run
 * as ResumableSub state machines that BA re-enters with each result. State is shared through
 * static fields and through the view fields of mostCurrent, which most handlers read directly.
 */
package galmetix.ata.com;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.VideoView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.audio.VideoViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.taldevio.googleadssdk.NativeAdWrapper;
import com.taldevio.googleadssdk.utils.MediaViewWrapper;
import com.taldevio.googleadssdk.utils.options.NativeAdOptionsBuilderWrapper;
import com.taldevio.googleadssdk.utils.options.VideoOptionsBuilderWrapper;
import com.rootsoft.imageprocessing.RSImageEffects;
import com.rootsoft.imageprocessing.RSImageProcessing;

import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import uk.co.martinpearman.b4a.videoviewextras.VideoViewRelativeLayout;

public class ui_c extends Activity implements B4AActivity{
	/**
	 * The instance that currently owns the screen. onCreate and onResume set it, a real pause
	 * clears it, and setup code compares against it so that a replaced instance stops early.
	 */
	public static ui_c mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout has a nonzero width. onCreate resets it so that
	 * each new instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised. It is passed to that
	 * event as the first-time flag and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event runtime. The first onCreate creates it and later instances reuse it, so
	 * it outlives any single activity and keeps the event sub table loaded once.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to this layout. It stays null until afterFirstLayout, and
	 * onResume checks it before posting a ResumeMessage.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Filled by addMenuItem and turned into real menu entries in onCreateOptionsMenu. It stays
	 * null when no item is ever added, and that case is handled there.
	 */
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that paused without finishing, so that the next onCreate can
     * finish it. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves the runtime unpaused and keeps
     * mostCurrent in place.
     */
    public static boolean dontPause;
    /**
     * Cached result of whether activity_keypress exists, looked up on the first key event only.
     * Null means it has not been checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Theme resource id read from theme.txt by _onCreate. Zero means the default theme is kept.
 */
public static int _theme_value = 0;
public anywheresoftware.b4a.objects.LabelWrapper _t1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _t2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _t3 = null;
/**
 * Carousel page dots, one per pager position 0 to 2. _globals builds the array from the same
 * wrapper objects as _t1 to _t3.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _indicate = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl3 = null;
/**
 * Carousel videos, one per pager page. Activity_Create gives them the event prefixes vv0, vv1 and
 * vv2, which tie each video's completion to a page move.
 */
public anywheresoftware.b4a.audio.VideoViewWrapper _vid1 = null;
public anywheresoftware.b4a.audio.VideoViewWrapper _vid2 = null;
public anywheresoftware.b4a.audio.VideoViewWrapper _vid3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
/**
 * Pager position shown before the latest page change, 0 to 2. _tophit_pagechanged uses it to undo
 * the old page's highlight before it stores the new position.
 */
public static int _lastpage = 0;
public de.amberhome.viewpager.AHViewPager _pager = null;
public anywheresoftware.b4a.objects.ButtonWrapper _search = null;
public anywheresoftware.b4a.objects.LabelWrapper _toplabel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _toplabel2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _toplabel3 = null;
/**
 * The slide-in rank labels, one per carousel page, indexed by pager position like _indicate.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _tplbl = null;
/**
 * Two list scroll views that swap roles on every tab change, so that one can slide in while the
 * other slides out.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv2 = null;
/**
 * Direction of the latest tab change. True slides the new list in from the right and the old one
 * out to the left.
 */
public static boolean _isforward = false;
/**
 * The scroll view being filled for the tab now being shown. _removesv holds the one sliding away,
 * which is emptied when the change ends.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _switchsv = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _removesv = null;
/**
 * List slots taken by the first and second native ad card in the current list. Item rows at or
 * after these slots are pushed down to make room.
 */
public static int _adsplace = 0;
public static int _adsplace2 = 0;
public anywheresoftware.b4a.objects.PanelWrapper _nad1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _nad2 = null;
/**
 * One native ad object shared by every ad panel. Each new load reuses it, so it only ever holds
 * the most recent ad.
 */
public com.taldevio.googleadssdk.NativeAdWrapper _nuad1 = null;
/**
 * Number of numbered tabs, ten items per tab, derived from the count returned by the size request.
 * It starts at 1.
 */
public static int _tabsize = 0;
/**
 * Tab now shown, counted from 1. Zero means no tab has been shown yet.
 */
public static int _choosetab = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _back = null;
public anywheresoftware.b4a.objects.ButtonWrapper _forward = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _hsv = null;
/**
 * Blocks tab, Prev and Next clicks while a tab change runs. The last step of
 * ResumableSub_Change_Tab clears it.
 */
public static boolean _protectclick = false;
/**
 * One HTTP job reused for every request. Each use re-initializes it with a new job name and
 * releases it after the body is read.
 */
public galmetix.ata.com.httpjob _j = null;
public anywheresoftware.b4a.objects.PanelWrapper _loadingpnl = null;
public anywheresoftware.b4a.objects.LabelWrapper _processlbl = null;
public galmetix.ata.com.circularprogressbar _circularprogressbar1 = null;
/**
 * True while the loading overlay is up. _activity_keypress uses it to swallow the back key during
 * loads.
 */
public static boolean _load = false;
/**
 * Ad panel shown on the loading overlay above the progress row.
 */
public anywheresoftware.b4a.objects.PanelWrapper _nadload = null;
public galmetix.ata.com.ata_ads _iad = null;
public b4a.example.dateutils _dateutils = null;
public galmetix.ata.com.main _main = null;
public galmetix.ata.com.starter _starter = null;
public galmetix.ata.com.realmain _realmain = null;
public galmetix.ata.com.user_a _user_a = null;
public galmetix.ata.com.ui_a _ui_a = null;
public galmetix.ata.com.ui_d _ui_d = null;
public galmetix.ata.com.list_a _list_a = null;
public galmetix.ata.com.apply_a _apply_a = null;
public galmetix.ata.com.apply_b _apply_b = null;
public galmetix.ata.com.apply_c _apply_c = null;
public galmetix.ata.com.apply_d _apply_d = null;
public galmetix.ata.com.buydm _buydm = null;
public galmetix.ata.com.ui_b _ui_b = null;
public galmetix.ata.com.about _about = null;
public galmetix.ata.com.credit _credit = null;
public galmetix.ata.com.erroractivity _erroractivity = null;
public galmetix.ata.com.imagecrop_a _imagecrop_a = null;
public galmetix.ata.com.search_a _search_a = null;
public galmetix.ata.com.xuiviewsutils _xuiviewsutils = null;
public galmetix.ata.com.httputils2service _httputils2service = null;

/**
 * Sets up the window, creates the runtime for the process the first time, and schedules the rest
 * of setup to run once the layout has a size.
 */
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mostCurrent = this;
    // Only the first instance in the process builds processBA and loads its event subs. Later
    // instances reuse it and finish any earlier instance that is still around, so that only one
    // ui_c remains.
    if (processBA == null) {
        processBA = new BA(getApplicationContext(), null, null, "galmetix.ata.com", "galmetix.ata.com.ui_c");
        processBA.loadHtSubs(getClass());
        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
    } else if (previousOne != null) {
        Activity previous = previousOne.get();
        if (previous != null && previous != this) {
            BA.LogInfo("Killing previous instance (ui_c).");
            previous.finish();
        }
    }
    // Marked paused until afterFirstLayout raises resume, so that no event reaches a half-built
    // screen.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
    // Window features must be requested before setContentView, which is why the title is removed
    // here.
    getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
            android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
    // Drops the shared link to the previous activity runtime until afterFirstLayout builds a new
    // one.
    processBA.sharedProcessBA.activityBA = null;
    layout = new BALayout(this);
    setContentView(layout);
    afterFirstLayout = false;
    // The layout check is posted here only when startFromActivity returns true; otherwise this
    // method posts nothing.
    WaitForLayout waitForLayout = new WaitForLayout();
    if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
        BA.handler.postDelayed(waitForLayout, 5L);
    }
}

/**
 * Builds the per-instance runtime and raises globals, activity_create and activity_resume in that
 * order, once the layout has a size.
 */
private void afterFirstLayout() {
    // A newer instance may have replaced this one while it waited for layout, and only mostCurrent
    // continues.
    if (this != mostCurrent) {
        return;
    }
    activityBA = new BA(this, layout, processBA, "galmetix.ata.com", "galmetix.ata.com.ui_c");
    processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
    // View id numbering restarts for the views this instance creates.
    ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
        if (isFirst) {
            processBA.raiseEvent2(null, true, "SHELL", false);
        }
        processBA.raiseEvent2(null, true, "CREATE", true, "galmetix.ata.com.ui_c", processBA, activityBA, _activity, Common.Density, mostCurrent);
        _activity.reinitializeForShell(activityBA, "activity");
    }
    // Process globals run before the activity globals, and both run before activity_create,
    // because the handlers read the fields these set.
    initializeProcessGlobals();
    initializeGlobals();
    BA.LogInfo("** Activity (ui_c) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
    isFirst = false;
    // Handlers run during activity_create can leave a different mostCurrent, and in that case this
    // instance skips resume.
    if (this != mostCurrent) {
        return;
    }
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (ui_c) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // invalidateOptionsMenu is called by reflection so that the class still loads on API levels
    // below 11.
    if (Build.VERSION.SDK_INT >= 11) {
        try {
            Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/**
 * Collects menu items as they are added; onCreateOptionsMenu later turns them into real entries.
 */
@Override
public void addMenuItem(B4AMenuItem item) {
    if (menuItems == null) {
        menuItems = new ArrayList<B4AMenuItem>();
    }
    menuItems.add(item);
}

/**
 * A hook may build the menu itself. Otherwise each stored item becomes a MenuItem whose click
 * raises eventname_click in lower case. The method returns false only when neither a hook nor any
 * item exists, which leaves the menu empty.
 */
@Override
public boolean onCreateOptionsMenu(Menu menu) {
    boolean result = false;
    super.onCreateOptionsMenu(menu);
    try {
        if (processBA.subExists("activity_actionbarhomeclick")) {
            // The home button is enabled by reflection, and only when a handler for it exists.
            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(getClass().getMethod("getActionBar").invoke(this), true);
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
    if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
        result = true;
    } else if (menuItems != null) {
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null) {
                mi.setIcon(bmi.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. It is applied by reflection
                        // for the same API-level reason as above.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        result = true;
    }
    return result;
}

/**
 * A home tap raises activity_actionbarhomeclick and is reported as handled; every other item goes
 * to the default handling.
 */
@Override
public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    return super.onOptionsItemSelected(item);
}

@Override
public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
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

/**
 * The event is raised only when a handler exists, so screens without one pay no event cost.
 */
@Override
public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (processBA.subExists("activity_windowfocuschanged")) {
        processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
}

/**
 * Class handle passed to CallSubDelayed and WaitFor, so that those calls target this activity's
 * subs.
 */
public static Class<?> getObject() {
    return ui_c.class;
}

/**
 * Runs in order: a hook, then activity_keypress, then default handling. On API 18 and later, back
 * is posted to the handler and reported as handled at once, so the sub runs after this call
 * returns. Other keys run directly and fall through to super only when runDirectly returns false.
 */
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
    boolean handled = true;
    if (!processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            if (keyCode == KeyCodes.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return handled;
            }
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return handled;
            }
        }
        handled = super.onKeyDown(keyCode, event);
    }
    return handled;
}

/**
 * A hook comes first. A null result from activity_keyup counts as handled, the same as true, so
 * super runs only on an explicit false.
 */
@Override
public boolean onKeyUp(int keyCode, KeyEvent event) {
    if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
        return true;
    }
    if (onKeyUpSubExist == null) {
        onKeyUpSubExist = processBA.subExists("activity_keyup");
    }
    if (onKeyUpSubExist) {
        Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
        if (res == null || res) {
            return true;
        }
    }
    return super.onKeyUp(keyCode, event);
}

/**
 * setIntent makes later getIntent calls return the new intent rather than the one that started the
 * activity.
 */
@Override
public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[]{intent});
}

/**
 * Does nothing for an instance that never finished setup or has been replaced. Otherwise it raises
 * activity_pause with the finishing flag.
 */
@Override
public void onPause() {
    super.onPause();
    if (_activity == null || this != mostCurrent) {
        return;
    }
    // Open message boxes are dismissed before the pause event, so none is left attached to a
    // paused window.
    Msgbox.dismiss(true);
    if (!dontPause) {
        BA.LogInfo("** Activity (ui_c) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
    } else {
        BA.LogInfo("** Activity (ui_c) Pause event (activity is not paused). **");
    }
    if (mostCurrent != null) {
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
    }
    // Only a real pause marks the runtime paused and clears mostCurrent, which holds back events
    // until the next resume.
    if (!dontPause) {
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }
    // A pause that is not a finish records this instance, so that a later onCreate can finish it.
    if (!activityBA.activity.isFinishing()) {
        previousOne = new WeakReference<Activity>(this);
    }
    Msgbox.isDismissing = false;
    processBA.runHook("onpause", this, null);
}

/**
 * Clears previousOne so that no later onCreate tries to finish this destroyed instance.
 */
@Override
public void onDestroy() {
    super.onDestroy();
    previousOne = null;
    processBA.runHook("ondestroy", this, null);
}

/**
 * Resume is posted rather than raised here, and only for an instance that has finished setup. The
 * first resume comes from afterFirstLayout instead.
 */
@Override
public void onResume() {
    super.onResume();
    mostCurrent = this;
    Msgbox.isDismissing = false;
    if (activityBA != null) {
        BA.handler.post(new ResumeMessage(mostCurrent));
    }
    processBA.runHook("onresume", this, null);
}

/**
 * Hands the result to the runtime so that a pending activity-result callback can receive it. The
 * hook then sees the codes but not the data intent.
 */
@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    processBA.onActivityResult(requestCode, resultCode, data);
    processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
}

private static void initializeGlobals() {
    processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
}

/**
 * Raises one activity_permissionresult per permission. A grant result of 0 is PERMISSION_GRANTED,
 * so the flag is true only for granted permissions.
 */
@Override
public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    for (int i = 0; i < permissions.length; i++) {
        Object[] args = {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
    }
}

/**
 * Finds the package's main class by name and calls its static initializeProcessGlobals. Any
 * failure, such as a missing class, is rethrown unchecked and stops setup.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * Click target for carousel pages, their labels and list cards, all of which use the AClick
 * prefix. The resumable sub waits on _iad before opening apply_c.
 */
public static void _aclick_click() throws Exception{
ResumableSub_Aclick_Click rsub = new ResumableSub_Aclick_Click(null);
rsub.resume(processBA, null);
}
/**
 * Has no body. ResumableSubs that WaitFor loadiads_finished are resumed when this event is raised.
 */
public static void _loadiads_finished() throws Exception{
}
public static void _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * Has no body. Code waiting on jobdone receives the finished job through WaitFor.
 */
public static void _jobdone(httpjob _job) throws Exception{
}
/**
 * Swallows back while the loading overlay is up. Any other key, and back when idle, returns false,
 * so HandleKeyDelayed finishes the activity on a back press.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK && _load) {
return true;
}
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Restarts the visible carousel video muted and unlooped, then every video in the current list
 * muted and looped. The carousel index comes from the pager's page, so the pager and its three
 * videos must already be built.
 */
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.audio.VideoViewWrapper[] _thvid = new anywheresoftware.b4a.audio.VideoViewWrapper[]{mostCurrent._vid1,mostCurrent._vid2,mostCurrent._vid3};
_thvid[mostCurrent._pager.getCurrentPage()].Play();
_muteloopvideo(_thvid[mostCurrent._pager.getCurrentPage()],false);
// _switchsv is set to an initialized scroll view only after the item-count request succeeds. Until
// then it is a bare wrapper and the list part is skipped.
if (mostCurrent._switchsv.IsInitialized()) {
BA.IterableList _list = mostCurrent._switchsv.getPanel().GetAllViewsRecursive();
int _size = _list.getSize();
for (int _i = 0; _i < _size; _i++) {
anywheresoftware.b4a.objects.ConcreteViewWrapper _view = (anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (View)(_list.Get(_i)));
// The recursive walk also returns labels, buttons and ad views, so only VideoView instances are
// restarted.
if (_view.getObjectOrNull() instanceof VideoView) {
anywheresoftware.b4a.audio.VideoViewWrapper _vvw = (anywheresoftware.b4a.audio.VideoViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.audio.VideoViewWrapper(), (VideoView)(_view.getObject()));
_vvw.Play();
_muteloopvideo(_vvw,true);
}
}
}
return "";
}
/**
 * Adds one numbered Tab button per page to the tab strip. Each slot is a 5%y square button plus a
 * 2%x gap, and a whole row is slot times n plus 1%x. A row that fits is centered and the inner
 * panel matches the strip width; a longer row starts at 1%x and widens the inner panel so that it
 * scrolls.
 */
public static String  _add_tab(int _howmany) throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
if ((Common.PerYToCurrent(5.0F,mostCurrent.activityBA)+Common.PerXToCurrent(2.0F,mostCurrent.activityBA))*_howmany+Common.PerXToCurrent(1.0F,mostCurrent.activityBA)<mostCurrent._hsv.getWidth()) {
for (int _i = 0; _i <= _howmany-1; _i++) {
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.Initialize(mostCurrent.activityBA,"Tab");
_b.setColor(mostCurrent._main._clg);
// The text is the tab number counted from 1. _tab_click parses it back into the tab to show, so it
// must stay a plain number.
_b.setText(BA.ObjectToCharSequence(Integer.valueOf(_i+1)));
_b.setTextColor(mostCurrent._main._ctext);
_b.setTextSize(11.0F);
// Example on a 1000 by 2000 px screen: a slot is 100 + 20 = 120 px, so 3 tabs need 370 px. In a
// 520 px strip, button 0 is placed at 260 - 185 + 10 = 85 px.
mostCurrent._hsv.getPanel().AddView((View)(_b.getObject()),(int) (mostCurrent._hsv.getWidth()/2.0-((Common.PerYToCurrent(5.0F,mostCurrent.activityBA)+Common.PerXToCurrent(2.0F,mostCurrent.activityBA))*_howmany+Common.PerXToCurrent(1.0F,mostCurrent.activityBA))/2.0+Common.PerXToCurrent(1.0F,mostCurrent.activityBA)+(Common.PerYToCurrent(5.0F,mostCurrent.activityBA)+Common.PerXToCurrent(2.0F,mostCurrent.activityBA))*_i),Common.PerXToCurrent(1.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA));
}
mostCurrent._hsv.getPanel().setWidth(mostCurrent._hsv.getWidth());
}else {
for (int _i = 0; _i <= _howmany-1; _i++) {
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.Initialize(mostCurrent.activityBA,"Tab");
_b.setColor(mostCurrent._main._clg);
_b.setText(BA.ObjectToCharSequence(Integer.valueOf(_i+1)));
_b.setTextColor(mostCurrent._main._ctext);
_b.setTextSize(11.0F);
mostCurrent._hsv.getPanel().AddView((View)(_b.getObject()),Common.PerXToCurrent(1.0F,mostCurrent.activityBA)+(Common.PerYToCurrent(5.0F,mostCurrent.activityBA)+Common.PerXToCurrent(2.0F,mostCurrent.activityBA))*_i,Common.PerXToCurrent(1.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA));
}
mostCurrent._hsv.getPanel().setWidth((Common.PerYToCurrent(5.0F,mostCurrent.activityBA)+Common.PerXToCurrent(2.0F,mostCurrent.activityBA))*_howmany+Common.PerXToCurrent(1.0F,mostCurrent.activityBA));
}
return "";
}
/**
 * Adds an ad card in list slot whichpos, at the same 30%y pitch as item rows, shows a placeholder
 * image, and starts a native ad load into it. With ads off nothing is added, but NadLoad_Finish is
 * still raised so that a caller waiting on nadload_finish resumes.
 */
public static String  _addnads(int _whichpos,anywheresoftware.b4a.objects.PanelWrapper _adpnl,anywheresoftware.b4a.objects.PanelWrapper _pnl) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _ad = null;
if (Common.Not(mostCurrent._main._isnoads)) {
_pnl.Initialize(mostCurrent.activityBA,"");
// Slot y is 3%y + 30%y times whichpos. For example, slot 2 on a 2000 px tall screen sits at 60 +
// 1200 = 1260 px and is 540 px tall.
_adpnl.AddView((View)(_pnl.getObject()),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.PerYToCurrent(3.0F,mostCurrent.activityBA)+Common.PerYToCurrent(30.0F,mostCurrent.activityBA)*_whichpos,Common.PerXToCurrent(90.0F,mostCurrent.activityBA),Common.PerYToCurrent(27.0F,mostCurrent.activityBA));
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pnl.getObject())),mostCurrent._main._clg,Common.PerYToCurrent(2.0F,mostCurrent.activityBA));
_pnl.setElevation(Common.PerYToCurrent(3.0F,mostCurrent.activityBA));
_ad = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ad.Initialize(mostCurrent.activityBA,"");
_pnl.AddView((View)(_ad.getObject()),0,0,_pnl.getWidth(),_pnl.getHeight());
// The bundled placeholder stays until LoadNAD clears the panel and adds the loaded ad.
_image_roundcorners(_ad,Common.File.getDirAssets(),"YourAD.png",Common.PerYToCurrent(2.0F,mostCurrent.activityBA));
_loadnad(_pnl,true);
}else {
Common.CallSubDelayed(processBA,getObject(),"NadLoad_Finish");
}
return "";
}
/**
 * Finds about the largest text size at which the label's text fits its height. _checksize returns
 * true when the text is too big.
 */
public static String  _autosizetext(anywheresoftware.b4a.objects.LabelWrapper _label,String _text) throws Exception{
float _min = 0f;
float _max = 0f;
float _mid = 0f;
boolean _multiline = false;
_label.setText(BA.ObjectToCharSequence(_text));
_multiline = _label.getText().contains("\n");
// The search starts between 1 and 2, and the upper bound moves up by 100 while the text still
// fits. A text that fits at 250 leaves the first loop with min 202 and max 302.
_min = (float) (1);
_max = (float) (2);
// grow the upper bound until the text no longer fits
while (Common.Not(_checksize(_label,_max,_multiline))) {
_min = _max;
_max = (float) (_max+100);
}
// binary search for the largest size that still fits
_mid = (float) ((_min+_max)/(double)2);
while (!(((_mid-_min)<=1) && ((_max-_mid)<=1))) {
if (_checksize(_label,_mid,_multiline)) {
_max = _mid;
}else {
_min = _mid;
}
_mid = (float) ((_min+_max)/(double)2);
}
// The final midpoint is never measured, so one is taken off it. In the example above this sets
// 28.34.
_label.setTextSize((float) (_mid-1));
_label.Invalidate();
return "";
}
/**
 * Fits the text, then caps the size at max, comparing getTextSize directly with max.
 */
public static String  _autosizetextwithmax(anywheresoftware.b4a.objects.LabelWrapper _label,String _text,int _max) throws Exception{
_autosizetext(_label,_text);
if (_label.getTextSize()>_max) {
_label.setTextSize((float) (_max));
}
return "";
}
/**
 * Starts the tab switch. The caller gets control back as soon as the first wait inside it begins.
 */
public static void _change_tab(int _ctab) throws Exception{
ResumableSub_Change_Tab rsub = new ResumableSub_Change_Tab(null,_ctab);
rsub.resume(processBA, null);
}
/**
 * Has no body. WaitFor nadload_finish in ResumableSub_Change_Tab resumes when this event is
 * raised.
 */
public static void  _nadload_finish() throws Exception{
}
/**
 * Sets the label to size and reports whether the text overflows the label height, leaving that
 * trial size on the label. Both branches measure with MeasureMultilineTextHeight, and equal height
 * counts as fitting. A measuring failure in the multiline branch is recorded and counts as too
 * big, because _toobig starts true.
 */
public static boolean  _checksize(anywheresoftware.b4a.objects.LabelWrapper _label,float _size,boolean _multiline) throws Exception{
boolean _toobig = true;
anywheresoftware.b4a.objects.StringUtils _sw = null;
_label.setTextSize(_size);
_sw = new anywheresoftware.b4a.objects.StringUtils();
if (_multiline) {
try {
_toobig = _sw.MeasureMultilineTextHeight(_label.getObject(),BA.ObjectToCharSequence(_label.getText()))>_label.getHeight();
} catch (Exception e) {
processBA.setLastException(e);
}
}else if (_sw.MeasureMultilineTextHeight(_label.getObject(),BA.ObjectToCharSequence(_label.getText()))<=_label.getHeight()) {
_toobig = false;
}
return _toobig;
}
/**
 * Creates fresh, uninitialized wrappers for this instance's view fields and sets the page state to
 * its starting values. initializeGlobals runs it once per instance, before activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._t1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._t2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._t3 = new anywheresoftware.b4a.objects.LabelWrapper();
// The array holds the same wrapper objects as _t1 to _t3, so those have to be created first.
mostCurrent._indicate = new anywheresoftware.b4a.objects.LabelWrapper[]{mostCurrent._t1,mostCurrent._t2,mostCurrent._t3};
mostCurrent._pnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._vid1 = new anywheresoftware.b4a.audio.VideoViewWrapper();
mostCurrent._vid2 = new anywheresoftware.b4a.audio.VideoViewWrapper();
mostCurrent._vid3 = new anywheresoftware.b4a.audio.VideoViewWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lastpage = (int) (0);
mostCurrent._pager = new de.amberhome.viewpager.AHViewPager();
mostCurrent._search = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._toplabel1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._toplabel2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._toplabel3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tplbl = new anywheresoftware.b4a.objects.LabelWrapper[]{mostCurrent._toplabel1,mostCurrent._toplabel2,mostCurrent._toplabel3};
mostCurrent._sv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._sv2 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_isforward = true;
mostCurrent._switchsv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._removesv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_adsplace = (int) (0);
_adsplace2 = (int) (0);
mostCurrent._nad1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._nad2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._nuad1 = new com.taldevio.googleadssdk.NativeAdWrapper();
// One tab and tab 0, meaning nothing shown yet, until the item count arrives.
_tabsize = (int) (1);
_choosetab = (int) (0);
mostCurrent._back = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._forward = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._hsv = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
_protectclick = false;
mostCurrent._j = new galmetix.ata.com.httpjob();
mostCurrent._loadingpnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._processlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._circularprogressbar1 = new galmetix.ata.com.circularprogressbar();
_load = false;
mostCurrent._nadload = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._iad = new galmetix.ata.com.ata_ads();
return "";
}
/**
 * Loads the asset image sampled down toward the screen size, scales it exactly to the ImageView's
 * current width and height, rounds its corners by radius, and sets it. The ImageView must already
 * have its size. A radius of 0 gives square corners, as on the loading overlay.
 */
public static String  _image_roundcorners(anywheresoftware.b4a.objects.ImageViewWrapper _img,String _filedir,String _filename,int _radius) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
com.rootsoft.imageprocessing.RSImageEffects _rs = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _output = null;
com.rootsoft.imageprocessing.RSImageProcessing _rip = null;
_rs = new com.rootsoft.imageprocessing.RSImageEffects();
_rip = new com.rootsoft.imageprocessing.RSImageProcessing();
_rip.Initialize();
_bmp = Common.LoadBitmapSample(_filedir,_filename,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
_output = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _rip.createScaledBitmap(_bmp.getObject(),_img.getWidth(),_img.getHeight(),false));
_img.setBitmap(_rs.RoundCorner(_output.getObject(),_radius));
return "";
}
/**
 * Starts a native ad load into loadpnl. A normal value of true uses the list-card layout and false
 * uses the overlay layout.
 */
public static void _loadnad(anywheresoftware.b4a.objects.PanelWrapper _loadpnl,boolean _normal) throws Exception{
ResumableSub_LoadNAD rsub = new ResumableSub_LoadNAD(null,_loadpnl,_normal);
rsub.resume(processBA, null);
}
/**
 * Has no body. LoadNAD waits on nadload_result and reads its boolean as the load outcome.
 */
public static void _nadload_result(boolean _result) throws Exception{
}
/**
 * Covers the screen with a dim overlay that holds a circular progress bar, a status label and,
 * when ads are on, an ad panel above them. It sets _load so that back is swallowed; the last step
 * of ResumableSub_Change_Tab removes the overlay and clears the flag.
 */
public static String  _loadprogress() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _progresspnl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _ad = null;
_load = true;
// The prefix Nothing routes overlay taps to the empty _nothing_click. The panel therefore takes
// clicks itself, and they do not reach the list below.
mostCurrent._loadingpnl.Initialize(mostCurrent.activityBA,"Nothing");
mostCurrent._activity.AddView((View)(mostCurrent._loadingpnl.getObject()),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
mostCurrent._loadingpnl.setColor(Common.Colors.ARGB(150,10,10,10));
mostCurrent._loadingpnl.setElevation(Common.PerYToCurrent(4.0F,mostCurrent.activityBA));
_progresspnl = new anywheresoftware.b4a.objects.PanelWrapper();
_progresspnl.Initialize(mostCurrent.activityBA,"");
// The progress row starts at 10%x and 50%y - 4%y and is 8%y tall. The progress panel is 8%y + 5%x
// wide, and the label fills the rest of the 80%x row.
mostCurrent._loadingpnl.AddView((View)(_progresspnl.getObject()),Common.PerXToCurrent(50.0F,mostCurrent.activityBA)-Common.PerXToCurrent(40.0F,mostCurrent.activityBA),Common.PerYToCurrent(50.0F,mostCurrent.activityBA)-Common.PerYToCurrent(4.0F,mostCurrent.activityBA),Common.PerYToCurrent(8.0F,mostCurrent.activityBA)+Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.PerYToCurrent(8.0F,mostCurrent.activityBA));
_progresspnl.LoadLayout("cprogress",mostCurrent.activityBA);
_progresspnl.setColor(mostCurrent._main._cbtn);
mostCurrent._processlbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._loadingpnl.AddView((View)(mostCurrent._processlbl.getObject()),Common.PerYToCurrent(8.0F,mostCurrent.activityBA)+Common.PerXToCurrent(5.0F,mostCurrent.activityBA)+Common.PerXToCurrent(50.0F,mostCurrent.activityBA)-Common.PerXToCurrent(40.0F,mostCurrent.activityBA),Common.PerYToCurrent(50.0F,mostCurrent.activityBA)-Common.PerYToCurrent(4.0F,mostCurrent.activityBA),Common.PerXToCurrent(80.0F,mostCurrent.activityBA)-(Common.PerYToCurrent(8.0F,mostCurrent.activityBA)+Common.PerXToCurrent(5.0F,mostCurrent.activityBA)),Common.PerYToCurrent(8.0F,mostCurrent.activityBA));
mostCurrent._processlbl.setTextColor(mostCurrent._main._ctext);
mostCurrent._processlbl.setGravity(Common.Gravity.CENTER_VERTICAL);
mostCurrent._processlbl.setColor(mostCurrent._main._cbtn);
mostCurrent._processlbl.setTextSize(17.0F);
mostCurrent._circularprogressbar1._base_resize(Common.PerYToCurrent(8.0F,mostCurrent.activityBA),Common.PerYToCurrent(8.0F,mostCurrent.activityBA));
mostCurrent._circularprogressbar1._setfillcolor(mostCurrent._main._cpaint);
mostCurrent._circularprogressbar1._setemptycolor(mostCurrent._main._clg);
mostCurrent._circularprogressbar1._settextsize(15);
mostCurrent._circularprogressbar1._setstrokewidth(Common.PerYToCurrent(0.5F,mostCurrent.activityBA));
mostCurrent._circularprogressbar1._settextcolor(mostCurrent._main._ctext);
// The ad panel is 80%x by 28%y with its top 14%y above the progress row. The row is then moved to
// just below it.
if (Common.Not(mostCurrent._main._isnoads)) {
mostCurrent._nadload.Initialize(mostCurrent.activityBA,"");
mostCurrent._loadingpnl.AddView((View)(mostCurrent._nadload.getObject()),Common.PerXToCurrent(50.0F,mostCurrent.activityBA)-Common.PerXToCurrent(40.0F,mostCurrent.activityBA),Common.PerYToCurrent(50.0F,mostCurrent.activityBA)-Common.PerYToCurrent(4.0F,mostCurrent.activityBA)-Common.PerYToCurrent(14.0F,mostCurrent.activityBA),Common.PerXToCurrent(80.0F,mostCurrent.activityBA),Common.PerYToCurrent(28.0F,mostCurrent.activityBA));
mostCurrent._nadload.setColor(mostCurrent._main._cbtn);
_ad = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ad.Initialize(mostCurrent.activityBA,"");
mostCurrent._nadload.AddView((View)(_ad.getObject()),0,0,mostCurrent._nadload.getWidth(),mostCurrent._nadload.getHeight());
_image_roundcorners(_ad,Common.File.getDirAssets(),"YourAD.png",0);
// A false value for normal selects the compact layout with the headline along the bottom.
_loadnad(mostCurrent._nadload,false);
_progresspnl.setTop(mostCurrent._nadload.getTop()+mostCurrent._nadload.getHeight());
mostCurrent._processlbl.setTop(_progresspnl.getTop());
}
return "";
}
/**
 * Reaches the VideoView's private mMediaPlayer field by reflection and places it into a
 * MediaPlayerWrapper's mp field. It then sets both volume channels to 0 and applies the loop flag.
 * Each retry is one posted message that runs this method again with the same arguments until the
 * field is present.
 */
public static String  _muteloopvideo(anywheresoftware.b4a.audio.VideoViewWrapper _vv,boolean _setloop) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _rv = null;
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
anywheresoftware.b4a.objects.MediaPlayerWrapper _mpw = null;
_rv = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_rv.Target = _vv.getObject();
_rv.Target = _rv.GetField("mMediaPlayer");
if (_rv.Target== null) {
// the media player is not ready yet, retry later
Common.CallSubDelayed3(processBA,getObject(),"MuteloopVideo",_vv,_setloop);
}else {
_mpw = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_ref.Target = _mpw;
_ref.SetField2("mp",_rv.Target);
_mpw.SetVolume((float) (0),(float) (0));
_mpw.setLooping(_setloop);
}
return "";
}
/**
 * Logs only; closing the ad changes no state.
 */
public static String  _nativead_onadclosed() throws Exception{
Common.LogImpl("126673153","NativeAd_onAdClosed",0);
return "";
}
/**
 * Reports the failure as Nadload_Result(false), which LoadNAD is waiting on. The panel keeps its
 * placeholder and NadLoad_Finish still follows.
 */
public static String  _nativead_onadfailedtoload(int _errorcode) throws Exception{
Common.LogImpl("126476545","NativeAd_onAdFailedToLoad, ErrorCode: "+Common.SmartStringFormatter("",_errorcode),0);
Common.CallSubDelayed2(processBA,getObject(),"Nadload_Result",false);
return "";
}
public static String  _nativead_onadleftapplication() throws Exception{
Common.LogImpl("126607617","NativeAd_onAdLeftApplication",0);
return "";
}
/**
 * Reports success through the message queue as Nadload_Result(true), so LoadNAD resumes and builds
 * the ad view.
 */
public static String  _nativead_onadloaded() throws Exception{
Common.LogImpl("126411009","NativeAd_onAdLoaded",0);
Common.LogImpl("126411010","IsAdAboutApps: "+BA.ObjectToString(mostCurrent._nuad1.getAdData().getIsAdAboutApps()),0);
Common.CallSubDelayed2(processBA,getObject(),"Nadload_Result",true);
return "";
}
public static String  _nativead_onadopened() throws Exception{
Common.LogImpl("126542081","NativeAd_onAdOpened",0);
return "";
}
/**
 * Moves to the next tab unless a change is already running or the current tab is the last. It
 * first scrolls the strip so that the target button is fully visible. GetView(_choosetab) is the
 * button for tab _choosetab + 1, because buttons count from 0 and tabs from 1.
 */
public static String  _next_click() throws Exception{
if (Common.Not(_protectclick)) {
if (Common.Not(_choosetab==_tabsize)) {
_protectclick = true;
// A right edge past the window scrolls so that edge lines up with the strip's right side. Example:
// a 520 px window at scroll 0 and a button at 445 to 545 gives 445 - (520 - 100) = 25. A left edge
// before the window scrolls to that edge.
if (mostCurrent._hsv.getPanel().GetView(_choosetab).getLeft()+mostCurrent._hsv.getPanel().GetView(_choosetab).getWidth()>mostCurrent._hsv.getScrollPosition()+mostCurrent._hsv.getWidth()) {
mostCurrent._hsv.setScrollPosition(mostCurrent._hsv.getPanel().GetView(_choosetab).getLeft()-(mostCurrent._hsv.getWidth()-mostCurrent._hsv.getPanel().GetView(_choosetab).getWidth()));
}else if(mostCurrent._hsv.getPanel().GetView(_choosetab).getLeft()<mostCurrent._hsv.getScrollPosition()) {
mostCurrent._hsv.setScrollPosition(mostCurrent._hsv.getPanel().GetView(_choosetab).getLeft());
}
_loadprogress();
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Loading...."));
// Progress starts at 30. Change_Tab adds to it per row and sets 100 at the end.
mostCurrent._circularprogressbar1._setvalue((float) (30));
_change_tab((int) (_choosetab+1));
}else {
Common.ToastMessageShow(BA.ObjectToCharSequence("This is the last page"),false);
}
}
return "";
}
public static String  _nothing_click() throws Exception{
return "";
}
/**
 * Mirror of _next_click, refused on tab 1. The previous tab's button is at index _choosetab - 2.
 */
public static String  _prev_click() throws Exception{
if (Common.Not(_protectclick)) {
if (Common.Not(_choosetab==1)) {
_protectclick = true;
if (mostCurrent._hsv.getPanel().GetView((int) (_choosetab-2)).getLeft()<mostCurrent._hsv.getScrollPosition()) {
mostCurrent._hsv.setScrollPosition(mostCurrent._hsv.getPanel().GetView((int) (_choosetab-2)).getLeft());
}else if(mostCurrent._hsv.getPanel().GetView((int) (_choosetab-2)).getLeft()+mostCurrent._hsv.getPanel().GetView(_choosetab-2).getWidth()>mostCurrent._hsv.getScrollPosition()+mostCurrent._hsv.getWidth()) {
mostCurrent._hsv.setScrollPosition(mostCurrent._hsv.getPanel().GetView((int) (_choosetab-2)).getLeft()-(mostCurrent._hsv.getWidth()-mostCurrent._hsv.getPanel().GetView(_choosetab-2).getWidth()));
}
_loadprogress();
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Loading...."));
mostCurrent._circularprogressbar1._setvalue((float) (30));
_change_tab((int) (_choosetab-1));
}else {
Common.ToastMessageShow(BA.ObjectToCharSequence("This is the first page"),false);
}
}
return "";
}
public static String  _process_globals() throws Exception{
_theme_value = (int) (0);
return "";
}
/**
 * Writes the downloaded stream to filename under the default folder, but only when the resolved
 * path stays inside that folder; otherwise nothing is written. The callers check File.Exists
 * afterwards and open erroractivity when the file is missing.
 */
public static String  _savefile(anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _is,String _filename) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
if (Common.Not(_isinsidedir(mostCurrent._main._dirdefaultexterinternal,_filename))) {
return "";
}
_out = Common.File.OpenOutput(mostCurrent._main._dirdefaultexterinternal,_filename,false);
try {
// The stream is closed in finally, so a failed copy still releases the output file before the
// exception leaves.
Common.File.Copy2(_is.getObject(),_out.getObject());
} finally {
_out.Close();
}
return "";
}
/**
 * Resolves the folder and dir/filename to canonical form, which removes dot-dot segments and
 * follows links, then climbs the target's parents looking for the folder. With dir /d, a/b.mp4
 * climbs /d/a then /d and gives true, while ../x.mp4 becomes /x.mp4 and gives false. A name that
 * resolves to the folder itself gives false, because only parents are compared.
 */
private static boolean _isinsidedir(String _dir,String _filename) throws java.io.IOException{
java.io.File _base = new java.io.File(_dir,"").getCanonicalFile();
java.io.File _target = new java.io.File(_dir,_filename).getCanonicalFile();
for (java.io.File _f = _target.getParentFile(); _f != null; _f = _f.getParentFile()) {
if (_f.equals(_base)) {
return true;
}
}
return false;
}
/**
 * Press feedback for the search button: transparent while held, then a half-transparent white
 * rounded background on release.
 */
public static String  _search_down() throws Exception{
mostCurrent._search.setColor(Common.Colors.Transparent);
return "";
}
public static String  _search_up() throws Exception{
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._search.getObject())),Common.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)),Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
return "";
}
/**
 * Replaces the background with a ColorDrawable of the given color and corner radius. Any earlier
 * background, including custom corner radii, is discarded.
 */
public static String  _setcolor(anywheresoftware.b4a.objects.ConcreteViewWrapper _view,int _color,int _radius) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _colord = null;
_colord = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_colord.Initialize(_color,_radius);
_view.setBackground(_colord.getObject());
return "";
}
/**
 * Sets the corner radii on the existing background through JavaObject, as x,y pairs clockwise from
 * the top-left corner. Callers first set a ColorDrawable so that the background has
 * setCornerRadii. A null background fails both instanceof checks and is left alone.
 */
public static String  _setcornerradii(anywheresoftware.b4a.objects.ConcreteViewWrapper _view,float _topleftx,float _toplefty,float _toprightx,float _toprighty,float _bottomrightx,float _bottomrighty,float _bottomleftx,float _bottomlefty) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _view.getBackground());
if (_view.getBackground() instanceof Drawable || _view.getBackground() instanceof GradientDrawable) {
_jo.RunMethod("setCornerRadii",new Object[]{new float[]{_topleftx,_toplefty,_toprightx,_toprighty,_bottomrightx,_bottomrighty,_bottomleftx,_bottomlefty}});
}
return "";
}
/**
 * Switches to the tapped button's tab unless it is already shown or a change is running. Sender is
 * the Tab button that _add_tab created, and its text is the tab number.
 */
public static String  _tab_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
if (Common.Not(_protectclick)) {
_b = (anywheresoftware.b4a.objects.ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (Button)(Common.Sender(mostCurrent.activityBA)));
if (_choosetab!=Double.parseDouble(_b.getText())) {
_protectclick = true;
_loadprogress();
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Loading...."));
mostCurrent._circularprogressbar1._setvalue((float) (30));
_change_tab((int) (Double.parseDouble(_b.getText())));
}
}
return "";
}
/**
 * Moves the carousel one page forward, wrapping from page 2 back to page 0.
 */
public static String  _timer1_tick() throws Exception{
if (_lastpage==2) {
mostCurrent._pager.GotoPage((int) (0),true);
}else {
mostCurrent._pager.GotoPage((int) (mostCurrent._pager.getCurrentPage()+1),true);
}
return "";
}
/**
 * Runs when the pager settles on a position. It slides the new rank label in to x 0 and the old
 * one out to minus its width over 500 ms, pauses the old video, and plays the new one muted and
 * unlooped. It then shrinks the old dot and enlarges the new one. _lastpage must still hold the
 * old position here, so it is updated last.
 */
public static String  _tophit_pagechanged(int _position) throws Exception{
anywheresoftware.b4a.audio.VideoViewWrapper[] _vid = null;
mostCurrent._tplbl[_position].SetLayoutAnimated((int) (500),(int) (0),mostCurrent._tplbl[_position].getTop(),mostCurrent._tplbl[_position].getWidth(),mostCurrent._tplbl[_position].getHeight());
mostCurrent._tplbl[_lastpage].SetLayoutAnimated((int) (500),(int) (0-mostCurrent._tplbl[_lastpage].getWidth()),mostCurrent._tplbl[_lastpage].getTop(),mostCurrent._tplbl[_lastpage].getWidth(),mostCurrent._tplbl[_lastpage].getHeight());
_vid = new anywheresoftware.b4a.audio.VideoViewWrapper[]{mostCurrent._vid1,mostCurrent._vid2,mostCurrent._vid3};
_vid[_lastpage].Pause();
_vid[_position].RequestFocus();
_vid[_position].Play();
_muteloopvideo(_vid[_position],false);
// A plain dot sits at 95%x - 2%y + index times 1.5%y and is 1%y wide. The current dot is 1.2%y
// wide and shifted 0.1%y left and up, so both have the same center, 1.5%y in from the base point.
mostCurrent._indicate[_lastpage].setLeft((int) (Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-Common.PerYToCurrent((float) (2),mostCurrent.activityBA)+_lastpage*Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA)));
mostCurrent._indicate[_lastpage].setTop((int) (Common.PerYToCurrent((float) (25),mostCurrent.activityBA)-Common.PerYToCurrent((float) (3),mostCurrent.activityBA)));
mostCurrent._indicate[_lastpage].setWidth(Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._indicate[_lastpage].setHeight(Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._indicate[_lastpage].getObject())),mostCurrent._main._clg,Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._indicate[_position].setLeft((int) (Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-Common.PerYToCurrent((float) (2.1),mostCurrent.activityBA)+Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA)*_position));
mostCurrent._indicate[_position].setTop((int) (Common.PerYToCurrent((float) (25),mostCurrent.activityBA)-Common.PerYToCurrent((float) (3.1),mostCurrent.activityBA)));
mostCurrent._indicate[_position].setWidth(Common.PerYToCurrent((float) (1.2),mostCurrent.activityBA));
mostCurrent._indicate[_position].setHeight(Common.PerYToCurrent((float) (1.2),mostCurrent.activityBA));
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._indicate[_position].getObject())),mostCurrent._main._cpaint,Common.PerYToCurrent((float) (1.2),mostCurrent.activityBA));
_lastpage = _position;
return "";
}
/**
 * When carousel video 0 completes the pager moves to page 1, video 1 moves it to 2, and video 2
 * back to 0, so the carousel cycles with its videos.
 */
public static String  _vv0_complete() throws Exception{
mostCurrent._pager.GotoPage((int) (1),true);
return "";
}
public static String  _vv1_complete() throws Exception{
mostCurrent._pager.GotoPage((int) (2),true);
return "";
}
public static String  _vv2_complete() throws Exception{
mostCurrent._pager.GotoPage((int) (0),true);
return "";
}

/**
 * Reads an integer theme id from theme.txt in the app's files folder and applies it when it is
 * nonzero. A file that does not parse stops with an unchecked exception. setTheme only affects
 * views built after it, so it must run before any content is created.
 */
public void  _onCreate()
{
try {
	if (File.Exists(getFilesDir().toString(),"theme.txt"))
	{
		_theme_value = Integer.parseInt(File.ReadString(getFilesDir().toString(),"theme.txt"));
	}
} catch (Exception e) {
	throw new RuntimeException(e);
}
	if (_theme_value != 0)
	{
		setTheme(_theme_value);
	}
}

/**
 * Loads one native ad into a panel and lays out its headline, call-to-action, media view and an AD
 * badge. Each resume call steps through states until it reaches a wait and returns; BA calls
 * resume again with the event's arguments. Every path, including ads off and a failed load, ends
 * by raising NadLoad_Finish.
 */
public static class ResumableSub_LoadNAD extends BA.ResumableSub {
public ResumableSub_LoadNAD(galmetix.ata.com.ui_c parent,anywheresoftware.b4a.objects.PanelWrapper _loadpnl,boolean _normal) {
this.parent = parent;
this._loadpnl = _loadpnl;
this._normal = _normal;
}
galmetix.ata.com.ui_c parent;
anywheresoftware.b4a.objects.PanelWrapper _loadpnl;
boolean _normal;
com.taldevio.googleadssdk.utils.options.VideoOptionsBuilderWrapper _videooptions = null;
com.taldevio.googleadssdk.utils.options.NativeAdOptionsBuilderWrapper _adoptions = null;
/**
 * Outcome delivered by Nadload_Result. False leaves the panel showing its placeholder.
 */
boolean _result = false;
anywheresoftware.b4a.objects.LabelWrapper _adlabel = null;
anywheresoftware.b4a.objects.LabelWrapper _headlineview = null;
anywheresoftware.b4a.objects.LabelWrapper _cta = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdw = null;
com.taldevio.googleadssdk.utils.MediaViewWrapper _mediaview = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

// State 14 is the exit, and with ads off the sub goes straight there.
case 1:
this.state = 14;
if (Common.Not(mostCurrent._main._isnoads)) {
this.state = 3;
}
break;

// Requests muted video, AdChoices placement 1 and multiple images, then loads the ad unit id held
// in main. State 15 is set before returning, so the next resume stores the boolean and continues
// at 4.
case 3:
this.state = 4;
_videooptions = new com.taldevio.googleadssdk.utils.options.VideoOptionsBuilderWrapper();
_videooptions.Initialize().setStartMuted(true);
_adoptions = new com.taldevio.googleadssdk.utils.options.NativeAdOptionsBuilderWrapper();
_adoptions.Initialize().setAdChoicesPlacement((int) (1)).setVideoOptions(_videooptions).setRequestMultipleImages(true);
// The prefix NativeAd routes load callbacks to the _nativead_ subs above.
mostCurrent._nuad1.Initialize(mostCurrent.activityBA,"NativeAd");
mostCurrent._nuad1.WithAdOptions(_adoptions);
mostCurrent._nuad1.Load(mostCurrent._main._nadsid);
Common.WaitFor("nadload_result", processBA, this, null);
this.state = 15;
return;

case 4:
this.state = 13;
if (_result) {
this.state = 6;
}
break;

// Clears the placeholder and adds the ad's built view to fill the panel. The headline,
// call-to-action and media view are registered with the ad view before SetAsNativeAd runs in state
// 12.
case 6:
this.state = 7;
_loadpnl.RemoveAllViews();
_loadpnl.AddView(mostCurrent._nuad1.getAdView().build(),(int) (0),(int) (0),_loadpnl.getWidth(),_loadpnl.getHeight());
_adlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_adlabel.Initialize(mostCurrent.activityBA,"");
_adlabel.setText(BA.ObjectToCharSequence("AD"));
_adlabel.setTextColor(Common.Colors.White);
_adlabel.setGravity(Common.Gravity.CENTER);
_adlabel.setTextSize((float) (10));
_headlineview = new anywheresoftware.b4a.objects.LabelWrapper();
_headlineview.Initialize(mostCurrent.activityBA,"");
_headlineview.setText(BA.ObjectToCharSequence(mostCurrent._nuad1.getAdData().getHeadline()));
_headlineview.setTextSize((float) (16));
_headlineview.setTextColor(mostCurrent._main._ctext);
_headlineview.setGravity(Common.Gravity.CENTER);
mostCurrent._nuad1.getAdView().setHeadlineView(_headlineview.getObject());
_cta = new anywheresoftware.b4a.objects.LabelWrapper();
_cta.Initialize(mostCurrent.activityBA,"");
_cta.setText(BA.ObjectToCharSequence(mostCurrent._nuad1.getAdData().getCallToAction()));
_cta.setTextColor(mostCurrent._main._ctext);
_cdw = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdw.Initialize(mostCurrent._main._cbtn,(int) (0));
_cta.setBackground(_cdw.getObject());
// Top corners stay square and only the bottom two are rounded, by 2%y.
_setcornerradii((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_cta.getObject())),(float) (0),(float) (0),(float) (0),(float) (0),(float) (Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),(float) (Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),(float) (Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),(float) (Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
_cta.setTypeface(Common.Typeface.DEFAULT_BOLD);
_cta.setTextSize((float) (18));
_cta.setGravity(Common.Gravity.CENTER);
mostCurrent._nuad1.getAdView().setCallToActionView(_cta.getObject());
_mediaview = new com.taldevio.googleadssdk.utils.MediaViewWrapper();
_mediaview.Initialize(processBA);
mostCurrent._nuad1.getAdView().setMediaView(_mediaview);
break;

case 7:
this.state = 12;
if (_normal) {
this.state = 9;
}else {
this.state = 11;
}
break;

// Card layout: a 5%x badge at 1,1, a 4%y headline across the top, the call-to-action from 20%y to
// the bottom, and the media view between them. On a 2000 px screen the 540 px card gets a 140 px
// CTA and an 80 px headline, leaving 320 px for media.
case 9:
this.state = 12;
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_adlabel.getObject())),Common.Colors.RGB((int) (251),(int) (179),(int) (32)),Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_loadpnl.AddView((View)(_adlabel.getObject()),(int) (1),(int) (1),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
_loadpnl.AddView((View)(_headlineview.getObject()),(int) (0),(int) (0),_loadpnl.getWidth(),Common.PerYToCurrent((float) (4),mostCurrent.activityBA));
_loadpnl.AddView((View)(_cta.getObject()),(int) (0),Common.PerYToCurrent((float) (20),mostCurrent.activityBA),_loadpnl.getWidth(),(int) (_loadpnl.getHeight()-Common.PerYToCurrent((float) (20),mostCurrent.activityBA)));
_loadpnl.AddView((View)(_mediaview.getObject()),(int) (0),_headlineview.getHeight(),_loadpnl.getWidth(),(int) (_loadpnl.getHeight()-_cta.getHeight()-_headlineview.getHeight()));
_loadpnl.setColor(mostCurrent._main._cbtn);
break;

// Overlay layout: a 6%y headline bar along the bottom with 20%x left free at the right, where the
// call-to-action sits inset by 1%y. The media view fills the area above the bar.
case 11:
this.state = 12;
_adlabel.setColor(Common.Colors.RGB((int) (251),(int) (179),(int) (32)));
_loadpnl.AddView((View)(_adlabel.getObject()),(int) (1),(int) (1),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
_loadpnl.AddView((View)(_headlineview.getObject()),(int) (0),(int) (_loadpnl.getHeight()-Common.PerYToCurrent((float) (6),mostCurrent.activityBA)),(int) (_loadpnl.getWidth()-Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_loadpnl.AddView((View)(_cta.getObject()),(int) (_loadpnl.getWidth()-Common.PerXToCurrent((float) (20),mostCurrent.activityBA)-Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),_headlineview.getTop()+Common.PerYToCurrent((float) (1),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (_headlineview.getHeight()-Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
_loadpnl.AddView((View)(_mediaview.getObject()),(int) (0),(int) (0),_loadpnl.getWidth(),(int) (_loadpnl.getHeight()-_headlineview.getHeight()));
_cta.setTextColor(mostCurrent._main._ctext);
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_cta.getObject())),mostCurrent._main._cpaint,Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_loadpnl.setColor(mostCurrent._main._clg);
break;

// The text views are brought above the media view, which both layouts add last. Their text is
// fitted with a cap of 15 before the ad is bound.
case 12:
this.state = 13;
_headlineview.BringToFront();
_adlabel.BringToFront();
_cta.BringToFront();
_autosizetextwithmax(_headlineview,_headlineview.getText(),(int) (15));
_autosizetextwithmax(_cta,_cta.getText(),(int) (15));
mostCurrent._nuad1.SetAsNativeAd();
break;

case 13:
this.state = 14;
break;

case 14:
this.state = -1;
Common.CallSubDelayed(processBA,getObject(),"NadLoad_Finish");
break;

// Resume point after WaitFor: result[0] is the boolean passed to Nadload_Result.
case 15:
this.state = 4;
_result = (Boolean) result[0];
break;

default:
break;
            }
        }
    }
}

/**
 * Switches the list to tab ctab. It may show an ad first, swaps the two scroll views, requests the
 * rows for that tab, inserts ad cards, and builds one card per row with a looping video. It then
 * slides the lists, restyles the tab strip and nav buttons, and waits for the bar to reach 100
 * before removing the overlay. Rows are separated by <br> and fields by ';': field 1 names the
 * video file, field 2 is the title and field 3 is shown after a glyph.
 */
public static class ResumableSub_Change_Tab extends BA.ResumableSub {
public ResumableSub_Change_Tab(galmetix.ata.com.ui_c parent,int _ctab) {
this.parent = parent;
this._ctab = _ctab;
}
galmetix.ata.com.ui_c parent;
int _ctab;
galmetix.ata.com.httpjob _job = null;
String[] _data = null;
int _i = 0;
int _index = 0;
String[] _tophits = null;
anywheresoftware.b4a.objects.PanelWrapper _loadingbg = null;
anywheresoftware.b4a.objects.ButtonWrapper _loadingbtn = null;
anywheresoftware.b4a.audio.VideoViewWrapper _loadingvid = null;
uk.co.martinpearman.b4a.videoviewextras.VideoViewRelativeLayout _videoviewrelativelayout1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdw = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
anywheresoftware.b4a.objects.ButtonWrapper _last = null;
anywheresoftware.b4a.objects.ButtonWrapper _now = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
/**
 * Bounds of the row loop. _index counts rows, while _i is the list slot after shifting past ad
 * cards.
 */
int limit34;
int step34;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

// On any change after the first load, a draw from 0 to 4 that equals 3 shows an ad through _iad
// first, about one time in five.
case 1:
this.state = 4;
if (_choosetab!=0 && Common.Rnd((int) (0),(int) (5))==3) {
this.state = 3;
}
break;

case 3:
this.state = 4;
mostCurrent._iad._loadiads(getObject());
Common.WaitFor("loadiads_finished", processBA, this, null);
this.state = 102;
return;

// Roles swap every time, so the view that was showing becomes _removesv and slides out.
case 4:
this.state = 9;
if ((mostCurrent._switchsv).equals(mostCurrent._sv1)) {
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 9;
mostCurrent._switchsv = mostCurrent._sv2;
mostCurrent._removesv = mostCurrent._sv1;
break;

case 8:
this.state = 9;
mostCurrent._switchsv = mostCurrent._sv1;
mostCurrent._removesv = mostCurrent._sv2;
break;

// If ctab is already shown, loading and animation are skipped and only the final sleep and cleanup
// run.
case 9:
this.state = 97;
if (_choosetab!=_ctab) {
this.state = 11;
}
break;

case 11:
this.state = 12;
break;

case 12:
this.state = 19;
if (_choosetab<_ctab) {
this.state = 14;
}else {
this.state = 16;
}
break;

case 14:
this.state = 19;
_isforward = true;
break;

case 16:
this.state = 19;
_isforward = false;
break;

// Sends the folder name and the tab number as offset to the list request and waits for JobDone.
// State 103 stores the job.
case 19:
this.state = 20;
mostCurrent._j._initialize(processBA,"list",getObject());
mostCurrent._j._download2(mostCurrent._main._requestlist,new String[]{"tgdir",mostCurrent._realmain._clickbtn,"offset",BA.NumberToString(_ctab)});
Common.WaitFor("jobdone", processBA, this, null);
this.state = 103;
return;

case 20:
this.state = 75;
if (_job._success) {
this.state = 22;
}else {
this.state = 74;
}
break;

// The body is read before the shared job is released, because the job is reused for the video
// downloads below.
case 22:
this.state = 23;
_data = Common.Regex.Split("<br>",_job._getstring());
mostCurrent._j._release();
break;

// With more than 6 rows the first ad goes in slot 0 to 3 and a second one follows. With 6 or fewer
// rows a single ad goes anywhere from 0 to rows - 1.
case 23:
this.state = 28;
if (_data.length>6) {
this.state = 25;
}else {
this.state = 27;
}
break;

case 25:
this.state = 28;
_adsplace = Common.Rnd((int) (0),(int) (4));
_addnads(_adsplace,mostCurrent._switchsv.getPanel(),mostCurrent._nad1);
Common.WaitFor("nadload_finish", processBA, this, null);
this.state = 104;
return;

case 27:
this.state = 28;
_adsplace = Common.Rnd((int) (0),_data.length);
_addnads(_adsplace,mostCurrent._switchsv.getPanel(),mostCurrent._nad1);
Common.WaitFor("nadload_finish", processBA, this, null);
this.state = 106;
return;

case 28:
this.state = 29;
_i = 0;
break;

case 29:
this.state = 72;
step34 = 1;
limit34 = (int) (_data.length-1);
_index = (int) (0);
this.state = 107;
break;

case 31:
this.state = 32;
_i = _index;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Loading "+BA.NumberToString(_i+1)+" of "+BA.NumberToString(_data.length)+"...."));
mostCurrent._circularprogressbar1._setvalue((float) (mostCurrent._circularprogressbar1._getvalue()+6));
_tophits = Common.Regex.Split(";",_data[_i]);
break;

case 32:
this.state = 41;
if (Common.Not(mostCurrent._main._isnoads)) {
this.state = 34;
}
break;

case 34:
this.state = 35;
break;

case 35:
// leave room for the ad panels
this.state = 40;
// Rows at or past the second ad shift by 2, and rows at or past the first shift by 1. With ads at
// 2 and 6, rows 0 and 1 stay put, rows 2 to 4 become slots 3 to 5, and row 5 becomes slot 7.
if (_i+1>=_adsplace2) {
this.state = 37;
}else if (_i>=_adsplace) {
this.state = 39;
}
break;

case 37:
this.state = 40;
_i = (int) (_i+2);
break;

case 39:
this.state = 40;
_i = (int) (_i+1);
break;

case 40:
this.state = 41;
break;

// Each card sits at slot times 30%y + 3%y and is 90%x by 27%y, the same pitch as the ad cards. The
// video fills its top 20%y.
case 41:
this.state = 42;
_loadingbg = new anywheresoftware.b4a.objects.PanelWrapper();
_loadingbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
// The AClick prefix makes a tap on the card open the item through _aclick_click.
_loadingbg.Initialize(mostCurrent.activityBA,"AClick");
mostCurrent._switchsv.getPanel().AddView((View)(_loadingbg.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (_i*Common.PerYToCurrent((float) (30),mostCurrent.activityBA)+Common.PerYToCurrent((float) (3),mostCurrent.activityBA)),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (27),mostCurrent.activityBA));
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_loadingbg.getObject())),mostCurrent._main._cbtn,Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_loadingbg.setElevation(Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
_loadingvid = new anywheresoftware.b4a.audio.VideoViewWrapper();
_loadingvid.Initialize(mostCurrent.activityBA,"vv");
_videoviewrelativelayout1 = new uk.co.martinpearman.b4a.videoviewextras.VideoViewRelativeLayout();
_videoviewrelativelayout1.Initialize(mostCurrent.activityBA);
_videoviewrelativelayout1.SetVideoView(_loadingvid.getObject());
_loadingbg.AddView((View)(_videoviewrelativelayout1.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
_loadingvid.setMediaControllerEnabled(false);
break;

// A cached video plays muted and looped; a missing one is downloaded from the resource base
// address first.
case 42:
this.state = 59;
if (Common.File.Exists(mostCurrent._main._dirdefaultexterinternal,mostCurrent._realmain._clickbtn+"/"+_tophits[(int) (1)]+".mp4")) {
this.state = 44;
}else {
this.state = 46;
}
break;

case 44:
this.state = 59;
_loadingvid.LoadVideo(mostCurrent._main._dirdefaultexterinternal,mostCurrent._realmain._clickbtn+"/"+_tophits[(int) (1)]+".mp4");
_loadingvid.Play();
_muteloopvideo(_loadingvid,true);
break;

// The shared job is reused under the name image, and state 109 stores it on completion.
case 46:
this.state = 47;
mostCurrent._j._initialize(processBA,"image",getObject());
mostCurrent._j._download(mostCurrent._main._resource+mostCurrent._realmain._clickbtn+"/"+_tophits[(int) (1)]+".mp4");
Common.WaitFor("jobdone", processBA, this, null);
this.state = 109;
return;

case 47:
this.state = 58;
if (_job._success) {
this.state = 49;
}else {
this.state = 57;
}
break;

case 49:
this.state = 50;
_savefile(_job._getinputstream(),mostCurrent._realmain._clickbtn+"/"+_tophits[(int) (1)]+".mp4");
mostCurrent._j._release();
break;

// Existence is checked again because _savefile writes nothing for a path outside the folder.
case 50:
this.state = 55;
if (Common.File.Exists(mostCurrent._main._dirdefaultexterinternal,mostCurrent._realmain._clickbtn+"/"+_tophits[(int) (1)]+".mp4")) {
this.state = 52;
}else {
this.state = 54;
}
break;

case 52:
this.state = 55;
_loadingvid.LoadVideo(mostCurrent._main._dirdefaultexterinternal,mostCurrent._realmain._clickbtn+"/"+_tophits[(int) (1)]+".mp4");
_loadingvid.Play();
_muteloopvideo(_loadingvid,true);
break;

// A download that could not be saved finishes this activity and opens erroractivity, which is told
// which activity to return to.
case 54:
this.state = 55;
mostCurrent._erroractivity._last_activity = getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA, mostCurrent._erroractivity.getObject());
return;

case 55:
this.state = 58;
break;

case 57:
this.state = 58;
mostCurrent._erroractivity._last_activity = getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA, mostCurrent._erroractivity.getObject());
return;

case 58:
this.state = 59;
break;

// The bottom 7%y of the card is a button with the title in bold and field 3 in cpaint after a
// glyph. Both the card and its button carry the row's fields as tag, because either can be the
// clicked Sender.
case 59:
this.state = 60;
_loadingbtn.Initialize(mostCurrent.activityBA,"AClick");
_loadingbg.AddView((View)(_loadingbtn.getObject()),(int) (0),Common.PerYToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
_cdw = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdw.Initialize(mostCurrent._main._cbtn,(int) (0));
_loadingbtn.setBackground(_cdw.getObject());
_setcornerradii((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_loadingbtn.getObject())),(float) (0),(float) (0),(float) (0),(float) (0),(float) (Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),(float) (Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),(float) (Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),(float) (Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
_loadingbtn.setTypeface(Common.Typeface.getFONTAWESOME());
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_loadingbtn.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold().Append(BA.ObjectToCharSequence(_tophits[(int) (2)]+"\n")).Pop().Bold().Color(mostCurrent._main._cpaint).Append(BA.ObjectToCharSequence(BA.ObjectToString(Character.valueOf(Common.Chr(61444)))+" "+_tophits[(int) (3)])).PopAll().getObject()));
_loadingbg.setTag((Object)(_tophits));
_loadingbtn.setTag((Object)(_tophits));
break;

// Only after the last row is the list height set: slot times 30%y + 33%y, or the scroll view
// height when that is larger. Last slot 12 on a 2000 px screen needs 7200 + 660 = 7860 px.
case 60:
this.state = 71;
if (_i>=_data.length-1) {
this.state = 62;
}
break;

case 62:
this.state = 63;
break;

case 63:
this.state = 70;
if ((_i*Common.PerYToCurrent((float) (30),mostCurrent.activityBA)+Common.PerYToCurrent((float) (33),mostCurrent.activityBA))>mostCurrent._switchsv.getHeight()) {
this.state = 65;
}else {
this.state = 67;
}
break;

case 65:
this.state = 70;
mostCurrent._switchsv.getPanel().setHeight((int) (_i*Common.PerYToCurrent((float) (30),mostCurrent.activityBA)+Common.PerYToCurrent((float) (33),mostCurrent.activityBA)));
break;

case 67:
this.state = 70;
mostCurrent._switchsv.getPanel().setHeight(mostCurrent._switchsv.getHeight());
break;

case 70:
this.state = 71;
break;

case 71:
this.state = 108;
break;

case 72:
this.state = 75;
break;

// A failed list request ends the switch and opens erroractivity.
case 74:
this.state = 75;
mostCurrent._erroractivity._last_activity = getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA, mostCurrent._erroractivity.getObject());
return;

// The carousel videos are brought forward, the carousel advances one page, and the new list starts
// scrolled to the top.
case 75:
this.state = 76;
mostCurrent._vid1.BringToFront();
mostCurrent._vid2.BringToFront();
mostCurrent._vid3.BringToFront();
mostCurrent._pager.GotoPage((int) (mostCurrent._pager.getCurrentPage()+1),true);
mostCurrent._switchsv.setScrollPosition((int) (0));
break;

case 76:
this.state = 81;
if (_isforward) {
this.state = 78;
}else {
this.state = 80;
}
break;

// Forward: the new list starts at 100%x and slides to 0 while the old one slides to -100%x, both
// over 500 ms. Backward mirrors this.
case 78:
this.state = 81;
mostCurrent._switchsv.setLeft(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._switchsv.SetLayoutAnimated((int) (500),(int) (0),mostCurrent._switchsv.getTop(),mostCurrent._switchsv.getWidth(),mostCurrent._switchsv.getHeight());
mostCurrent._removesv.SetLayoutAnimated((int) (500),(int) (-Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),mostCurrent._removesv.getTop(),mostCurrent._removesv.getWidth(),mostCurrent._removesv.getHeight());
break;

case 80:
this.state = 81;
mostCurrent._switchsv.setLeft((int) (-Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._switchsv.SetLayoutAnimated((int) (500),(int) (0),mostCurrent._switchsv.getTop(),mostCurrent._switchsv.getWidth(),mostCurrent._switchsv.getHeight());
mostCurrent._removesv.SetLayoutAnimated((int) (500),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),mostCurrent._removesv.getTop(),mostCurrent._removesv.getWidth(),mostCurrent._removesv.getHeight());
break;

case 81:
this.state = 82;
_last = new anywheresoftware.b4a.objects.ButtonWrapper();
_now = new anywheresoftware.b4a.objects.ButtonWrapper();
break;

// With _choosetab at 0 no button was highlighted before, so on the first load only the new one is
// styled. Tab t's button is view t - 1.
case 82:
this.state = 85;
if (_choosetab!=0) {
this.state = 84;
}
break;

case 84:
this.state = 85;
_last = (anywheresoftware.b4a.objects.ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (Button)(mostCurrent._hsv.getPanel().GetView((int) (_choosetab-1)).getObject()));
_last.setColor(mostCurrent._main._cbtn);
_last.setTextColor(mostCurrent._main._ctext);
_last.setTextSize((float) (11));
break;

case 85:
this.state = 86;
_now = (anywheresoftware.b4a.objects.ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (Button)(mostCurrent._hsv.getPanel().GetView((int) (_ctab-1)).getObject()));
_now.setColor(mostCurrent._main._cpaint);
_now.setTextColor(Common.Colors.White);
_now.setTextSize((float) (12));
break;

// Prev is greyed, with its backing panel, on tab 1 and Next on the last tab. With a single tab
// both end up grey.
case 86:
this.state = 91;
if (_ctab==1) {
this.state = 88;
}else {
this.state = 90;
}
break;

case 88:
this.state = 91;
mostCurrent._back.setTextColor(mostCurrent._main._clg);
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(mostCurrent._back.getParent()));
_p.setColor(mostCurrent._main._clg);
break;

case 90:
this.state = 91;
mostCurrent._back.setTextColor(mostCurrent._main._cpaint);
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(mostCurrent._back.getParent()));
_p.setColor(mostCurrent._main._cpaint);
break;

case 91:
this.state = 96;
if (_ctab==_tabsize) {
this.state = 93;
}else {
this.state = 95;
}
break;

case 93:
this.state = 96;
mostCurrent._forward.setTextColor(mostCurrent._main._clg);
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(mostCurrent._forward.getParent()));
_p.setColor(mostCurrent._main._clg);
break;

case 95:
this.state = 96;
mostCurrent._forward.setTextColor(mostCurrent._main._cpaint);
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(mostCurrent._forward.getParent()));
_p.setColor(mostCurrent._main._cpaint);
break;

case 96:
this.state = 97;
_choosetab = _ctab;
break;

// Waits 500 ms, then state 110 shows Complete and sets the bar to 100. States 98 and 100 poll each
// second until the bar reports 100.
case 97:
this.state = 98;
Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 110;
return;

case 98:
this.state = 101;
if (mostCurrent._circularprogressbar1._gettext()!=100) {
this.state = 100;
}
break;

case 100:
this.state = 98;
Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 111;
return;

// Empties the list that slid away, removes the overlay, and allows clicks and back again.
case 101:
this.state = -1;
mostCurrent._removesv.getPanel().RemoveAllViews();
mostCurrent._loadingpnl.RemoveAllViews();
mostCurrent._loadingpnl.RemoveView();
_protectclick = false;
_load = false;
break;

case 102:
this.state = 4;
break;

case 103:
this.state = 20;
_job = (galmetix.ata.com.httpjob) result[0];
break;

case 104:
this.state = 28;
_adsplace2 = Common.Rnd((int) (5),_data.length);
_addnads(_adsplace2,mostCurrent._switchsv.getPanel(),mostCurrent._nad2);
Common.WaitFor("nadload_finish", processBA, this, null);
this.state = 105;
return;

case 105:
this.state = 28;
break;

case 106:
this.state = 28;
_adsplace2 = (int) (10);
break;

// Loop test for the rows; state 108 advances _index by step34.
case 107:
this.state = 72;
if ((step34 > 0 && _index <= limit34) || (step34 < 0 && _index >= limit34)) this.state = 31;
break;

case 108:
this.state = 107;
_index = ((int)(0 + _index + step34));
break;

case 109:
this.state = 47;
_job = (galmetix.ata.com.httpjob) result[0];
break;

case 110:
this.state = 98;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Complete."));
mostCurrent._circularprogressbar1._setvalue((float) (100));
break;

case 111:
this.state = 98;
break;

default:
break;
            }
        }
    }
}

/**
 * Builds the screen. It makes sure the ad helper exists, shows the overlay, creates the media
 * folder, and builds the carousel, dots, nav buttons and tab strip. It then requests the item
 * count, fills the carousel from the response, creates the two list scroll views, adds the tabs
 * and loads tab 1. A failed request or a video that was not saved opens erroractivity instead.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(galmetix.ata.com.ui_c parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
galmetix.ata.com.ui_c parent;
boolean _firsttime;
de.amberhome.viewpager.AHPageContainer _container = null;
anywheresoftware.b4a.objects.PanelWrapper[] _thpnl = null;
anywheresoftware.b4a.audio.VideoViewWrapper[] _thvid = null;
anywheresoftware.b4a.objects.LabelWrapper[] _thlbl = null;
int _i = 0;
uk.co.martinpearman.b4a.videoviewextras.VideoViewRelativeLayout _videoviewrelativelayout1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdw = null;
anywheresoftware.b4a.objects.PanelWrapper _pbg = null;
anywheresoftware.b4a.objects.PanelWrapper _nbg = null;
galmetix.ata.com.httpjob _job = null;
String[] _data = null;
String[] _tophits = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int limit23;
int step23;
int limit102;
int step102;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 4;
if (Common.Not(mostCurrent._iad.IsInitialized())) {
this.state = 3;
}
break;

case 3:
this.state = 4;
mostCurrent._iad._initialize(mostCurrent.activityBA);
break;

case 4:
this.state = 5;
_loadprogress();
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Loading...."));
mostCurrent._circularprogressbar1._setvalue((float) (10));
Common.LogImpl("124510475",mostCurrent._realmain._clickbtn,0);
break;

// The folder for the chosen category is created when missing, so that _savefile has somewhere to
// write.
case 5:
this.state = 10;
if (Common.Not(Common.File.Exists(mostCurrent._main._dirdefaultexterinternal+"/"+mostCurrent._realmain._clickbtn,""))) {
this.state = 7;
}
break;

case 7:
this.state = 10;
Common.File.MakeDir(mostCurrent._main._dirdefaultexterinternal,mostCurrent._realmain._clickbtn);
break;

// Each of the three pages gets an AClick panel. An offscreen limit of 2 keeps all three pages
// built, and the tophit prefix routes page changes to _tophit_pagechanged.
case 10:
this.state = 11;
mostCurrent._pnl1.Initialize(mostCurrent.activityBA,"AClick");
mostCurrent._pnl2.Initialize(mostCurrent.activityBA,"AClick");
mostCurrent._pnl3.Initialize(mostCurrent.activityBA,"AClick");
_container = new de.amberhome.viewpager.AHPageContainer();
_container.Initialize(mostCurrent.activityBA);
_container.AddPage(mostCurrent._pnl1.getObject(),"1");
_container.AddPage(mostCurrent._pnl2.getObject(),"2");
_container.AddPage(mostCurrent._pnl3.getObject(),"3");
mostCurrent._pager.Initialize2(mostCurrent.activityBA,_container,"tophit");
mostCurrent._pager.setOffscreenPageLimit((int) (2));
mostCurrent._activity.AddView((View)(mostCurrent._pager.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (25),mostCurrent.activityBA));
_thpnl = new anywheresoftware.b4a.objects.PanelWrapper[]{mostCurrent._pnl1,mostCurrent._pnl2,mostCurrent._pnl3};
_thvid = new anywheresoftware.b4a.audio.VideoViewWrapper[]{mostCurrent._vid1,mostCurrent._vid2,mostCurrent._vid3};
_thlbl = new anywheresoftware.b4a.objects.LabelWrapper[]{mostCurrent._label1,mostCurrent._label2,mostCurrent._label3};
break;

case 11:
this.state = 18;
step23 = 1;
limit23 = (int) (2);
_i = (int) (0);
this.state = 61;
break;

// Each page video gets prefix vv0 to vv2 and first loads the category's own video. Later steps
// replace it when a row's video is available.
case 13:
this.state = 14;
_thvid[_i].Initialize(mostCurrent.activityBA,"vv"+BA.NumberToString(_i));
_videoviewrelativelayout1 = new uk.co.martinpearman.b4a.videoviewextras.VideoViewRelativeLayout();
_videoviewrelativelayout1.Initialize(mostCurrent.activityBA);
_videoviewrelativelayout1.SetVideoView(_thvid[_i].getObject());
_thpnl[_i].AddView((View)(_videoviewrelativelayout1.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (25),mostCurrent.activityBA));
_thvid[_i].setMediaControllerEnabled(false);
_thvid[_i].LoadVideo(mostCurrent._main._dirdefaultexterinternal,mostCurrent._realmain._clickbtn+".mp4");
break;

// Only page 0 plays at first; the other pages start when the pager reaches them.
case 14:
this.state = 17;
if (_i==0) {
this.state = 16;
}
break;

case 16:
this.state = 17;
_thvid[_i].Play();
_muteloopvideo(_thvid[_i],false);
break;

// The label bar covers 20%y to 25%y of each page. The rank label starts off screen at -18%x,
// rounded on its right side, until a page change slides it in.
case 17:
this.state = 62;
_thlbl[_i].Initialize(mostCurrent.activityBA,"AClick");
_thpnl[_i].AddView((View)(_thlbl[_i].getObject()),(int) (0),Common.PerYToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_thlbl[_i].setColor(Common.Colors.ARGB((int) (150),(int) (30),(int) (30),(int) (30)));
_thlbl[_i].setTextColor(Common.Colors.White);
_thlbl[_i].setGravity(Common.Gravity.CENTER_VERTICAL);
_thlbl[_i].setTypeface(Common.Typeface.getFONTAWESOME());
_thlbl[_i].setText(BA.ObjectToCharSequence(" Loading...."));
mostCurrent._tplbl[_i].Initialize(mostCurrent.activityBA,"");
_thpnl[_i].AddView((View)(mostCurrent._tplbl[_i].getObject()),-Common.PerXToCurrent((float) (18),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (18),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_cdw = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdw.Initialize(mostCurrent._main._cpaint,(int) (0));
mostCurrent._tplbl[_i].setBackground(_cdw.getObject());
_setcornerradii((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._tplbl[_i].getObject())),(float) (0),(float) (0),(float) (Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),(float) (Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),(float) (Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),(float) (Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),(float) (0),(float) (0));
mostCurrent._tplbl[_i].setText(BA.ObjectToCharSequence(" TOP #"+BA.NumberToString((_i+1))));
mostCurrent._tplbl[_i].setTextColor(Common.Colors.White);
mostCurrent._tplbl[_i].setGravity(Common.Gravity.CENTER_VERTICAL);
mostCurrent._tplbl[_i].setTypeface(Common.Typeface.DEFAULT_BOLD);
break;

// Slides in the current page's rank label. It adds the three dots with the first one enlarged, the
// Prev and Next panels at 1%x and 77%x, and the 52%x tab strip between them, all above the bottom
// edge.
case 18:
this.state = 19;
mostCurrent._tplbl[_lastpage].SetLayoutAnimated((int) (500),(int) (0),mostCurrent._tplbl[_lastpage].getTop(),mostCurrent._tplbl[_lastpage].getWidth(),mostCurrent._tplbl[_lastpage].getHeight());
mostCurrent._t1.Initialize(mostCurrent.activityBA,"");
mostCurrent._t2.Initialize(mostCurrent.activityBA,"");
mostCurrent._t3.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((View)(mostCurrent._t1.getObject()),(int) (Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-Common.PerYToCurrent((float) (2.1),mostCurrent.activityBA)),(int) (Common.PerYToCurrent((float) (25),mostCurrent.activityBA)-Common.PerYToCurrent((float) (3.1),mostCurrent.activityBA)),Common.PerYToCurrent((float) (1.2),mostCurrent.activityBA),Common.PerYToCurrent((float) (1.2),mostCurrent.activityBA));
mostCurrent._activity.AddView((View)(mostCurrent._t2.getObject()),(int) (Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-Common.PerYToCurrent((float) (2),mostCurrent.activityBA)+Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA)),(int) (Common.PerYToCurrent((float) (25),mostCurrent.activityBA)-Common.PerYToCurrent((float) (3),mostCurrent.activityBA)),Common.PerYToCurrent((float) (1),mostCurrent.activityBA),Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._activity.AddView((View)(mostCurrent._t3.getObject()),(int) (Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-Common.PerYToCurrent((float) (2),mostCurrent.activityBA)+Common.PerYToCurrent((float) (3),mostCurrent.activityBA)),(int) (Common.PerYToCurrent((float) (25),mostCurrent.activityBA)-Common.PerYToCurrent((float) (3),mostCurrent.activityBA)),Common.PerYToCurrent((float) (1),mostCurrent.activityBA),Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._t1.getObject())),mostCurrent._main._cpaint,Common.PerYToCurrent((float) (1.3),mostCurrent.activityBA));
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._t2.getObject())),mostCurrent._main._clg,Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._t3.getObject())),mostCurrent._main._clg,Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_pbg = new anywheresoftware.b4a.objects.PanelWrapper();
_pbg.Initialize(mostCurrent.activityBA,"");
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pbg.getObject())),mostCurrent._main._cpaint,Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA));
_pbg.setElevation(Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
mostCurrent._activity.AddView((View)(_pbg.getObject()),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (95),mostCurrent.activityBA)-Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),Common.PerXToCurrent((float) (22),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (5),mostCurrent.activityBA)+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
_nbg = new anywheresoftware.b4a.objects.PanelWrapper();
_nbg.Initialize(mostCurrent.activityBA,"");
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_nbg.getObject())),mostCurrent._main._cpaint,Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA));
_nbg.setElevation(Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
mostCurrent._activity.AddView((View)(_nbg.getObject()),Common.PerXToCurrent((float) (77),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (95),mostCurrent.activityBA)-Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),Common.PerXToCurrent((float) (22),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (5),mostCurrent.activityBA)+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._back.Initialize(mostCurrent.activityBA,"Prev");
mostCurrent._forward.Initialize(mostCurrent.activityBA,"Next");
mostCurrent._back.setTextColor(mostCurrent._main._cpaint);
mostCurrent._forward.setTextColor(mostCurrent._main._cpaint);
mostCurrent._back.setTypeface(Common.Typeface.getFONTAWESOME());
mostCurrent._forward.setTypeface(Common.Typeface.getFONTAWESOME());
mostCurrent._back.setText(BA.ObjectToCharSequence(BA.ObjectToString(Character.valueOf(Common.Chr(61700)))+" Prev"));
mostCurrent._forward.setText(BA.ObjectToCharSequence("Next "+BA.ObjectToString(Character.valueOf(Common.Chr(61701)))));
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._back.getObject())),mostCurrent._main._cbtn,Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._forward.getObject())),mostCurrent._main._cbtn,Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
_pbg.AddView((View)(mostCurrent._back.getObject()),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_nbg.AddView((View)(mostCurrent._forward.getObject()),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._hsv.Initialize(mostCurrent.activityBA,Common.PerYToCurrent((float) (5),mostCurrent.activityBA),"hsv");
mostCurrent._activity.AddView((View)(mostCurrent._hsv.getObject()),Common.PerXToCurrent((float) (24),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (95),mostCurrent.activityBA)-Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),Common.PerXToCurrent((float) (52),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (5),mostCurrent.activityBA)+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
// Requests the item count for the category, and state 63 stores the job.
mostCurrent._j._initialize(processBA,"Size",getObject());
mostCurrent._j._download2(mostCurrent._main._requestsize,new String[]{"tgdir",mostCurrent._realmain._clickbtn});
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Checking pages...."));
mostCurrent._circularprogressbar1._setvalue((float) (12));
Common.WaitFor("jobdone", processBA, this, null);
this.state = 63;
return;

case 19:
this.state = 60;
if (_job._success) {
this.state = 21;
}else {
this.state = 59;
}
break;

case 21:
this.state = 22;
_data = Common.Regex.Split("<br>",_job._getstring());
mostCurrent._j._release();
break;

// Ten items make one tab, rounded up, so 30 items give 3 tabs and 31 give 4.
case 22:
this.state = 27;
if (Double.parseDouble(_data[(int) (0)])%10.0==0.0) {
this.state = 24;
}else {
this.state = 26;
}
break;

case 24:
this.state = 27;
_tabsize = (int) (Double.parseDouble(_data[(int) (0)])/10.0);
break;

case 26:
this.state = 27;
_tabsize = (int) (Double.parseDouble(_data[(int) (0)])/10.0+1.0);
break;

case 27:
this.state = 28;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Adding "+BA.NumberToString(_tabsize)+"...."));
mostCurrent._circularprogressbar1._setvalue((float) (15));
break;

// Lines after the count fill the carousel, with line i going to page i - 1.
case 28:
this.state = 57;
step102 = 1;
limit102 = (int) (_data.length-1);
_i = (int) (1);
this.state = 64;
break;

// Each line adds 5 to the bar, and the page panel and label carry its fields as tag for
// _aclick_click.
case 30:
this.state = 31;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Adding #"+BA.NumberToString(_i)+" HOT items...."));
mostCurrent._circularprogressbar1._setvalue((float) (mostCurrent._circularprogressbar1._getvalue()+5));
_tophits = Common.Regex.Split(";",_data[_i]);
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_thlbl[_i-1].setText(BA.ObjectToCharSequence(_cs.Initialize().Bold().Append(BA.ObjectToCharSequence(" "+_tophits[(int) (2)]+"  ")).Pop().Bold().Color(mostCurrent._main._cpaint).Append(BA.ObjectToCharSequence(BA.ObjectToString(Character.valueOf(Common.Chr(61444)))+" "+_tophits[(int) (3)])).PopAll().getObject()));
_thpnl[_i-1].setTag((Object)(_tophits));
_thlbl[_i-1].setTag((Object)(_tophits));
break;

case 31:
this.state = 56;
if (Common.File.Exists(mostCurrent._main._dirdefaultexterinternal,mostCurrent._realmain._clickbtn+"/"+_tophits[(int) (1)]+".mp4")) {
this.state = 33;
}else {
this.state = 39;
}
break;

case 33:
this.state = 34;
_thvid[_i-1].LoadVideo(mostCurrent._main._dirdefaultexterinternal,mostCurrent._realmain._clickbtn+"/"+_tophits[(int) (1)]+".mp4");
break;

// The new video plays only if its page is showing now; the others start on a page change.
case 34:
this.state = 37;
if (mostCurrent._pager.getCurrentPage()==_i-1) {
this.state = 36;
}
break;

case 36:
this.state = 37;
_thvid[_i-1].Play();
_muteloopvideo(_thvid[_i-1],false);
break;

case 37:
this.state = 56;
break;

case 39:
this.state = 40;
mostCurrent._j._initialize(processBA,"image",getObject());
mostCurrent._j._download(mostCurrent._main._resource+mostCurrent._realmain._clickbtn+"/"+_tophits[(int) (1)]+".mp4");
Common.WaitFor("jobdone", processBA, this, null);
this.state = 66;
return;

case 40:
this.state = 55;
if (_job._success) {
this.state = 42;
}else {
this.state = 54;
}
break;

case 42:
this.state = 43;
_savefile(_job._getinputstream(),mostCurrent._realmain._clickbtn+"/"+_tophits[(int) (1)]+".mp4");
mostCurrent._j._release();
break;

case 43:
this.state = 52;
if (Common.File.Exists(mostCurrent._main._dirdefaultexterinternal,mostCurrent._realmain._clickbtn+"/"+_tophits[(int) (1)]+".mp4")) {
this.state = 45;
}else {
this.state = 51;
}
break;

case 45:
this.state = 46;
_thvid[_i-1].LoadVideo(mostCurrent._main._dirdefaultexterinternal,mostCurrent._realmain._clickbtn+"/"+_tophits[(int) (1)]+".mp4");
break;

case 46:
this.state = 49;
if (mostCurrent._pager.getCurrentPage()==_i-1) {
this.state = 48;
}
break;

case 48:
this.state = 49;
_thvid[_i-1].Play();
_muteloopvideo(_thvid[_i-1],false);
break;

case 49:
this.state = 52;
break;

case 51:
this.state = 52;
mostCurrent._erroractivity._last_activity = getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA, mostCurrent._erroractivity.getObject());
return;

case 52:
this.state = 55;
break;

case 54:
this.state = 55;
mostCurrent._erroractivity._last_activity = getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA, mostCurrent._erroractivity.getObject());
return;

case 55:
this.state = 56;
break;

case 56:
this.state = 65;
break;

case 57:
this.state = 60;
break;

case 59:
this.state = 60;
mostCurrent._erroractivity._last_activity = getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA, mostCurrent._erroractivity.getObject());
return;

// The list views are 95%y - 25%y - 5%x tall and sit below the carousel, with sv1 off screen right
// and sv2 off screen left. Setting _switchsv to sv2 makes the first Change_Tab swap to sv1 and
// slide it in from the right.
case 60:
this.state = -1;
mostCurrent._sv1.Initialize(mostCurrent.activityBA,(int) (Common.PerYToCurrent((float) (95),mostCurrent.activityBA)-Common.PerYToCurrent((float) (25),mostCurrent.activityBA)-Common.PerXToCurrent((float) (5),mostCurrent.activityBA)));
mostCurrent._sv2.Initialize(mostCurrent.activityBA,(int) (Common.PerYToCurrent((float) (95),mostCurrent.activityBA)-Common.PerYToCurrent((float) (25),mostCurrent.activityBA)-Common.PerXToCurrent((float) (5),mostCurrent.activityBA)));
mostCurrent._activity.AddView((View)(mostCurrent._sv1.getObject()),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (25),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (95),mostCurrent.activityBA)-Common.PerYToCurrent((float) (25),mostCurrent.activityBA)-Common.PerXToCurrent((float) (5),mostCurrent.activityBA)));
mostCurrent._activity.AddView((View)(mostCurrent._sv2.getObject()),-Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (25),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (95),mostCurrent.activityBA)-Common.PerYToCurrent((float) (25),mostCurrent.activityBA)-Common.PerXToCurrent((float) (5),mostCurrent.activityBA)));
mostCurrent._switchsv = mostCurrent._sv2;
mostCurrent._removesv = mostCurrent._sv1;
_add_tab(_tabsize);
_change_tab((int) (1));
break;

// Loop test for the three carousel pages; state 62 advances _i.
case 61:
this.state = 18;
if ((step23 > 0 && _i <= limit23) || (step23 < 0 && _i >= limit23)) this.state = 13;
break;

case 62:
this.state = 61;
_i = ((int)(0 + _i + step23));
break;

case 63:
this.state = 19;
_job = (galmetix.ata.com.httpjob) result[0];
break;

case 64:
this.state = 57;
if ((step102 > 0 && _i <= limit102) || (step102 < 0 && _i >= limit102)) this.state = 30;
break;

case 65:
this.state = 64;
_i = ((int)(0 + _i + step102));
break;

case 66:
this.state = 40;
_job = (galmetix.ata.com.httpjob) result[0];
break;

default:
break;
        }
    }
}
}

/**
 * Saves the tapped view, waits for the ad helper, then hands that view's tag, the row's fields, to
 * apply_c and opens it. The sender is captured before the wait, while the click is still being
 * handled.
 */
public static class ResumableSub_Aclick_Click extends BA.ResumableSub {
public ResumableSub_Aclick_Click(galmetix.ata.com.ui_c parent) {
this.parent = parent;
}
galmetix.ata.com.ui_c parent;
anywheresoftware.b4a.objects.ConcreteViewWrapper _a = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_a = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_a = (anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (View)(Common.Sender(mostCurrent.activityBA)));
mostCurrent._iad._loadiads(getObject());
Common.WaitFor("loadiads_finished", processBA, this, null);
this.state = 1;
return;

case 1:
this.state = -1;
mostCurrent._apply_c._data = (String[])(_a.getTag());
Common.StartActivity(processBA, mostCurrent._apply_c.getObject());
break;

default:
break;
            }
        }
}
}

/**
 * Posted by onResume. It raises activity_resume only if the instance it was made for is still
 * mostCurrent when it runs, so a resume for a replaced instance is dropped. The weak reference
 * keeps the queued message from holding the activity alive.
 */
private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;

    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }

    @Override
    public void run() {
        ui_c current = mostCurrent;
        if (current == null || current != activity.get()) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ui_c) Resume **");
        if (current != mostCurrent) {
            return;
        }
        processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
    }
}

/**
 * Raises activity_keypress for a key, where a true or null result means handled. A false result
 * for back finishes the activity; a false result for any other key returns false so onKeyDown can
 * fall back to super.
 */
private class HandleKeyDelayed implements Runnable {
	int kc;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		if (res == null || res == true) {
			return true;
		}
		else if (keyCode == KeyCodes.KEYCODE_BACK) {
			finish();
			return true;
		}
		return false;
	}
	
}

/**
 * Raises eventname_click with the item's title as sender and always reports the click as handled.
 */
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

/**
 * Polls every 5 ms until the root layout has a nonzero width, copies the measured size into the
 * layout params, and then runs afterFirstLayout once for mostCurrent. It stops at once if setup
 * already ran or no instance is current.
 */
static class WaitForLayout implements Runnable {
    @Override
    public void run() {
        if (afterFirstLayout || mostCurrent == null) {
            return;
        }
        if (mostCurrent.layout.getWidth() == 0) {
            BA.handler.postDelayed(this, 5L);
            return;
        }
        mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
        mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
        afterFirstLayout = true;
        mostCurrent.afterFirstLayout();
    }
}
}
