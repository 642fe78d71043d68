/*
 * Runs the ATA Coin purchase screen on the B4A runtime. Android lifecycle callbacks forward to a
 * process-wide BA object, which raises named events that the static underscore subs handle.
 * Creation waits for the first layout pass, builds the per-activity BA, then raises globals and
 * activity_create. The activity_create sub downloads the payment numbers and the price list and
 * builds every view inside a scroll panel. Tapping the order button runs a second resumable sub
 * that checks the entered transaction number, asks for confirmation and submits the order. Both
 * subs reach the widgets through the static mostCurrent instance.
 */
package galmetix.ata.com;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class buydm extends Activity implements B4AActivity{
	/**
	 * Points to the instance currently in front. It is set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set. The layout poll and resume message check it, so a stale
	 * instance does nothing, and every static sub reaches its views through it.
	 */
	public static buydm mostCurrent;
	/**
	 * Set once WaitForLayout sees a nonzero width. It is reset in every onCreate, so a recreated
	 * activity waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in the process. It is cleared right after that
	 * event, so later instances receive false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object. The first onCreate in the process creates it and later
	 * instances keep it; event dispatch and the paused state go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime object tied to this layout. It stays null until afterFirstLayout
	 * creates it, and onResume relies on that.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing, so a later onCreate can finish it;
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the activity marked active and
     * leaves mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Theme resource id applied by _onCreate. A value of 0 means setTheme is not called.
     */
    public static int _theme_value = 0;
        /**
         * True while the tranno.jpg overlay from _namunar_click is shown. While it is set, the
         * back key closes the overlay instead of the activity.
         */
        public static boolean _load = false;
public Common __c = null;
public StringUtils _su = null;
public httpjob _j = null;
public ScrollViewWrapper _scr = null;
public LabelWrapper _lbtt = null;
public LabelWrapper _lbl1 = null;
public PanelWrapper _wave1bg = null;
public PanelWrapper _wave2bg = null;
public ImageViewWrapper _wave1 = null;
public ImageViewWrapper _wave2 = null;
public LabelWrapper _wave1lbl = null;
public LabelWrapper _wave2lbl = null;
public LabelWrapper _wave1btn = null;
public LabelWrapper _wave2btn = null;
public LabelWrapper _lbl2 = null;
public LabelWrapper _lbl3 = null;
public LabelWrapper _lbl4 = null;
public SpinnerWrapper _pkgs = null;
public EditTextWrapper _tranno = null;
public PanelWrapper _loadingpnl = null;
public ButtonWrapper _border = null;
public ata_ads _iad = null;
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
public galmetix.ata.com.ui_b _ui_b = null;
public galmetix.ata.com.ui_c _ui_c = null;
public galmetix.ata.com.about _about = null;
public galmetix.ata.com.credit _credit = null;
public galmetix.ata.com.erroractivity _erroractivity = null;
public galmetix.ata.com.imagecrop_a _imagecrop_a = null;
public galmetix.ata.com.search_a _search_a = null;
public galmetix.ata.com.xuiviewsutils _xuiviewsutils = null;
public galmetix.ata.com.httputils2service _httputils2service = null;

	/**
	 * Finds the application's main class by package name and invokes its static
	 * initializeProcessGlobals by reflection. Any reflection failure is rethrown unchecked, which
	 * stops activity creation.
	 */
	public static void initializeProcessGlobals() {
		 try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}

/**
 * Returns the class used as this screen's identity, for example as a job target and as the error
 * activity's _last_activity.
 */
public static Class<?> getObject() {
		return buydm.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
        // Set before anything else, so the layout poll and the event handlers see this instance.
        mostCurrent = this;
        // The process BA and the device scale are set up only on the first creation in the
        // process. Later creations instead finish a lingering previous instance.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "galmetix.ata.com", "galmetix.ata.com.buydm");
			// Registers this class's subs so that events can be raised to them by name.
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// Finishes only another instance that is still alive, never this one.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (buydm).");
				p.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView below, so both window settings
		// are applied here first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
		// Drops any activity BA left by an earlier instance until afterFirstLayout installs this
		// one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout poll is scheduled here only when the starter helper returns true; each
        // poll waits 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the layout has a nonzero width, then runs
	 * afterFirstLayout once. Example: if the first two polls see width 0, afterFirstLayout runs on
	 * the third, about 15 ms after scheduling.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params as fixed values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity BA, then raises globals, activity_create and activity_resume in that
	 * order. An instance that is no longer mostCurrent returns without touching shared state.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "galmetix.ata.com", "galmetix.ata.com.buydm");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the create event carries the runtime objects, and the activity wrapper is
        // rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "galmetix.ata.com.buydm", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before the per-activity globals, and both must run before
        // activity_create reads the fields they assign.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (buydm) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish or replace this instance; if it did, resume is not raised
		// here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (buydm) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks the framework to rebuild the options menu. The call goes through reflection, and
        // any failure is only logged.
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
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items flagged addToBar ask to be shown in the action bar.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick and is consumed; every other item goes to
    // the framework.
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
    // The hook's result is ignored and the method returns true.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only if its sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's event with the item title as sender and always reports the click as
	 * handled.
	 */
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
    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		boolean result = true;
		if (!processBA.runHook("onkeydown", this, new Object[] {keyCode, event})) {
			// The sub lookup is cached on the first key press.
			if (onKeySubExist == null)
				onKeySubExist = processBA.subExists("activity_keypress");
			if (onKeySubExist) {
				if (keyCode == android.view.KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
			result = super.onKeyDown(keyCode, event);
		}
        return result;
    } 
	/**
	 * Raises activity_keypress and maps its result. A null or true result consumes the key; false
	 * on the back key finishes the activity; false on any other key lets the framework handle it.
	 * Example: _activity_keypress returns false for back when no overlay is open, so the activity
	 * finishes.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
    /**
     * Lazily cached results of subExists, so each lookup happens once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
            
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity stays null until afterFirstLayout has run, so a pause before the first layout
        // raises nothing.
        if (_activity == null)
            return;
        if (this == mostCurrent) 
        {
            // Open message boxes are dismissed before the pause event is raised.
            anywheresoftware.b4a.Msgbox.dismiss(true);
            if (!dontPause)
                BA.LogInfo("** Activity (buydm) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            else
                BA.LogInfo("** Activity (buydm) Pause event (activity is not paused). **");
            if (mostCurrent != null)
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
            // With dontPause set, the activity stays marked active and mostCurrent is kept.
            if (!dontPause) {
                processBA.setActivityPaused(true);
                mostCurrent = null;
            }

            // A pause that is not finishing remembers this instance, so the next onCreate can
            // finish it.
            if (!activityBA.activity.isFinishing())
			    previousOne = new WeakReference<Activity>(this);
            anywheresoftware.b4a.Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
        }
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Forgets any remembered instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Reclaims mostCurrent, which onPause cleared.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //null until afterFirstLayout has created it
        	// Resume is raised from a posted message rather than inline, and only after the first
        	// layout; before that, afterFirstLayout raises it.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the activity weakly. It raises activity_resume only if that same activity is still
      * mostCurrent when the message runs; a pause or a newer instance in between makes it do
      * nothing.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (buydm) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The BA receives the full result first; the hook then receives only the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which _globals handles by creating fresh widget wrappers on
	 * mostCurrent.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission, with its name and whether its
     * grant result is 0, which is PackageManager.PERMISSION_GRANTED. Example: two permissions with
     * results 0 and -1 raise (first, true) and then (second, false).
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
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
 * Order flow behind the order button, run as a state machine. resume is re-entered after each
 * WaitFor with the event's arguments in result. It waits for the ads to load, checks the
 * transaction number, asks for confirmation, submits the order and reports the reply. parent is
 * passed as null; reading the static mostCurrent through it still works, because static access
 * does not dereference the reference.
 */
public static class ResumableSub_border_Click extends BA.ResumableSub {
public ResumableSub_border_Click(galmetix.ata.com.buydm parent) {
this.parent = parent;
}
/**
 * These locals are kept as fields so they survive between resumes.
 */
galmetix.ata.com.buydm parent;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
String _tranid = "";
int _rs = 0;
galmetix.ata.com.httpjob _job = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Waits for loadiads_finished before anything else; the sub resumes in state 29.
parent.mostCurrent._iad._loadiads(buydm.getObject());
anywheresoftware.b4a.keywords.Common.WaitFor("loadiads_finished", processBA, this, null);
this.state = 29;
return;
case 29:
this.state = 1;
// The number is read only after the wait, so edits made during the wait count.
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_tranid = parent.mostCurrent._tranno.getText();
 if (true) break;

case 1:
this.state = 28;
// Only numbers longer than six characters pass, the same threshold _tranno_textchanged uses to
// highlight the button. Example: 1234567 goes on to the number check; 123456 goes to state 27,
// which shows an error message.
if (_tranid.length()>6) { 
this.state = 3;
}else {
this.state = 27;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 25;
// Non-numeric text goes to state 24, which shows the same error message as state 27.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_tranid)) { 
this.state = 6;
}else {
this.state = 24;
}if (true) break;

case 6:
this.state = 7;
// Shows an async dialog with the selected package and the entered number, with a title coloured by
// _main._cpaint. Only the positive and negative buttons have text, and no icon is shown. The
// choice arrives through msgbox_result in state 30.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Package : "+BA.ObjectToString(parent.mostCurrent._pkgs.getSelectedItem())+"\n\u101c\u102f\u1015\u103a\u1004\u1014\u103a\u1038\u1005\u1025\u103a\u1014\u1036\u1015\u102b\u1010\u103a : "+_tranid+"\n\n\u1000\u103b\u1031\u1038\u1007\u1030\u1038\u1015\u103c\u102f\u104d \u1019\u103e\u1014\u103a\u1019\u1019\u103e\u1014\u103a \u1014\u1031\u102c\u1000\u103a\u1010\u1005\u103a\u1000\u103c\u102d\u1019\u103a \u1005\u1005\u103a\u1006\u1031\u1038\u1015\u1031\u1038\u1015\u102b\u101b\u1014\u103a...."),BA.ObjectToCharSequence(_cs.Initialize().Color(parent.mostCurrent._main._cpaint).Append(BA.ObjectToCharSequence("\u101e\u1031\u1001\u103b\u102c\u1015\u102b\u101e\u101c\u102c\u1038?")).PopAll().getObject()),"\u101e\u1031\u1001\u103b\u102c\u1015\u102b\u101e\u100a\u103a","","\u1019\u103e\u102c\u1038\u1014\u1031\u101e\u100a\u103a",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 30;
return;
case 30:
this.state = 7;
_rs = (Integer) result[0];
 if (true) break;

case 7:
this.state = 22;
// Any response other than POSITIVE skips to state 22 and then to the end without sending anything.
if (_rs==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// This progress dialog is hidden in state 28.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("\u101d\u101a\u103a\u1014\u1031\u101e\u100a\u103a..."),anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._j._initialize(processBA,"list",buydm.getObject());
// The order fields go to _download2 as alternating names and values: type (the selected package),
// tranid, uid and serial. The reply arrives through jobdone in state 31.
parent.mostCurrent._j._download2(parent.mostCurrent._main._orderatadm,new String[]{"type",BA.ObjectToString(parent.mostCurrent._pkgs.getSelectedItem()),"tranid",_tranid,"uid",parent.mostCurrent._main._uid,"serial",parent.mostCurrent._main._serial});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, null);
this.state = 31;
return;
case 31:
this.state = 10;
_job = (galmetix.ata.com.httpjob) result[0];
 if (true) break;

case 10:
this.state = 21;
// A failed request goes to state 20, which opens the error activity.
if (_job._success) { 
this.state = 12;
}else {
this.state = 20;
}if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 18;
// Only an exact Success! reply counts. Any other text, even with extra whitespace, takes the
// error-activity branch.
if (_job._getstring().equals("Success!")) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
_job._release();
// Clearing the field also fires _tranno_textchanged, which returns the button to its dimmed
// colours.
parent.mostCurrent._tranno.setText(BA.ObjectToCharSequence(""));
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("ATA Coin \u101d\u101a\u103a\u101a\u1030\u1001\u103c\u1004\u103a\u1038\u101c\u102f\u1015\u103a\u1004\u1014\u103a\u1038\u1005\u1025\u103a \u1021\u1031\u102c\u1004\u103a\u1019\u103c\u1004\u103a\u1015\u102b\u101e\u100a\u103a\u104b\n\u101e\u1004\u103a\u104f\u101c\u102f\u1015\u103a\u1004\u1014\u103a\u1038\u1005\u1025\u103a\u1021\u102c\u1038 \u1005\u1005\u103a\u1006\u1031\u1038\u101b\u1014\u103a \u1014\u102c\u101b\u102e\u1021\u1014\u100a\u103a\u1038\u1004\u101a\u103a \u1005\u1031\u102c\u1004\u103a\u1037\u1006\u102d\u102f\u1004\u103a\u1038\u1015\u1031\u1038\u1015\u102b\u104b\n\u1000\u103b\u1031\u1038\u1007\u1030\u1038\u1010\u1004\u103a\u1015\u102b\u101e\u100a\u103a\u104b"),BA.ObjectToCharSequence(_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Green).Append(BA.ObjectToCharSequence("\u1021\u1031\u102c\u1004\u103a\u1019\u103c\u1004\u103a\u1015\u102b\u101e\u100a\u103a")).PopAll().getObject()),processBA);
 if (true) break;
case 17:
this.state = 18;
_job._release();
// Records this screen in the error activity before finishing and starting it. The return leaves
// the state machine, and no WaitFor is pending, so it never resumes.
parent.mostCurrent._erroractivity._last_activity = buydm.getObject();
parent.mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,parent.mostCurrent._erroractivity.getObject());
return;

case 18:
this.state = 21;
 if (true) break;

case 20:
this.state = 21;
// The failed request takes the same error-activity path as an unexpected reply.
parent.mostCurrent._erroractivity._last_activity = buydm.getObject();
parent.mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,parent.mostCurrent._erroractivity.getObject());
return;

case 21:
this.state = 22;
 if (true) break;

case 22:
this.state = 25;
 if (true) break;

case 24:
this.state = 25;
// Shown for a number of the right length that is not numeric.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("\u101c\u102f\u1015\u103a\u1004\u1014\u103a\u1038\u1005\u1025\u103a\u1014\u1036\u1015\u102b\u1010\u103a \u1019\u103e\u102c\u1038\u101a\u103d\u1004\u103a\u1038\u1014\u1031\u1015\u102b\u101e\u100a\u103a\u104b \u1014\u1019\u1030\u1014\u102c\u1015\u102f\u1036\u1000\u103c\u100a\u103a\u1037\u104d \u1015\u103c\u1014\u103a\u101c\u100a\u103a\u1016\u103c\u100a\u103a\u1037\u101e\u103d\u1004\u103a\u1038\u1015\u1031\u1038\u1015\u102b\u104b"),BA.ObjectToCharSequence(_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence("\u1019\u103e\u102c\u1038\u101a\u103d\u1004\u103a\u1038\u1014\u1031\u101e\u100a\u103a")).PopAll().getObject()),processBA);
 if (true) break;

case 25:
this.state = 28;
 if (true) break;

case 27:
this.state = 28;
// Shown for a number of six characters or fewer, including an empty field.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("\u101c\u102f\u1015\u103a\u1004\u1014\u103a\u1038\u1005\u1025\u103a\u1014\u1036\u1015\u102b\u1010\u103a \u1019\u103e\u102c\u1038\u101a\u103d\u1004\u103a\u1038\u1014\u1031\u1015\u102b\u101e\u100a\u103a\u104b \u1014\u1019\u1030\u1014\u102c\u1015\u102f\u1036\u1000\u103c\u100a\u103a\u1037\u104d \u1015\u103c\u1014\u103a\u101c\u100a\u103a\u1016\u103c\u100a\u103a\u1037\u101e\u103d\u1004\u103a\u1038\u1015\u1031\u1038\u1015\u102b\u104b"),BA.ObjectToCharSequence(_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence("\u1019\u103e\u102c\u1038\u101a\u103d\u1004\u103a\u1038\u1014\u1031\u101e\u100a\u103a")).PopAll().getObject()),processBA);
 if (true) break;

case 28:
this.state = -1;
// Every path that reaches the end hides the dialog, even when none was shown.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;
            }
        }
    }
}
/**
 * Builds the whole screen from top to bottom as a state machine that pauses twice for downloads:
 * the payment numbers first, then the package list. Each view is placed below the bottom of the
 * view before it, so positions depend on heights measured earlier. If either download fails, this
 * activity finishes and the error activity opens, leaving the screen unbuilt.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(galmetix.ata.com.buydm parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
galmetix.ata.com.buydm parent;
boolean _firsttime;
galmetix.ata.com.httpjob _job = null;
String[] _wavepay = null;
String[] _pricelist = null;
anywheresoftware.b4a.objects.PanelWrapper _pkgbg = null;
anywheresoftware.b4a.objects.LabelWrapper _namunar = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl5 = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// The ads object is initialized only if it is not already initialized.
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._iad.IsInitialized())) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._iad._initialize(parent.mostCurrent.activityBA);
 if (true) break;

case 4:
this.state = 5;
// The dialog stays up until state 16 hides it after the last view is added.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("Loading today price list...."),anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._lbtt.Initialize(parent.mostCurrent.activityBA,"");
// Title label: 2%y from the top, full width, 5%y high.
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._lbtt.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),parent.mostCurrent.activityBA));
parent.mostCurrent._lbtt.setTextColor(parent.mostCurrent._main._cpaint);
parent.mostCurrent._lbtt.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
parent.mostCurrent._lbtt.setTextSize((float) (19));
parent.mostCurrent._lbtt.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
parent.mostCurrent._lbtt.setText(BA.ObjectToCharSequence("ATA Coin \u101d\u101a\u103a\u101a\u1030\u101b\u1014\u103a"));
// The scroll view fills the screen below the title. Example: on a 1000 px tall screen, with the
// title at top 20 and height 50, the scroll view gets top 70 and height 930.
parent.mostCurrent._scr.Initialize(parent.mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),parent.mostCurrent.activityBA)-(parent.mostCurrent._lbtt.getTop()+parent.mostCurrent._lbtt.getHeight()));
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._scr.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),parent.mostCurrent.activityBA),parent.mostCurrent._lbtt.getTop()+parent.mostCurrent._lbtt.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),parent.mostCurrent.activityBA)-(parent.mostCurrent._lbtt.getTop()+parent.mostCurrent._lbtt.getHeight()));
parent.mostCurrent._lbl1.Initialize(parent.mostCurrent.activityBA,"");
parent.mostCurrent._scr.getPanel().AddView((android.view.View)(parent.mostCurrent._lbl1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),parent.mostCurrent.activityBA));
parent.mostCurrent._lbl1.setTextColor(parent.mostCurrent._main._ctext);
parent.mostCurrent._lbl1.setTextSize((float) (15));
parent.mostCurrent._lbl1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
parent.mostCurrent._lbl1.setText(BA.ObjectToCharSequence("\u1041\u104b ATA Coin \u101d\u101a\u103a\u101a\u1030\u101b\u1014\u103a \u1015\u1011\u1019\u1026\u1038\u1005\u103d\u102c \u1021\u1031\u102c\u1000\u103a\u1015\u102b Wave Pay \u1021\u1000\u1031\u102c\u1004\u103a\u1037\u1014\u1036\u1015\u102b\u1010\u103a\u1019\u103b\u102c\u1038\u1011\u1032\u1019\u103e \u1000\u103c\u102d\u102f\u1000\u103a\u1014\u103e\u1005\u103a\u101e\u1000\u103a\u101b\u102c \u1014\u1036\u1015\u102b\u1010\u103a\u101e\u102d\u102f\u1037 \u1004\u103d\u1031\u1000\u103c\u102d\u102f\u101c\u103d\u103e\u1032\u1015\u102b\u104b\nPassword \u1016\u103c\u1004\u103a\u1037\u101c\u103d\u103e\u1032\u1001\u103c\u1004\u103a\u1038\u101c\u1000\u103a\u1019\u1001\u1036\u101e\u1031\u102c\u1000\u103c\u1031\u102c\u1004\u103a\u1037 Account \u1011\u1032\u101e\u102d\u102f\u1037 \u1010\u102d\u102f\u1000\u103a\u101b\u102d\u102f\u1000\u103a\u1004\u103d\u1031\u101e\u103d\u1004\u103a\u1038\u1015\u102b\u101b\u1014\u103a\u104b"));
// Grows the label to its measured text height plus 5%y, so the next view, placed from its bottom,
// does not overlap it.
parent.mostCurrent._lbl1.setHeight(parent.mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(parent.mostCurrent._lbl1.getObject()),BA.ObjectToCharSequence(parent.mostCurrent._lbl1.getText()))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),parent.mostCurrent.activityBA));
parent.mostCurrent._j._initialize(processBA,"wave",buydm.getObject());
// The payment numbers come from a text file under _main._server; the reply arrives through jobdone
// in state 17.
parent.mostCurrent._j._download(parent.mostCurrent._main._server+"Server/wavepay.txt");
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, null);
this.state = 17;
return;
case 17:
this.state = 5;
_job = (galmetix.ata.com.httpjob) result[0];
 if (true) break;

case 5:
this.state = 10;
if (_job._success) { 
this.state = 7;
}else {
this.state = 9;
}if (true) break;

case 7:
this.state = 10;
this._wavepay = anywheresoftware.b4a.keywords.Common.Regex.Split("\n",_job._getstring());
parent.mostCurrent._j._release();
_job._release();
 if (true) break;

case 9:
this.state = 10;
// A failed download leaves the screen unbuilt and opens the error activity.
parent.mostCurrent._erroractivity._last_activity = buydm.getObject();
parent.mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,parent.mostCurrent._erroractivity.getObject());
return;

case 10:
this.state = 11;
parent.mostCurrent._wave1bg.Initialize(parent.mostCurrent.activityBA,"");
// First payment row: a panel 8%y high, directly below lbl1.
parent.mostCurrent._scr.getPanel().AddView((android.view.View)(parent.mostCurrent._wave1bg.getObject()),(int) (0),parent.mostCurrent._lbl1.getTop()+parent.mostCurrent._lbl1.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),parent.mostCurrent.activityBA));
parent.mostCurrent._wave1.Initialize(parent.mostCurrent.activityBA,"");
// A square image 8%y on each side sits at the left of the row. The text starts at 9%y, leaving a
// 1%y gap.
parent.mostCurrent._wave1bg.AddView((android.view.View)(parent.mostCurrent._wave1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),parent.mostCurrent.activityBA));
// _image_roundcorners reads the view's width and height, so the view must already be added with
// its size.
parent.mostCurrent._image_roundcorners(parent.mostCurrent._wave1,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wave.png",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),parent.mostCurrent.activityBA));
parent.mostCurrent._wave1lbl.Initialize(parent.mostCurrent.activityBA,"");
parent.mostCurrent._wave1bg.AddView((android.view.View)(parent.mostCurrent._wave1lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),parent.mostCurrent.activityBA),(int) (0),parent.mostCurrent._scr.getWidth()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),parent.mostCurrent.activityBA));
parent.mostCurrent._wave1lbl.setTextColor(parent.mostCurrent._main._ctext);
parent.mostCurrent._wave1lbl.setTextSize((float) (16));
parent.mostCurrent._wave1lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
parent.mostCurrent._wave1lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
// The second line of the label is a FontAwesome glyph followed by the first payment number.
parent.mostCurrent._wave1lbl.setText(BA.ObjectToCharSequence("Wave Pay\n"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf098)))+" "+_wavepay[(int) (0)]));
// The event name Copy makes taps raise _copy_click, which reads the number from the tag set below.
parent.mostCurrent._wave1btn.Initialize(parent.mostCurrent.activityBA,"Copy");
// Placed at the right edge: left is the scroll width minus 23%x, 2%y down, 23%x wide and 4%y high.
parent.mostCurrent._wave1bg.AddView((android.view.View)(parent.mostCurrent._wave1btn.getObject()),parent.mostCurrent._scr.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),parent.mostCurrent.activityBA));
parent.mostCurrent._wave1btn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
parent.mostCurrent._setcolor((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._wave1btn.getObject()))),parent.mostCurrent._main._cpaint,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),parent.mostCurrent.activityBA));
parent.mostCurrent._wave1btn.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
parent.mostCurrent._wave1btn.setTextSize((float) (14));
parent.mostCurrent._wave1btn.setText(BA.ObjectToCharSequence("\u1000\u1030\u1038\u101a\u1030\u1019\u100a\u103a"));
// The tag carries the number to _copy_click.
parent.mostCurrent._wave1btn.setTag((Object)(_wavepay[(int) (0)]));
parent.mostCurrent._wave2bg.Initialize(parent.mostCurrent.activityBA,"");
// The second row starts 2%y below the first and repeats its layout with the second payment number.
parent.mostCurrent._scr.getPanel().AddView((android.view.View)(parent.mostCurrent._wave2bg.getObject()),(int) (0),parent.mostCurrent._wave1bg.getTop()+parent.mostCurrent._wave1bg.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),parent.mostCurrent.activityBA));
parent.mostCurrent._wave2.Initialize(parent.mostCurrent.activityBA,"");
parent.mostCurrent._wave2bg.AddView((android.view.View)(parent.mostCurrent._wave2.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),parent.mostCurrent.activityBA));
parent.mostCurrent._image_roundcorners(parent.mostCurrent._wave2,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wave.png",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),parent.mostCurrent.activityBA));
parent.mostCurrent._wave2lbl.Initialize(parent.mostCurrent.activityBA,"");
parent.mostCurrent._wave2bg.AddView((android.view.View)(parent.mostCurrent._wave2lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),parent.mostCurrent.activityBA),(int) (0),parent.mostCurrent._scr.getWidth()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),parent.mostCurrent.activityBA));
parent.mostCurrent._wave2lbl.setTextColor(parent.mostCurrent._main._ctext);
parent.mostCurrent._wave2lbl.setTextSize((float) (16));
parent.mostCurrent._wave2lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
parent.mostCurrent._wave2lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
parent.mostCurrent._wave2lbl.setText(BA.ObjectToCharSequence("Wave Pay\n"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf098)))+" "+_wavepay[(int) (1)]));
parent.mostCurrent._wave2btn.Initialize(parent.mostCurrent.activityBA,"Copy");
parent.mostCurrent._wave2bg.AddView((android.view.View)(parent.mostCurrent._wave2btn.getObject()),parent.mostCurrent._scr.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),parent.mostCurrent.activityBA));
parent.mostCurrent._wave2btn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
parent.mostCurrent._setcolor((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._wave2btn.getObject()))),parent.mostCurrent._main._cpaint,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),parent.mostCurrent.activityBA));
parent.mostCurrent._wave2btn.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
parent.mostCurrent._wave2btn.setTextSize((float) (14));
parent.mostCurrent._wave2btn.setText(BA.ObjectToCharSequence("\u1000\u1030\u1038\u101a\u1030\u1019\u100a\u103a"));
parent.mostCurrent._wave2btn.setTag((Object)(_wavepay[(int) (1)]));
parent.mostCurrent._lbl2.Initialize(parent.mostCurrent.activityBA,"");
parent.mostCurrent._scr.getPanel().AddView((android.view.View)(parent.mostCurrent._lbl2.getObject()),(int) (0),parent.mostCurrent._wave2bg.getTop()+parent.mostCurrent._wave2bg.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),parent.mostCurrent.activityBA));
parent.mostCurrent._lbl2.setTextColor(parent.mostCurrent._main._ctext);
parent.mostCurrent._lbl2.setTextSize((float) (15));
parent.mostCurrent._lbl2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
parent.mostCurrent._lbl2.setText(BA.ObjectToCharSequence("\u1042\u104b \u1004\u103d\u1031\u1016\u103c\u100a\u103a\u1037\u101e\u103d\u1004\u103a\u1038\u1015\u103c\u102e\u1038\u1014\u1031\u102c\u1000\u103a \u1021\u1031\u102c\u1000\u103a\u1015\u102b ATA Coin package \u1019\u103b\u102c\u1038\u1021\u1010\u103d\u1004\u103a\u1038\u1019\u103e \u1000\u103c\u102d\u102f\u1000\u103a\u1014\u103e\u1005\u103a\u101e\u1000\u103a\u101b\u102c \u101d\u101a\u103a\u101a\u1030\u101c\u102d\u102f\u101e\u1031\u102c Package \u1000\u102d\u102f \u101b\u103d\u1031\u1038\u1001\u103b\u101a\u103a\u1015\u102b\u104b"));
parent.mostCurrent._lbl2.setHeight(parent.mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(parent.mostCurrent._lbl2.getObject()),BA.ObjectToCharSequence(parent.mostCurrent._lbl2.getText()))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),parent.mostCurrent.activityBA));
// The package list comes from _main._getprice; the reply arrives through jobdone in state 18.
parent.mostCurrent._j._initialize(processBA,"rskinranks",buydm.getObject());
parent.mostCurrent._j._download(parent.mostCurrent._main._getprice);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, null);
this.state = 18;
return;
case 18:
this.state = 11;
_job = (galmetix.ata.com.httpjob) result[0];
 if (true) break;

case 11:
this.state = 16;
if (_job._success) { 
this.state = 13;
}else {
this.state = 15;
}if (true) break;

case 13:
this.state = 16;
// The reply is split on <br>, and each piece becomes one spinner item, in order.
this._pricelist = anywheresoftware.b4a.keywords.Common.Regex.Split("<br>",_job._getstring());
parent.mostCurrent._j._release();
_job._release();
 if (true) break;

case 15:
this.state = 16;
parent.mostCurrent._erroractivity._last_activity = buydm.getObject();
parent.mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,parent.mostCurrent._erroractivity.getObject());
return;

case 16:
this.state = -1;
// _pkgbg is local; only the spinner inside it is kept in a field, which the order flow reads.
_pkgbg = new anywheresoftware.b4a.objects.PanelWrapper();
_pkgbg.Initialize(parent.mostCurrent.activityBA,"");
parent.mostCurrent._scr.getPanel().AddView((android.view.View)(_pkgbg.getObject()),(int) (0),parent.mostCurrent._lbl2.getTop()+parent.mostCurrent._lbl2.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),parent.mostCurrent.activityBA));
parent.mostCurrent._pkgs.Initialize(parent.mostCurrent.activityBA,"");
_pkgbg.AddView((android.view.View)(parent.mostCurrent._pkgs.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),parent.mostCurrent.activityBA));
parent.mostCurrent._pkgs.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(_pricelist));
parent.mostCurrent._pkgs.setTextColor(parent.mostCurrent._main._cpaint);
parent.mostCurrent._pkgs.setTextSize((float) (16));
parent.mostCurrent._lbl3.Initialize(parent.mostCurrent.activityBA,"");
parent.mostCurrent._scr.getPanel().AddView((android.view.View)(parent.mostCurrent._lbl3.getObject()),(int) (0),_pkgbg.getTop()+_pkgbg.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),parent.mostCurrent.activityBA));
parent.mostCurrent._lbl3.setTextColor(parent.mostCurrent._main._ctext);
parent.mostCurrent._lbl3.setTextSize((float) (15));
parent.mostCurrent._lbl3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
parent.mostCurrent._lbl3.setText(BA.ObjectToCharSequence("\u1043\u104b Package \u101b\u103d\u1031\u1038\u1001\u103b\u101a\u103a\u1015\u103c\u102e\u1038\u101c\u103b\u103e\u1004\u103a Wave Pay \u1019\u103e \u101c\u102f\u1015\u103a\u1004\u1014\u103a\u1038\u1005\u1025\u103a\u1014\u1036\u1015\u102b\u1010\u103a\u1021\u102c\u1038 \u1016\u103c\u100a\u103a\u1037\u101e\u103d\u1004\u103a\u1038\u1015\u1031\u1038\u1015\u102b\u104b \u1025\u1015\u1019\u102c\u1021\u1010\u103d\u1000\u103a \u1014\u1019\u1030\u1014\u102c\u1015\u102f\u1036\u1000\u103c\u100a\u103a\u1037\u1014\u102d\u102f\u1004\u103a\u1015\u102b\u101e\u100a\u103a\u104b"));
parent.mostCurrent._lbl3.setHeight(parent.mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(parent.mostCurrent._lbl3.getObject()),BA.ObjectToCharSequence(parent.mostCurrent._lbl3.getText()))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),parent.mostCurrent.activityBA));
// The event name border routes taps to _border_click. The button is added further down, below the
// red warning.
parent.mostCurrent._border.Initialize(parent.mostCurrent.activityBA,"border");
// The event name tranno routes text changes to _tranno_textchanged.
parent.mostCurrent._tranno.Initialize(parent.mostCurrent.activityBA,"tranno");
parent.mostCurrent._scr.getPanel().AddView((android.view.View)(parent.mostCurrent._tranno.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),parent.mostCurrent.activityBA),parent.mostCurrent._lbl3.getTop()+parent.mostCurrent._lbl3.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),parent.mostCurrent.activityBA));
parent.mostCurrent._tranno.setTextColor(parent.mostCurrent._main._ctext);
parent.mostCurrent._tranno.setTextSize((float) (16));
parent.mostCurrent._tranno.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
parent.mostCurrent._tranno.setTextColor(parent.mostCurrent._main._cpaint);
parent.mostCurrent._tranno.setInputType(parent.mostCurrent._tranno.INPUT_TYPE_NUMBERS);
parent.mostCurrent._tranno.setHint(" \u101c\u102f\u1015\u103a\u1004\u1014\u103a\u1038\u1005\u1025\u103a\u1014\u1036\u1015\u102b\u1010\u103a \u1016\u103c\u100a\u103a\u1037\u101e\u103d\u1004\u103a\u1038\u101b\u1014\u103a");
_namunar = new anywheresoftware.b4a.objects.LabelWrapper();
// The event name namunar routes taps to _namunar_click, which shows the tranno.jpg overlay.
_namunar.Initialize(parent.mostCurrent.activityBA,"namunar");
// Placed on the right, 1.5%x below the top of the number field.
parent.mostCurrent._scr.getPanel().AddView((android.view.View)(_namunar.getObject()),parent.mostCurrent._scr.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23),parent.mostCurrent.activityBA),parent.mostCurrent._lbl3.getTop()+parent.mostCurrent._lbl3.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),parent.mostCurrent.activityBA));
_namunar.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
parent.mostCurrent._setcolor((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_namunar.getObject()))),parent.mostCurrent._main._cpaint,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),parent.mostCurrent.activityBA));
_namunar.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_namunar.setTextSize((float) (14));
_namunar.setText(BA.ObjectToCharSequence("\u1014\u1019\u1030\u1014\u102c\u1015\u102f\u1036"));
parent.mostCurrent._lbl4.Initialize(parent.mostCurrent.activityBA,"");
parent.mostCurrent._scr.getPanel().AddView((android.view.View)(parent.mostCurrent._lbl4.getObject()),(int) (0),parent.mostCurrent._tranno.getTop()+parent.mostCurrent._tranno.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),parent.mostCurrent.activityBA));
parent.mostCurrent._lbl4.setTextColor(parent.mostCurrent._main._ctext);
parent.mostCurrent._lbl4.setTextSize((float) (15));
parent.mostCurrent._lbl4.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
parent.mostCurrent._lbl4.setHeight(parent.mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(parent.mostCurrent._lbl4.getObject()),BA.ObjectToCharSequence(parent.mostCurrent._lbl4.getText()))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),parent.mostCurrent.activityBA));
// A new local label for the red warning, placed 2%y below _lbl4.
_lbl5 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl5.Initialize(parent.mostCurrent.activityBA,"");
parent.mostCurrent._scr.getPanel().AddView((android.view.View)(_lbl5.getObject()),(int) (0),parent.mostCurrent._lbl4.getTop()+parent.mostCurrent._lbl4.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),parent.mostCurrent.activityBA));
_lbl5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_lbl5.setTextSize((float) (15));
_lbl5.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
_lbl5.setText(BA.ObjectToCharSequence("\u101e\u1010\u102d\u1015\u1031\u1038\u1001\u103b\u1000\u103a\u104b \u104b \u1019\u101f\u102f\u1010\u103a\u1019\u1019\u103e\u1014\u103a\u101e\u1031\u102c \u101c\u102f\u1015\u103a\u1004\u1014\u103a\u1038\u1005\u1025\u103a\u1014\u1036\u1015\u102b\u1010\u103a\u1019\u103b\u102c\u1038\u1016\u103c\u1004\u103a\u1037 \u101d\u101a\u103a\u101a\u1030\u1015\u102b\u1000 ATA Team \u1019\u103e Ban \u1019\u100a\u103a\u1016\u103c\u1005\u103a\u101e\u100a\u103a\u104b"));
_lbl5.setHeight(parent.mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl5.getObject()),BA.ObjectToCharSequence(_lbl5.getText()))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),parent.mostCurrent.activityBA));
// The order button sits under the warning, 90%x wide starting at 3%x. It keeps the dimmed
// _main._clg background until the number is long enough.
parent.mostCurrent._scr.getPanel().AddView((android.view.View)(parent.mostCurrent._border.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),parent.mostCurrent.activityBA),_lbl5.getTop()+_lbl5.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),parent.mostCurrent.activityBA));
parent.mostCurrent._border.setText(BA.ObjectToCharSequence("\u101d\u101a\u103a\u101a\u1030\u1019\u100a\u103a"));
parent.mostCurrent._border.setTextColor(parent.mostCurrent._main._ctext);
parent.mostCurrent._setcolor((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._border.getObject()))),parent.mostCurrent._main._clg,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),parent.mostCurrent.activityBA));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// Reassigning _lbl5 creates a second label; the warning label stays in the panel.
_lbl5 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl5.Initialize(parent.mostCurrent.activityBA,"");
parent.mostCurrent._scr.getPanel().AddView((android.view.View)(_lbl5.getObject()),(int) (0),parent.mostCurrent._border.getTop()+parent.mostCurrent._border.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),parent.mostCurrent.activityBA));
_lbl5.setTextColor(parent.mostCurrent._main._ctext);
_lbl5.setTextSize((float) (15));
_lbl5.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
// Builds styled text: a plain line, then a glyph in FontAwesomePlus coloured RGB(102,92,172). The
// two Pop calls end the colour and the typeface, so the first payment number that follows is
// plain.
_lbl5.setText(BA.ObjectToCharSequence(_cs.Initialize().Append(BA.ObjectToCharSequence("\u1019\u101d\u101a\u103a\u1010\u1010\u103a\u101e\u1030\u1019\u103b\u102c\u1038 Viber \u1019\u103e\u1006\u1000\u103a\u101e\u103d\u101a\u103a\u101b\u1014\u103a\n\n")).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("FontAwesomePlus.otf")).Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (102),(int) (92),(int) (172))).Append(BA.ObjectToCharSequence("\uf409 ")).Pop().Pop().Append(BA.ObjectToCharSequence(_wavepay[(int) (0)])).getObject()));
_lbl5.setHeight(parent.mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl5.getObject()),BA.ObjectToCharSequence(_lbl5.getText()))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),parent.mostCurrent.activityBA));
// Sets the inner panel's height to the last view's bottom, so the scroll range covers every row.
parent.mostCurrent._scr.getPanel().setHeight(_lbl5.getTop()+_lbl5.getHeight());
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;
            }
        }
    }
}
/**
 * Reads an integer theme id from theme.txt in the app files folder, if present, and applies it
 * with setTheme when it is nonzero. An unparsable file throws a RuntimeException. setTheme has
 * effect only if it runs before views are created.
 */
public void _onCreate()
{
try {
            if (anywheresoftware.b4a.keywords.Common.File.Exists(getFilesDir().toString(),"theme.txt")) {
            _theme_value = Integer.parseInt(anywheresoftware.b4a.keywords.Common.File.ReadString(getFilesDir().toString(),"theme.txt"));
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        if (buydm._theme_value!=0)
{
setTheme(buydm._theme_value);}
}
/**
 * Starts the creation sub with a null parent. It runs synchronously until its first WaitFor, then
 * returns here.
 */
public static void _activity_create(boolean _firsttime) throws Exception{
new ResumableSub_Activity_Create(null,_firsttime).resume(processBA, null);
}
/**
 * Pause and resume need no work on this screen.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Back while the overlay is open closes it and consumes the key. Anything else returns false,
 * which HandleKeyDelayed turns into finishing on back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK==_keycode && buydm._load==true) { 
mostCurrent._nothing_click();
return true;};
return false;
}
/**
 * Left empty: the WaitFor calls in the resumable subs receive jobdone, msgbox_result and
 * loadiads_finished directly.
 */
public static void  _jobdone(galmetix.ata.com.httpjob _j) throws Exception{
}
/**
 * Starts the order flow with a null parent. It runs until its first WaitFor, then returns here.
 */
public static void _border_click() throws Exception{
new ResumableSub_border_Click(null).resume(processBA, null);
}
public static void  _msgbox_result(int _rs) throws Exception{
}
public static void  _loadiads_finished() throws Exception{
}
/**
 * Handles both copy buttons. Sender is the view that was tapped; its tag holds the payment number
 * set during creation, which goes to the clipboard and into the toast.
 */
public static String  _copy_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _lb = null;
b4a.util.BClipboard _bc = null;
_lb = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_lb = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
_bc = new b4a.util.BClipboard();
_bc.setText(mostCurrent.activityBA,BA.ObjectToString(_lb.getTag()));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Copy "+BA.ObjectToString(_lb.getTag())+" Success!"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Gives mostCurrent a fresh wrapper for every widget field before activity_create initializes them
 * and adds them as views, and resets the overlay flag. Because the wrappers are new, no view from
 * an earlier instance is reused.
 */
public static String  _globals() throws Exception{
mostCurrent._su = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._j = new galmetix.ata.com.httpjob();
mostCurrent._scr = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lbtt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._wave1bg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._wave2bg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._wave1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._wave2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._wave1lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._wave2lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._wave1btn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._wave2btn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pkgs = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._tranno = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._loadingpnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._border = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._iad = new galmetix.ata.com.ata_ads();
_load = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Loads the asset down-sampled near the screen size, scales it to the view's current width and
 * height, rounds its corners with the given radius and sets the result as the view's bitmap.
 * Example: an 8%y square view on a 1000 px screen gets an 80 by 80 bitmap with radius 80.
 */
public static String  _image_roundcorners(anywheresoftware.b4a.objects.ImageViewWrapper _b,String _dir,String _filename,int _radius) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp1 = null;
com.rootsoft.imageprocessing.RSImageEffects _maskels = null;
com.rootsoft.imageprocessing.RSImageProcessing _proc = null;
_bmp1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_maskels = new com.rootsoft.imageprocessing.RSImageEffects();
_proc = new com.rootsoft.imageprocessing.RSImageProcessing();
_proc.Initialize();
_bmp1 = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(_dir,_filename,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)));
_b.setBitmap((android.graphics.Bitmap)(_maskels.RoundCorner((android.graphics.Bitmap)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_proc.createScaledBitmap((android.graphics.Bitmap)(_bmp1.getObject()),_b.getWidth(),_b.getHeight(),anywheresoftware.b4a.keywords.Common.False)))).getObject(),_radius)));
return "";
}
public static String  _namunar_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pl = null;
// Marks the overlay as open so that the back key closes it.
_load = anywheresoftware.b4a.keywords.Common.True;
// The event name Nothing routes taps on the dim backdrop to _nothing_click, which removes the
// backdrop. Initializing here creates a new panel each time.
mostCurrent._loadingpnl.Initialize(mostCurrent.activityBA,"Nothing");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._loadingpnl.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The backdrop is dark grey at alpha 150 of 255 and covers the whole screen; an elevation of 4%y
// lifts it above the content.
mostCurrent._loadingpnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (10),(int) (10),(int) (10)));
mostCurrent._loadingpnl.setElevation((float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)));
_pl = new anywheresoftware.b4a.objects.PanelWrapper();
_pl.Initialize(mostCurrent.activityBA,"");
// The inner panel is centred: left is 50%x minus 40%x, which is 10%x, with a width of 80%x; top is
// 50%y minus 30%y, which is 20%y, with a height of 60%y.
mostCurrent._loadingpnl.AddView((android.view.View)(_pl.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA));
_pl.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tranno.jpg").getObject()));
return "";
}
/**
 * Clears the overlay flag, then removes the backdrop's child and the backdrop itself.
 */
public static String  _nothing_click() throws Exception{
_load = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._loadingpnl.RemoveAllViews();
mostCurrent._loadingpnl.RemoveView();
return "";
}
/**
 * Sets the theme value to 0, which keeps the current theme; theme.txt is left as it is.
 */
public static String  _process_globals() throws Exception{
_theme_value = (int) (0);
return "";
}
/**
 * Replaces the view's background with a solid colour drawable with the given corner radius. It is
 * used for the copy buttons, the namunar label and the order button.
 */
public static String  _setcolor(anywheresoftware.b4a.objects.ConcreteViewWrapper _b,int _color,int _crn) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cc = null;
_cc = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cc.Initialize(_color,_crn);
_b.setBackground((android.graphics.drawable.Drawable)(_cc.getObject()));
return "";
}
/**
 * Colours the order button by the same length rule the order flow applies. More than six
 * characters gives white text on _main._cpaint; otherwise the button shows _main._ctext on
 * _main._clg. Example: typing the seventh digit switches it, and deleting back to six reverts it.
 */
public static String  _tranno_textchanged(String _old,String _new) throws Exception{
if (_new.length()>6) { 
mostCurrent._border.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_setcolor((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._border.getObject()))),mostCurrent._main._cpaint,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA)));
 }else {
mostCurrent._border.setTextColor(mostCurrent._main._ctext);
_setcolor((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._border.getObject()))),mostCurrent._main._clg,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA)));
 };
return "";
}
}
