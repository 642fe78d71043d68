/*
 * Shows a full-screen list of link entries for the button chosen elsewhere (realmain's _clickbtn).
 * It builds a header bar, downloads the entry list, caches each entry's image in a folder named
 * after the button, and opens the tapped entry in an app, a browser or the dialer. The Android
 * lifecycle methods pass events to the processBA/activityBA event system, which calls the
 * underscore-named subs by name. onCreate waits for the first layout, then afterFirstLayout
 * creates activityBA, runs globals and raises activity_create. The ResumableSub_Activity_Create
 * state machine suspends at each download and resumes on jobdone, reaching the live instance
 * through the static mostCurrent.
 */
package galmetix.ata.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class credit extends Activity implements B4AActivity{
	/**
	 * Live instance. It is set in onCreate and onResume, cleared in onPause unless dontPause is
	 * set, and read by the static subs and runnables to reach views and activityBA.
	 */
	public static credit mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout, so later posts of it return at once; each
	 * onCreate resets it.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised, then passed to it as
	 * the firsttime flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Instance that paused without finishing; a later onCreate finishes it so only one copy stays
     * open, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises the pause event but keeps the activity marked running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Theme resource id read by _onCreate from theme.txt; 0 means keep the current theme.
     */
    public static int _theme_value = 0;
    /**
     * Cached result of looking up the keypress sub, so the lookup runs once per instance; null
     * means not yet checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
/**
 * One download job is reused for the entry list and then for each uncached image, so the state
 * machine waits on one download at a time.
 */
public httpjob _j = null;
/**
 * Vertical scroll view holding the entry rows; its inner panel height is set after all rows are
 * added.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _listvieww = null;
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
public galmetix.ata.com.ui_c _ui_c = null;
public galmetix.ata.com.about _about = null;
public galmetix.ata.com.erroractivity _erroractivity = null;
public galmetix.ata.com.imagecrop_a _imagecrop_a = null;
public galmetix.ata.com.search_a _search_a = null;
public galmetix.ata.com.xuiviewsutils _xuiviewsutils = null;
public galmetix.ata.com.httputils2service _httputils2service = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA is static, so it is built once per process; a later instance instead finishes
        // the instance recorded in previousOne.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "galmetix.ata.com", "galmetix.ata.com.credit");
            processBA.loadHtSubs(this.getClass());
            // Stores the screen density so percentage and layout sizes are scaled for this device.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (credit).");
                p.finish();
            }
        }
        // Stays marked paused until afterFirstLayout has raised activity_create and
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The platform requires window features to be requested before setContentView, so this
        // runs before the layout is set; it matches the fullScreen and includeTitle constants.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the weak link to the old activityBA until afterFirstLayout makes a new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // wl is also handed to startFromActivity; when that call returns true the layout poll
        // starts here after 5 ms.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    // Polls until the root layout has been measured, then finishes the activity setup.
    static class WaitForLayout implements Runnable {
        public void run() {
            // Stops a second run for the same onCreate, and stops the poll once no instance is
            // current.
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // Width 0 means the layout is not measured yet, so it retries every 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Pins the root's layout params to its first measured height and width.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // Another instance may have become current during the layout wait; only the current one
        // builds its BA.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "galmetix.ata.com", "galmetix.ata.com.credit");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the shared view id counter at 0 for this activity's views.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode SHELL is raised only on the first create, CREATE is raised each time, and
        // the activity wrapper is rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "galmetix.ata.com.credit", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals of the main module and then this activity's globals (which create _j and
        // _listvieww) must exist before activity_create uses them.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (credit) Create, isFirst = " + isFirst + " **");
        // isFirst is passed before it is cleared, so only the first create in a process sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may finish this activity and open another one, so resume is skipped when
        // this is no longer the current instance.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (credit) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The menu refresh is called by reflection and only on API 11 or newer; any failure is
        // printed and ignored.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

/**
 * Called by name for activity_create. The parent passed is null, but every parent.mostCurrent read
 * in the state machine is a static field access, so it still reaches the live instance.
 */
public static void _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
// Runs from state 0 to the first WaitFor and returns; the rest runs when jobdone arrives.
rsub.resume(processBA, null);
}
// Builds the header bar, then downloads the entry list for the clicked button and fills the scroll view with it.
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(galmetix.ata.com.credit parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
/**
 * The sub's local variables are kept as fields so they survive each suspension of resume.
 */
galmetix.ata.com.credit parent;
boolean _firsttime;
anywheresoftware.b4a.objects.PanelWrapper _backpanel = null;
anywheresoftware.b4a.objects.LabelWrapper _backk = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
galmetix.ata.com.httpjob _job = null;
String[] _data = null;
int _index = 0;
String[] _tophits = null;
anywheresoftware.b4a.objects.PanelWrapper _lbg = null;
anywheresoftware.b4a.objects.LabelWrapper _ltext = null;
anywheresoftware.b4a.objects.ImageViewWrapper _llabel = null;
/**
 * loopStep and loopLimit hold the For loop's bounds between states, since the loop body can
 * suspend for an image download.
 */
int loopStep;
int loopLimit;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each state does one step, sets the next state and breaks back into the loop. Returning ends
    // or suspends the sub, and catchState names the state that handles an exception thrown in the
    // current step.
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The progress dialog cannot be cancelled and stays up until state 55, after the list is built.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading "+parent.mostCurrent._realmain._clickbtn+"....."),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("130408706",parent.mostCurrent._realmain._clickbtn,0);
if (true) break;

case 1:
this.state = 6;
// Makes sure a folder named after the button exists in the default storage folder, where each
// entry's image is cached.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(parent.mostCurrent._main._dirdefaultexterinternal+"/"+parent.mostCurrent._realmain._clickbtn,""))) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
anywheresoftware.b4a.keywords.Common.File.MakeDir(parent.mostCurrent._main._dirdefaultexterinternal,parent.mostCurrent._realmain._clickbtn);
if (true) break;

case 6:
this.state = 7;
_backpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_backpanel.Initialize(mostCurrent.activityBA,"");
// Header bar spans the full width and the top 6% of the height; an elevation of 3% of the height
// raises it above the list.
parent.mostCurrent._activity.AddView((android.view.View)(_backpanel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_backpanel.setColor(parent.mostCurrent._main._cpaint);
_backpanel.setElevation(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
_backk = new anywheresoftware.b4a.objects.LabelWrapper();
// The event name Back routes taps to _back_click, which finishes the activity.
_backk.Initialize(mostCurrent.activityBA,"Back");
// The back label takes the left 15% and the title the remaining 85%; both are 5.85% high, just
// under the 6% bar.
_backpanel.AddView((android.view.View)(_backk.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.85),mostCurrent.activityBA));
_backk.setColor(parent.mostCurrent._main._cbtn);
_backk.setTextColor(parent.mostCurrent._main._cpaint);
_backk.setTextSize((float) (18));
_backk.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
_backk.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_backk.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf060))));
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title.Initialize(mostCurrent.activityBA,"");
_backpanel.AddView((android.view.View)(_title.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.85),mostCurrent.activityBA));
_title.setColor(parent.mostCurrent._main._cbtn);
_title.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_title.setTextSize((float) (18));
_title.setTextColor(parent.mostCurrent._main._ctext);
_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_title.setText(BA.ObjectToCharSequence(parent.mostCurrent._realmain._clickbtn));
if (true) break;

case 7:
this.state = 10;
// The About button shows the title Contact Us instead of the button text.
if (parent.mostCurrent._realmain._clickbtn.equals("About")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_title.setText(BA.ObjectToCharSequence("Contact Us"));
if (true) break;

case 10:
this.state = 11;
// The inner height of 94% is only a starting value; state 47 sets it to fit the rows.
parent.mostCurrent._listvieww.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (94),mostCurrent.activityBA));
// Placed at left 100%, just past the right edge, below the header and filling the remaining 94% of
// the height; state 55 slides it in.
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._listvieww.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (94),mostCurrent.activityBA));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// Job name list; WaitFor resumes the sub at state 51 with the finished job as result[0].
parent.mostCurrent._j._initialize(processBA,"list",credit.getObject());
// Sends the button text as the tgdir value to main's list request address.
parent.mostCurrent._j._download2(parent.mostCurrent._main._requestlist,new String[]{"tgdir",parent.mostCurrent._realmain._clickbtn});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, null);
this.state = 51;
return;
case 51:
this.state = 11;
_job = (galmetix.ata.com.httpjob) result[0];
if (true) break;

case 11:
this.state = 50;
// A failed list download goes to state 49, which opens the error activity and ends the sub.
if (_job._success) { 
this.state = 13;
}else {
this.state = 49;
}if (true) break;

case 13:
this.state = 14;
// Entries are separated by <br> in the response body; the job is released once its text is read.
_data = anywheresoftware.b4a.keywords.Common.Regex.Split(BA.ObjectToString("<br>"),_job._getstring());
parent.mostCurrent._j._release();
if (true) break;

case 14:
this.state = 47;
loopStep = 1;
// On exit _index is one past the last entry, and state 47 uses that value as the row count.
loopLimit = (int) (_data.length-1);
_index = (int) (0) ;
this.state = 52;
if (true) break;

case 52:
this.state = 47;
// Loop test: with loopStep 1 it runs while _index <= loopLimit, so a loopLimit of -1 (no entries)
// goes straight to state 47.
if ((loopStep > 0 && _index <= loopLimit) || (loopStep < 0 && _index >= loopLimit)) this.state = 16;
if (true) break;

case 53:
this.state = 52;
_index = _index + loopStep ;
if (true) break;

case 16:
this.state = 17;
// Each entry: image name; title; kind; detail/subtype; target
_tophits = anywheresoftware.b4a.keywords.Common.Regex.Split(BA.ObjectToString(";"),_data[_index]);
_lbg = new anywheresoftware.b4a.objects.PanelWrapper();
_ltext = new anywheresoftware.b4a.objects.LabelWrapper();
_llabel = new anywheresoftware.b4a.objects.ImageViewWrapper();
// All three views share the event name listitem, so a tap on any of them calls _listitem_click.
_lbg.Initialize(mostCurrent.activityBA,"listitem");
_ltext.Initialize(mostCurrent.activityBA,"listitem");
_llabel.Initialize(mostCurrent.activityBA,"listitem");
// Each row is 8% of the height plus a 1% gap, starting 2% down: row 0 is at 2%, row 1 at 11% and
// row 2 at 20%. It spans 90% of the width from a 5% left margin.
parent.mostCurrent._listvieww.getPanel().AddView((android.view.View)(_lbg.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (_index*(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
// The image is a square, 8% of the height on each side, at the row's left edge.
_lbg.AddView((android.view.View)(_llabel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
if (true) break;

case 17:
this.state = 34;
// An exception while loading the cached image jumps to state 21, the download path.
this.catchState = 21;
this.state = 19;
if (true) break;

case 19:
this.state = 34;
this.catchState = 21;
// Use the cached image if it loads; otherwise download it first
_image_roundcorners(_llabel,parent.mostCurrent._main._dirdefaultexterinternal,parent.mostCurrent._realmain._clickbtn+"/"+_tophits[(int) (0)]+".jpg",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
if (true) break;

case 21:
this.state = 22;
this.catchState = 0;
// catchState is cleared first, so a failure during the image download itself is not caught here.
parent.mostCurrent._j._initialize(processBA,"image",credit.getObject());
// The address is main's resource base plus the button folder and the image name, e.g. base +
// "About/x.jpg" for button About and image x.
parent.mostCurrent._j._download(parent.mostCurrent._main._resource+parent.mostCurrent._realmain._clickbtn+"/"+_tophits[(int) (0)]+".jpg");
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, null);
this.state = 54;
return;
case 54:
this.state = 22;
_job = (galmetix.ata.com.httpjob) result[0];
if (true) break;

case 22:
this.state = 33;
// A failed image download opens the error activity, as a failed list download does.
if (_job._success) { 
this.state = 24;
}else {
this.state = 32;
}if (true) break;

case 24:
this.state = 25;
// Saves the download under the same relative name, so later visits load it from disk in state 19.
_savefile(_job._getinputstream(),parent.mostCurrent._realmain._clickbtn+"/"+_tophits[(int) (0)]+".jpg");
parent.mostCurrent._j._release();
if (true) break;

case 25:
this.state = 30;
// A second load failure after the image is saved goes to state 29 instead of retrying.
this.catchState = 29;
this.state = 27;
if (true) break;

case 27:
this.state = 30;
this.catchState = 29;
_image_roundcorners(_llabel,parent.mostCurrent._main._dirdefaultexterinternal,parent.mostCurrent._realmain._clickbtn+"/"+_tophits[(int) (0)]+".jpg",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
if (true) break;

case 29:
this.state = 30;
this.catchState = 0;
// Stores this activity's class in erroractivity's _last_activity, finishes this one and opens the
// error activity; returning here ends the sub.
parent.mostCurrent._erroractivity._last_activity = credit.getObject();
parent.mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._erroractivity.getObject()));
return;

case 30:
this.state = 33;
this.catchState = 0;
if (true) break;

case 32:
this.state = 33;
parent.mostCurrent._erroractivity._last_activity = credit.getObject();
parent.mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._erroractivity.getObject()));
return;

case 33:
this.state = 34;
if (true) break;

case 34:
this.state = 35;
this.catchState = 0;
// The text area starts right of the square image, at 8% of the height, and 0.5% of the width down.
// It fills the rest of the 90% row less that margin, and its height is the row height less 1% of
// the width.
_lbg.AddView((android.view.View)(_ltext.getObject()),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.5),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.5),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
_ltext.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// The FontAwesome typeface is needed for the icon glyphs on the second line.
_ltext.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
if (true) break;

case 35:
this.state = 46;
// Field 2 picks the icon and its color, so each entry needs at least four fields here; any kind
// not listed takes the last branch.
if (_tophits[(int) (2)].equals("Youtube")) { 
this.state = 37;
}else if(_tophits[(int) (2)].equals("Facebook")) { 
this.state = 39;
}else if(_tophits[(int) (2)].equals("TikTok")) { 
this.state = 41;
}else if(_tophits[(int) (2)].equals("Phone")) { 
this.state = 43;
}else {
this.state = 45;
}if (true) break;

case 37:
this.state = 46;
// Two lines: the bold title in the paint color at size 18, then an icon in its own color followed
// by field 3 in the text color.
_ltext.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold().Color(parent.mostCurrent._main._cpaint).Size((int) (18)).Append(BA.ObjectToCharSequence("  "+_tophits[(int) (1)])).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence("\n  "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf16a)))+" ")).Pop().Color(parent.mostCurrent._main._ctext).Append(BA.ObjectToCharSequence(_tophits[(int) (3)])).PopAll().getObject()));
if (true) break;

case 39:
this.state = 46;
_ltext.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold().Color(parent.mostCurrent._main._cpaint).Size((int) (18)).Append(BA.ObjectToCharSequence("  "+_tophits[(int) (1)])).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Blue).Append(BA.ObjectToCharSequence("\n  "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf082)))+" ")).Pop().Color(parent.mostCurrent._main._ctext).Append(BA.ObjectToCharSequence(_tophits[(int) (3)])).PopAll().getObject()));
if (true) break;

case 41:
this.state = 46;
// Here the icon comes from a font loaded from assets and uses the text color.
_ltext.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold().Color(parent.mostCurrent._main._cpaint).Size((int) (18)).Append(BA.ObjectToCharSequence("  "+_tophits[(int) (1)])).Pop().Pop().Color(parent.mostCurrent._main._ctext).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("FontAwesomePlus.otf")).Append(BA.ObjectToCharSequence("\n  \ue07b ")).Pop().Pop().Color(parent.mostCurrent._main._ctext).Append(BA.ObjectToCharSequence(_tophits[(int) (3)])).PopAll().getObject()));
if (true) break;

case 43:
this.state = 46;
_ltext.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold().Color(parent.mostCurrent._main._cpaint).Size((int) (18)).Append(BA.ObjectToCharSequence("  "+_tophits[(int) (1)])).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Green).Append(BA.ObjectToCharSequence("\n  "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf098)))+" ")).Pop().Color(parent.mostCurrent._main._ctext).Append(BA.ObjectToCharSequence(_tophits[(int) (3)])).PopAll().getObject()));
if (true) break;

case 45:
this.state = 46;
_ltext.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold().Color(parent.mostCurrent._main._cpaint).Size((int) (18)).Append(BA.ObjectToCharSequence("  "+_tophits[(int) (1)])).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Blue).Append(BA.ObjectToCharSequence("\n  "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf26b)))+" ")).Pop().Color(parent.mostCurrent._main._ctext).Append(BA.ObjectToCharSequence(_tophits[(int) (3)])).PopAll().getObject()));
if (true) break;

case 46:
this.state = 53;
// Every view of the row carries the whole entry array, so _listitem_click can read it from
// whichever view was tapped.
_lbg.setTag((Object)(_tophits));
_ltext.setTag((Object)(_tophits));
_llabel.setTag((Object)(_tophits));
if (true) break;

case 47:
this.state = 50;
// _index now equals the row count, so the panel height follows the row formula: 3 entries give
// 3*9% + 2% = 29% of the height.
parent.mostCurrent._listvieww.getPanel().setHeight((int) (_index*(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
if (true) break;

case 49:
this.state = 50;
parent.mostCurrent._erroractivity._last_activity = credit.getObject();
parent.mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._erroractivity.getObject()));
return;

case 50:
this.state = -1;
// Waits one second with the dialog still showing, then resumes at state 55.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 55;
return;
case 55:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
parent.mostCurrent._listvieww.ScrollToNow((int) (0));
// Slide the list in from the right edge
parent.mostCurrent._listvieww.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
// Animates from left 100% to left 0 over 500 ms, keeping the top, width and height.
parent.mostCurrent._listvieww.SetLayoutAnimated((int) (500),(int) (0),parent.mostCurrent._listvieww.getTop(),parent.mostCurrent._listvieww.getWidth(),parent.mostCurrent._listvieww.getHeight());
if (true) break;
}
        } catch (Exception e) {
            // With catchState 0 the exception ends the sub; otherwise it jumps to the handler
            // state and stores the exception as the last exception.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Pause and resume subs do nothing here; the lifecycle code still raises them.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Handler for the Back label in the header.
 */
public static String  _back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Raised by initializeGlobals before activity_create, so each new instance gets a fresh job and
 * scroll view.
 */
public static String  _globals() throws Exception{
mostCurrent._j = new galmetix.ata.com.httpjob();
mostCurrent._listvieww = new anywheresoftware.b4a.objects.ScrollViewWrapper();
return "";
}
/**
 * Compares the name against every installed package, ignoring case. It scans the whole list even
 * after a match, and returns false when nothing matches or the list is empty.
 */
public static boolean  _havepackage(String _k) throws Exception{
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
anywheresoftware.b4a.objects.collections.List _li = null;
boolean _b = false;
int _i = 0;
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_li = new anywheresoftware.b4a.objects.collections.List();
_b = false;
_li = _pm.GetInstalledPackages();
{
final int step = 1;
final int limit = (int) (_li.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
if (BA.ObjectToString(_li.Get(_i)).toUpperCase().equals(_k.toUpperCase())) { 
_b = anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
return _b;
}
// Loads the image scaled to the view's size and shows it with rounded corners.
public static String  _image_roundcorners(anywheresoftware.b4a.objects.ImageViewWrapper _imageview,String _imgdir,String _filename,int _radius) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mbit = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
com.rootsoft.imageprocessing.RSImageEffects _exrnd = null;
com.rootsoft.imageprocessing.RSImageProcessing _exsip = null;
_mbit = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_exrnd = new com.rootsoft.imageprocessing.RSImageEffects();
_exsip = new com.rootsoft.imageprocessing.RSImageProcessing();
_exsip.Initialize();
// Loads a sample bounded by the screen size, then scales it to the view's width and height before
// rounding the corners; a file that cannot be loaded throws to the caller.
_mbit = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(_imgdir,_filename,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_bmp = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _exsip.createScaledBitmap((android.graphics.Bitmap)(_mbit.getObject()),_imageview.getWidth(),_imageview.getHeight(),anywheresoftware.b4a.keywords.Common.False));
_imageview.setBitmap(_exrnd.RoundCorner((android.graphics.Bitmap)(_bmp.getObject()),_radius));
return "";
}
/**
 * Empty; the state machine's WaitFor receives the jobdone event with the finished job.
 */
public static void  _jobdone(galmetix.ata.com.httpjob _d) throws Exception{
}
public static String  _listitem_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
String[] _tag = null;
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
anywheresoftware.b4a.phone.Phone.PhoneIntents _p = null;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Sender is the tapped view, and its tag is the entry array set in state 46.
_v.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_tag = (String[])(_v.getTag());
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_p = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
// Open the entry in its app when installed, otherwise in the browser
if (_tag[(int) (2)].equals("Youtube")) { 
if (_havepackage("com.google.android.youtube")) { 
// Field 4 goes into the channel link, and the component sends the link to the app's URL activity.
_intent1.Initialize("android.intent.action.VIEW","https://www.youtube.com/channel/"+_tag[(int) (4)]);
_intent1.SetComponent("com.google.android.youtube/.UrlActivity");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent1.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_p.OpenBrowser("https://www.youtube.com/channel/"+_tag[(int) (4)])));
 };
 }else if(_tag[(int) (2)].equals("Facebook")) { 
if (_havepackage("com.facebook.katana")) { 
// Subtype Group, Profile or Page picks the app link path; any other subtype starts nothing when
// the app is installed.
if (_tag[(int) (3)].equals("Group")) { 
_intent1.Initialize("android.intent.action.VIEW","fb://group/"+_tag[(int) (4)]);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent1.getObject()));
 }else if(_tag[(int) (3)].equals("Profile")) { 
_intent1.Initialize("android.intent.action.VIEW","fb://profile/"+_tag[(int) (4)]);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent1.getObject()));
 }else if(_tag[(int) (3)].equals("Page")) { 
_intent1.Initialize("android.intent.action.VIEW","fb://page/"+_tag[(int) (4)]);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent1.getObject()));
 };
 }else {
// Without the app, field 4 is appended to the mobile site address.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_p.OpenBrowser("https://m.facebook.com/"+_tag[(int) (4)])));
 };
 }else if(_tag[(int) (2)].equals("Phone")) { 
// ACTION_CALL dials at once and needs the platform's call-phone permission; field 4 is the number.
_intent1.Initialize("android.intent.action.CALL","tel:"+_tag[(int) (4)]);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent1.getObject()));
 }else if(_tag[(int) (2)].equals("TikTok")) { 
if (_havepackage("com.ss.android.ugc.trill")) { 
_intent1.Initialize("android.intent.action.VIEW","https://www.tiktok.com/@"+_tag[(int) (4)]);
// SetPackage limits the web link to that app.
_intent1.SetPackage("com.ss.android.ugc.trill");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent1.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_p.OpenBrowser("https://www.tiktok.com/@"+_tag[(int) (4)])));
 };
 }else {
// Any other kind treats field 4 as a full address.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_p.OpenBrowser(_tag[(int) (4)])));
 };
return "";
}
/**
 * Resets the theme id to 0 when process globals are initialized.
 */
public static String  _process_globals() throws Exception{
_theme_value = (int) (0);
return "";
}
public static String  _savefile(anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _instream1,String _filename) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Rejects names that resolve outside the storage folder, such as one containing "../", before any
// file is opened.
if (!_isinsidedir(mostCurrent._main._dirdefaultexterinternal,_filename)) {
throw new java.io.IOException("Invalid file name: " + _filename);
}
// Append is False, so an existing file with that name is overwritten.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent._main._dirdefaultexterinternal,_filename,anywheresoftware.b4a.keywords.Common.False);
try {
// The finally block closes the output even when the copy fails; the input stream is left to the
// caller.
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_instream1.getObject()),(java.io.OutputStream)(_out.getObject()));
} finally {
_out.Close();
}
return "";
}
private static boolean _isinsidedir(String _dir,String _filename) throws java.io.IOException{
// Both paths are made canonical, which resolves .. and links, before they are compared.
String _root = new java.io.File(_dir, "").getCanonicalFile().getPath();
String _target = new java.io.File(_dir, _filename).getCanonicalFile().getPath();
// The trailing separator stops a sibling such as /data/app2 from matching root /data/app; an empty
// name also fails, because the root itself lacks the separator.
if (!_root.endsWith(java.io.File.separator)) {
_root = _root + java.io.File.separator;
}
return _target.startsWith(_root);
}

/**
 * Reads a theme id stored as text in theme.txt in the app's files folder; text that is not a
 * number throws and is rethrown unchecked.
 */
public void _onCreate(){
 
             try{if (anywheresoftware.b4a.keywords.Common.File.Exists(getFilesDir().toString(), "theme.txt")) {
                 _theme_value = Integer.parseInt(anywheresoftware.b4a.keywords.Common.File.ReadString(getFilesDir().toString(),"theme.txt"));
            }
}catch(Exception ex){
throw new RuntimeException(ex);
}
       
        // 0 leaves the current theme in place.
        if(_theme_value != 0)
           setTheme(_theme_value);
 }
    /**
     * Runs the keypress sub for one key, either later from the handler or directly.
     */
    private class HandleKeyDelayed implements Runnable {
        int keyCode;
        public void run() {
            runDirectly(keyCode);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false,
                "activity_keypress", false, keyCode);
            // A null result or true counts as handled. False on the back key finishes the
            // activity, and false on any other key leaves it to the system.
            if (res == null || res == true) {
                 return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
       }
        
    }
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before the sub is asked.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and newer the back key goes to the sub on a later handler pass and is
            // reported as consumed at once.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
            		android.os.Build.VERSION.SDK_INT >= 18) {
            	HandleKeyDelayed hk = new HandleKeyDelayed();
            	hk.keyCode = keyCode;
            	BA.handler.post(hk);
            	return true;
            }
            else {
            	if (new HandleKeyDelayed().runDirectly(keyCode))
            		return true;
            }
		}
		return super.onKeyDown(keyCode, event);			
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		// The keyup sub is looked up once; a null or true result from it consumes the key.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;

		}
		return super.onKeyUp(keyCode, event);			
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so getIntent returns the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Ignored before setup finishes or when a newer instance is current.
        if (_activity == null || this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (credit) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (credit) Pause event (activity is not paused). **");
        // Passes isFinishing to the pause sub as its userclosed flag.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, marks the activity paused and clears mostCurrent, which also
        // stops WaitForLayout and ResumeMessage.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Resume is raised here only once activityBA exists; the first resume comes from
        // afterFirstLayout.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            credit current = mostCurrent;
			// Skips when another instance became current, or when this one was collected before
			// the post ran.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (credit) Resume **");
            if (current != mostCurrent)
                return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
    @Override
    public void addMenuItem(B4AMenuItem item) {
		// Items are collected until onCreateOptionsMenu adds them to the menu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                // Enables the action bar home button by reflection when its sub exists; failures
                // are printed and ignored.
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;            
		// No collected items means no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
			            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises its lowercased event name plus _click, with the item title as
			// sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick; other items go to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
public boolean onPrepareOptionsMenu(android.view.Menu menu) {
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
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	/**
	 * Class used by the subs as this activity's reference, e.g. for erroractivity's _last_activity
	 * and the job's target.
	 */
	public static Class<?> getObject() {
		return credit.class;
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to processBA first, then to the hooks, which receive only the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // 0 is the platform's granted value, so the event gets each permission name paired
            // with true when it was granted.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

public static void initializeProcessGlobals() {
             try {
                // Calls main's initializeProcessGlobals by reflection; any failure becomes an
                // unchecked exception.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
}
