/*
 * Runs one Android screen that browses a category of items fetched from a server: a three-page
 * auto-rotating header of top items, a numbered tab strip of pages, and a vertical list of cards
 * for the chosen page, with native ad cards mixed into the list and an interstitial shown on some
 * actions. The Activity lifecycle methods forward events through a shared BA object to the static
 * underscore-prefixed handlers. The long-running flows (screen setup, page switch, ad load, card
 * tap) are resumable state machines that suspend on network jobs, ad callbacks and sleeps. All
 * handlers share state through static fields and through mostCurrent, and _globals must run before
 * any handler touches the view fields. A page switch fills one of two scroll views while the other
 * is animated away, and a full-screen loading overlay, with _load and _protectclick set, holds off
 * the back key and further clicks until the switch ends.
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

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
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
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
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

public class ui_a extends Activity implements B4AActivity{
	/**
	 * The instance that is in front. It is set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set. Every static handler reaches its views through it, so handlers rely
	 * on it being non-null while they run.
	 */
	public static ui_a mostCurrent;
	/**
	 * Set once the root layout has a non-zero width. WaitForLayout checks it to stop polling, and
	 * onCreate resets it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised, and passed to that
	 * event as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate and kept for later instances. It owns event
	 * dispatch, hooks and the paused flag.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so that the next onCreate can
     * finish it. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause, but it keeps mostCurrent and does not mark
     * the process as paused.
     */
    public static boolean dontPause;

/**
 * Theme resource id read from theme.txt. A value of 0 means no theme is applied.
 */
public static int _theme_value = 0;
/**
 * Drives the header auto-rotation. It is created in _process_globals, initialized with a 4000 ms
 * interval during screen setup, and switched on and off by pause, resume and header drags.
 */
public static Timer _timer1 = null;
/**
 * Index of the header page shown last, from 0 to 2. _tophit_pagechanged uses it to animate the old
 * page's label out and to shrink that page's dot.
 */
public static int _lastpage = 0;
/**
 * Direction of the current page switch. True slides the new list in from the right, false from the
 * left.
 */
public static boolean _isforward = false;
/**
 * Slot index of the first list ad. Cards whose row index is at or after it move down one slot.
 */
public static int _adsplace = 0;
/**
 * Slot index of the second list ad. Cards whose row index plus one reaches it move down two slots.
 * Short pages set it to 10, which is past every slot they use.
 */
public static int _adsplace2 = 0;
/**
 * Number of numbered pages, derived from the server's item count at ten items per page.
 */
public static int _tabsize = 0;
/**
 * Number of the page on screen, counted from 1. It stays 0 until the first page has loaded, and
 * that 0 skips both the interstitial and the old-tab restyle.
 */
public static int _choosetab = 0;
/**
 * Set while a page switch runs, so prev, next and tab clicks are ignored. The last step of the
 * switch clears it.
 */
public static boolean _protectclick = false;
/**
 * True while the loading overlay is up. _activity_keypress uses it to swallow the back key.
 */
public static boolean _load = false;
public Common __c = null;
public LabelWrapper _t1 = null;
public LabelWrapper _t2 = null;
public LabelWrapper _t3 = null;
/**
 * Three page-indicator dots, indexed the same way as the header pages.
 */
public LabelWrapper[] _indicate = null;
public PanelWrapper _pnl1 = null;
public PanelWrapper _pnl2 = null;
public PanelWrapper _pnl3 = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
public AHViewPager _pager = null;
public ButtonWrapper _search = null;
public LabelWrapper _toplabel1 = null;
public LabelWrapper _toplabel2 = null;
public LabelWrapper _toplabel3 = null;
/**
 * Sliding 'TOP #n' labels, one per header page, indexed like _indicate.
 */
public LabelWrapper[] _tplbl = null;
public ScrollViewWrapper _sv1 = null;
public ScrollViewWrapper _sv2 = null;
/**
 * Scroll view being filled with the page that is loading. It swaps roles with _removesv at the
 * start of each switch.
 */
public ScrollViewWrapper _switchsv = null;
/**
 * Scroll view that holds the page being replaced. It is emptied once the switch completes.
 */
public ScrollViewWrapper _removesv = null;
public PanelWrapper _nad1 = null;
public PanelWrapper _nad2 = null;
public NativeAdWrapper _nuad1 = null;
public ButtonWrapper _back = null;
public ButtonWrapper _forward = null;
public HorizontalScrollViewWrapper _hsv = null;
/**
 * Single HTTP job shared by every request. Each use re-initializes it with a name and this module
 * as the target, and every flow waits for jobdone before using it again.
 */
public galmetix.ata.com.httpjob _j = null;
public PanelWrapper _loadingpnl = null;
public LabelWrapper _processlbl = null;
public galmetix.ata.com.circularprogressbar _circularprogressbar1 = null;
public PanelWrapper _nadload = null;
public galmetix.ata.com.ata_ads _iad = null;
public dateutils _dateutils = null;
public galmetix.ata.com.main _main = null;
public galmetix.ata.com.starter _starter = null;
public galmetix.ata.com.realmain _realmain = null;
public galmetix.ata.com.user_a _user_a = null;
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
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "galmetix.ata.com", "galmetix.ata.com.ui_a");
			processBA.loadHtSubs(this.getClass());
	        // Density is stored once so that BALayout can convert sizes for this and every later
	        // instance.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (ui_a).");
				p.finish();
			}
		}
        // The process stays marked as paused until afterFirstLayout clears the flag, after
        // activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Drops the link to the previous instance's activity BA. afterFirstLayout installs the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // When the starter helper returns true, the layout poll starts after 5 ms. In either case
        // wl is also handed to the helper.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then pins the layout params
	 * to the measured size and runs afterFirstLayout once. It stops quietly if setup has already
	 * run or if no instance is current.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA and wraps the activity. It runs the process globals, then the
	 * per-instance globals, raises activity_create and then activity_resume. The second
	 * mostCurrent check stops the resume if another instance took over while activity_create was
	 * running.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "galmetix.ata.com", "galmetix.ata.com.ui_a");
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for each new screen.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
 			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "galmetix.ata.com.ui_a", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before activity_create uses them, for example _timer1.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (ui_a) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ui_a) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called by reflection to rebuild
        // the menu with any items added during activity_create.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Collects items that onCreateOptionsMenu turns into real menu entries. The list is created
	 * lazily, so it stays null when nothing was added.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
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
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. The method is called by reflection
				        // because it needs API 11.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with the runtime's locale, so a click raises
			// eventname_click in the form the handlers are stored under.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button raises its own event and is reported as handled. Other items are handled by
    // their click listeners.
    if (item.getItemId() == android.R.id.home) {
		processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Raises eventname_click with the item title as sender and reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class used as the target when this screen's subs are called or the screen is
     * started from other code.
     */
    public static Class<?> getObject() {
		return ui_a.class;
	}
    /**
     * Results of subExists, looked up on the first key event and reused after that.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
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
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * Raises activity_keypress, and a true or missing result consumes the key. A false result
         * for Back finishes the activity, since the key was already reported as handled. Example:
         * with _load false, _activity_keypress returns false for Back, so the screen closes; with
         * _load true it returns true and nothing happens.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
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
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	 public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (ui_a) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (ui_a) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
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
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Clears the paused flag and raises activity_resume only if the instance this message was made
     * for is still the current one when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            ui_a mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (ui_a) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	 @Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	      processBA.onActivityResult(requestCode, resultCode, data);
          processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	 }
	/**
	 * Raises the globals event, which recreates the per-instance view fields through _globals.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Runs the main module's process globals by reflection, looking the class up as <package>.main.
 * Any failure, including a missing class, is rethrown unchecked and aborts setup.
 */
public static void initializeProcessGlobals() {
    try {
		Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
		throw new RuntimeException(e);
	}
}

/**
 * Reads theme.txt from the app files directory as a decimal resource id. Non-numeric content makes
 * parseInt throw, and the exception is rethrown wrapped. A value of 0, whether from the file or
 * because the file is absent, leaves the current theme in place.
 */
public void _onCreate(){
// Applies the theme id stored in theme.txt, if any.
try {
if (File.Exists(getFilesDir().toString(),"theme.txt")) {
_theme_value = Integer.parseInt(File.ReadString(getFilesDir().toString(),"theme.txt"));
 }
} catch (Exception e) {
throw new RuntimeException(e);
}
if (_theme_value!=0) { 
setTheme(_theme_value);
 }
}

/**
 * Starts the card-tap flow as a resumable sub. It runs until its first wait, and the rest
 * continues after the interstitial reports back.
 */
public static void _aclick_click() throws Exception{
ResumableSub_Aclick_Click rsub = new ResumableSub_Aclick_Click(null);
rsub.resume(processBA, null);
}

// Target of "Wait For loadiads_finished".
public static void _loadiads_finished() throws Exception{
}

/**
 * Starts the screen-setup sub, which comes back here at its first wait, the page-count request.
 */
public static void _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}

// Target of "Wait For jobdone".
public static void _jobdone(galmetix.ata.com.httpjob _job) throws Exception{
}

/**
 * A false result for Back lets runDirectly finish the activity. Every other key returns false and
 * falls through to the default handling.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
// Blocks the back key while a page is loading.
return _keycode==KeyCodes.KEYCODE_BACK && _load;
}

/**
 * Rotation stops while the screen is paused. The IsInitialized check covers a pause that arrives
 * before setup has initialized the timer.
 */
public static String _activity_pause(boolean _userclosed) throws Exception{
if (_timer1.IsInitialized()) { 
_timer1.setEnabled(Common.False);
 }
return "";
}

/**
 * Restarts rotation on resume, with the same guard as _activity_pause.
 */
public static String _activity_resume() throws Exception{
if (_timer1.IsInitialized()) { 
_timer1.setEnabled(Common.True);
 }
return "";
}

/**
 * Adds count square numbered buttons to the tab strip. Each is PerY(5) wide, placed with a stride
 * of PerY(5)+PerX(2) after a PerX(1) margin. If the whole row is narrower than the scroll view, it
 * is centred and the inner panel matches the view width; otherwise tabs start at the left and the
 * panel widens to hold them all. Example: stride 60 px, margin 5 px, 3 tabs and a 520 px view give
 * a 185 px row whose first tab starts at 260 - 92.5 + 5 = 172 px.
 */
public static String _add_tab(int _count) throws Exception{
if ((Common.PerYToCurrent(5.0F,mostCurrent.activityBA)+Common.PerXToCurrent(2.0F,mostCurrent.activityBA))*_count+Common.PerXToCurrent(1.0F,mostCurrent.activityBA)<mostCurrent._hsv.getWidth()) { 
// All tabs fit: center them.
for (int _k = 0; _k <= _count-1; _k++) {
ButtonWrapper _tab = new ButtonWrapper();
_tab.Initialize(mostCurrent.activityBA,"Tab");
_tab.setColor(mostCurrent._main._clg);
// The tab text is the page number counted from 1, and _tab_click parses it back.
_tab.setText(BA.ObjectToCharSequence(Integer.valueOf(_k+1)));
_tab.setTextColor(mostCurrent._main._ctext);
_tab.setTextSize(11.0F);
// Left edge: half the view width, minus half the row width, plus the margin, plus one stride per
// earlier tab.
mostCurrent._hsv.getPanel().AddView((View)(_tab.getObject()),(int) (mostCurrent._hsv.getWidth()/2.0-((Common.PerYToCurrent(5.0F,mostCurrent.activityBA)+Common.PerXToCurrent(2.0F,mostCurrent.activityBA))*_count+Common.PerXToCurrent(1.0F,mostCurrent.activityBA))/2.0+Common.PerXToCurrent(1.0F,mostCurrent.activityBA)+(Common.PerYToCurrent(5.0F,mostCurrent.activityBA)+Common.PerXToCurrent(2.0F,mostCurrent.activityBA))*_k),Common.PerXToCurrent(1.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA));
}
mostCurrent._hsv.getPanel().setWidth(mostCurrent._hsv.getWidth());
 }else {
for (int _k = 0; _k <= _count-1; _k++) {
ButtonWrapper _tab = new ButtonWrapper();
_tab.Initialize(mostCurrent.activityBA,"Tab");
_tab.setColor(mostCurrent._main._clg);
_tab.setText(BA.ObjectToCharSequence(Integer.valueOf(_k+1)));
_tab.setTextColor(mostCurrent._main._ctext);
_tab.setTextSize(11.0F);
mostCurrent._hsv.getPanel().AddView((View)(_tab.getObject()),Common.PerXToCurrent(1.0F,mostCurrent.activityBA)+(Common.PerYToCurrent(5.0F,mostCurrent.activityBA)+Common.PerXToCurrent(2.0F,mostCurrent.activityBA))*_k,Common.PerXToCurrent(1.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA));
}
mostCurrent._hsv.getPanel().setWidth((Common.PerYToCurrent(5.0F,mostCurrent.activityBA)+Common.PerXToCurrent(2.0F,mostCurrent.activityBA))*_count+Common.PerXToCurrent(1.0F,mostCurrent.activityBA));
 }
return "";
}

/**
 * Puts a native ad card in list slot place of container, using the card geometry of the list: top
 * PerY(3) plus PerY(30) per slot, height PerY(27). It shows a rounded placeholder and starts the
 * ad load. With ads turned off nothing is added, but NadLoad_Finish is still raised, so a caller
 * waiting for it carries on.
 */
public static String _addnads(int _place,PanelWrapper _container,PanelWrapper _adpanel) throws Exception{
if (Common.Not(mostCurrent._main._isnoads)) { 
_adpanel.Initialize(mostCurrent.activityBA,"");
_container.AddView((View)(_adpanel.getObject()),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.PerYToCurrent(3.0F,mostCurrent.activityBA)+Common.PerYToCurrent(30.0F,mostCurrent.activityBA)*_place,Common.PerXToCurrent(90.0F,mostCurrent.activityBA),Common.PerYToCurrent(27.0F,mostCurrent.activityBA));
ConcreteViewWrapper _v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_adpanel.getObject()));
_setcolor(_v,mostCurrent._main._clg,Common.PerYToCurrent(2.0F,mostCurrent.activityBA));
_adpanel.setElevation(Common.PerYToCurrent(3.0F,mostCurrent.activityBA));
// Placeholder image shown until the native ad loads.
ImageViewWrapper _placeholder = new ImageViewWrapper();
_placeholder.Initialize(mostCurrent.activityBA,"");
// The placeholder reads the panel size that AddView has just set, so it has to be added after the
// panel.
_adpanel.AddView((View)(_placeholder.getObject()),0,0,_adpanel.getWidth(),_adpanel.getHeight());
_image_roundcorners(_placeholder,File.getDirAssets(),"YourAD.png",Common.PerYToCurrent(2.0F,mostCurrent.activityBA));
// True selects the list-card layout in ResumableSub_LoadNAD.
_loadnad(_adpanel,Common.True);
 }else {
Common.CallSubDelayed(processBA,getObject(),"NadLoad_Finish");
 }
return "";
}

/**
 * Finds the largest text size that fits the label. It first raises an upper bound from 2 in steps
 * of 100 until the text no longer fits, keeping the last fitting size as the lower bound. It then
 * bisects until both gaps are within 1 and sets the size one below the final midpoint. Example:
 * text that fits up to size 30 gives bounds 2 and 102, then midpoints 52, 27, 39.5, 33.25, 30.125,
 * 28.56 and 29.34, and a final size of 28.34.
 */
public static String _autosizetext(LabelWrapper _lbl,String _txt) throws Exception{
float _high = 2.0F;
_lbl.setText(BA.ObjectToCharSequence(_txt));
// A newline in the text sends _checksize down its multiline branch, which catches measuring errors
// and counts them as too big.
boolean _multiline = _lbl.getText().contains("\n");
float _low = 1.0F;
// Grow the upper bound until the text no longer fits.
for (; Common.Not(_checksize(_lbl,_high,_multiline)); _high = 100.0F+_high) {
_low = _high;
}
// Binary search between the bounds.
float _mid = (float) ((_high+_low)/2.0);
// When the text already fails at size 2, the first loop never runs, mid is 1.5, this loop is
// skipped, and the label ends at size 0.5.
for (; _mid-_low>1.0F || _high-_mid>1.0F; _high = _mid, _mid = (float) ((_mid+_low)/2.0)) {
if (!_checksize(_lbl,_mid,_multiline)) { 
_low = _mid;
_mid = _high;
 }
}
// The final midpoint is never measured, so one is subtracted to land near the largest size known
// to fit.
_lbl.setTextSize(_mid-1.0F);
_lbl.Invalidate();
return "";
}

/**
 * Fits the text, then caps the size at max. It is called with 15 for the ad headline and
 * call-to-action labels.
 */
public static String _autosizetextwithmax(LabelWrapper _lbl,String _txt,int _max) throws Exception{
_autosizetext(_lbl,_txt);
if (_lbl.getTextSize()>_max) { 
_lbl.setTextSize(_max);
 }
return "";
}

/**
 * Starts a switch to page ctab, counted from 1, as a resumable sub.
 */
public static void _change_tab(int _ctab) throws Exception{
ResumableSub_Change_Tab rsub = new ResumableSub_Change_Tab(null,_ctab);
rsub.resume(processBA, null);
}

// Target of "Wait For nadload_finish".
public static void _nadload_finish() throws Exception{
}

// Returns true when the text is too big for the label at the given size.
public static boolean _checksize(LabelWrapper _lbl,float _size,boolean _multiline) throws Exception{
// Starts as too big, so a measuring error in the multiline branch counts as not fitting.
boolean _toobig = true;
_lbl.setTextSize(_size);
StringUtils _su = new StringUtils();
if (_multiline) { 
try {
_toobig = _su.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_lbl.getText()))>_lbl.getHeight();
} catch (Exception e) {
processBA.setLastException(e);
}
 }else if (_su.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_lbl.getText()))<=_lbl.getHeight()) { 
_toobig = false;
 }
return _toobig;
}

/**
 * Creates fresh, uninitialized wrappers for every per-instance view and resets the paging and
 * loading state, so a new instance starts at page 0 with one tab and no pending load. The
 * indicator and label arrays hold the same objects as the single fields, so initializing _t1 or
 * _toplabel1 later also initializes _indicate[0] or _tplbl[0].
 */
public static String _globals() throws Exception{
mostCurrent._t1 = new LabelWrapper();
mostCurrent._t2 = new LabelWrapper();
mostCurrent._t3 = new LabelWrapper();
mostCurrent._indicate = new LabelWrapper[]{mostCurrent._t1,mostCurrent._t2,mostCurrent._t3};
mostCurrent._pnl1 = new PanelWrapper();
mostCurrent._pnl2 = new PanelWrapper();
mostCurrent._pnl3 = new PanelWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._label3 = new LabelWrapper();
_lastpage = 0;
mostCurrent._pager = new AHViewPager();
mostCurrent._search = new ButtonWrapper();
mostCurrent._toplabel1 = new LabelWrapper();
mostCurrent._toplabel2 = new LabelWrapper();
mostCurrent._toplabel3 = new LabelWrapper();
mostCurrent._tplbl = new LabelWrapper[]{mostCurrent._toplabel1,mostCurrent._toplabel2,mostCurrent._toplabel3};
mostCurrent._sv1 = new ScrollViewWrapper();
mostCurrent._sv2 = new ScrollViewWrapper();
_isforward = true;
mostCurrent._switchsv = new ScrollViewWrapper();
mostCurrent._removesv = new ScrollViewWrapper();
_adsplace = 0;
_adsplace2 = 0;
mostCurrent._nad1 = new PanelWrapper();
mostCurrent._nad2 = new PanelWrapper();
mostCurrent._nuad1 = new NativeAdWrapper();
_tabsize = 1;
_choosetab = 0;
mostCurrent._back = new ButtonWrapper();
mostCurrent._forward = new ButtonWrapper();
mostCurrent._hsv = new HorizontalScrollViewWrapper();
_protectclick = false;
mostCurrent._j = new galmetix.ata.com.httpjob();
mostCurrent._loadingpnl = new PanelWrapper();
mostCurrent._processlbl = new LabelWrapper();
mostCurrent._circularprogressbar1 = new galmetix.ata.com.circularprogressbar();
_load = false;
mostCurrent._nadload = new PanelWrapper();
mostCurrent._iad = new galmetix.ata.com.ata_ads();
return "";
}

/**
 * Loads the file downsampled to about the screen size, scales it to the ImageView's current width
 * and height, rounds its corners by radius and sets it. A missing or unreadable file throws, and
 * the page loaders use that to fall back to downloading.
 */
public static String _image_roundcorners(ImageViewWrapper _img,String _dir,String _filename,int _radius) throws Exception{
RSImageEffects _effects = new RSImageEffects();
RSImageProcessing _processing = new RSImageProcessing();
_processing.Initialize();
CanvasWrapper.BitmapWrapper _bmp = Common.LoadBitmapSample(_dir,_filename,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
_img.setBitmap(_effects.RoundCorner(((CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _processing.createScaledBitmap(_bmp.getObject(),_img.getWidth(),_img.getHeight(),false))).getObject(),_radius));
return "";
}

/**
 * Starts a native ad load into loadpnl. normal true lays it out as a list card, false as the
 * banner on the loading overlay.
 */
public static void _loadnad(PanelWrapper _loadpnl,boolean _normal) throws Exception{
ResumableSub_LoadNAD rsub = new ResumableSub_LoadNAD(null,_loadpnl,_normal);
rsub.resume(processBA, null);
}

// Target of "Wait For nadload_result".
public static void _nadload_result(boolean _result) throws Exception{
}

/**
 * Covers the screen with a dimmed overlay holding a circular progress bar and a status label. It
 * also sets _load, so Back is ignored until a page switch removes the overlay. The progress row is
 * centred vertically and spans PerX(80) starting at PerX(10): the bar box is PerY(8)+PerX(5) wide
 * and the label takes the rest.
 */
public static String _loadprogress() throws Exception{
_load = true;
mostCurrent._loadingpnl.Initialize(mostCurrent.activityBA,"Nothing");
mostCurrent._activity.AddView((View)(mostCurrent._loadingpnl.getObject()),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
mostCurrent._loadingpnl.setColor(Colors.ARGB(150,10,10,10));
// Elevation PerY(4) is above the PerY(3) used by cards and buttons, so the overlay draws over
// them.
mostCurrent._loadingpnl.setElevation(Common.PerYToCurrent(4.0F,mostCurrent.activityBA));
PanelWrapper _p1 = new PanelWrapper();
_p1.Initialize(mostCurrent.activityBA,"");
mostCurrent._loadingpnl.AddView((View)(_p1.getObject()),Common.PerXToCurrent(50.0F,mostCurrent.activityBA)-Common.PerXToCurrent(40.0F,mostCurrent.activityBA),Common.PerYToCurrent(50.0F,mostCurrent.activityBA)-Common.PerYToCurrent(4.0F,mostCurrent.activityBA),Common.PerYToCurrent(8.0F,mostCurrent.activityBA)+Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.PerYToCurrent(8.0F,mostCurrent.activityBA));
_p1.LoadLayout("cprogress",mostCurrent.activityBA);
_p1.setColor(mostCurrent._main._cbtn);
mostCurrent._processlbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._loadingpnl.AddView((View)(mostCurrent._processlbl.getObject()),Common.PerYToCurrent(8.0F,mostCurrent.activityBA)+Common.PerXToCurrent(5.0F,mostCurrent.activityBA)+Common.PerXToCurrent(50.0F,mostCurrent.activityBA)-Common.PerXToCurrent(40.0F,mostCurrent.activityBA),Common.PerYToCurrent(50.0F,mostCurrent.activityBA)-Common.PerYToCurrent(4.0F,mostCurrent.activityBA),Common.PerXToCurrent(80.0F,mostCurrent.activityBA)-(Common.PerYToCurrent(8.0F,mostCurrent.activityBA)+Common.PerXToCurrent(5.0F,mostCurrent.activityBA)),Common.PerYToCurrent(8.0F,mostCurrent.activityBA));
mostCurrent._processlbl.setTextColor(mostCurrent._main._ctext);
mostCurrent._processlbl.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._processlbl.setColor(mostCurrent._main._cbtn);
mostCurrent._processlbl.setTextSize(17.0F);
mostCurrent._circularprogressbar1._base_resize(Common.PerYToCurrent(8.0F,mostCurrent.activityBA),Common.PerYToCurrent(8.0F,mostCurrent.activityBA));
mostCurrent._circularprogressbar1._setfillcolor(mostCurrent._main._cpaint);
mostCurrent._circularprogressbar1._setemptycolor(mostCurrent._main._clg);
mostCurrent._circularprogressbar1._settextsize(15);
mostCurrent._circularprogressbar1._setstrokewidth(Common.PerYToCurrent(0.5F,mostCurrent.activityBA));
mostCurrent._circularprogressbar1._settextcolor(mostCurrent._main._ctext);
if (Common.Not(mostCurrent._main._isnoads)) { 
mostCurrent._nadload.Initialize(mostCurrent.activityBA,"");
// The ad box is PerY(28) high and starts PerY(14) above the progress row's centred top. On a 1000
// px tall screen it spans 320 to 600 px, and the row is then moved down to 600 px.
mostCurrent._loadingpnl.AddView((View)(mostCurrent._nadload.getObject()),Common.PerXToCurrent(50.0F,mostCurrent.activityBA)-Common.PerXToCurrent(40.0F,mostCurrent.activityBA),Common.PerYToCurrent(50.0F,mostCurrent.activityBA)-Common.PerYToCurrent(4.0F,mostCurrent.activityBA)-Common.PerYToCurrent(14.0F,mostCurrent.activityBA),Common.PerXToCurrent(80.0F,mostCurrent.activityBA),Common.PerYToCurrent(28.0F,mostCurrent.activityBA));
mostCurrent._nadload.setColor(mostCurrent._main._cbtn);
ImageViewWrapper _placeholder = new ImageViewWrapper();
_placeholder.Initialize(mostCurrent.activityBA,"");
mostCurrent._nadload.AddView((View)(_placeholder.getObject()),0,0,mostCurrent._nadload.getWidth(),mostCurrent._nadload.getHeight());
_image_roundcorners(_placeholder,File.getDirAssets(),"YourAD.png",0);
// False selects the overlay layout in ResumableSub_LoadNAD.
_loadnad(mostCurrent._nadload,Common.False);
// Move the progress row below the ad.
_p1.setTop(mostCurrent._nadload.getTop()+mostCurrent._nadload.getHeight());
mostCurrent._processlbl.setTop(_p1.getTop());
 }
return "";
}

public static String _nativead_onadclosed() throws Exception{
Common.LogImpl("19502721","NativeAd_onAdClosed",0);
return "";
}

/**
 * Resumes the wait in LoadNAD with a false result. The placeholder stays, and NadLoad_Finish is
 * still raised.
 */
public static String _nativead_onadfailedtoload(int _errorcode) throws Exception{
Common.LogImpl("19306113","NativeAd_onAdFailedToLoad, ErrorCode: "+Common.SmartStringFormatter("",_errorcode),0);
Common.CallSubDelayed2(processBA,getObject(),"Nadload_Result",false);
return "";
}

public static String _nativead_onadleftapplication() throws Exception{
Common.LogImpl("19437185","NativeAd_onAdLeftApplication",0);
return "";
}

/**
 * Resumes the wait in LoadNAD with a true result. The delayed call runs after this callback
 * returns.
 */
public static String _nativead_onadloaded() throws Exception{
Common.LogImpl("19240577","NativeAd_onAdLoaded",0);
Common.LogImpl("19240578","IsAdAboutApps: "+BA.ObjectToString(mostCurrent._nuad1.getAdData().getIsAdAboutApps()),0);
Common.CallSubDelayed2(processBA,getObject(),"Nadload_Result",true);
return "";
}

public static String _nativead_onadopened() throws Exception{
Common.LogImpl("19371649","NativeAd_onAdOpened",0);
return "";
}

/**
 * Ignored while a switch runs. Otherwise it scrolls the tab strip so the next tab is fully
 * visible, shows the overlay at 30 percent and switches to _choosetab+1. On the last page it only
 * shows a toast. The tab for page k is child k-1 of the strip, so the next tab is child
 * _choosetab.
 */
public static String _next_click() throws Exception{
if (Common.Not(_protectclick)) { 
if (Common.Not(_choosetab==_tabsize)) { 
_protectclick = true;
// Scroll the tab strip so the next tab is visible.
if (mostCurrent._hsv.getPanel().GetView(_choosetab).getLeft()+mostCurrent._hsv.getPanel().GetView(_choosetab).getWidth()>mostCurrent._hsv.getScrollPosition()+mostCurrent._hsv.getWidth()) { 
// Aligns the tab's right edge with the view's right edge. Example: a tab at 600 px, 50 px wide, in
// a 520 px view scrolls to 130.
mostCurrent._hsv.setScrollPosition(mostCurrent._hsv.getPanel().GetView(_choosetab).getLeft()-(mostCurrent._hsv.getWidth()-mostCurrent._hsv.getPanel().GetView(_choosetab).getWidth()));
 }else if (mostCurrent._hsv.getPanel().GetView(_choosetab).getLeft()<mostCurrent._hsv.getScrollPosition()) { 
mostCurrent._hsv.setScrollPosition(mostCurrent._hsv.getPanel().GetView(_choosetab).getLeft());
 }
_loadprogress();
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Loading...."));
mostCurrent._circularprogressbar1._setvalue(30.0F);
_change_tab(_choosetab+1);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("This is the last page"),false);
 }
 }
return "";
}

public static String _nothing_click() throws Exception{
return "";
}

/**
 * Mirrors _next_click. The previous page, _choosetab-1, is child _choosetab-2, and page 1 gets a
 * toast instead of a switch.
 */
public static String _prev_click() throws Exception{
if (Common.Not(_protectclick)) { 
if (Common.Not(_choosetab==1)) { 
_protectclick = true;
// Scroll the tab strip so the previous tab is visible.
if (mostCurrent._hsv.getPanel().GetView(_choosetab-2).getLeft()<mostCurrent._hsv.getScrollPosition()) { 
// Scrolls left just far enough to show the tab's left edge. The else branch aligns its right edge,
// as in _next_click.
mostCurrent._hsv.setScrollPosition(mostCurrent._hsv.getPanel().GetView(_choosetab-2).getLeft());
 }else if (mostCurrent._hsv.getPanel().GetView(_choosetab-2).getLeft()+mostCurrent._hsv.getPanel().GetView(_choosetab-2).getWidth()>mostCurrent._hsv.getScrollPosition()+mostCurrent._hsv.getWidth()) { 
mostCurrent._hsv.setScrollPosition(mostCurrent._hsv.getPanel().GetView(_choosetab-2).getLeft()-(mostCurrent._hsv.getWidth()-mostCurrent._hsv.getPanel().GetView(_choosetab-2).getWidth()));
 }
_loadprogress();
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Loading...."));
mostCurrent._circularprogressbar1._setvalue(30.0F);
_change_tab(_choosetab-1);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("This is the first page"),false);
 }
 }
return "";
}

/**
 * Runs once per process: it resets the theme id to 0 and creates a new, uninitialized timer that
 * all instances share.
 */
public static String _process_globals() throws Exception{
_theme_value = 0;
_timer1 = new Timer();
return "";
}

/**
 * Copies the stream to filename under the folder held in main's _dirdefaultexterinternal,
 * overwriting any existing file. A name that resolves outside that folder is skipped and nothing
 * is written. The output is closed even when the copy throws.
 */
public static String _savefile(File.InputStreamWrapper _in,String _filename) throws Exception{
if (!_isinsidedir(mostCurrent._main._dirdefaultexterinternal,_filename)) {
return "";
 }
File.OutputStreamWrapper _out = File.OpenOutput(mostCurrent._main._dirdefaultexterinternal,_filename,false);
try {
File.Copy2(_in.getObject(),_out.getObject());
} finally {
_out.Close();
}
return "";
}

/**
 * Resolves the folder and the joined path to canonical form and checks that the path starts with
 * the folder. The separator is appended so that a sibling such as /data/app2 does not pass for
 * /data/app. A name like Map/../../x.jpg resolves above the folder and returns false. Canonical
 * resolution can throw IOException, which reaches _savefile's caller.
 */
private static boolean _isinsidedir(String _dir,String _filename) throws java.io.IOException{
String _base = new java.io.File(_dir,".").getCanonicalPath();
if (!_base.endsWith(java.io.File.separator)) {
_base = _base+java.io.File.separator;
 }
return new java.io.File(_dir,_filename).getCanonicalPath().startsWith(_base);
}

/**
 * Opens the search screen. The search button's event prefix is Search, so taps land here.
 */
public static String _search_click() throws Exception{
Common.StartActivity(processBA,mostCurrent._search_a.getObject());
return "";
}

/**
 * While pressed, the search button has a transparent background. Releasing it restores the
 * translucent white rounded background set during setup.
 */
public static String _search_down() throws Exception{
mostCurrent._search.setColor(Colors.Transparent);
return "";
}

public static String _search_up() throws Exception{
ConcreteViewWrapper _v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._search.getObject()));
_setcolor(_v,Colors.ARGB(150,255,255,255),Common.PerYToCurrent(2.0F,mostCurrent.activityBA));
return "";
}

/**
 * Replaces the view's background with a solid colour whose corners are all rounded by radius px.
 * Any earlier background is dropped.
 */
public static String _setcolor(ConcreteViewWrapper _v,int _color,int _radius) throws Exception{
ColorDrawable _cdw = new ColorDrawable();
_cdw.Initialize(_color,_radius);
_v.setBackground(_cdw.getObject());
return "";
}

/**
 * Sets per-corner radii on the view's current background by calling setCornerRadii through
 * JavaObject. The eight values are x,y pairs for top-left, top-right, bottom-right and
 * bottom-left, so zeros in the first four round only the bottom corners, as the call-to-action
 * buttons use.
 */
public static String _setcornerradii(ConcreteViewWrapper _v,float _tlx,float _tly,float _trx,float _try,float _brx,float _bry,float _blx,float _bly) throws Exception{
JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _v.getBackground());
if (_v.getBackground() instanceof Drawable || _v.getBackground() instanceof GradientDrawable) { 
_jo.RunMethod("setCornerRadii",new Object[]{new float[]{_tlx,_tly,_trx,_try,_brx,_bry,_blx,_bly}});
 }
return "";
}

/**
 * Reads the page number from the tapped tab's text and switches only when it differs from the page
 * shown. The text is parsed as a double, so '3' compares equal to 3.
 */
public static String _tab_click() throws Exception{
if (Common.Not(_protectclick)) { 
ButtonWrapper _tab = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(Common.Sender(mostCurrent.activityBA)));
if (_choosetab!=Double.parseDouble(_tab.getText())) { 
_protectclick = true;
_loadprogress();
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Loading...."));
mostCurrent._circularprogressbar1._setvalue(30.0F);
_change_tab((int) Double.parseDouble(_tab.getText()));
 }
 }
return "";
}

/**
 * Advances the header on every tick and wraps from the third page, index 2, back to the first.
 * _lastpage follows the page through _tophit_pagechanged.
 */
public static String _timer1_tick() throws Exception{
if (_lastpage==2) { 
mostCurrent._pager.GotoPage(0,true);
 }else {
mostCurrent._pager.GotoPage(mostCurrent._pager.getCurrentPage()+1,true);
 }
return "";
}

/**
 * Slides the new page's TOP label from off-screen left to x=0 and the old one back out, each over
 * 500 ms, then swaps the dot styles. An inactive dot is PerY(1) square at
 * PerX(95)-PerY(2)+PerY(1.5)*index. The active dot is PerY(1.2) square, shifted PerY(0.1) left and
 * up, so it grows evenly around the same centre.
 */
public static String _tophit_pagechanged(int _position) throws Exception{
mostCurrent._tplbl[_position].SetLayoutAnimated(500,0,mostCurrent._tplbl[_position].getTop(),mostCurrent._tplbl[_position].getWidth(),mostCurrent._tplbl[_position].getHeight());
mostCurrent._tplbl[_lastpage].SetLayoutAnimated(500,0-mostCurrent._tplbl[_lastpage].getWidth(),mostCurrent._tplbl[_lastpage].getTop(),mostCurrent._tplbl[_lastpage].getWidth(),mostCurrent._tplbl[_lastpage].getHeight());
// Shrink the previous page indicator.
mostCurrent._indicate[_lastpage].setLeft(Common.PerXToCurrent(95.0F,mostCurrent.activityBA)-Common.PerYToCurrent(2.0F,mostCurrent.activityBA)+_lastpage*Common.PerYToCurrent(1.5F,mostCurrent.activityBA));
mostCurrent._indicate[_lastpage].setTop(Common.PerYToCurrent(25.0F,mostCurrent.activityBA)-Common.PerYToCurrent(3.0F,mostCurrent.activityBA));
mostCurrent._indicate[_lastpage].setWidth(Common.PerYToCurrent(1.0F,mostCurrent.activityBA));
mostCurrent._indicate[_lastpage].setHeight(Common.PerYToCurrent(1.0F,mostCurrent.activityBA));
ConcreteViewWrapper _v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._indicate[_lastpage].getObject()));
_setcolor(_v,mostCurrent._main._clg,Common.PerYToCurrent(1.0F,mostCurrent.activityBA));
// Enlarge and highlight the current page indicator.
mostCurrent._indicate[_position].setLeft(Common.PerXToCurrent(95.0F,mostCurrent.activityBA)-Common.PerYToCurrent(2.1F,mostCurrent.activityBA)+Common.PerYToCurrent(1.5F,mostCurrent.activityBA)*_position);
mostCurrent._indicate[_position].setTop(Common.PerYToCurrent(25.0F,mostCurrent.activityBA)-Common.PerYToCurrent(3.1F,mostCurrent.activityBA));
mostCurrent._indicate[_position].setWidth(Common.PerYToCurrent(1.2F,mostCurrent.activityBA));
mostCurrent._indicate[_position].setHeight(Common.PerYToCurrent(1.2F,mostCurrent.activityBA));
ConcreteViewWrapper _v2 = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._indicate[_position].getObject()));
_setcolor(_v2,mostCurrent._main._cpaint,Common.PerYToCurrent(1.2F,mostCurrent.activityBA));
// Stored last, so the next change can restore this page's label and dot.
_lastpage = _position;
return "";
}

public static String _tophit_pagescrollstatechanged(int _state) throws Exception{
// Pause auto paging while the user drags.
if (_state==1) { 
_timer1.setEnabled(false);
 }else {
// Any other state, idle or settling, turns rotation back on.
_timer1.setEnabled(true);
 }
return "";
}

/**
 * Loads one native ad into a panel as a resumable state machine. Each case is one step and state
 * names the next one; a return after WaitFor suspends the sub until nadload_result resumes it at
 * case 15 with the success flag. On success the placeholder is replaced by the ad view with its
 * headline, call-to-action, ad badge and media view, laid out according to _normal. Every path
 * that reaches the end raises NadLoad_Finish in case 14, which releases a page switch waiting in
 * ResumableSub_Change_Tab.
 */
public static class ResumableSub_LoadNAD extends BA.ResumableSub {
public ResumableSub_LoadNAD(galmetix.ata.com.ui_a parent,PanelWrapper _loadpnl,boolean _normal) {
this.parent = parent;
this._loadpnl = _loadpnl;
this._normal = _normal;
}
galmetix.ata.com.ui_a parent;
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
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 14;
// With ads turned off, the sub jumps straight to case 14.
if (Common.Not(mostCurrent._main._isnoads)) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_videooptions = new VideoOptionsBuilderWrapper();
_videooptions.Initialize().setStartMuted(true);
_adoptions = new NativeAdOptionsBuilderWrapper();
_adoptions.Initialize().setAdChoicesPlacement(1).setVideoOptions(_videooptions).setRequestMultipleImages(true);
mostCurrent._nuad1.Initialize(mostCurrent.activityBA,"NativeAd");
mostCurrent._nuad1.WithAdOptions(_adoptions);
// The load result arrives through the NativeAd_ event handlers above, which call Nadload_Result.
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

case 6:
this.state = 7;
// Removes the placeholder before adding the built ad view at full panel size.
_loadpnl.RemoveAllViews();
_loadpnl.AddView(mostCurrent._nuad1.getAdView().build(),0,0,_loadpnl.getWidth(),_loadpnl.getHeight());
_adlabel = new LabelWrapper();
_adlabel.Initialize(mostCurrent.activityBA,"");
_adlabel.setText(BA.ObjectToCharSequence("AD"));
_adlabel.setTextColor(Colors.White);
_adlabel.setGravity(Gravity.CENTER);
_adlabel.setTextSize(10.0F);
_headlineview = new LabelWrapper();
_headlineview.Initialize(mostCurrent.activityBA,"");
_headlineview.setText(BA.ObjectToCharSequence(mostCurrent._nuad1.getAdData().getHeadline()));
_headlineview.setTextSize(16.0F);
_headlineview.setTextColor(mostCurrent._main._ctext);
_headlineview.setGravity(Gravity.CENTER);
mostCurrent._nuad1.getAdView().setHeadlineView(_headlineview.getObject());
_cta = new LabelWrapper();
_cta.Initialize(mostCurrent.activityBA,"");
_cta.setText(BA.ObjectToCharSequence(mostCurrent._nuad1.getAdData().getCallToAction()));
_cta.setTextColor(mostCurrent._main._ctext);
_cdw = new ColorDrawable();
_cdw.Initialize(mostCurrent._main._cbtn,0);
_cta.setBackground(_cdw.getObject());
_setcornerradii((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_cta.getObject())),0.0F,0.0F,0.0F,0.0F,Common.PerYToCurrent(2.0F,mostCurrent.activityBA),Common.PerYToCurrent(2.0F,mostCurrent.activityBA),Common.PerYToCurrent(2.0F,mostCurrent.activityBA),Common.PerYToCurrent(2.0F,mostCurrent.activityBA));
_cta.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_cta.setTextSize(18.0F);
_cta.setGravity(Gravity.CENTER);
mostCurrent._nuad1.getAdView().setCallToActionView(_cta.getObject());
_mediaview = new MediaViewWrapper();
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

case 9:
// List-sized ad layout.
this.state = 12;
// List layout on a PerY(27) card: a PerY(4) headline strip at the top, the call-to-action from
// PerY(20) to the bottom, and the media view filling the PerY(16) between them. The media view is
// added last because its height is computed from the heights of the two labels.
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_adlabel.getObject())),Colors.RGB(251,179,32),Common.PerYToCurrent(2.0F,mostCurrent.activityBA));
_loadpnl.AddView((View)(_adlabel.getObject()),1,1,Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.PerXToCurrent(5.0F,mostCurrent.activityBA));
_loadpnl.AddView((View)(_headlineview.getObject()),0,0,_loadpnl.getWidth(),Common.PerYToCurrent(4.0F,mostCurrent.activityBA));
_loadpnl.AddView((View)(_cta.getObject()),0,Common.PerYToCurrent(20.0F,mostCurrent.activityBA),_loadpnl.getWidth(),_loadpnl.getHeight()-Common.PerYToCurrent(20.0F,mostCurrent.activityBA));
_loadpnl.AddView((View)(_mediaview.getObject()),0,_headlineview.getHeight(),_loadpnl.getWidth(),_loadpnl.getHeight()-_cta.getHeight()-_headlineview.getHeight());
_loadpnl.setColor(mostCurrent._main._cbtn);
break;

case 11:
// Layout for the ad on the loading overlay.
this.state = 12;
_adlabel.setColor(Colors.RGB(251,179,32));
_loadpnl.AddView((View)(_adlabel.getObject()),1,1,Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.PerXToCurrent(5.0F,mostCurrent.activityBA));
// Overlay layout: the headline runs along the bottom PerY(6), with PerX(20) kept free on the right
// for the call-to-action. The call-to-action sits PerY(1) inside the strip's top and bottom, and
// the media view fills everything above.
_loadpnl.AddView((View)(_headlineview.getObject()),0,_loadpnl.getHeight()-Common.PerYToCurrent(6.0F,mostCurrent.activityBA),_loadpnl.getWidth()-Common.PerXToCurrent(20.0F,mostCurrent.activityBA),Common.PerYToCurrent(6.0F,mostCurrent.activityBA));
_loadpnl.AddView((View)(_cta.getObject()),_loadpnl.getWidth()-Common.PerXToCurrent(20.0F,mostCurrent.activityBA)-Common.PerYToCurrent(1.0F,mostCurrent.activityBA),_headlineview.getTop()+Common.PerYToCurrent(1.0F,mostCurrent.activityBA),Common.PerXToCurrent(20.0F,mostCurrent.activityBA),_headlineview.getHeight()-Common.PerYToCurrent(2.0F,mostCurrent.activityBA));
_loadpnl.AddView((View)(_mediaview.getObject()),0,0,_loadpnl.getWidth(),_loadpnl.getHeight()-_headlineview.getHeight());
_cta.setTextColor(mostCurrent._main._ctext);
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_cta.getObject())),mostCurrent._main._cpaint,Common.PerYToCurrent(1.0F,mostCurrent.activityBA));
_loadpnl.setColor(mostCurrent._main._clg);
break;

case 12:
this.state = 13;
// The labels were added before the media view, so they are brought back in front of it.
_headlineview.BringToFront();
_adlabel.BringToFront();
_cta.BringToFront();
_autosizetextwithmax(_headlineview,_headlineview.getText(),15);
_autosizetextwithmax(_cta,_cta.getText(),15);
mostCurrent._nuad1.SetAsNativeAd();
break;

case 13:
this.state = 14;
break;

case 14:
this.state = -1;
// Raised on every completed path, including ads off and a failed load where the placeholder stays.
Common.CallSubDelayed(processBA,getObject(),"NadLoad_Finish");
break;

case 15:
this.state = 4;
// Entry point when nadload_result resumes the sub. result[0] is the boolean passed by the
// NativeAd_ handlers.
_result = (Boolean) result[0];
break;
}
    }
}
}

/**
 * Switches the list to page _ctab. It may show an interstitial, swaps the two scroll views,
 * fetches the page's rows, places one or two ad cards, and builds one card per row with a cached
 * or downloaded image. It then slides the new view in and restyles the tab strip and prev/next
 * buttons. Finally it waits for the progress bar to reach 100 before clearing the overlay and the
 * click and back-key locks. A failed list request, download or image load finishes the screen and
 * opens the error screen instead.
 */
public static class ResumableSub_Change_Tab extends BA.ResumableSub {
public ResumableSub_Change_Tab(galmetix.ata.com.ui_a parent,int _ctab) {
this.parent = parent;
this._ctab = _ctab;
}
galmetix.ata.com.ui_a parent;
int _ctab;
galmetix.ata.com.httpjob _job = null;
String[] _data = null;
int _i = 0;
int _index = 0;
String[] _tophits = null;
PanelWrapper _loadingbg = null;
ImageViewWrapper _loadingimg = null;
ButtonWrapper _loadingbtn = null;
ColorDrawable _cdw = null;
CSBuilder _cs = null;
ButtonWrapper _last = null;
ButtonWrapper _now = null;
PanelWrapper _p = null;
/**
 * Step and limit of the row loop driven by cases 29, 103 and 104.
 */
int step34;
int limit34;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 4;
// Occasionally show an interstitial ad when switching pages.
if (_choosetab!=0 && Common.Rnd(0,5)==3) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// Resumes at case 98 when loadiads_finished is raised, then goes on to the view swap.
mostCurrent._iad._loadiads(getObject());
Common.WaitFor("loadiads_finished", processBA, this, null);
this.state = 98;
return;

case 4:
this.state = 9;
// Alternates the two scroll views: the one that was showing becomes _removesv and the other one is
// filled. On the first switch after setup _switchsv is _sv2, so _sv1 is filled.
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
this.state = 93;
// Asking for the page already shown skips loading and restyling and goes straight to the closing
// wait in case 93.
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

case 19:
this.state = 20;
mostCurrent._j._initialize(processBA,"list",getObject());
// Requests the list with the category as tgdir and the page number as offset, then resumes at case
// 99. The reply is rows separated by <br>, with fields in each row separated by ;. Field 1 names
// the image, field 2 is the title, and field 3 follows the icon on the button.
mostCurrent._j._download2(mostCurrent._main._requestlist,new String[]{"tgdir",mostCurrent._realmain._clickbtn,"offset",BA.NumberToString(_ctab)});
Common.WaitFor("jobdone", processBA, this, null);
this.state = 99;
return;

case 20:
this.state = 71;
if (_job._success) { 
this.state = 22;
}else {
this.state = 70;
}
break;

case 22:
this.state = 23;
// The job is released once its text is read, before _j is re-initialized for image downloads.
_data = Regex.Split("<br>",_job._getstring());
mostCurrent._j._release();
break;

case 23:
this.state = 28;
// Pages with more than six rows get two ads: the first in a slot from 0 to 3, then the second in a
// slot from 5 to the row count minus one. Shorter pages get one ad anywhere from 0 to rows-1, and
// _adsplace2 is set to 10, out of reach. Each _addnads call is followed by a wait for
// nadload_finish.
if (_data.length>6) { 
this.state = 25;
}else {
this.state = 27;
}
break;

case 25:
this.state = 28;
_adsplace = Common.Rnd(0,4);
_addnads(_adsplace,mostCurrent._switchsv.getPanel(),mostCurrent._nad1);
Common.WaitFor("nadload_finish", processBA, this, null);
this.state = 100;
return;

case 27:
this.state = 28;
_adsplace = Common.Rnd(0,_data.length);
_addnads(_adsplace,mostCurrent._switchsv.getPanel(),mostCurrent._nad1);
Common.WaitFor("nadload_finish", processBA, this, null);
this.state = 102;
return;

case 28:
this.state = 29;
_i = 0;
break;

case 29:
this.state = 68;
step34 = 1;
limit34 = _data.length-1;
_index = 0;
this.state = 103;
break;

case 31:
this.state = 32;
_i = _index;
// Progress rises by 6 per row on top of the 30 set by the click handler, and the label counts rows
// from 1.
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Loading "+BA.NumberToString(_i+1)+" of "+BA.NumberToString(_data.length)+"...."));
mostCurrent._circularprogressbar1._setvalue(mostCurrent._circularprogressbar1._getvalue()+6.0F);
_tophits = Regex.Split(";",_data[_i]);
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
// Shift the row past the ad slots already placed above it.
this.state = 40;
// Example with _adsplace 2 and _adsplace2 6: rows 0 and 1 stay in slots 0 and 1, rows 2 to 4 move
// to slots 3 to 5, and row 5 moves to slot 7, leaving slots 2 and 6 for the ads. With ads off this
// step is skipped and no row moves.
if (_i+1>=_adsplace2) { 
this.state = 37;
}else if (_i>=_adsplace) { 
this.state = 39;
}
break;

case 37:
this.state = 40;
_i += 2;
break;

case 39:
this.state = 40;
_i++;
break;

case 40:
this.state = 41;
break;

case 41:
this.state = 42;
_loadingbg = new PanelWrapper();
_loadingimg = new ImageViewWrapper();
_loadingbtn = new ButtonWrapper();
_loadingbg.Initialize(mostCurrent.activityBA,"AClick");
// Card geometry matches _addnads: top PerY(3) plus PerY(30) per slot, height PerY(27). Slot 3
// therefore starts at PerY(93).
mostCurrent._switchsv.getPanel().AddView((View)(_loadingbg.getObject()),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),_i*Common.PerYToCurrent(30.0F,mostCurrent.activityBA)+Common.PerYToCurrent(3.0F,mostCurrent.activityBA),Common.PerXToCurrent(90.0F,mostCurrent.activityBA),Common.PerYToCurrent(27.0F,mostCurrent.activityBA));
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_loadingbg.getObject())),mostCurrent._main._cbtn,Common.PerYToCurrent(2.0F,mostCurrent.activityBA));
_loadingbg.setElevation(Common.PerYToCurrent(3.0F,mostCurrent.activityBA));
_loadingimg.Initialize(mostCurrent.activityBA,"AClick");
_loadingbg.AddView((View)(_loadingimg.getObject()),0,0,Common.PerXToCurrent(90.0F,mostCurrent.activityBA),Common.PerYToCurrent(22.0F,mostCurrent.activityBA));
break;

case 42:
this.state = 59;
// catchState 46 sends an exception from the cached-image load in case 44 to the download in case
// 46. catchState goes back to 0 past that point, so later errors are rethrown.
this.catchState = 46;
this.state = 44;
break;

case 44:
// Try the cached image first.
this.state = 59;
this.catchState = 46;
_image_roundcorners(_loadingimg,mostCurrent._main._dirdefaultexterinternal,mostCurrent._realmain._clickbtn+"/"+_tophits[1]+".jpg",Common.PerYToCurrent(2.0F,mostCurrent.activityBA));
break;

case 46:
// Not cached: download it.
this.state = 47;
this.catchState = 0;
mostCurrent._j._initialize(processBA,"image",getObject());
// Downloads from the resource base URL plus <category>/<image>.jpg and resumes at case 105.
mostCurrent._j._download(mostCurrent._main._resource+mostCurrent._realmain._clickbtn+"/"+_tophits[1]+".jpg");
Common.WaitFor("jobdone", processBA, this, null);
this.state = 105;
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
// Saved under the same relative path that the cached load reads, so the next visit finds the file.
_savefile(_job._getinputstream(),mostCurrent._realmain._clickbtn+"/"+_tophits[1]+".jpg");
mostCurrent._j._release();
break;

case 50:
this.state = 55;
// If the image still fails to load after a successful download, case 54 gives up.
this.catchState = 54;
this.state = 52;
break;

case 52:
this.state = 55;
this.catchState = 54;
_image_roundcorners(_loadingimg,mostCurrent._main._dirdefaultexterinternal,mostCurrent._realmain._clickbtn+"/"+_tophits[1]+".jpg",Common.PerYToCurrent(2.0F,mostCurrent.activityBA));
break;

case 54:
this.state = 55;
this.catchState = 0;
// The error screen is told which screen to return to, this screen is finished, and the sub stops
// without reaching case 97.
mostCurrent._erroractivity._last_activity = getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,mostCurrent._erroractivity.getObject());
return;

case 55:
this.state = 58;
this.catchState = 0;
break;

case 57:
this.state = 58;
mostCurrent._erroractivity._last_activity = getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,mostCurrent._erroractivity.getObject());
return;

case 58:
this.state = 59;
break;

case 59:
this.state = 60;
this.catchState = 0;
_loadingbtn.Initialize(mostCurrent.activityBA,"AClick");
_loadingbg.AddView((View)(_loadingbtn.getObject()),0,Common.PerYToCurrent(20.0F,mostCurrent.activityBA),Common.PerXToCurrent(90.0F,mostCurrent.activityBA),Common.PerYToCurrent(7.0F,mostCurrent.activityBA));
_cdw = new ColorDrawable();
_cdw.Initialize(mostCurrent._main._cbtn,0);
_loadingbtn.setBackground(_cdw.getObject());
_setcornerradii((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_loadingbtn.getObject())),0.0F,0.0F,0.0F,0.0F,Common.PerYToCurrent(2.0F,mostCurrent.activityBA),Common.PerYToCurrent(2.0F,mostCurrent.activityBA),Common.PerYToCurrent(2.0F,mostCurrent.activityBA),Common.PerYToCurrent(2.0F,mostCurrent.activityBA));
_loadingbtn.setTypeface(TypefaceWrapper.getFONTAWESOME());
_cs = new CSBuilder();
// Button text: the bold title on the first line, then the icon glyph and the row's field 3 in the
// accent colour.
_loadingbtn.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold().Append(BA.ObjectToCharSequence(_tophits[2]+"\n")).Pop().Bold().Color(mostCurrent._main._cpaint).Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(0xF004))+" "+_tophits[3])).PopAll().getObject()));
// The row fields become the tag of all three views, so a tap on any of them gives _aclick_click
// the same data.
_loadingbg.setTag(_tophits);
_loadingimg.setTag(_tophits);
_loadingbtn.setTag(_tophits);
break;

case 60:
this.state = 67;
// Grows the inner panel to cover the lowest slot used plus PerY(33), but never below the view
// height. Example: in a 700 px view with PerY(30)=300, slot 2 needs 600+330=930 px.
if (_i*Common.PerYToCurrent(30.0F,mostCurrent.activityBA)+Common.PerYToCurrent(33.0F,mostCurrent.activityBA)>mostCurrent._switchsv.getHeight()) { 
this.state = 62;
}else {
this.state = 64;
}
break;

case 62:
this.state = 67;
mostCurrent._switchsv.getPanel().setHeight(_i*Common.PerYToCurrent(30.0F,mostCurrent.activityBA)+Common.PerYToCurrent(33.0F,mostCurrent.activityBA));
break;

case 64:
this.state = 67;
mostCurrent._switchsv.getPanel().setHeight(mostCurrent._switchsv.getHeight());
break;

case 67:
this.state = 104;
break;

case 68:
this.state = 71;
break;

case 70:
this.state = 71;
mostCurrent._erroractivity._last_activity = getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,mostCurrent._erroractivity.getObject());
return;

case 71:
this.state = 72;
// The new view starts scrolled to the top before it slides in.
mostCurrent._switchsv.ScrollToNow(0);
break;

case 72:
this.state = 77;
if (_isforward) { 
this.state = 74;
}else {
this.state = 76;
}
break;

case 74:
// Slide the new page in from the right.
this.state = 77;
mostCurrent._switchsv.setLeft(Common.PerXToCurrent(100.0F,mostCurrent.activityBA));
mostCurrent._switchsv.SetLayoutAnimated(500,0,mostCurrent._switchsv.getTop(),mostCurrent._switchsv.getWidth(),mostCurrent._switchsv.getHeight());
// Both views move over 500 ms, and the old one leaves on the side opposite to where the new one
// entered.
mostCurrent._removesv.SetLayoutAnimated(500,-Common.PerXToCurrent(100.0F,mostCurrent.activityBA),mostCurrent._removesv.getTop(),mostCurrent._removesv.getWidth(),mostCurrent._removesv.getHeight());
break;

case 76:
// Slide the new page in from the left.
this.state = 77;
mostCurrent._switchsv.setLeft(-Common.PerXToCurrent(100.0F,mostCurrent.activityBA));
mostCurrent._switchsv.SetLayoutAnimated(500,0,mostCurrent._switchsv.getTop(),mostCurrent._switchsv.getWidth(),mostCurrent._switchsv.getHeight());
mostCurrent._removesv.SetLayoutAnimated(500,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),mostCurrent._removesv.getTop(),mostCurrent._removesv.getWidth(),mostCurrent._removesv.getHeight());
break;

case 77:
this.state = 78;
_last = new ButtonWrapper();
_now = new ButtonWrapper();
break;

case 78:
this.state = 81;
// Only once a page has been shown is there an old tab to return to the plain colours.
if (_choosetab!=0) { 
this.state = 80;
}
break;

case 80:
this.state = 81;
_last = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(mostCurrent._hsv.getPanel().GetView(_choosetab-1).getObject()));
_last.setColor(mostCurrent._main._cbtn);
_last.setTextColor(mostCurrent._main._ctext);
_last.setTextSize(11.0F);
break;

case 81:
this.state = 82;
// The tab for page _ctab is child _ctab-1. It gets the accent colour, white text and a larger text
// size.
_now = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(mostCurrent._hsv.getPanel().GetView(_ctab-1).getObject()));
_now.setColor(mostCurrent._main._cpaint);
_now.setTextColor(Colors.White);
_now.setTextSize(12.0F);
break;

case 82:
this.state = 87;
// Prev is dimmed on page 1 and Next on the last page, by colouring both the text and the button's
// parent frame. Otherwise both use the accent colour.
if (_ctab==1) { 
this.state = 84;
}else {
this.state = 86;
}
break;

case 84:
this.state = 87;
mostCurrent._back.setTextColor(mostCurrent._main._clg);
_p = new PanelWrapper();
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._back.getParent()));
_p.setColor(mostCurrent._main._clg);
break;

case 86:
this.state = 87;
mostCurrent._back.setTextColor(mostCurrent._main._cpaint);
_p = new PanelWrapper();
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._back.getParent()));
_p.setColor(mostCurrent._main._cpaint);
break;

case 87:
this.state = 92;
if (_ctab==_tabsize) { 
this.state = 89;
}else {
this.state = 91;
}
break;

case 89:
this.state = 92;
mostCurrent._forward.setTextColor(mostCurrent._main._clg);
_p = new PanelWrapper();
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._forward.getParent()));
_p.setColor(mostCurrent._main._clg);
break;

case 91:
this.state = 92;
mostCurrent._forward.setTextColor(mostCurrent._main._cpaint);
_p = new PanelWrapper();
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._forward.getParent()));
_p.setColor(mostCurrent._main._cpaint);
break;

case 92:
this.state = 93;
// Updated only after the tab bar is restyled, because cases 78 and 80 need the old value.
_choosetab = _ctab;
break;

case 93:
this.state = 94;
// Gives the cards half a second, then shows Complete and 100. Case 94 then polls every second
// until the bar's text value reports 100.
Common.Sleep(mostCurrent.activityBA,this,500);
this.state = 106;
return;

case 94:
// Wait until the progress bar shows 100.
this.state = 97;
if (mostCurrent._circularprogressbar1._gettext()!=100.0F) { 
this.state = 96;
}
break;

case 96:
this.state = 94;
Common.Sleep(mostCurrent.activityBA,this,1000);
this.state = 107;
return;

case 97:
this.state = -1;
// Clears the old page's cards and removes the overlay, then releases the click and back-key locks,
// which ends the sub.
mostCurrent._removesv.getPanel().RemoveAllViews();
mostCurrent._loadingpnl.RemoveAllViews();
mostCurrent._loadingpnl.RemoveView();
_protectclick = false;
_load = false;
break;

case 98:
this.state = 4;
break;

case 99:
this.state = 20;
// result[0] is the finished job delivered with jobdone.
_job = (galmetix.ata.com.httpjob) result[0];
break;

case 100:
this.state = 28;
// The second ad is placed after the first has finished. Its wait ends at case 101, which only
// continues on to the rows.
_adsplace2 = Common.Rnd(5,_data.length);
_addnads(_adsplace2,mostCurrent._switchsv.getPanel(),mostCurrent._nad2);
Common.WaitFor("nadload_finish", processBA, this, null);
this.state = 101;
return;

case 101:
this.state = 28;
break;

case 102:
this.state = 28;
_adsplace2 = 10;
break;

case 103:
this.state = 68;
// Counted loop that runs case 31 for _index from 0 to rows-1. Case 104 increments _index.
if (step34 > 0 && _index <= limit34 || step34 < 0 && _index >= limit34) this.state = 31;
break;

case 104:
this.state = 103;
_index = _index + 0 + step34;
break;

case 105:
this.state = 47;
_job = (galmetix.ata.com.httpjob) result[0];
break;

case 106:
this.state = 94;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Complete."));
mostCurrent._circularprogressbar1._setvalue(100.0F);
break;

case 107:
this.state = 94;
break;
}
        }
       catch (Exception e) {
			// An exception in a step with catchState 0 ends the sub. Otherwise the step named by
			// catchState runs next and the exception is stored as the last exception.
			if (catchState == 0)
				throw e;
			state = catchState;
			processBA.setLastException(e);
       }
    }
}
}

/**
 * Builds the whole screen: the interstitial helper, the loading overlay, the category cache
 * folder, three header pages with their labels, the dots, search, prev/next and the tab strip. It
 * then requests the page count and top items and fills the header with cached or downloaded
 * images. Last, it creates the two list scroll views off-screen on either side, adds the tabs and
 * loads page 1. A failed request or image load finishes the screen and opens the error screen.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(galmetix.ata.com.ui_a parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
galmetix.ata.com.ui_a parent;
boolean _firsttime;
AHPageContainer _container = null;
PanelWrapper[] _thpnl = null;
LabelWrapper[] _thlbl = null;
int _i = 0;
ColorDrawable _cdw = null;
PanelWrapper _pbg = null;
PanelWrapper _nbg = null;
galmetix.ata.com.httpjob _job = null;
String[] _data = null;
String[] _tophits = null;
CSBuilder _cs = null;
int step21;
int limit21;
int step99;
int limit99;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 4;
// Each new activity instance sets up its own interstitial helper.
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
mostCurrent._circularprogressbar1._setvalue(10.0F);
Common.LogImpl("17471115",mostCurrent._realmain._clickbtn,0);
break;

case 5:
this.state = 10;
// Creates <folder>/<category> when it is missing, so downloaded images can be saved there.
if (Common.Not(File.Exists(mostCurrent._main._dirdefaultexterinternal+"/"+mostCurrent._realmain._clickbtn,""))) { 
this.state = 7;
}
break;

case 7:
this.state = 10;
File.MakeDir(mostCurrent._main._dirdefaultexterinternal,mostCurrent._realmain._clickbtn);
break;

case 10:
this.state = 11;
mostCurrent._pnl1.Initialize(mostCurrent.activityBA,"AClick");
mostCurrent._pnl2.Initialize(mostCurrent.activityBA,"AClick");
mostCurrent._pnl3.Initialize(mostCurrent.activityBA,"AClick");
_container = new AHPageContainer();
_container.Initialize(mostCurrent.activityBA);
_container.AddPage((View)(mostCurrent._pnl1.getObject()),"1");
_container.AddPage((View)(mostCurrent._pnl2.getObject()),"2");
_container.AddPage((View)(mostCurrent._pnl3.getObject()),"3");
// tophit is the event prefix of the header pager. Page changes go to _tophit_pagechanged and
// scroll states to _tophit_pagescrollstatechanged.
mostCurrent._pager.Initialize2(mostCurrent.activityBA,_container,"tophit");
mostCurrent._activity.AddView((View)(mostCurrent._pager.getObject()),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(25.0F,mostCurrent.activityBA));
_thpnl = new PanelWrapper[]{mostCurrent._pnl1,mostCurrent._pnl2,mostCurrent._pnl3};
_thlbl = new LabelWrapper[]{mostCurrent._label1,mostCurrent._label2,mostCurrent._label3};
break;

case 11:
this.state = 14;
step21 = 1;
limit21 = 2;
_i = 0;
// Loops _i from 0 to 2, one pass of case 13 per header page.
this.state = 49;
break;

case 13:
this.state = 50;
// Each page shows the bundled <category>.jpg asset as its background until its top item's image is
// loaded.
_thpnl[_i].SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),mostCurrent._realmain._clickbtn+".jpg").getObject());
_thlbl[_i].Initialize(mostCurrent.activityBA,"AClick");
_thpnl[_i].AddView((View)(_thlbl[_i].getObject()),0,Common.PerYToCurrent(20.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA));
_thlbl[_i].setColor(Colors.ARGB(150,30,30,30));
_thlbl[_i].setTextColor(Colors.White);
_thlbl[_i].setGravity(Gravity.CENTER_VERTICAL);
_thlbl[_i].setTypeface(TypefaceWrapper.getFONTAWESOME());
_thlbl[_i].setText(BA.ObjectToCharSequence(" Loading...."));
mostCurrent._tplbl[_i].Initialize(mostCurrent.activityBA,"");
// The TOP label starts just off the left edge, at -PerX(18). _tophit_pagechanged slides it in, and
// case 14 slides in the first page's label right away.
_thpnl[_i].AddView((View)(mostCurrent._tplbl[_i].getObject()),-Common.PerXToCurrent(18.0F,mostCurrent.activityBA),Common.PerYToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(18.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA));
_cdw = new ColorDrawable();
_cdw.Initialize(mostCurrent._main._cpaint,0);
mostCurrent._tplbl[_i].setBackground(_cdw.getObject());
// Rounds only the right-side corners, since the pairs are top-left, top-right, bottom-right and
// bottom-left.
_setcornerradii((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._tplbl[_i].getObject())),0.0F,0.0F,Common.PerYToCurrent(5.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA),0.0F,0.0F);
mostCurrent._tplbl[_i].setText(BA.ObjectToCharSequence(" TOP #"+BA.NumberToString(_i+1)));
mostCurrent._tplbl[_i].setTextColor(Colors.White);
mostCurrent._tplbl[_i].setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._tplbl[_i].setTypeface(TypefaceWrapper.DEFAULT_BOLD);
break;

case 14:
this.state = 15;
mostCurrent._tplbl[_lastpage].SetLayoutAnimated(500,0,mostCurrent._tplbl[_lastpage].getTop(),mostCurrent._tplbl[_lastpage].getWidth(),mostCurrent._tplbl[_lastpage].getHeight());
// Page indicator dots.
mostCurrent._t1.Initialize(mostCurrent.activityBA,"");
mostCurrent._t2.Initialize(mostCurrent.activityBA,"");
mostCurrent._t3.Initialize(mostCurrent.activityBA,"");
// Dot 0 starts in the larger active style and dots 1 and 2 in the small inactive one, using the
// same geometry as _tophit_pagechanged.
mostCurrent._activity.AddView((View)(mostCurrent._t1.getObject()),Common.PerXToCurrent(95.0F,mostCurrent.activityBA)-Common.PerYToCurrent(2.1F,mostCurrent.activityBA),Common.PerYToCurrent(25.0F,mostCurrent.activityBA)-Common.PerYToCurrent(3.1F,mostCurrent.activityBA),Common.PerYToCurrent(1.2F,mostCurrent.activityBA),Common.PerYToCurrent(1.2F,mostCurrent.activityBA));
mostCurrent._activity.AddView((View)(mostCurrent._t2.getObject()),Common.PerXToCurrent(95.0F,mostCurrent.activityBA)-Common.PerYToCurrent(2.0F,mostCurrent.activityBA)+Common.PerYToCurrent(1.5F,mostCurrent.activityBA),Common.PerYToCurrent(25.0F,mostCurrent.activityBA)-Common.PerYToCurrent(3.0F,mostCurrent.activityBA),Common.PerYToCurrent(1.0F,mostCurrent.activityBA),Common.PerYToCurrent(1.0F,mostCurrent.activityBA));
mostCurrent._activity.AddView((View)(mostCurrent._t3.getObject()),Common.PerXToCurrent(95.0F,mostCurrent.activityBA)-Common.PerYToCurrent(2.0F,mostCurrent.activityBA)+Common.PerYToCurrent(3.0F,mostCurrent.activityBA),Common.PerYToCurrent(25.0F,mostCurrent.activityBA)-Common.PerYToCurrent(3.0F,mostCurrent.activityBA),Common.PerYToCurrent(1.0F,mostCurrent.activityBA),Common.PerYToCurrent(1.0F,mostCurrent.activityBA));
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._t1.getObject())),mostCurrent._main._cpaint,Common.PerYToCurrent(1.3F,mostCurrent.activityBA));
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._t2.getObject())),mostCurrent._main._clg,Common.PerYToCurrent(1.0F,mostCurrent.activityBA));
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._t3.getObject())),mostCurrent._main._clg,Common.PerYToCurrent(1.0F,mostCurrent.activityBA));
// The header advances every 4000 ms through _timer1_tick.
_timer1.Initialize(processBA,"timer1",4000L);
_timer1.setEnabled(true);
mostCurrent._search.Initialize(mostCurrent.activityBA,"Search");
mostCurrent._activity.AddView((View)(mostCurrent._search.getObject()),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.PerYToCurrent(2.0F,mostCurrent.activityBA),Common.PerXToCurrent(90.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA));
mostCurrent._search.setText(BA.ObjectToCharSequence("  "+BA.ObjectToString(Common.Chr(0xF002))+"  Search "+mostCurrent._realmain._clickbtn));
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._search.getObject())),Colors.ARGB(150,255,255,255),Common.PerYToCurrent(2.0F,mostCurrent.activityBA));
mostCurrent._search.setTypeface(TypefaceWrapper.getFONTAWESOME());
mostCurrent._search.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._search.setTextColor(Colors.Black);
_pbg = new PanelWrapper();
_pbg.Initialize(mostCurrent.activityBA,"");
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pbg.getObject())),mostCurrent._main._cpaint,Common.PerXToCurrent(1.5F,mostCurrent.activityBA));
_pbg.setElevation(Common.PerYToCurrent(3.0F,mostCurrent.activityBA));
// Prev and Next sit in accent-coloured rounded frames PerX(22) wide at the bottom corners. The tab
// strip fills the PerX(52) between them, starting at PerX(24).
mostCurrent._activity.AddView((View)(_pbg.getObject()),Common.PerXToCurrent(1.0F,mostCurrent.activityBA),Common.PerYToCurrent(95.0F,mostCurrent.activityBA)-Common.PerXToCurrent(3.0F,mostCurrent.activityBA),Common.PerXToCurrent(22.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA)+Common.PerXToCurrent(2.0F,mostCurrent.activityBA));
_nbg = new PanelWrapper();
_nbg.Initialize(mostCurrent.activityBA,"");
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_nbg.getObject())),mostCurrent._main._cpaint,Common.PerXToCurrent(1.5F,mostCurrent.activityBA));
_nbg.setElevation(Common.PerYToCurrent(3.0F,mostCurrent.activityBA));
mostCurrent._activity.AddView((View)(_nbg.getObject()),Common.PerXToCurrent(77.0F,mostCurrent.activityBA),Common.PerYToCurrent(95.0F,mostCurrent.activityBA)-Common.PerXToCurrent(3.0F,mostCurrent.activityBA),Common.PerXToCurrent(22.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA)+Common.PerXToCurrent(2.0F,mostCurrent.activityBA));
mostCurrent._back.Initialize(mostCurrent.activityBA,"Prev");
mostCurrent._forward.Initialize(mostCurrent.activityBA,"Next");
mostCurrent._back.setTextColor(mostCurrent._main._cpaint);
mostCurrent._forward.setTextColor(mostCurrent._main._cpaint);
mostCurrent._back.setTypeface(TypefaceWrapper.getFONTAWESOME());
mostCurrent._forward.setTypeface(TypefaceWrapper.getFONTAWESOME());
mostCurrent._back.setText(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(0xF104))+" Prev"));
mostCurrent._forward.setText(BA.ObjectToCharSequence("Next "+BA.ObjectToString(Common.Chr(0xF105))));
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._back.getObject())),mostCurrent._main._cbtn,Common.PerXToCurrent(1.0F,mostCurrent.activityBA));
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._forward.getObject())),mostCurrent._main._cbtn,Common.PerXToCurrent(1.0F,mostCurrent.activityBA));
_pbg.AddView((View)(mostCurrent._back.getObject()),Common.PerXToCurrent(1.0F,mostCurrent.activityBA),Common.PerXToCurrent(1.0F,mostCurrent.activityBA),Common.PerXToCurrent(20.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA));
_nbg.AddView((View)(mostCurrent._forward.getObject()),Common.PerXToCurrent(1.0F,mostCurrent.activityBA),Common.PerXToCurrent(1.0F,mostCurrent.activityBA),Common.PerXToCurrent(20.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA));
mostCurrent._hsv.Initialize(mostCurrent.activityBA,Common.PerYToCurrent(5.0F,mostCurrent.activityBA),"hsv");
mostCurrent._activity.AddView((View)(mostCurrent._hsv.getObject()),Common.PerXToCurrent(24.0F,mostCurrent.activityBA),Common.PerYToCurrent(95.0F,mostCurrent.activityBA)-Common.PerXToCurrent(3.0F,mostCurrent.activityBA),Common.PerXToCurrent(52.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA)+Common.PerXToCurrent(2.0F,mostCurrent.activityBA));
// Ask the server for the item count to size the tab strip.
mostCurrent._j._initialize(processBA,"Size",getObject());
// Requests the item count and top items for the category, then resumes at case 51 with the job.
mostCurrent._j._download2(mostCurrent._main._requestsize,new String[]{"tgdir",mostCurrent._realmain._clickbtn});
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Checking pages...."));
mostCurrent._circularprogressbar1._setvalue(12.0F);
Common.WaitFor("jobdone", processBA, this, null);
this.state = 51;
return;

case 15:
this.state = 48;
if (_job._success) { 
this.state = 17;
}else {
this.state = 47;
}
break;

case 17:
this.state = 18;
_data = Regex.Split("<br>",_job._getstring());
mostCurrent._j._release();
break;

case 18:
this.state = 23;
// Ten items per page, rounded up: 30 items give 3 pages, and 25 items also give 3 (2.5 + 1,
// truncated).
if (Double.parseDouble(_data[0])%10.0==0.0) { 
this.state = 20;
}else {
this.state = 22;
}
break;

case 20:
this.state = 23;
_tabsize = (int) (Double.parseDouble(_data[0])/10.0);
break;

case 22:
this.state = 23;
_tabsize = (int) (Double.parseDouble(_data[0])/10.0+1.0);
break;

case 23:
this.state = 24;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Adding "+BA.NumberToString(_tabsize)+"...."));
mostCurrent._circularprogressbar1._setvalue(15.0F);
break;

case 24:
this.state = 45;
step99 = 1;
// Rows after the count are top items, and row i fills header page i-1.
limit99 = _data.length-1;
_i = 1;
this.state = 52;
break;

case 26:
this.state = 27;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Adding #"+BA.NumberToString(_i)+" Hot items...."));
mostCurrent._circularprogressbar1._setvalue(mostCurrent._circularprogressbar1._getvalue()+5.0F);
_tophits = Regex.Split(";",_data[_i]);
_thpnl[_i-1].setTag(_tophits);
_cs = new CSBuilder();
// Header label: the bold title, then the icon glyph and the item's field 3 in the accent colour.
_thlbl[_i-1].setText(BA.ObjectToCharSequence(_cs.Initialize().Bold().Append(BA.ObjectToCharSequence(" "+_tophits[2]+"  ")).Pop().Bold().Color(mostCurrent._main._cpaint).Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(0xF004))+" "+_tophits[3])).PopAll().getObject()));
_thlbl[_i-1].setTag(_tophits);
break;

case 27:
this.state = 44;
// Same cache-then-download path as in Change_Tab: an exception in case 29 goes to the download in
// case 31.
this.catchState = 31;
this.state = 29;
break;

case 29:
// Try the cached image first.
this.state = 44;
this.catchState = 31;
_thpnl[_i-1].SetBackgroundImageNew(Common.LoadBitmap(mostCurrent._main._dirdefaultexterinternal,mostCurrent._realmain._clickbtn+"/"+_tophits[1]+".jpg").getObject());
break;

case 31:
// Not cached: download it.
this.state = 32;
this.catchState = 0;
mostCurrent._j._initialize(processBA,"image",getObject());
mostCurrent._j._download(mostCurrent._main._resource+mostCurrent._realmain._clickbtn+"/"+_tophits[1]+".jpg");
Common.WaitFor("jobdone", processBA, this, null);
this.state = 54;
return;

case 32:
this.state = 43;
if (_job._success) { 
this.state = 34;
}else {
this.state = 42;
}
break;

case 34:
this.state = 35;
_savefile(_job._getinputstream(),mostCurrent._realmain._clickbtn+"/"+_tophits[1]+".jpg");
mostCurrent._j._release();
break;

case 35:
this.state = 40;
this.catchState = 39;
this.state = 37;
break;

case 37:
this.state = 40;
this.catchState = 39;
_thpnl[_i-1].SetBackgroundImageNew(Common.LoadBitmap(mostCurrent._main._dirdefaultexterinternal,mostCurrent._realmain._clickbtn+"/"+_tophits[1]+".jpg").getObject());
break;

case 39:
this.state = 40;
this.catchState = 0;
mostCurrent._erroractivity._last_activity = getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,mostCurrent._erroractivity.getObject());
return;

case 40:
this.state = 43;
this.catchState = 0;
break;

case 42:
this.state = 43;
mostCurrent._erroractivity._last_activity = getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,mostCurrent._erroractivity.getObject());
return;

case 43:
this.state = 44;
break;

case 44:
this.state = 53;
this.catchState = 0;
break;

case 45:
this.state = 48;
break;

case 47:
this.state = 48;
mostCurrent._erroractivity._last_activity = getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,mostCurrent._erroractivity.getObject());
return;

case 48:
this.state = -1;
// Both list views fill the height between the header at PerY(25) and the bottom bar at PerY(95)
// minus PerX(5). sv1 waits off the right edge and sv2 off the left edge.
mostCurrent._sv1.Initialize(mostCurrent.activityBA,Common.PerYToCurrent(95.0F,mostCurrent.activityBA)-Common.PerYToCurrent(25.0F,mostCurrent.activityBA)-Common.PerXToCurrent(5.0F,mostCurrent.activityBA));
mostCurrent._sv2.Initialize(mostCurrent.activityBA,Common.PerYToCurrent(95.0F,mostCurrent.activityBA)-Common.PerYToCurrent(25.0F,mostCurrent.activityBA)-Common.PerXToCurrent(5.0F,mostCurrent.activityBA));
mostCurrent._activity.AddView((View)(mostCurrent._sv1.getObject()),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(25.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(95.0F,mostCurrent.activityBA)-Common.PerYToCurrent(25.0F,mostCurrent.activityBA)-Common.PerXToCurrent(5.0F,mostCurrent.activityBA));
mostCurrent._activity.AddView((View)(mostCurrent._sv2.getObject()),-Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(25.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(95.0F,mostCurrent.activityBA)-Common.PerYToCurrent(25.0F,mostCurrent.activityBA)-Common.PerXToCurrent(5.0F,mostCurrent.activityBA));
// With _switchsv set to _sv2, the first switch fills _sv1 and slides it in from the right, since
// page 1 counts as forward from 0.
mostCurrent._switchsv = mostCurrent._sv2;
mostCurrent._removesv = mostCurrent._sv1;
_add_tab(_tabsize);
// Loads page 1. The last step of that switch also removes the overlay raised at the start of this
// sub.
_change_tab(1);
break;

case 49:
this.state = 14;
if (step21 > 0 && _i <= limit21 || step21 < 0 && _i >= limit21) this.state = 13;
break;

case 50:
this.state = 49;
_i = _i + 0 + step21;
break;

case 51:
this.state = 15;
// Resumes here after the count request.
_job = (galmetix.ata.com.httpjob) result[0];
break;

case 52:
this.state = 45;
if (step99 > 0 && _i <= limit99 || step99 < 0 && _i >= limit99) this.state = 26;
break;

case 53:
this.state = 52;
_i = _i + 0 + step99;
break;

case 54:
this.state = 32;
_job = (galmetix.ata.com.httpjob) result[0];
break;
}
        }
       catch (Exception e) {
			if (catchState == 0)
				throw e;
			state = catchState;
			processBA.setLastException(e);
       }
    }
}
}

/**
 * Handles a tap on a header page or label, or on a card's panel, image or button. It keeps the
 * tapped view, shows an interstitial and waits for loadiads_finished, then opens the detail screen
 * for the category, passing the view's tag as the row fields.
 */
public static class ResumableSub_Aclick_Click extends BA.ResumableSub {
public ResumableSub_Aclick_Click(galmetix.ata.com.ui_a parent) {
this.parent = parent;
}
galmetix.ata.com.ui_a parent;
ConcreteViewWrapper _clicked = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_clicked = new ConcreteViewWrapper();
// The sender is captured before the wait, since after it the sub no longer runs inside the click
// event.
_clicked = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(Common.Sender(mostCurrent.activityBA)));
mostCurrent._iad._loadiads(getObject());
Common.WaitFor("loadiads_finished", processBA, this, null);
this.state = 9;
return;

case 1:
// Open the apply screen that matches the current category.
this.state = 8;
// Map and Background_Music have their own screens, and every other category uses apply_a.
if (mostCurrent._realmain._clickbtn.equals("Map")) { 
this.state = 3;
}else if (mostCurrent._realmain._clickbtn.equals("Background_Music")) { 
this.state = 5;
}else {
this.state = 7;
}
break;

case 3:
this.state = 8;
// The tag is the String[] of row fields set when the page or card was built.
mostCurrent._apply_b._data = (String[]) _clicked.getTag();
Common.StartActivity(processBA,mostCurrent._apply_b.getObject());
break;

case 5:
this.state = 8;
mostCurrent._apply_d._data = (String[]) _clicked.getTag();
Common.StartActivity(processBA,mostCurrent._apply_d.getObject());
break;

case 7:
this.state = 8;
mostCurrent._apply_a._data = (String[]) _clicked.getTag();
Common.StartActivity(processBA,mostCurrent._apply_a.getObject());
break;

case 8:
this.state = -1;
break;

case 9:
this.state = 1;
break;
}
    }
}
}
}
