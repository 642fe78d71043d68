/*
 * Android activity that shows a scrolling list of categories and opens a screen for the one
 * tapped. onCreate builds the process-wide BA once and finishes a stale earlier instance. It then
 * goes full screen, sets a BALayout and, through the starter helper, schedules WaitForLayout. That
 * runnable polls until the layout has a size, then afterFirstLayout creates the activity BA, runs
 * process globals and globals, and raises activity_create followed by activity_resume. The static
 * mostCurrent names the instance in front; callbacks and posted runnables compare against it so
 * stale instances do nothing. The remaining lifecycle, key, menu and permission callbacks forward
 * to processBA hooks and events.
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

/**
 * The menu after the splash: one button per category, each sets _clickbtn and opens the screen of that
 * category; Buy coins and Profile open their screens.
 */
public class realmain extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared on a real pause; code that runs later checks it to
	 * drop work for a replaced instance.
	 */
	public static realmain mostCurrent;
	/**
	 * Reset to false by each onCreate, so WaitForLayout finishes setup once per instance even if
	 * it was posted twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag; it becomes false after the first create in
	 * the process.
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
     * Set on a pause that is not finishing; the next onCreate finishes that instance if it is
     * still alive and is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * While true, onPause only raises activity_pause, leaving the activity marked as running and
     * mostCurrent in place.
     */
    public static boolean dontPause;
    /**
     * A theme resource id read from theme.txt by _onCreate; 0 keeps the current theme.
     */
    public static int _theme_value = 0;
    /**
     * Null means the sub has not been looked up yet; after the first key event the answer is
     * cached.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
/**
 * Tag of the last category tapped; Buy coins and Profile leave it unchanged.
 */
public static String _clickbtn = "";
public anywheresoftware.b4a.objects.LabelWrapper _info = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _menu = null;
public b4a.example.dateutils _dateutils = null;
public galmetix.ata.com.main _main = null;
public galmetix.ata.com.starter _starter = null;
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
public galmetix.ata.com.credit _credit = null;
public galmetix.ata.com.erroractivity _erroractivity = null;
public galmetix.ata.com.imagecrop_a _imagecrop_a = null;
public galmetix.ata.com.search_a _search_a = null;
public galmetix.ata.com.xuiviewsutils _xuiviewsutils = null;
public galmetix.ata.com.httputils2service _httputils2service = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first instance in a process creates processBA and records the screen density;
        // later instances reuse both.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "galmetix.ata.com", "galmetix.ata.com.realmain");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (realmain).");
                p.finish();
            }
        }
        // Events are treated as paused until afterFirstLayout has run activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires window features to be requested before content is set, so this precedes
        // setContentView.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the link to an older instance's BA until afterFirstLayout sets the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Only when the helper returns true is the poll posted here; otherwise it waits for the
        // starter service, whose onCreate runs runWaitForLayouts.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    // Polls until the root layout has been measured, then finishes the activity setup.
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // A width of 0 means the layout has not been measured yet, so the check repeats every
            // 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Fixes the root's layout params at the measured pixel size.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // Skips setup if a newer instance became current while the layout was being polled.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "galmetix.ata.com", "galmetix.ata.com.realmain");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter for the views this activity creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "galmetix.ata.com.realmain", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: _globals creates the _info and _menu wrappers that _activity_create
        // initializes, so both globals steps must come before activity_create.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (realmain) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared after the event, so the current create still sees true.
        isFirst = false;
        // Checked again because activity_create may have let another instance become current.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (realmain) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Looked up by reflection so the call is only tried on API 11 and later; a failure is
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
 * Builds the screen in percent units. The background fills 100%x by 100%y, the info label sits at
 * 5%x, 2%y with size 90%x by 10%y, and the scroll view runs from 13%y to the bottom, 87%y high.
 * Colours and the background bitmap come from fields of main, which must already be set.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
String[] _items = null;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _btn = null;
anywheresoftware.b4a.objects.PanelWrapper _bg = null;
_bg = new anywheresoftware.b4a.objects.PanelWrapper();
_bg.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_bg.getObject()),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_bg.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._main._atabg.getObject()));
mostCurrent._info.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._info.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._info.setColor(mostCurrent._main._cbtn);
mostCurrent._info.setTextColor(mostCurrent._main._ctext);
mostCurrent._info.setTextSize((float) (16));
mostCurrent._info.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._menu.Initialize(mostCurrent.activityBA,0);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._menu.getObject()),0,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13),mostCurrent.activityBA)));
// The 19 tags double as labels with underscores shown as spaces, so Magic_Chess reads Magic Chess
// while _menu_click still receives the raw tag.
_items = new String[]{"Hero","Hero_Analog","Recall","Map","Spawn","Elimination","Magic_Chess","LoadingText","Background_Music","Loading","Main","Common","Analog","Introduction","Colourful_Main","Credit","About","Buy coins","Profile"};
{
final int step = 1;
final int limit = (int) (_items.length-1);
for (_i = 0 ; _i <= limit ;_i = _i + step ) {
_btn = new anywheresoftware.b4a.objects.LabelWrapper();
// Every label uses the event prefix Menu, so all taps reach _menu_click.
_btn.Initialize(mostCurrent.activityBA,"Menu");
// Row i starts at i*8%y+1%y and is 7%y high, leaving 1%y gaps; for example, row 2 starts at 17%y.
mostCurrent._menu.getPanel().AddView((android.view.View)(_btn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (_i*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
_btn.setColor(mostCurrent._main._cpaint);
_btn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_btn.setTextSize((float) (17));
_btn.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_btn.setText(BA.ObjectToCharSequence(_items[_i].replace("_"," ")));
_btn.setTag((Object)(_items[_i]));
 }
};
// 19 rows give 19*8%y+2%y = 154%y, taller than the 87%y view, so the list scrolls.
mostCurrent._menu.getPanel().setHeight((int) (_items.length*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
// The account line is shown again on each resume, so coins spent elsewhere show here.
public static String  _activity_resume() throws Exception{
// Rebuilt on each resume; with name Ana, 5 coins and 2 notifications it reads "Ana   5 coins", a
// line break, then "2 new notifications today".
mostCurrent._info.setText(BA.ObjectToCharSequence(mostCurrent._main._name+"   "+mostCurrent._main._coin+" coins\n"+BA.NumberToString(mostCurrent._main._todaynoti)+" new notifications today"));
return "";
}
/**
 * Runs for each new instance before activity_create, giving it fresh wrappers.
 */
public static String  _globals() throws Exception{
mostCurrent._info = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._menu = new anywheresoftware.b4a.objects.ScrollViewWrapper();
return "";
}
public static String  _menu_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
String _item = "";
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// The sender is the tapped label; its tag is the raw item string.
_v.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_item = BA.ObjectToString(_v.getTag());
// The index follows this list, and a tag not in it goes to default. Hero and Hero_Analog open
// ui_b, Credit and About open credit, and Loading through Colourful_Main open ui_c. Recall, Map,
// Spawn, Elimination, Magic_Chess, LoadingText and Background_Music fall to ui_a; LoadingText is
// not Loading.
switch (BA.switchObjectToInt(_item,"Buy coins","Profile","Hero","Hero_Analog","Credit","About","Loading","Main","Common","Analog","Introduction","Colourful_Main")) {
case 0: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._buydm.getObject()));
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._user_a.getObject()));
 break; }
case 2:
case 3: {
// Stored before StartActivity, so the value is set by the time the new screen is started.
_clickbtn = _item;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ui_b.getObject()));
 break; }
case 4:
case 5: {
_clickbtn = _item;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._credit.getObject()));
 break; }
case 6:
case 7:
case 8:
case 9:
case 10:
case 11: {
_clickbtn = _item;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ui_c.getObject()));
 break; }
default: {
_clickbtn = _item;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ui_a.getObject()));
 break; }
}
;
return "";
}
public static String  _process_globals() throws Exception{
_theme_value = (int) (0);
_clickbtn = "";
return "";
}

/**
 * Reads an integer theme id from theme.txt in the app's files folder. Text that does not parse as
 * an int, including surrounding spaces, is rethrown as a RuntimeException. A missing file or a
 * stored 0 leaves the theme unchanged.
 */
public void _onCreate(){
 
             try{if (anywheresoftware.b4a.keywords.Common.File.Exists(getFilesDir().toString(), "theme.txt")) {
                 _theme_value = Integer.parseInt(anywheresoftware.b4a.keywords.Common.File.ReadString(getFilesDir().toString(),"theme.txt"));
            }
}catch(Exception ex){
throw new RuntimeException(ex);
}
       
        if(_theme_value != 0)
           setTheme(_theme_value);
 }
    /**
     * Raises activity_keypress. A true or null result consumes the key. A false result for Back
     * finishes the activity, and any other key goes back to the system.
     */
    private class HandleKeyDelayed implements Runnable {
        int keyCode;
        public void run() {
            runDirectly(keyCode);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false,
                "activity_keypress", false, keyCode);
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
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later, Back is posted and reported as handled at once, so the key
            // event is raised after onKeyDown returns.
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
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// Same rule as keypress: only an explicit false lets the system handle the key.
			if (res == null || res == true)
				return true;

		}
		return super.onKeyUp(keyCode, event);			
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent calls see the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Ignores an instance that never finished setup or has already been replaced.
        if (_activity == null || this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (realmain) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (realmain) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a pause that is not finishing leaves the instance for the next onCreate to finish.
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
        // A null activityBA means the first layout has not happened; afterFirstLayout raises
        // resume itself, so posting here would send it twice.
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
            realmain current = mostCurrent;
			// The message runs later; it is dropped if another instance became current in the
			// meantime.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (realmain) Resume **");
            if (current != mostCurrent)
                return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
    @Override
    public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;            
		// With no items added, returning false shows no options menu.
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
			// The event name is lowercased, and a tap raises name_click with the item title as
			// sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button raises its own event instead of the default handling.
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
	 * The class that StartActivity is given to open this activity.
	 */
	public static Class<?> getObject() {
		return realmain.class;
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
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
            // Each permission becomes its own event; a result of 0 (granted) maps to true.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

/**
 * Delegates to main's initializeProcessGlobals by reflection; any failure is rethrown as a
 * RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
}
