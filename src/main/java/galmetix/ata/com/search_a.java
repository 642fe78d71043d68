/*
 * Drives a category search screen: a top bar with back, query and clear controls sits over two
 * full-height scroll views that take turns holding results. Submitting a query shows a loading
 * overlay and requests one page. A card is then built per result in _switchsv, each image shown
 * from local storage or downloaded and saved first, with native ad cards placed in chosen slots.
 * The long steps are resumable subs paused on WaitFor, so LoadNAD must always raise NadLoad_Finish
 * and the ad callbacks must always raise Nadload_Result. When a page is done the new view slides
 * in, the old one is cleared and _load is reset; tapping a card passes its tag array to an
 * activity chosen by realmain._clickbtn.
 */
package galmetix.ata.com;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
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

/**
 * The lifecycle overrides forward Android events to processBA, and the static handlers below reach
 * the live instance's views through mostCurrent, while the search state itself lives in static
 * fields.
 */
public class search_a extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; the delayed
	 * runnables below return early when it is null or points to another instance.
	 */
	public static search_a mostCurrent;
	/**
	 * Reset to false in onCreate and set by WaitForLayout once the layout has a width, so
	 * afterFirstLayout runs once per create.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; afterFirstLayout
	 * clears it right after that event.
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
     * Weak handle on an instance that paused without finishing; the next onCreate finishes it if
     * it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Theme resource id read from theme.txt by _onCreate; 0 keeps the default theme.
     */
    public static int _theme_value = 0;
    /**
     * One-based page number sent as the offset parameter: a new search resets it to 1 and
     * SeeMore_Click adds 1. Search_Items compares the total hit count with _offset*10 to decide
     * whether another page exists.
     */
    public static int _offset = 0;
    /**
     * The last submitted query; SeeMore_Click reuses it, so later pages follow the first query
     * even if the field has been edited since.
     */
    public static String _search_string = "";
    /**
     * Card slots taken by the first and second native ad of the page being built; the result loop
     * moves rows past them.
     */
    public static int _adsplace = 0;
    public static int _adsplace2 = 0;
    /**
     * True while the loading overlay is up; _activity_keypress returns true for the back key only
     * while this is set.
     */
    public static boolean _load = false;
    public Common __c = null;
    public PanelWrapper _searchpanel = null;
    public EditTextWrapper _search = null;
    public LabelWrapper _backk = null;
    public LabelWrapper _clear = null;
    public IME _ime = null;
    public ScrollViewWrapper _sv1 = null;
    public ScrollViewWrapper _sv2 = null;
    /**
     * The scroll view that receives the next page; _removesv is the one shown now, which slides
     * out when the page is done. Search_Items swaps the two on every run.
     */
    public ScrollViewWrapper _switchsv = null;
    public ScrollViewWrapper _removesv = null;
    public PanelWrapper _nad1 = null;
    public PanelWrapper _nad2 = null;
    public NativeAdWrapper _nuad1 = null;
    public NativeAdWrapper _nuad2 = null;
    public ata_ads _iad = null;
    public httpjob _j = null;
    public PanelWrapper _loadingpnl = null;
    public LabelWrapper _processlbl = null;
    public circularprogressbar _circularprogressbar1 = null;
    public PanelWrapper _nadload = null;
    public AdViewWrapper _bannerad1 = null;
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
    public apply_c _apply_c = null;
    public apply_d _apply_d = null;
    public buydm _buydm = null;
    public ui_b _ui_b = null;
    public ui_c _ui_c = null;
    public about _about = null;
    public credit _credit = null;
    public erroractivity _erroractivity = null;
    public imagecrop_a _imagecrop_a = null;
    public xuiviewsutils _xuiviewsutils = null;
    public httputils2service _httputils2service = null;
    /**
     * Cached answer of subExists, looked up on the first key event so later key events skip the
     * lookup; null means not looked up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;


/**
 * Calls main.initializeProcessGlobals by reflection, so process globals are set up whichever
 * activity creates first; any failure is rethrown unchecked and stops the create.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
	
       @Override
	 public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first create in the process builds processBA and sets the device scale; a later
		// create instead finishes an earlier instance still held in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "galmetix.ata.com", "galmetix.ata.com.search_a");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (search_a).");
				p.finish();
			}
		}
        // Kept paused until afterFirstLayout raises activity_resume, so no events reach a
        // half-built activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features have to be requested before setContentView below, or Android throws.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Cleared so nothing uses the previous instance's activityBA until afterFirstLayout
        // installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the layout wait is posted here after 5 ms; in
        // either case wl has been handed to the helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then pins its layout params to
	 * the measured width and height and calls afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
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
	private void afterFirstLayout() {
        // Another instance may have become current during the layout wait; this one then stops
        // here.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "galmetix.ata.com", "galmetix.ata.com.search_a");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "galmetix.ata.com.search_a", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals and then activity globals (_globals creates fresh view wrappers) must
        // exist before activity_create, which initializes those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (search_a) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs handler code that can change mostCurrent; if it did, this instance
		// skips its resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (search_a) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11, so it is found by reflection and any failure
        // is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists; onOptionsItemSelected routes android.R.id.home to it.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu and the items below are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
					try {
                        if (bmi.addToBar) {
				            // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, set by reflection only for
				            // items flagged addToBar.
				            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                        }
					} catch (Exception e) {
						e.printStackTrace();
					}
			}
			// Lower-casing the event name makes the raised event name, e.g. eventname_click, match
			// regardless of how it was given.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// Raises eventName plus _click with the menu title as sender and always reports the
			// click as handled.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return search_a.class;
	}
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// On API 18 and up, back is posted to the handler and reported handled at once, and
		// runDirectly later decides whether to finish; other keys run inline so their result
		// reaches Android.
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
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
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, 
					"activity_keypress", false, keyCode);
			// A null or true result from activity_keypress consumes the key; false on back
			// finishes the activity, since back was already reported handled. Here
			// _activity_keypress returns true only for back while _load is set.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// Same rule as key down: a null or true result from activity_keyup consumes the key,
		// otherwise Android handles it.
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stored so later getIntent calls see the newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Before afterFirstLayout created _activity, or for an instance that is no longer current,
        // there is nothing to pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (search_a) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (search_a) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Kept only when the activity is not finishing, so the next onCreate can finish this
        // paused instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropped so a destroyed instance is not finished again by a later create.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // On the first resume activityBA is still null and afterFirstLayout raises activity_resume
        // itself, so the event is not raised twice.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted so activity_resume runs after onResume returns; skipped when another instance became
     * current or this one paused in between.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            search_a current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (search_a) Resume **");
		    if (current == mostCurrent)
		        processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result data goes to processBA; the onactivityresult hook only receives the two
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises activity_permissionresult once per permission; a grant result of 0 is
        // PackageManager.PERMISSION_GRANTED and maps to true.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

/**
 * Click handler for every result card, its image and its button, which all use the AClick event
 * name; it runs as a resumable sub because it waits for _iad first.
 */
public static void _aclick_click() throws Exception{
ResumableSub_Aclick_Click rsub = new ResumableSub_Aclick_Click(null);
rsub.resume(processBA, null);
}
/**
 * The handler's locals are fields so they survive the pause at WaitFor; each resume call loops
 * over the switch from the saved state until a wait returns or the state reaches -1.
 */
public static class ResumableSub_Aclick_Click extends BA.ResumableSub {
public ResumableSub_Aclick_Click(search_a parent) {
this.parent = parent;
}
search_a parent;
ConcreteViewWrapper _a = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
_a = new ConcreteViewWrapper();
// The tapped view is captured in _a before the wait, so its tag can still be read after resuming.
_a = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) Common.Sender(mostCurrent.activityBA));
mostCurrent._iad._loadiads(search_a.getObject());
// Resumes at state 9 once loadiads_finished is raised, then chooses the target screen.
Common.WaitFor("loadiads_finished", processBA, this, null);
this.state = 9;
return;
case 9:
this.state = 1;
break;

case 1:
// A category not listed below leaves state 8, so the tap does nothing.
this.state = 8;
// the clicked item's tag holds its data; the target screen depends on the category
if (realmain._clickbtn.equals("Hero")) { 
this.state = 3;
}else if (realmain._clickbtn.equals("Loading") || realmain._clickbtn.equals("Main") || realmain._clickbtn.equals("Common") || realmain._clickbtn.equals("Analog") || realmain._clickbtn.equals("LoadingText") || realmain._clickbtn.equals("Magic_Chess") || realmain._clickbtn.equals("Elimination") || realmain._clickbtn.equals("Spawn") || realmain._clickbtn.equals("Recall") || realmain._clickbtn.equals("Hero_Analog")) { 
this.state = 5;
}else if (realmain._clickbtn.equals("Skin") || realmain._clickbtn.equals("Map")) { 
this.state = 7;
}else if (realmain._clickbtn.equals("Background_Music")) { 
this.state = 10;
}
break;

// Hero cards open ui_d with the category switched to Skin, and this screen is finished; the other
// categories open an apply activity and keep this screen.
case 3:
this.state = 8;
realmain._clickbtn = "Skin";
ui_d._uiclick = (String[])(_a.getTag());
Common.StartActivity(processBA, ui_d.getObject());
mostCurrent._activity.Finish();
break;

case 5:
this.state = 8;
apply_a._data = (String[])(_a.getTag());
Common.StartActivity(processBA, apply_a.getObject());
break;

case 7:
this.state = 8;
apply_b._data = (String[])(_a.getTag());
Common.StartActivity(processBA, apply_b.getObject());
break;

case 10:
this.state = 8;
apply_d._data = (String[])(_a.getTag());
Common.StartActivity(processBA, apply_d.getObject());
break;

case 8:
this.state = -1;
break;

            }
        }
    }
}
public static void _loadiads_finished() throws Exception{
}
public static String  _activity_create(boolean _firsttime) throws Exception{
if (Common.Not(mostCurrent._iad.IsInitialized())) {
mostCurrent._iad._initialize(mostCurrent.activityBA);
}
mostCurrent._searchpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._search.Initialize(mostCurrent.activityBA,"Search");
// The top bar is 6%y tall and its children 5.85%y, so a 0.15%y strip of the bar's own color shows
// below them; widths split 15%x back, 70%x query, 15%x clear.
mostCurrent._activity.AddView((View)(mostCurrent._searchpanel.getObject()),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(6.0F,mostCurrent.activityBA));
mostCurrent._searchpanel.setColor(main._cpaint);
mostCurrent._searchpanel.setElevation(Common.PerYToCurrent(3.0F,mostCurrent.activityBA));
mostCurrent._backk.Initialize(mostCurrent.activityBA,"Back");
mostCurrent._searchpanel.AddView((View)(mostCurrent._backk.getObject()),0,0,Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.85F,mostCurrent.activityBA));
mostCurrent._backk.setColor(main._cbtn);
mostCurrent._backk.setTextColor(main._cpaint);
mostCurrent._backk.setTextSize(18.0F);
mostCurrent._backk.setTypeface(TypefaceWrapper.getFONTAWESOME());
mostCurrent._backk.setGravity(Gravity.CENTER);
mostCurrent._backk.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61536))));
mostCurrent._clear.Initialize(mostCurrent.activityBA,"Clear");
mostCurrent._searchpanel.AddView((View)(mostCurrent._clear.getObject()),Common.PerXToCurrent(85.0F,mostCurrent.activityBA),0,Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.85F,mostCurrent.activityBA));
mostCurrent._clear.setColor(main._cbtn);
mostCurrent._clear.setTextColor(main._cpaint);
// hidden until text is entered (see Search_TextChanged)
mostCurrent._clear.setTextSize(0.0F);
mostCurrent._clear.setTypeface(TypefaceWrapper.getMATERIALICONS());
mostCurrent._clear.setGravity(Gravity.CENTER);
mostCurrent._clear.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57676))));
mostCurrent._searchpanel.AddView((View)(mostCurrent._search.getObject()),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),0,Common.PerXToCurrent(70.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.85F,mostCurrent.activityBA));
mostCurrent._search.setColor(main._cbtn);
// For example "Search Skin" when the category is Skin.
mostCurrent._search.setHint("Search " + realmain._clickbtn);
mostCurrent._search.setSingleLine(true);
// Single line with a forced Done key, so submitting the text raises Search_EnterPressed.
mostCurrent._search.setForceDoneButton(true);
mostCurrent._search.setTypeface(TypefaceWrapper.getFONTAWESOME());
// Both result views fill the area under the bar: sv1 starts at left 100%x, just off the right
// edge, and sv2 on screen holding the hint. With _switchsv set to sv2, the first search builds
// into sv1.
mostCurrent._sv1.Initialize(mostCurrent.activityBA,Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.PerYToCurrent(6.0F,mostCurrent.activityBA));
mostCurrent._sv2.Initialize(mostCurrent.activityBA,Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.PerYToCurrent(6.0F,mostCurrent.activityBA));
mostCurrent._activity.AddView((View)(mostCurrent._sv1.getObject()),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(6.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.PerYToCurrent(6.0F,mostCurrent.activityBA));
mostCurrent._activity.AddView((View)(mostCurrent._sv2.getObject()),0,Common.PerYToCurrent(6.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.PerYToCurrent(6.0F,mostCurrent.activityBA));
mostCurrent._switchsv = mostCurrent._sv2;
mostCurrent._removesv = mostCurrent._sv1;
LabelWrapper _hint = new LabelWrapper();
_hint.Initialize(mostCurrent.activityBA,"");
mostCurrent._sv2.getPanel().AddView((View)(_hint.getObject()),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(30.0F,mostCurrent.activityBA));
_hint.setTypeface(TypefaceWrapper.getFONTAWESOME());
_hint.setTextSize(20.0F);
_hint.setGravity(Gravity.CENTER);
_hint.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(main._clg).Size(45).Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(61442))+"\n")).Pop().Bold().Color(main._clg).Append(BA.ObjectToCharSequence("\nEnter a few words to search!")).PopAll().getObject()));
// The query field gets focus and the keyboard opens as soon as the screen is built.
mostCurrent._search.RequestFocus();
mostCurrent._ime.Initialize("");
mostCurrent._ime.ShowKeyboard((View)(mostCurrent._search.getObject()));
return "";
}
/**
 * Any other key, or back while idle, returns false; for back, HandleKeyDelayed then finishes the
 * activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// the back key is consumed while a search is loading
return _keycode == KeyCodes.KEYCODE_BACK && _load;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Places one native ad card at slot _place of a result panel on the same 30%y grid as result
 * cards: top = 3%y + 30%y × place, so slot 2 starts at 63%y. With ads off it only queues
 * NadLoad_Finish, which the caller's WaitFor still needs to resume.
 */
public static String  _addnads(int _place,PanelWrapper _panel,PanelWrapper _nadpanel,NativeAdWrapper _nuad) throws Exception{
if (Common.Not(main._isnoads)) { 
_nadpanel.Initialize(mostCurrent.activityBA,"");
_panel.AddView((View)(_nadpanel.getObject()),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.PerYToCurrent(3.0F,mostCurrent.activityBA)+Common.PerYToCurrent(30.0F,mostCurrent.activityBA)*_place,Common.PerXToCurrent(90.0F,mostCurrent.activityBA),Common.PerYToCurrent(27.0F,mostCurrent.activityBA));
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_nadpanel.getObject())),main._clg,Common.PerYToCurrent(2.0F,mostCurrent.activityBA));
_nadpanel.setElevation(Common.PerYToCurrent(3.0F,mostCurrent.activityBA));
ImageViewWrapper _x = new ImageViewWrapper();
_x.Initialize(mostCurrent.activityBA,"");
// The placeholder image covers the whole card, using the size just given to AddView, until LoadNAD
// replaces it.
_nadpanel.AddView((View)(_x.getObject()),0,0,_nadpanel.getWidth(),_nadpanel.getHeight());
_image_roundcorners(_x,File.getDirAssets(),"YourAD.png",Common.PerYToCurrent(2.0F,mostCurrent.activityBA));
_loadnad(_nadpanel,true,_nuad);
 }else {
Common.CallSubDelayed(processBA,getObject(),"NadLoad_Finish");
 };
return "";
}
/**
 * Finds the largest text size that fits: hi grows by 100 until too big, then bisection keeps lo
 * fitting and hi too big. If sizes up to 37 fit: lo=2, hi=102; then mid 52 too big, 27 fits, 39.5
 * too big, 33.25 fits, 36.375 fits, 37.94 too big, giving mid 37.16 and size 36.16.
 */
public static String  _autosizetext(LabelWrapper _label,String _txt) throws Exception{
float _lo = 1.0F;
float _hi = 2.0F;
float _mid = 0f;
_label.setText(BA.ObjectToCharSequence(_txt));
boolean _ismultiline = _label.getText().contains("\n");
// grow the upper bound until the text no longer fits
while (Common.Not(_checksize(_label,_hi,_ismultiline))) {
_lo = _hi;
_hi = _hi+100.0F;
 }
// then narrow the range down by bisection
_mid = (float) ((_hi+_lo)/2.0);
while (_mid-_lo>1.0F || _hi-_mid>1.0F) {
if (!_checksize(_label,_mid,_ismultiline)) { 
_lo = _mid;
 }else {
_hi = _mid;
 };
_mid = (float) ((_hi+_lo)/2.0);
 }
// mid is within 1 of lo, so mid-1 is at or below lo, a size that was measured to fit.
_label.setTextSize(_mid-1.0F);
_label.Invalidate();
return "";
}
/**
 * Fits first and then caps: a fitted 36 with a maximum of 15 ends at 15, while a fit below the
 * maximum is kept.
 */
public static String  _autosizetextwithmax(LabelWrapper _label,String _txt,int _maxsize) throws Exception{
_autosizetext(_label,_txt);
if (_label.getTextSize()>_maxsize) { 
_label.setTextSize((float) (_maxsize));
 };
return "";
}
/**
 * Hides the keyboard before finishing so it does not stay open over the previous screen.
 */
public static String  _back_click() throws Exception{
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
mostCurrent._activity.Finish();
return "";
}
public static String  _bannerad1_onadclosed() throws Exception{
Common.LogImpl("136306945","AdView_onAdClosed",0);
return "";
}
public static String  _bannerad1_onadfailedtoload(int _errorcode) throws Exception{
Common.LogImpl("136110337","AdView_onAdFailedToLoad, ErrorCode: "+Common.SmartStringFormatter("",(Object)(_errorcode)),0);
// Raising BannerAd1_onAdLoaded on failure as well lets Load_Banner's WaitFor resume either way.
Common.CallSubDelayed(processBA,getObject(),"BannerAd1_onAdLoaded");
return "";
}
public static String  _bannerad1_onadleftapplication() throws Exception{
Common.LogImpl("136241409","AdView_onAdLeftApplication",0);
return "";
}
public static String  _bannerad1_onadloaded() throws Exception{
Common.LogImpl("136044801","AdView_onAdLoaded",0);
return "";
}
public static String  _bannerad1_onadopened() throws Exception{
Common.LogImpl("136175873","AdView_onAdOpened",0);
return "";
}
public static boolean  _checksize(LabelWrapper _label,float _size,boolean _ismultiline) throws Exception{
// true when the text at this size is taller than the label
boolean _toobig = true;
// The size is set on the label itself, so the last probe stays applied until the caller sets the
// final size.
_label.setTextSize(_size);
StringUtils _sutil = new StringUtils();
// For multi-line text, a measuring exception is recorded and the size counts as too big;
// single-line text fits when its measured height is at most the label height.
if (_ismultiline) { 
try {
_toobig = _sutil.MeasureMultilineTextHeight(_label.getObject(),BA.ObjectToCharSequence(_label.getText()))>_label.getHeight();
} catch (Exception e) {
processBA.setLastException(e);
}
 }else if (_sutil.MeasureMultilineTextHeight(_label.getObject(),BA.ObjectToCharSequence(_label.getText()))<=_label.getHeight()) {
_toobig = false;
 };
return _toobig;
}
/**
 * Setting empty text also raises Search_TextChanged, which shrinks the clear icon back to 0.
 */
public static String  _clear_click() throws Exception{
mostCurrent._search.setText(BA.ObjectToCharSequence(""));
return "";
}
/**
 * Picks a height from the screen height in dip (pixels / scale): up to 400 gives 32dip, up to 720
 * gives 50dip, above that 90dip. A 1920 px screen at scale 3 is 640 dip and gets 50dip.
 */
public static int  _getaddviewheight() throws Exception{
int _i = 0;
float _h = (float) ((double)(Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height)/Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale);
if (_h<=400) { 
_i = Common.DipToCurrent(32);
 }else if(_h>400 && _h<=720) { 
_i = Common.DipToCurrent(50);
 }else if(_h>720) { 
_i = Common.DipToCurrent(90);
 };
return _i;
}
/**
 * Runs before every activity_create: replaces all view wrappers with new uninitialized ones and
 * resets page, query, ad slots and _load, so each instance starts with no results.
 */
public static String  _globals() throws Exception{
mostCurrent._searchpanel = new PanelWrapper();
mostCurrent._search = new EditTextWrapper();
mostCurrent._backk = new LabelWrapper();
mostCurrent._clear = new LabelWrapper();
mostCurrent._ime = new IME();
mostCurrent._sv1 = new ScrollViewWrapper();
mostCurrent._sv2 = new ScrollViewWrapper();
mostCurrent._switchsv = new ScrollViewWrapper();
mostCurrent._removesv = new ScrollViewWrapper();
_offset = 1;
_search_string = "";
_adsplace = 0;
_adsplace2 = 0;
mostCurrent._nad1 = new PanelWrapper();
mostCurrent._nad2 = new PanelWrapper();
mostCurrent._nuad1 = new NativeAdWrapper();
mostCurrent._nuad2 = new NativeAdWrapper();
mostCurrent._iad = new ata_ads();
mostCurrent._j = new httpjob();
mostCurrent._loadingpnl = new PanelWrapper();
mostCurrent._processlbl = new LabelWrapper();
mostCurrent._circularprogressbar1 = new circularprogressbar();
_load = false;
mostCurrent._nadload = new PanelWrapper();
mostCurrent._bannerad1 = new AdViewWrapper();
return "";
}

/**
 * Loads a sampled bitmap no larger than the screen, scales it to the image view's current size and
 * rounds its corners by _round, with 0 giving square corners. A missing file throws, which
 * Search_Items catches to fall back to downloading.
 */
public static String  _image_roundcorners(ImageViewWrapper _iv,String _folder,String _filename,int _round) throws Exception{
CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
RSImageEffects _rseffects = new RSImageEffects();
RSImageProcessing _rsimageprocessing = new RSImageProcessing();
_rsimageprocessing.Initialize();
_bmp = Common.LoadBitmapSample(_folder,_filename,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
_iv.setBitmap(_rseffects.RoundCorner(((CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _rsimageprocessing.createScaledBitmap(_bmp.getObject(),_iv.getWidth(),_iv.getHeight(),false))).getObject(),_round));
return "";
}
public static void  _jobdone(httpjob _job) throws Exception{
}
/**
 * Adds an adaptive banner across the full width, anchored at the bottom with top = 100%y minus the
 * ad height, then waits for bannerad1_onadloaded, which the failure handler also raises.
 */
public static void  _load_banner() throws Exception{
ResumableSub_Load_Banner rsub = new ResumableSub_Load_Banner(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Load_Banner extends BA.ResumableSub {
public ResumableSub_Load_Banner(search_a parent) {
this.parent = parent;
}
search_a parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
break;

case 1:
this.state = 4;
if (Common.Not(main._isnoads)) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
mostCurrent._bannerad1.Initialize(mostCurrent.activityBA,"BannerAd1",main._badsid,mostCurrent._bannerad1.SIZE_ADAPTIVE(mostCurrent.activityBA,Common.PerXToCurrent(100.0F,mostCurrent.activityBA)));
mostCurrent._activity.AddView((View)(mostCurrent._bannerad1.getObject()),0,Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-mostCurrent._bannerad1.getAdHeight(mostCurrent.activityBA),mostCurrent._bannerad1.getAdWidth(mostCurrent.activityBA),mostCurrent._bannerad1.getAdHeight(mostCurrent.activityBA));
mostCurrent._bannerad1.LoadAd();
Common.WaitFor("bannerad1_onadloaded", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 4;
break;

case 4:
this.state = -1;
break;

            }
        }
    }
}

/**
 * Fills _loadpnl with one native ad: _normal true lays it out as a result card, false as the
 * compact block in the loading overlay. A null _nad falls back to _nuad1.
 */
public static void  _loadnad(PanelWrapper _loadpnl,boolean _normal,NativeAdWrapper _nad) throws Exception{
ResumableSub_LoadNAD rsub = new ResumableSub_LoadNAD(null,_loadpnl,_normal,_nad);
rsub.resume(processBA, null);
}
public static class ResumableSub_LoadNAD extends BA.ResumableSub {
public ResumableSub_LoadNAD(search_a parent,PanelWrapper _loadpnl,boolean _normal,NativeAdWrapper _nad) {
this.parent = parent;
this._loadpnl = _loadpnl;
this._normal = _normal;
this._nad = _nad;
}
search_a parent;
PanelWrapper _loadpnl;
boolean _normal;
NativeAdWrapper _nad;
VideoOptionsBuilderWrapper _videooptions = null;
NativeAdOptionsBuilderWrapper _adoptions = null;
boolean _result = false;
LabelWrapper _adlabel = null;
LabelWrapper _headlineview = null;
LabelWrapper _cta = null;
ColorDrawable _cdw = null;
MediaViewWrapper _mediaview = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
break;

case 1:
this.state = 4;
if (_nad== null) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_nad = mostCurrent._nuad1;
break;

case 4:
this.state = 17;
if (Common.Not(main._isnoads)) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_videooptions = new VideoOptionsBuilderWrapper();
_videooptions.Initialize().setStartMuted(true);
_adoptions = new NativeAdOptionsBuilderWrapper();
_adoptions.Initialize().setAdChoicesPlacement(1).setVideoOptions(_videooptions).setRequestMultipleImages(true);
// The ad raises events with the NativeAd prefix; both the loaded and failed handlers call
// Nadload_Result, whose boolean arrives in result[0] at state 18.
_nad.Initialize(mostCurrent.activityBA,"NativeAd");
_nad.WithAdOptions(_adoptions);
_nad.Load(main._nadsid);
Common.WaitFor("nadload_result", processBA, this, null);
this.state = 18;
return;
case 18:
this.state = 7;
_result = (Boolean) result[0];
break;

case 7:
this.state = 16;
if (_result) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
_loadpnl.RemoveAllViews();
// The placeholder is removed and the ad's root view fills the panel; the labels made below are
// registered as its headline, call-to-action and media views.
_loadpnl.AddView((View)(_nad.getAdView().build()),0,0,_loadpnl.getWidth(),_loadpnl.getHeight());
_adlabel = new LabelWrapper();
_adlabel.Initialize(mostCurrent.activityBA,"");
_adlabel.setText(BA.ObjectToCharSequence("AD"));
_adlabel.setTextColor(Colors.White);
_adlabel.setGravity(Gravity.CENTER);
_adlabel.setTextSize((float) (10));
_headlineview = new LabelWrapper();
_headlineview.Initialize(mostCurrent.activityBA,"");
_headlineview.setText(BA.ObjectToCharSequence(_nad.getAdData().getHeadline()));
_headlineview.setTextSize((float) (16));
_headlineview.setTextColor(main._ctext);
_headlineview.setGravity(Gravity.CENTER);
_nad.getAdView().setHeadlineView((View)(_headlineview.getObject()));
_cta = new LabelWrapper();
_cta.Initialize(mostCurrent.activityBA,"");
_cta.setText(BA.ObjectToCharSequence(_nad.getAdData().getCallToAction()));
_cta.setTextColor(main._ctext);
_cdw = new ColorDrawable();
_cdw.Initialize(main._cbtn,(int) (0));
_cta.setBackground((Drawable)(_cdw.getObject()));
_setcornerradii((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_cta.getObject())),(float) (0),(float) (0),(float) (0),(float) (0),Common.PerYToCurrent(2.0F,mostCurrent.activityBA),Common.PerYToCurrent(2.0F,mostCurrent.activityBA),Common.PerYToCurrent(2.0F,mostCurrent.activityBA),Common.PerYToCurrent(2.0F,mostCurrent.activityBA));
_cta.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_cta.setTextSize((float) (18));
_cta.setGravity(Gravity.CENTER);
_nad.getAdView().setCallToActionView((View)(_cta.getObject()));
_mediaview = new MediaViewWrapper();
_mediaview.Initialize(processBA);
_nad.getAdView().setMediaView(_mediaview);
break;

case 10:
this.state = 15;
if (_normal) { 
this.state = 12;
}else {
this.state = 14;
}
break;

case 12:
this.state = 15;
// Card layout on a 27%y panel: a 4%y headline strip on top, the call-to-action from 20%y to the
// bottom (7%y, the same band as a result button), and the media view filling the space between.
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_adlabel.getObject())),Colors.RGB((int) (251),(int) (179),(int) (32)),Common.PerYToCurrent(2.0F,mostCurrent.activityBA));
_loadpnl.AddView((View)(_adlabel.getObject()),(int) (1),(int) (1),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.PerXToCurrent(5.0F,mostCurrent.activityBA));
_loadpnl.AddView((View)(_headlineview.getObject()),(int) (0),(int) (0),_loadpnl.getWidth(),Common.PerYToCurrent(4.0F,mostCurrent.activityBA));
_loadpnl.AddView((View)(_cta.getObject()),(int) (0),Common.PerYToCurrent(20.0F,mostCurrent.activityBA),_loadpnl.getWidth(),_loadpnl.getHeight()-Common.PerYToCurrent(20.0F,mostCurrent.activityBA));
_loadpnl.AddView((View)(_mediaview.getObject()),(int) (0),_headlineview.getHeight(),_loadpnl.getWidth(),_loadpnl.getHeight()-_cta.getHeight()-_headlineview.getHeight());
_loadpnl.setColor(main._cbtn);
break;

case 14:
this.state = 15;
// Overlay layout: the headline is a 6%y strip along the bottom, shortened by 20%x on the right
// where the call-to-action sits, inset 1%y; the media view fills everything above the headline.
_adlabel.setColor(Colors.RGB((int) (251),(int) (179),(int) (32)));
_loadpnl.AddView((View)(_adlabel.getObject()),(int) (1),(int) (1),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.PerXToCurrent(5.0F,mostCurrent.activityBA));
_loadpnl.AddView((View)(_headlineview.getObject()),(int) (0),_loadpnl.getHeight()-Common.PerYToCurrent(6.0F,mostCurrent.activityBA),_loadpnl.getWidth()-Common.PerXToCurrent(20.0F,mostCurrent.activityBA),Common.PerYToCurrent(6.0F,mostCurrent.activityBA));
_loadpnl.AddView((View)(_cta.getObject()),_loadpnl.getWidth()-Common.PerXToCurrent(20.0F,mostCurrent.activityBA)-Common.PerYToCurrent(1.0F,mostCurrent.activityBA),_headlineview.getTop()+Common.PerYToCurrent(1.0F,mostCurrent.activityBA),Common.PerXToCurrent(20.0F,mostCurrent.activityBA),_headlineview.getHeight()-Common.PerYToCurrent(2.0F,mostCurrent.activityBA));
_loadpnl.AddView((View)(_mediaview.getObject()),(int) (0),(int) (0),_loadpnl.getWidth(),_loadpnl.getHeight()-_headlineview.getHeight());
_cta.setTextColor(main._ctext);
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_cta.getObject())),main._cpaint,Common.PerYToCurrent(1.0F,mostCurrent.activityBA));
_loadpnl.setColor(main._clg);
break;

case 15:
this.state = 16;
// Raised above the media view, which was added last, then the two texts are fitted and capped at
// 15.
_headlineview.BringToFront();
_adlabel.BringToFront();
_cta.BringToFront();
_autosizetextwithmax(_headlineview,_headlineview.getText(),(int) (15));
_autosizetextwithmax(_cta,_cta.getText(),(int) (15));
_nad.SetAsNativeAd();
break;

case 16:
this.state = 17;
break;

case 17:
this.state = -1;
// Raised whether the ad loaded, failed or ads are off, so a caller waiting on nadload_finish
// always resumes.
Common.CallSubDelayed(processBA,search_a.getObject(),"NadLoad_Finish");
break;

            }
        }
    }
}
public static void  _nadload_result(boolean _result) throws Exception{
}
/**
 * Covers the screen with a dimmed overlay at elevation 4%y, above the 3%y bar, and builds a
 * progress row at 46%y: a square panel 8%y+5%x wide from 10%x, and the status label filling the
 * rest of the 80%x. Setting _load makes back be swallowed until Search_Items clears it.
 */
public static String  _loadprogress() throws Exception{
_load = true;
// Clicks on the overlay go to _nothing_click, which does nothing.
mostCurrent._loadingpnl.Initialize(mostCurrent.activityBA,"Nothing");
mostCurrent._activity.AddView((View)(mostCurrent._loadingpnl.getObject()),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
mostCurrent._loadingpnl.setColor(Colors.ARGB(150,10,10,10));
mostCurrent._loadingpnl.setElevation(Common.PerYToCurrent(4.0F,mostCurrent.activityBA));
PanelWrapper _progresspnl = new PanelWrapper();
_progresspnl.Initialize(mostCurrent.activityBA,"");
mostCurrent._loadingpnl.AddView((View)(_progresspnl.getObject()),Common.PerXToCurrent(50.0F,mostCurrent.activityBA)-Common.PerXToCurrent(40.0F,mostCurrent.activityBA),Common.PerYToCurrent(50.0F,mostCurrent.activityBA)-Common.PerYToCurrent(4.0F,mostCurrent.activityBA),Common.PerYToCurrent(8.0F,mostCurrent.activityBA)+Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.PerYToCurrent(8.0F,mostCurrent.activityBA));
_progresspnl.LoadLayout("cprogress",mostCurrent.activityBA);
_progresspnl.setColor(main._cbtn);
mostCurrent._processlbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._loadingpnl.AddView((View)(mostCurrent._processlbl.getObject()),Common.PerYToCurrent(8.0F,mostCurrent.activityBA)+Common.PerXToCurrent(5.0F,mostCurrent.activityBA)+Common.PerXToCurrent(50.0F,mostCurrent.activityBA)-Common.PerXToCurrent(40.0F,mostCurrent.activityBA),Common.PerYToCurrent(50.0F,mostCurrent.activityBA)-Common.PerYToCurrent(4.0F,mostCurrent.activityBA),Common.PerXToCurrent(80.0F,mostCurrent.activityBA)-(Common.PerYToCurrent(8.0F,mostCurrent.activityBA)+Common.PerXToCurrent(5.0F,mostCurrent.activityBA)),Common.PerYToCurrent(8.0F,mostCurrent.activityBA));
mostCurrent._processlbl.setTextColor(main._ctext);
mostCurrent._processlbl.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._processlbl.setColor(main._cbtn);
mostCurrent._processlbl.setTextSize(17.0F);
mostCurrent._circularprogressbar1._base_resize(Common.PerYToCurrent(8.0F,mostCurrent.activityBA),Common.PerYToCurrent(8.0F,mostCurrent.activityBA));
mostCurrent._circularprogressbar1._setfillcolor(main._cpaint);
mostCurrent._circularprogressbar1._setemptycolor(main._clg);
mostCurrent._circularprogressbar1._settextsize(15);
mostCurrent._circularprogressbar1._setstrokewidth(Common.PerYToCurrent(0.5F,mostCurrent.activityBA));
mostCurrent._circularprogressbar1._settextcolor(main._ctext);
if (Common.Not(main._isnoads)) {
mostCurrent._nadload.Initialize(mostCurrent.activityBA,"");
// Ad block of 80%x by 28%y with its top at 32%y, so its middle lies at 46%y where the progress row
// was. LoadNAD gets a Null ad, so it uses _nuad1 and the compact layout.
mostCurrent._loadingpnl.AddView((View)(mostCurrent._nadload.getObject()),Common.PerXToCurrent(50.0F,mostCurrent.activityBA)-Common.PerXToCurrent(40.0F,mostCurrent.activityBA),Common.PerYToCurrent(50.0F,mostCurrent.activityBA)-Common.PerYToCurrent(4.0F,mostCurrent.activityBA)-Common.PerYToCurrent(14.0F,mostCurrent.activityBA),Common.PerXToCurrent(80.0F,mostCurrent.activityBA),Common.PerYToCurrent(28.0F,mostCurrent.activityBA));
mostCurrent._nadload.setColor(main._cbtn);
ImageViewWrapper _placeholder = new ImageViewWrapper();
_placeholder.Initialize(mostCurrent.activityBA,"");
mostCurrent._nadload.AddView((View)(_placeholder.getObject()),0,0,mostCurrent._nadload.getWidth(),mostCurrent._nadload.getHeight());
_image_roundcorners(_placeholder,File.getDirAssets(),"YourAD.png",0);
_loadnad(mostCurrent._nadload,false,(NativeAdWrapper) Common.Null);
// the progress row moves below the ad
_progresspnl.setTop(mostCurrent._nadload.getTop()+mostCurrent._nadload.getHeight());
// The label follows the progress panel down to 60%y, the bottom of the ad block.
mostCurrent._processlbl.setTop(_progresspnl.getTop());
}
return "";
}
public static String  _nativead_onadclosed() throws Exception{
Common.LogImpl("135913729","NativeAd_onAdClosed",0);
return "";
}
public static String  _nativead_onadfailedtoload(int _errorcode) throws Exception{
Common.LogImpl("135717121","NativeAd_onAdFailedToLoad, ErrorCode: "+Common.SmartStringFormatter("",(Object)(_errorcode)),0);
// Reports false to the waiting LoadNAD; the loaded handler below reports true the same way.
Common.CallSubDelayed2(processBA,getObject(),"Nadload_Result",false);
return "";
}
public static String  _nativead_onadleftapplication() throws Exception{
Common.LogImpl("135848193","NativeAd_onAdLeftApplication",0);
return "";
}
public static String  _nativead_onadloaded() throws Exception{
Common.LogImpl("135651585","NativeAd_onAdLoaded",0);
Common.CallSubDelayed2(processBA,getObject(),"Nadload_Result",true);
return "";
}
public static String  _nativead_onadopened() throws Exception{
Common.LogImpl("135782657","NativeAd_onAdOpened",0);
return "";
}
public static String  _nothing_click() throws Exception{
return "";
}

/**
 * Runs once per process, so _theme_value starts at 0 until _onCreate reads the theme file.
 */
public static String  _process_globals() throws Exception{
_theme_value = 0;
return "";
}
/**
 * Resolves both paths canonically and requires the target to be the folder itself or inside it.
 * With dir /d, "Skin/a/b_a.jpg" resolves to /d/Skin/a/b_a.jpg and passes; "../x" resolves to /x
 * and throws IOException.
 */
private static void _checkpath(String _dir,String _name) throws java.io.IOException{
String _base = new java.io.File(_dir,"").getCanonicalPath();
String _target = new java.io.File(_dir,_name).getCanonicalPath();
String _prefix = _base.endsWith(java.io.File.separator) ? _base : _base+java.io.File.separator;
if (!_target.equals(_base) && !_target.startsWith(_prefix)) {
throw new java.io.IOException("Invalid file name: "+_name);
}
}
/**
 * The path is checked before anything is opened; the file is overwritten (append false), and the
 * output stream is closed even if the copy throws.
 */
public static String  _savefile(File.InputStreamWrapper _in,String _save) throws Exception{
_checkpath(main._dirdefaultexterinternal,_save);
File.OutputStreamWrapper _out = new File.OutputStreamWrapper();
_out = File.OpenOutput(main._dirdefaultexterinternal,_save,false);
try {
File.Copy2(_in.getObject(),_out.getObject());
} finally {
_out.Close();
}
return "";
}
/**
 * Runs as a resumable sub because it may wait for _iad before searching.
 */
public static void  _search_enterpressed() throws Exception{
ResumableSub_Search_EnterPressed rsub = new ResumableSub_Search_EnterPressed(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Search_EnterPressed extends BA.ResumableSub {
public ResumableSub_Search_EnterPressed(search_a parent) {
this.parent = parent;
}
search_a parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
break;

case 1:
this.state = 4;
// Rnd's upper bound is exclusive, so about one submit in five first waits for _iad._loadiads.
if (Common.Rnd((int) (0),(int) (5))==3) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
mostCurrent._iad._loadiads(search_a.getObject());
Common.WaitFor("loadiads_finished", processBA, this, null);
this.state = 11;
return;
case 11:
this.state = 4;
break;

case 4:
this.state = 5;
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
break;

case 5:
this.state = 10;
// At least 2 characters are needed; shorter text only shows a toast and nothing is requested.
if (mostCurrent._search.getText().length()>1) { 
this.state = 7;
}else {
this.state = 9;
}
break;

case 7:
this.state = 10;
_loadprogress();
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Searching...."));
mostCurrent._circularprogressbar1._setvalue((float) (15));
// A new query is stored and the page reset to 1 before the request, since Search_Items reads both
// statics.
_search_string = mostCurrent._search.getText();
_offset = (int) (1);
_search_items();
break;

case 9:
this.state = 10;
Common.ToastMessageShow(BA.ObjectToCharSequence("At least 2 characters need to search!"),false);
break;

case 10:
this.state = -1;
break;

            }
        }
    }
}
/**
 * Returns once Search_Items reaches its first WaitFor, so callers continue before any results
 * exist.
 */
public static void  _search_items() throws Exception{
ResumableSub_Search_Items rsub = new ResumableSub_Search_Items(null);
rsub.resume(processBA, null);
}
public static void  _nadload_finish() throws Exception{
}
/**
 * Animates the clear icon's text size over 100 ms: 0 hides it on empty text, 20 shows it
 * otherwise.
 */
public static String  _search_textchanged(String _old,String _new) throws Exception{
if ((_new).equals("")) { 
mostCurrent._clear.SetTextSizeAnimated((int) (100),(float) (0));
 }else {
mostCurrent._clear.SetTextSizeAnimated((int) (100),(float) (20));
 };
return "";
}
/**
 * Fetches and builds one page: swaps the target views, requests the page, parses it, places ad
 * cards, builds a card per row with its image, adds See More when needed, then slides the page in.
 * State numbers are jump targets; catchState names the state an exception jumps to, 0 meaning
 * rethrow.
 */
public static class ResumableSub_Search_Items extends BA.ResumableSub {
public ResumableSub_Search_Items(search_a parent) {
this.parent = parent;
}
search_a parent;
int loopLimit;
int loopStep;
httpjob _job = null;
String[] _data = null;
LabelWrapper _d = null;
CSBuilder _cs = null;
int _i = 0;
int _index = 0;
String[] _tophits = null;
PanelWrapper _loadingbg = null;
ImageViewWrapper _loadingimg = null;
ButtonWrapper _loadingbtn = null;
ColorDrawable _cdw = null;
int _size = 0;
ButtonWrapper _see_more = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
      try {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
break;

case 1:
this.state = 4;
// Only later pages may wait for _iad here, on about one run in five.
if (_offset!=1 && Common.Rnd((int) (0),(int) (5))==3) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
mostCurrent._iad._loadiads(search_a.getObject());
Common.WaitFor("loadiads_finished", processBA, this, null);
this.state = 134;
return;
case 134:
this.state = 4;
break;

case 4:
// results go to the hidden scroll view, which slides in when done
this.state = 9;
if (mostCurrent._switchsv.equals(mostCurrent._sv1)) { 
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

case 9:
this.state = 10;
// Request parameters: tgdir is the category, search the stored query and offset the page number.
mostCurrent._j._initialize(processBA,"list",search_a.getObject());
mostCurrent._j._download2(main._requestsearch,new String[]{"tgdir",realmain._clickbtn,"search",_search_string,"offset",BA.NumberToString(_offset)});
Common.WaitFor("jobdone", processBA, this, null);
this.state = 135;
return;
case 135:
this.state = 10;
// result[0] from jobdone is the finished job; a failure sends the user to erroractivity at state
// 128.
_job = (httpjob) result[0];
break;

case 10:
this.state = 129;
if (_job._success) { 
this.state = 12;
}else {
this.state = 128;
}
break;

case 12:
this.state = 13;
// The body is split on "<br>": entry 0 is the total hit count, and each later entry is one result
// whose fields are split on ";" below.
_data = Regex.Split("<br>",_job._getstring());
mostCurrent._j._release();
break;

case 13:
this.state = 112;
// A single entry means a count with no rows: an OOPS message fills the view, and the count is
// still parsed at state 112.
if (_data.length==1) { 
this.state = 15;
}else {
this.state = 17;
}
break;

case 15:
this.state = 112;
_d = new LabelWrapper();
_d.Initialize(mostCurrent.activityBA,"");
mostCurrent._switchsv.getPanel().AddView((View)(_d.getObject()),(int) (0),(int) (0),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(50.0F,mostCurrent.activityBA));
_d.setTypeface(TypefaceWrapper.getFONTAWESOME());
_d.setTextSize((float) (20));
_d.setGravity(Gravity.CENTER);
_cs = new CSBuilder();
_d.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold().Color(Colors.Red).Size((int) (45)).Append(BA.ObjectToCharSequence("OOPS!\n")).Pop().Bold().Color(main._clg).Append(BA.ObjectToCharSequence("\nSorry,we didn't found anything \nwhat you are looking for.\nTry different search and \nwe wish you to be lucky at next.")).PopAll().getObject()));
break;

case 17:
this.state = 18;
break;

case 18:
this.state = 23;
// More than 6 entries: the first ad goes to a slot from Rnd(0, 4) and the second to one from
// Rnd(5, length), each waiting for NadLoad_Finish. Otherwise one ad goes anywhere up to length and
// _adsplace2 becomes 10, beyond the slots up to 5 rows can reach.
if (_data.length>6) { 
this.state = 20;
}else {
this.state = 22;
}
break;

case 20:
this.state = 23;
_adsplace = Common.Rnd((int) (0),(int) (4));
_addnads(_adsplace,mostCurrent._switchsv.getPanel(),mostCurrent._nad1,mostCurrent._nuad1);
Common.WaitFor("nadload_finish", processBA, this, null);
this.state = 136;
return;
case 136:
this.state = 23;
_adsplace2 = Common.Rnd((int) (5),_data.length);
_addnads(_adsplace2,mostCurrent._switchsv.getPanel(),mostCurrent._nad2,mostCurrent._nuad2);
Common.WaitFor("nadload_finish", processBA, this, null);
this.state = 137;
return;
case 137:
this.state = 23;
break;

case 22:
this.state = 23;
_adsplace = Common.Rnd((int) (0),_data.length);
_addnads(_adsplace,mostCurrent._switchsv.getPanel(),mostCurrent._nad1,mostCurrent._nuad1);
Common.WaitFor("nadload_finish", processBA, this, null);
this.state = 138;
return;
case 138:
this.state = 23;
_adsplace2 = 10;
break;

case 23:
this.state = 24;
_i = 0;
break;

case 24:
this.state = 111;
loopStep = 1;
// Rows are entries 1 through length-1; _i starts as the zero-based row and is then turned into the
// card's slot.
loopLimit = (int) (_data.length-1);
_index = (int) (1) ;
this.state = 139;
break;

case 139:
this.state = 111;
if ((loopStep > 0 && _index <= loopLimit) || (loopStep < 0 && _index >= loopLimit)) this.state = 26;
break;

case 140:
this.state = 139;
_index = ((int)(0 + _index + loopStep)) ;
break;

case 26:
this.state = 27;
_i = (int) (_index-1);
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Loading "+BA.NumberToString(_index)+" of "+BA.NumberToString((_data.length-1))+"...."));
// Progress starts at 15 and gains 6 per row, so 10 rows reach 75 before it is set to 100 at the
// end.
mostCurrent._circularprogressbar1._setvalue(mostCurrent._circularprogressbar1._getvalue()+6.0F);
_tophits = Regex.Split(";",_data[_index]);
break;

case 27:
this.state = 36;
if (Common.Not(main._isnoads)) { 
this.state = 29;
}
break;

case 29:
this.state = 30;
break;

case 30:
// skip the rows taken by the native ads
this.state = 35;
// With ads in slots 1 and 7: row 0 stays in slot 0, rows 1 to 5 move one slot down to 2 to 6, and
// row 6 and later move two, to 8 and beyond, leaving 1 and 7 free.
if ((_i+1)>=_adsplace2) { 
this.state = 32;
}else if(_i>=_adsplace) { 
this.state = 34;
}
break;

case 32:
this.state = 35;
_i = (int) (_i+2);
break;

case 34:
this.state = 35;
_i = (int) (_i+1);
break;

case 35:
this.state = 36;
break;

case 36:
this.state = 37;
_loadingbg = new PanelWrapper();
_loadingimg = new ImageViewWrapper();
_loadingbtn = new ButtonWrapper();
_loadingbg.Initialize(mostCurrent.activityBA,"AClick");
// Card at slot _i: top = 3%y + 30%y × _i, 90%x by 27%y, with the image in the top 22%y and the
// button in the 7%y band from 20%y.
mostCurrent._switchsv.getPanel().AddView((View)(_loadingbg.getObject()),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),(int) (_i*Common.PerYToCurrent(30.0F,mostCurrent.activityBA)+Common.PerYToCurrent(3.0F,mostCurrent.activityBA)),Common.PerXToCurrent(90.0F,mostCurrent.activityBA),Common.PerYToCurrent(27.0F,mostCurrent.activityBA));
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_loadingbg.getObject())),main._cbtn,Common.PerYToCurrent(2.0F,mostCurrent.activityBA));
_loadingbg.setElevation(Common.PerYToCurrent(3.0F,mostCurrent.activityBA));
_loadingimg.Initialize(mostCurrent.activityBA,"AClick");
_loadingbg.AddView((View)(_loadingimg.getObject()),(int) (0),(int) (0),Common.PerXToCurrent(90.0F,mostCurrent.activityBA),Common.PerYToCurrent(22.0F,mostCurrent.activityBA));
break;

case 37:
// try the cached image first; on failure download it
this.state = 92;
// An exception while showing the cached image jumps to state 49, which downloads it; catchState
// goes back to 0 there, so download errors propagate.
this.catchState = 49;
this.state = 39;
break;

case 39:
this.state = 40;
this.catchState = 49;
break;

case 40:
this.state = 47;
if (realmain._clickbtn.equals("Hero") || realmain._clickbtn.equals("Hero_Analog")) { 
this.state = 42;
}else if(realmain._clickbtn.equals("Skin")) { 
this.state = 44;
}else {
this.state = 46;
}
break;

case 42:
this.state = 47;
// File names follow the category: Hero and Hero_Analog use field 1 plus _L.jpg, Skin nests field 2
// and field 3 folders with field 1 plus _a.jpg, and the rest use field 1 plus .jpg. The same
// relative paths are used locally and on the server.
_image_roundcorners(_loadingimg,main._dirdefaultexterinternal,realmain._clickbtn+"/"+_tophits[(int) (1)]+"_L.jpg",Common.PerYToCurrent(2.0F,mostCurrent.activityBA));
break;

case 44:
this.state = 47;
_image_roundcorners(_loadingimg,main._dirdefaultexterinternal,realmain._clickbtn+"/"+_tophits[(int) (2)]+"/"+_tophits[(int) (3)]+"/"+_tophits[(int) (1)]+"_a.jpg",Common.PerYToCurrent(2.0F,mostCurrent.activityBA));
break;

case 46:
this.state = 47;
_image_roundcorners(_loadingimg,main._dirdefaultexterinternal,realmain._clickbtn+"/"+_tophits[(int) (1)]+".jpg",Common.PerYToCurrent(2.0F,mostCurrent.activityBA));
break;

case 47:
this.state = 92;
break;

case 49:
this.state = 50;
this.catchState = 0;
mostCurrent._j._initialize(processBA,"image",search_a.getObject());
break;

case 50:
this.state = 57;
if (realmain._clickbtn.equals("Hero") || realmain._clickbtn.equals("Hero_Analog")) { 
this.state = 52;
}else if(realmain._clickbtn.equals("Skin")) { 
this.state = 54;
}else {
this.state = 56;
}
break;

case 52:
this.state = 57;
// The same relative path is appended to main._resource, so the download and the saved file match.
mostCurrent._j._download(main._resource+realmain._clickbtn+"/"+_tophits[(int) (1)]+"_L.jpg");
break;

case 54:
this.state = 57;
mostCurrent._j._download(main._resource+realmain._clickbtn+"/"+_tophits[(int) (2)]+"/"+_tophits[(int) (3)]+"/"+_tophits[(int) (1)]+"_a.jpg");
break;

case 56:
this.state = 57;
mostCurrent._j._download(main._resource+realmain._clickbtn+"/"+_tophits[(int) (1)]+".jpg");
break;

case 57:
this.state = 58;
Common.WaitFor("jobdone", processBA, this, null);
this.state = 141;
return;
case 141:
this.state = 58;
_job = (httpjob) result[0];
break;

case 58:
this.state = 91;
// A failed download finishes this screen and opens erroractivity with this activity recorded as
// the last one.
if (_job._success) { 
this.state = 60;
}else {
this.state = 90;
}
break;

case 60:
this.state = 61;
break;

case 61:
this.state = 74;
if (realmain._clickbtn.equals("Hero") || realmain._clickbtn.equals("Hero_Analog")) { 
this.state = 63;
}else if(realmain._clickbtn.equals("Skin")) { 
this.state = 65;
}else {
this.state = 73;
}
break;

case 63:
this.state = 74;
_savefile(_job._getinputstream(),realmain._clickbtn+"/"+_tophits[(int) (1)]+"_L.jpg");
break;

case 65:
this.state = 66;
break;

case 66:
this.state = 71;
// Skin images sit two folders deep; that folder is checked against the base path and created when
// missing.
if (Common.Not(File.Exists(main._dirdefaultexterinternal+"/"+realmain._clickbtn+"/"+_tophits[(int) (2)]+"/"+_tophits[(int) (3)],""))) { 
this.state = 68;
}
break;

case 68:
this.state = 71;
_checkpath(main._dirdefaultexterinternal,realmain._clickbtn+"/"+_tophits[(int) (2)]+"/"+_tophits[(int) (3)]);
File.MakeDir(main._dirdefaultexterinternal,realmain._clickbtn+"/"+_tophits[(int) (2)]+"/"+_tophits[(int) (3)]);
break;

case 71:
this.state = 74;
// _savefile checks the full file path again before writing.
_savefile(_job._getinputstream(),realmain._clickbtn+"/"+_tophits[(int) (2)]+"/"+_tophits[(int) (3)]+"/"+_tophits[(int) (1)]+"_a.jpg");
break;

case 73:
this.state = 74;
_savefile(_job._getinputstream(),realmain._clickbtn+"/"+_tophits[(int) (1)]+".jpg");
break;

case 74:
this.state = 75;
// The job is released after saving and before the image is shown from the saved file.
mostCurrent._j._release();
break;

case 75:
this.state = 88;
// Showing the saved image has its own catch: if it still fails, state 87 opens erroractivity.
this.catchState = 87;
this.state = 77;
break;

case 77:
this.state = 78;
this.catchState = 87;
break;

case 78:
this.state = 85;
if (realmain._clickbtn.equals("Hero") || realmain._clickbtn.equals("Hero_Analog")) { 
this.state = 80;
}else if(realmain._clickbtn.equals("Skin")) { 
this.state = 82;
}else {
this.state = 84;
}
break;

case 80:
this.state = 85;
_image_roundcorners(_loadingimg,main._dirdefaultexterinternal,realmain._clickbtn+"/"+_tophits[(int) (1)]+"_L.jpg",Common.PerYToCurrent(2.0F,mostCurrent.activityBA));
break;

case 82:
this.state = 85;
_image_roundcorners(_loadingimg,main._dirdefaultexterinternal,realmain._clickbtn+"/"+_tophits[(int) (2)]+"/"+_tophits[(int) (3)]+"/"+_tophits[(int) (1)]+"_a.jpg",Common.PerYToCurrent(2.0F,mostCurrent.activityBA));
break;

case 84:
this.state = 85;
_image_roundcorners(_loadingimg,main._dirdefaultexterinternal,realmain._clickbtn+"/"+_tophits[(int) (1)]+".jpg",Common.PerYToCurrent(2.0F,mostCurrent.activityBA));
break;

case 85:
this.state = 88;
break;

case 87:
this.state = 88;
this.catchState = 0;
erroractivity._last_activity = search_a.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,erroractivity.getObject());
return;

case 88:
this.state = 91;
this.catchState = 0;
break;

case 90:
this.state = 91;
erroractivity._last_activity = search_a.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,erroractivity.getObject());
return;

case 91:
this.state = 92;
break;

case 92:
this.state = 93;
this.catchState = 0;
// The button uses the same AClick event as the card and image, so any part of the card opens it.
_loadingbtn.Initialize(mostCurrent.activityBA,"AClick");
_loadingbg.AddView((View)(_loadingbtn.getObject()),(int) (0),Common.PerYToCurrent(20.0F,mostCurrent.activityBA),Common.PerXToCurrent(90.0F,mostCurrent.activityBA),Common.PerYToCurrent(7.0F,mostCurrent.activityBA));
_cdw = new ColorDrawable();
_cdw.Initialize(main._cbtn,(int) (0));
_loadingbtn.setBackground((Drawable)(_cdw.getObject()));
// Only the bottom corners get the 2%y radius, matching the card's rounded background below the
// image.
_setcornerradii((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_loadingbtn.getObject())),(float) (0),(float) (0),(float) (0),(float) (0),Common.PerYToCurrent(2.0F,mostCurrent.activityBA),Common.PerYToCurrent(2.0F,mostCurrent.activityBA),Common.PerYToCurrent(2.0F,mostCurrent.activityBA),Common.PerYToCurrent(2.0F,mostCurrent.activityBA));
_loadingbtn.setTypeface(TypefaceWrapper.getFONTAWESOME());
_cs = new CSBuilder();
break;

case 93:
this.state = 102;
if (realmain._clickbtn.equals("Hero")) { 
this.state = 95;
}else if (realmain._clickbtn.equals("Hero_Analog")) { 
this.state = 97;
}else if (realmain._clickbtn.equals("Skin")) { 
this.state = 99;
}else {
this.state = 101;
}
break;

case 95:
this.state = 102;
// Hero shows field 1 on the first line and field 3 after an icon; Hero_Analog uses fields 2 and 4,
// Skin "field 2: field 1(field 3)" and field 4, and the rest fields 2 and 3.
_loadingbtn.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold().Append(BA.ObjectToCharSequence(_tophits[(int) (1)]+"\n")).Pop().Bold().Color(main._cpaint).Append(BA.ObjectToCharSequence(BA.ObjectToString(Character.valueOf(Common.Chr((int) (61444))))+" "+_tophits[(int) (3)])).PopAll().getObject()));
break;

case 97:
this.state = 102;
_loadingbtn.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold().Append(BA.ObjectToCharSequence(_tophits[(int) (2)]+"\n")).Pop().Bold().Color(main._cpaint).Append(BA.ObjectToCharSequence(BA.ObjectToString(Character.valueOf(Common.Chr((int) (61444))))+" "+_tophits[(int) (4)])).PopAll().getObject()));
break;

case 99:
this.state = 102;
_loadingbtn.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold().Append(BA.ObjectToCharSequence(_tophits[(int) (2)]+": "+_tophits[(int) (1)]+"("+_tophits[(int) (3)]+")\n")).Pop().Bold().Color(main._cpaint).Append(BA.ObjectToCharSequence(BA.ObjectToString(Character.valueOf(Common.Chr((int) (61444))))+" "+_tophits[(int) (4)])).PopAll().getObject()));
break;

case 101:
this.state = 102;
_loadingbtn.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold().Append(BA.ObjectToCharSequence(_tophits[(int) (2)]+"\n")).Pop().Bold().Color(main._cpaint).Append(BA.ObjectToCharSequence(BA.ObjectToString(Character.valueOf(Common.Chr((int) (61444))))+" "+_tophits[(int) (3)])).PopAll().getObject()));
break;

case 102:
this.state = 103;
// The whole field array becomes the tag of all three views, which Aclick_Click passes to the next
// activity.
_loadingbg.setTag((Object)(_tophits));
_loadingimg.setTag((Object)(_tophits));
_loadingbtn.setTag((Object)(_tophits));
break;

case 103:
this.state = 110;
// Grows the inner panel to fit this card plus 8.5%y kept for See More: slot 4 needs 4×30 + 33 +
// 8.5 = 161.5%y. It is never made shorter than the view.
if ((_i*Common.PerYToCurrent(30.0F,mostCurrent.activityBA)+Common.PerYToCurrent(33.0F,mostCurrent.activityBA)+Common.PerYToCurrent(8.5F,mostCurrent.activityBA))>mostCurrent._switchsv.getHeight()) { 
this.state = 105;
}else {
this.state = 107;
}
break;

case 105:
this.state = 110;
mostCurrent._switchsv.getPanel().setHeight((int) (_i*Common.PerYToCurrent(30.0F,mostCurrent.activityBA)+Common.PerYToCurrent(33.0F,mostCurrent.activityBA)+Common.PerYToCurrent(8.5F,mostCurrent.activityBA)));
break;

case 107:
this.state = 110;
mostCurrent._switchsv.getPanel().setHeight(mostCurrent._switchsv.getHeight());
break;

case 110:
this.state = 140;
break;

case 111:
this.state = 112;
break;

case 112:
this.state = 113;
// the first entry holds the total number of results
_size = (int) (Double.parseDouble(_data[(int) (0)]));
break;

case 113:
this.state = 126;
// Another page exists when the total exceeds _offset × 10: 25 hits show See More on pages 1 and 2
// but not on page 3.
if (Common.Not(_size<=_offset*10)) { 
this.state = 115;
}else {
this.state = 117;
}
break;

case 115:
this.state = 126;
_see_more = new ButtonWrapper();
_see_more.Initialize(mostCurrent.activityBA,"SeeMore");
// Placed in the reserved band: top = panel height − 8.5%y, 7%y tall, leaving a 1.5%y margin at the
// bottom.
mostCurrent._switchsv.getPanel().AddView((View)(_see_more.getObject()),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),(int) (mostCurrent._switchsv.getPanel().getHeight()-Common.PerYToCurrent(8.5F,mostCurrent.activityBA)),Common.PerXToCurrent(90.0F,mostCurrent.activityBA),Common.PerYToCurrent(7.0F,mostCurrent.activityBA));
_see_more.setText(BA.ObjectToCharSequence("See More".toUpperCase()));
_see_more.setTextColor(Colors.White);
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_see_more.getObject())),main._cpaint,Common.PerYToCurrent(3.0F,mostCurrent.activityBA));
break;

case 117:
this.state = 118;
break;

case 118:
this.state = 125;
// On the last page the 8.5%y reserve is removed, but the panel never ends shorter than the view.
if ((mostCurrent._switchsv.getPanel().getHeight()-Common.PerYToCurrent(8.5F,mostCurrent.activityBA))<mostCurrent._switchsv.getHeight()) { 
this.state = 120;
}else {
this.state = 122;
}
break;

case 120:
this.state = 125;
mostCurrent._switchsv.getPanel().setHeight(mostCurrent._switchsv.getHeight());
break;

case 122:
this.state = 125;
mostCurrent._switchsv.getPanel().setHeight((int) (mostCurrent._switchsv.getPanel().getHeight()-Common.PerYToCurrent(8.5F,mostCurrent.activityBA)));
break;

case 125:
this.state = 126;
break;

case 126:
this.state = 129;
break;

case 128:
this.state = 129;
erroractivity._last_activity = search_a.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,erroractivity.getObject());
return;

case 129:
this.state = 130;
// The new view is scrolled to the top and slides in from the right over 500 ms while the old one
// slides to −100%x; the sleep waits for the same 500 ms.
mostCurrent._switchsv.ScrollToNow((int) (0));
mostCurrent._switchsv.setLeft(Common.PerXToCurrent(100.0F,mostCurrent.activityBA));
mostCurrent._switchsv.SetLayoutAnimated((int) (500),(int) (0),mostCurrent._switchsv.getTop(),mostCurrent._switchsv.getWidth(),mostCurrent._switchsv.getHeight());
mostCurrent._removesv.SetLayoutAnimated((int) (500),-Common.PerXToCurrent(100.0F,mostCurrent.activityBA),mostCurrent._removesv.getTop(),mostCurrent._removesv.getWidth(),mostCurrent._removesv.getHeight());
Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 142;
return;
case 142:
this.state = 130;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Complete."));
mostCurrent._circularprogressbar1._setvalue(100.0F);
break;

case 130:
this.state = 133;
// Waits in steps of one second until _gettext() reports 100 before tearing down the overlay.
if (mostCurrent._circularprogressbar1._gettext()!=100.0F) {
this.state = 132;
}
break;

case 132:
this.state = 130;
Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 143;
return;
case 143:
this.state = 130;
break;

case 133:
this.state = -1;
// The old view's cards are removed only once it is off screen; the overlay is removed and _load
// cleared so back works again.
mostCurrent._removesv.getPanel().RemoveAllViews();
mostCurrent._loadingpnl.RemoveAllViews();
mostCurrent._loadingpnl.RemoveView();
_load = false;
break;

            }
      } catch (Exception e) {
          // catchState 0 means this step has no handler, so the exception is rethrown; otherwise
          // execution continues at the handler state with the exception kept as the last
          // exception.
          if (catchState == 0)
              throw e;
          state = catchState;
          processBA.setLastException(e);
      }
        }
    }
}
/**
 * Requests the next page of the stored query, not the field's current text; the 2-character check
 * repeats Search_EnterPressed's rule.
 */
public static String  _seemore_click() throws Exception{
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
if (_search_string.length()>1) { 
_loadprogress();
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Searching...."));
mostCurrent._circularprogressbar1._setvalue((float) (15));
_offset = (int) (_offset+1);
_search_items();
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("At least 2 characters need to search!"),false);
 };
return "";
}
/**
 * Replaces the view's background with a solid color rounded by _radius; callers pass 0 for square
 * corners.
 */
public static String  _setcolor(ConcreteViewWrapper _view,int _color,int _radius) throws Exception{
ColorDrawable _cd = null;
_cd = new ColorDrawable();
_cd.Initialize(_color,_radius);
_view.setBackground((Drawable)(_cd.getObject()));
return "";
}
/**
 * Sets eight radii, an x and y pair per corner from top-left clockwise, on the view's current
 * background by reflection; the callers here set a ColorDrawable background just before calling
 * it.
 */
public static String  _setcornerradii(ConcreteViewWrapper _view,float _topleftx,float _toplefty,float _toprightx,float _toprighty,float _bottomrightx,float _bottomrighty,float _bottomleftx,float _bottomlefty) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _view.getBackground());
if (_view.getBackground() instanceof Drawable || _view.getBackground() instanceof GradientDrawable) { 
_jo.RunMethod("setCornerRadii",new Object[]{(Object)(new float[]{_topleftx,_toplefty,_toprightx,_toprighty,_bottomrightx,_bottomrighty,_bottomleftx,_bottomlefty})});
 };
return "";
}
/**
 * Reads theme.txt from the app's files folder; any number other than 0 is applied with setTheme,
 * and a non-numeric file is rethrown unchecked.
 */
public void _onCreate(){
        try {
            if (File.Exists(getFilesDir().toString(),"theme.txt")) {
                _theme_value = Integer.parseInt(File.ReadString(getFilesDir().toString(),"theme.txt"));
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        if (_theme_value!= (int) (0))
            setTheme(_theme_value);
    }
}
