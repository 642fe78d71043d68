/*
 * Runs a category screen: a three-page auto-rotating banner of top items across the top, a strip
 * of role tabs along the bottom, and a two-column grid of items for the chosen role, all filled
 * from HTTP responses, with downloaded images cached under the category folder. The lifecycle
 * methods create the shared process BA, poll until the root layout has a size, and then raise the
 * globals, activity_create and activity_resume subs. The resumable activity_create shows a loading
 * overlay, builds the banner and tabs, fills the banner from a "Size" request, and ends by calling
 * _change_tab(0). _change_tab fetches one role's list into whichever of two scroll views is off
 * screen, slides it in, and then removes the overlay. Static fields such as _choosetab, _lastpage,
 * _load and _protectclick are shared by the event subs and control which taps and back presses are
 * accepted while loading.
 */
package galmetix.ata.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * One live instance is tracked through static fields, because the event subs below are static and
 * reach their views only through mostCurrent.
 */
public class ui_b extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is true; the static
	 * subs below read every view through it, so they rely on it pointing at the live instance.
	 */
	public static ui_b mostCurrent;
	/**
	 * Weak reference to an instance that was paused without finishing; when a new instance is
	 * created and processBA already exists, onCreate finishes that older instance so only one
	 * stays alive.
	 */
	public static WeakReference<Activity> previousOne;
	/**
	 * When true, onPause still logs and raises activity_pause but leaves the activity marked as
	 * running and keeps mostCurrent set.
	 */
	public static boolean dontPause;
    /**
     * Created once per process in onCreate and shared by every later instance; event dispatch,
     * hooks, timers, Wait For and Sleep all run through it.
     */
    public static BA processBA;
    BALayout layout;
    private static boolean processGlobalsRun = false;
	BA activityBA;
    anywheresoftware.b4a.objects.ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	/**
	 * Read in onCreate, which requests a window without a title and with the fullscreen flag
	 * before the content view is set.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Reset to false in each onCreate and set by WaitForLayout, so afterFirstLayout runs only once
     * per created instance.
     */
    static boolean afterFirstLayout;
    /**
     * Static, so it stays false for any instance recreated later in the same process; it is passed
     * to activity_create as the first-time flag.
     */
    static boolean isFirst = true ;
    
    /**
     * Looked up lazily on the first key event and then cached, so the sub table is searched only
     * once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;


	/**
	 * Loaded from theme.txt by _onCreate; zero means no theme override is applied.
	 */
	public static int _theme_value = 0;
	/**
	 * Created in _process_globals and given a 4000 ms interval in activity_create; each tick
	 * advances the banner, and it is stopped on pause and while the banner pager reports scroll
	 * state 1.
	 */
	public static anywheresoftware.b4a.objects.Timer _timer1 = null;
	/**
	 * Six role names whose array index is the tab index; the index is the tag on each tab view,
	 * the name is sent as the list request's type, and it also prefixes the tab icon file name.
	 */
	public static String[] _roleplay = null;
	/**
	 * Banner page currently shown, in the range 0 to 2; _tophit_pagechanged updates it and
	 * _timer1_tick reads it to wrap back to page 0.
	 */
	public static int _lastpage = 0;
	/**
	 * Set by _change_tab before the slide animation: true when the new tab index is higher than
	 * the current one, so the new list enters from the right.
	 */
	public static boolean _isforward = false;
	/**
	 * Index of the highlighted role tab, or -1 until the first tab has loaded; the -1 value also
	 * makes the first load skip the random interstitial.
	 */
	public static int _choosetab = 0;
	/**
	 * Set by _role_click while a tab is loading so further tab taps are ignored; cleared at the
	 * end of _change_tab.
	 */
	public static boolean _protectclick = false;
	/**
	 * True while the loading overlay is up; _activity_keypress then swallows the back key instead
	 * of letting the screen close.
	 */
	public static boolean _load = false;
	public anywheresoftware.b4a.keywords.Common __c = null;
	public anywheresoftware.b4a.objects.LabelWrapper _t1 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _t2 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _t3 = null;
	/**
	 * The three banner position dots, indexed by banner page; _tophit_pagechanged enlarges the
	 * current dot and shrinks the previous one.
	 */
	public anywheresoftware.b4a.objects.LabelWrapper[] _indicate = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnl1 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnl2 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnl3 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
	public de.amberhome.viewpager.AHViewPager _pager = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _search = null;
	public anywheresoftware.b4a.objects.LabelWrapper _toplabel1 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _toplabel2 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _toplabel3 = null;
	/**
	 * The "TOP #n" badges, one per banner page; the badge of the visible page sits at x = 0 and
	 * the others are moved off to the left.
	 */
	public anywheresoftware.b4a.objects.LabelWrapper[] _tplbl = null;
	public anywheresoftware.b4a.objects.ScrollViewWrapper _sv1 = null;
	public anywheresoftware.b4a.objects.ScrollViewWrapper _sv2 = null;
	/**
	 * _switchsv and _removesv always name the two list scroll views in opposite roles: _change_tab
	 * swaps them, fills _switchsv and slides it in, slides _removesv out, and then empties it.
	 */
	public anywheresoftware.b4a.objects.ScrollViewWrapper _switchsv = null;
	public anywheresoftware.b4a.objects.ScrollViewWrapper _removesv = null;
	/**
	 * Horizontal strip holding the role tabs; its inner panel's child at index n is the tab for
	 * _roleplay[n].
	 */
	public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _hsv = null;
	/**
	 * One HTTP job reused for every request on this screen; each request initializes it again with
	 * a new job name, waits for jobdone and releases it after a successful read.
	 */
	public httpjob _j = null;
	/**
	 * Full-screen overlay built by _loadprogress and removed at the end of _change_tab; the
	 * progress label and circular bar live on it.
	 */
	public anywheresoftware.b4a.objects.PanelWrapper _loadingpnl = null;
	public anywheresoftware.b4a.objects.LabelWrapper _processlbl = null;
	public galmetix.ata.com.circularprogressbar _circularprogressbar1 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _nadload = null;
	public com.taldevio.googleadssdk.NativeAdWrapper _nuad1 = null;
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
	public galmetix.ata.com.ui_c _ui_c = null;
	public galmetix.ata.com.about _about = null;
	public galmetix.ata.com.credit _credit = null;
	public galmetix.ata.com.erroractivity _erroractivity = null;
	public galmetix.ata.com.imagecrop_a _imagecrop_a = null;
	public galmetix.ata.com.search_a _search_a = null;
	public galmetix.ata.com.xuiviewsutils _xuiviewsutils = null;
	public galmetix.ata.com.httputils2service _httputils2service = null;
  
	public ui_b() {
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The first instance in the process builds processBA, loads the subs and records the
		// display density; a later instance finishes the older, still-live one instead.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "galmetix.ata.com", "galmetix.ata.com.ui_b");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (ui_b).");
				previous.finish();
			}
		}
        // Stays marked paused until afterFirstLayout clears the flag after activity_create has
        // been raised.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature has to be called before setContentView, which is why the window features
		// are set here rather than after the layout is attached.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		
        // Drops the reference to the previous activity's BA until afterFirstLayout publishes the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so that the WaitForLayout runnable created below will run afterFirstLayout for
		// this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here after 5 ms only when startFromActivity returns true;
        // otherwise the runnable is handed to that helper along with the process BA.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once the root layout has a real size; it returns at once if another instance has become
	 * mostCurrent in the meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "galmetix.ata.com", "galmetix.ata.com.ui_b");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering so the views created by activity_create begin again from
        // zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode is the create step announced through the SHELL and CREATE events and
        // the activity wrapper re-initialized.
        if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "galmetix.ata.com.ui_b", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist first, because activity_create uses _roleplay and _timer1,
        // and _globals must then create the view wrappers that activity_create initializes.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (ui_b) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst is cleared after the first create; the second mostCurrent check stops resume
		// from running if activity_create replaced this instance.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ui_b) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Invoked through reflection so the options menu is rebuilt after activity_create has
        // added its items.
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
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged
				        // addToBar appear in the action bar when space allows.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, so a click raises "<name>_click" no
			// matter how the name was spelled.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
    @Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home button is mapped to activity_actionbarhomeclick and consumed; every other item
        // falls through to the default handling.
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
    public void onWindowFocusChanged(boolean hasFocus){
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a matching sub exists, with the new focus state as its
       // argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Binds one menu item to its event name; the item's title is passed as the event sender.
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
     * The class object used as the target for StartActivity, the HTTP job callbacks and
     * CallSubDelayed2.
     */
    public static Class<?> getObject() {
		return ui_b.class;
	}

    @Override
    public boolean onKeyDown(final int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
	            BA.handler.post(hk);
	            return true;
            }
            else {
				// Keys other than back on newer APIs run synchronously; a false result from the
				// sub passes the key on to the default handling.
				if (!
						(new HandleKeyDelayed() {
	                
	                
						}).runDirectly(keyCode))
					return super.onKeyDown(keyCode, event);
				else
					return true;
            }
        }
		else
			return super.onKeyDown(keyCode, event);
	}
    @Override
	public boolean onKeyUp(final int keyCode, KeyEvent event) {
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
	
	/**
	 * runDirectly raises activity_keypress: true or null consumes the key, and false on the back
	 * key finishes the activity. For example, back while _load is true returns true and the screen
	 * stays; back after loading returns false and the screen closes.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		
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
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (ui_b) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (ui_b) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so that a fresh onCreate can
        // finish it later.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so the next onCreate will not try to finish an instance that is already
		// destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted so that activity_resume runs after onResume returns; the weak reference and the
     * identity check drop the message if the activity was paused or replaced before it ran.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            ui_b current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (ui_b) Resume **");
		    if (current == mostCurrent)
		        processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results go to processBA first, which dispatches them to whatever started the activity
		// for a result; the hook gets only the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" sub, which creates fresh view wrappers and resets the per-screen state
	 * for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

@Override
public void onRequestPermissionsResult(int requestCode,
    String[] permissions, int[] grantResults) {
for (int i = 0;i < permissions.length;i++) {
Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
}
            
}

    /**
     * Polls every 5 ms until the root layout has a nonzero width, then fixes its layout parameters
     * to the measured size and calls afterFirstLayout once; it stops if the activity has gone or
     * the step has already run.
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
            // The measured pixel size is written back into the layout parameters before
            // activity_create reads percentages of the screen through PerX/PerYToCurrent.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

/**
 * Calls initializeProcessGlobals on the package's main class by reflection; any failure is
 * rethrown unchecked and aborts the create step.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      }

// Applies the theme id saved in theme.txt.
public void _onCreate() {
try {
// If the file is missing, _theme_value keeps its current value; text that is not an integer makes
// parseInt throw, and that is rethrown unchecked.
if (anywheresoftware.b4a.objects.streams.File.Exists(getFilesDir().toString(),"theme.txt")) {
_theme_value = Integer.parseInt(anywheresoftware.b4a.objects.streams.File.ReadString(getFilesDir().toString(),"theme.txt"));
}
} catch (Exception e) {
throw new RuntimeException(e);
}
// Zero means the default theme is kept and setTheme is not called.
if (_theme_value != 0) {
setTheme(_theme_value);
}
}

/**
 * Click handler for every view whose event name is "AClick": the banner panels and labels and each
 * grid card's panel, image and button.
 */
public static void  _aclick_click() throws Exception{
ResumableSub_Aclick_Click rsub = new ResumableSub_Aclick_Click(null);
rsub.resume(processBA, null);
}
/**
 * Shows an interstitial through _iad, waits for loadiads_finished and then opens a detail screen
 * with the String[] tag of the clicked view, which is a ";"-split line from one of the list
 * responses.
 */
public static class ResumableSub_Aclick_Click extends BA.ResumableSub {
public ResumableSub_Aclick_Click(ui_b parent) {
this.parent = parent;
}
ui_b parent;
anywheresoftware.b4a.objects.ConcreteViewWrapper _clickedview = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
_clickedview = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Sender is valid only while the click event is being handled, so the clicked view is captured
// before the Wait For below suspends this sub.
_clickedview = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._iad._loadiads(ui_b.getObject());
// Returns here; when loadiads_finished is raised, resume is called again and continues at state 7.
anywheresoftware.b4a.keywords.Common.WaitFor("loadiads_finished", processBA, this, null);
this.state = 7;
return;

case 7:
//C
this.state = 1;
break;

case 1:
//if
this.state = 6;
// The exact category "Hero" switches clickbtn to "Skin" and passes the tag to ui_d; every other
// category passes the tag to apply_a.
if (mostCurrent._realmain._clickbtn.equals("Hero")) { 
this.state = 3;
}else {
this.state = 5;
}break;

case 3:
//C
this.state = 6;
mostCurrent._realmain._clickbtn = "Skin";
mostCurrent._ui_d._uiclick = (String[])(_clickedview.getTag());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ui_d.getObject()));
break;

case 5:
//C
this.state = 6;
mostCurrent._apply_a._data = (String[])(_clickedview.getTag());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._apply_a.getObject()));
break;

case 6:
//C
this.state = -1;
break;
            }
        }
    }
}

// Target of Wait For loadiads_finished.
public static void  _loadiads_finished() throws Exception{
}

/**
 * Starts the resumable create step, which runs until its first Wait For and then returns control
 * to afterFirstLayout.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * State machine for activity_create; each case sets the next state before doing its work, and a
 * return after WaitFor suspends it until the awaited event calls resume again with the event's
 * arguments in result.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(ui_b parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
ui_b parent;
boolean _firsttime;
/**
 * The For-loop bounds and steps are fields so that loops stay intact across the Wait For
 * suspensions inside them.
 */
int limit21;
int limit65;
int limit92;
int step21;
int step65;
int step92;
de.amberhome.viewpager.AHPageContainer _container = null;
anywheresoftware.b4a.objects.PanelWrapper[] _thpnl = null;
anywheresoftware.b4a.objects.LabelWrapper[] _thlbl = null;
int _i = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdw = null;
String _pad = "";
anywheresoftware.b4a.objects.PanelWrapper _rolebg = null;
anywheresoftware.b4a.objects.ImageViewWrapper _role = null;
httpjob _job = null;
String[] _data = null;
String[] _tophits = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Exceptions raised while catchState is nonzero are recorded and send the machine to
    // catchState, which is how the try blocks below fall back to downloading an image.
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
break;

case 1:
//if
this.state = 4;
// The ad helper is initialized only if it has not been initialized yet.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._iad.IsInitialized())) { 
this.state = 3;
}break;

case 3:
//C
this.state = 4;
mostCurrent._iad._initialize(mostCurrent.activityBA);
break;

case 4:
//C
this.state = 5;
// _loadprogress initializes _processlbl and sets _load, so it has to run before the label text and
// progress value are set below.
_loadprogress();
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Loading...."));
mostCurrent._circularprogressbar1._setvalue((float) (10));
anywheresoftware.b4a.keywords.Common.LogImpl("122544395",mostCurrent._realmain._clickbtn,0);
break;

case 5:
//if
this.state = 10;
// Makes sure the cache folder <dirdefaultexterinternal>/<clickbtn> exists before any image is
// saved into it.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._dirdefaultexterinternal+"/"+mostCurrent._realmain._clickbtn,""))) { 
this.state = 7;
}break;

case 7:
//C
this.state = 10;
anywheresoftware.b4a.keywords.Common.File.MakeDir(mostCurrent._main._dirdefaultexterinternal,mostCurrent._realmain._clickbtn);
break;

case 10:
//C
this.state = 11;
// All three banner pages raise AClick, so tapping a banner opens its item once the tag has been
// set from the Size response.
mostCurrent._pnl1.Initialize(mostCurrent.activityBA,"AClick");
mostCurrent._pnl2.Initialize(mostCurrent.activityBA,"AClick");
mostCurrent._pnl3.Initialize(mostCurrent.activityBA,"AClick");
_container = new de.amberhome.viewpager.AHPageContainer();
_container.Initialize(mostCurrent.activityBA);
_container.AddPage((android.view.View)(mostCurrent._pnl1.getObject()),"1");
_container.AddPage((android.view.View)(mostCurrent._pnl2.getObject()),"2");
_container.AddPage((android.view.View)(mostCurrent._pnl3.getObject()),"3");
mostCurrent._pager.Initialize2(mostCurrent.activityBA,_container,"tophit");
// The pager spans the full width and the top 25% of the screen height; the indicator dots and the
// scroll views below are placed relative to that 25% line.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pager.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA));
// The arrays let one loop set up all three pages together with their caption labels.
_thpnl = new anywheresoftware.b4a.objects.PanelWrapper[]{mostCurrent._pnl1,mostCurrent._pnl2,mostCurrent._pnl3};
_thlbl = new anywheresoftware.b4a.objects.LabelWrapper[]{mostCurrent._label1,mostCurrent._label2,mostCurrent._label3};
break;

case 11:
//for
this.state = 14;
// Loops i over 0, 1 and 2; state 65 tests the bound and state 66 increments i.
step21 = 1;
limit21 = (int) (2);
_i = (int) (0) ;
this.state = 65;
break;

case 65:
//C
this.state = 14;
if ((step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21)) this.state = 13;
break;

case 66:
//C
this.state = 65;
_i = ((int)(0 + _i + step21)) ;
break;

case 13:
//C
this.state = 66;
// Each page starts with the bundled asset "<clickbtn>.jpg" as a placeholder until its cached or
// downloaded image is set.
_thpnl[_i].SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._realmain._clickbtn+".jpg").getObject());
_thlbl[_i].Initialize(mostCurrent.activityBA,"AClick");
// The caption strip spans from 20% to 25% of the screen height, so it sits along the bottom edge
// of the pager.
_thpnl[_i].AddView((android.view.View)(_thlbl[_i].getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_thlbl[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (30),(int) (30),(int) (30)));
_thlbl[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_thlbl[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_thlbl[_i].setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
_thlbl[_i].setText(BA.ObjectToCharSequence(" Loading...."));
mostCurrent._tplbl[_i].Initialize(mostCurrent.activityBA,"");
// Each badge starts off screen at x = -18% of the width with a width of 18%, and a later animation
// slides the current page's badge to x = 0.
_thpnl[_i].AddView((android.view.View)(mostCurrent._tplbl[_i].getObject()),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_cdw = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdw.Initialize(mostCurrent._main._cpaint,(int) (0));
mostCurrent._tplbl[_i].setBackground(_cdw.getObject());
// The radii array gives zero for the top-left and bottom-left corners and 5% of the height for the
// top-right and bottom-right ones, so the badge is rounded only on the side facing into the page.
_setcornerradii((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._tplbl[_i].getObject())),(float) (0),(float) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),(float) (0),(float) (0));
// The badges read " TOP #1" to " TOP #3"; the third one is then relabelled " NEW!".
mostCurrent._tplbl[_i].setText(BA.ObjectToCharSequence(" TOP #"+BA.NumberToString((_i+1))));
mostCurrent._tplbl[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._tplbl[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._tplbl[_i].setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
break;

case 14:
//C
this.state = 15;
mostCurrent._tplbl[(int) (2)].setText(BA.ObjectToCharSequence(" NEW!"));
// Slides in the badge of page _lastpage, which _globals reset to 0, over 500 ms.
mostCurrent._tplbl[_lastpage].SetLayoutAnimated((int) (500),(int) (0),mostCurrent._tplbl[_lastpage].getTop(),mostCurrent._tplbl[_lastpage].getWidth(),mostCurrent._tplbl[_lastpage].getHeight());
mostCurrent._t1.Initialize(mostCurrent.activityBA,"");
mostCurrent._t2.Initialize(mostCurrent.activityBA,"");
mostCurrent._t3.Initialize(mostCurrent.activityBA,"");
// The first dot is 1.2% of the height and the other two are 1%, spaced 1.5% of the height apart;
// on a 1920 px tall screen that is about 23 px and 19 px dots about 29 px apart, ending just left
// of 95% of the width.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._t1.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.1),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.2),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._t2.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._t3.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_setcolor((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._t1.getObject())),mostCurrent._main._cpaint,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.3),mostCurrent.activityBA));
_setcolor((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._t2.getObject())),mostCurrent._main._clg,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_setcolor((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._t3.getObject())),mostCurrent._main._clg,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
// Every 4000 ms the timer advances the banner by one page, wrapping from page 2 back to page 0.
_timer1.Initialize(processBA,"timer1",(long) (4000));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._search.Initialize(mostCurrent.activityBA,"Search");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._search.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
// The button text combines a font glyph, drawn in the FontAwesome typeface set below, with
// "Search" and the category name.
mostCurrent._search.setText(BA.ObjectToCharSequence("  "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf002)))+"  Search "+mostCurrent._realmain._clickbtn));
_setcolor((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._search.getObject())),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._search.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
mostCurrent._search.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._search.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The tab strip is 99% of the width and sits 1% of the width in from the left, with its bottom 1%
// of the width above the screen's bottom edge.
mostCurrent._hsv.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),"hsv");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._hsv.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
_pad = "";
break;

case 15:
//if
this.state = 22;
// In dark mode the tab icons are read from files ending in "_b", so "Mage" loads "Mage_b.png"
// rather than "Mage.png".
if (mostCurrent._main._darkmod) { 
this.state = 17;
}else {
this.state = 19;
}break;

case 17:
//C
this.state = 22;
_pad = "_b";
break;

case 19:
//C
this.state = 22;
_pad = "";
break;

case 22:
//C
this.state = 23;
break;

case 23:
//for
this.state = 26;
step65 = 1;
// Creates one tab per entry in _roleplay, which is six with the names set in _process_globals.
limit65 = (int) (_roleplay.length-1);
_i = (int) (0) ;
this.state = 67;
break;

case 67:
//C
this.state = 26;
if ((step65 > 0 && _i <= limit65) || (step65 < 0 && _i >= limit65)) this.state = 25;
break;

case 68:
//C
this.state = 67;
_i = ((int)(0 + _i + step65)) ;
break;

case 25:
//C
this.state = 68;
_rolebg = new anywheresoftware.b4a.objects.PanelWrapper();
_rolebg.Initialize(mostCurrent.activityBA,"role");
// Tabs are squares 7% of the height wide, placed every 7% of the height plus 2% of the width; on a
// 1080x1920 screen that is about 134 px plus 21 px, so tab 3 starts near x = 465.
mostCurrent._hsv.getPanel().AddView((android.view.View)(_rolebg.getObject()),(int) (_i*(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA))),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
_setcolor((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_rolebg.getObject())),mostCurrent._main._clg,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
// The tag is the tab index; _role_click reads it from the panel or the image, and both carry the
// same value.
_rolebg.setTag((Object)(_i));
_rolebg.setElevation(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.5),mostCurrent.activityBA));
_role = new anywheresoftware.b4a.objects.ImageViewWrapper();
_role.Initialize(mostCurrent.activityBA,"role");
_rolebg.AddView((android.view.View)(_role.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
// The image view already has its size from AddView, which _image_roundcorners needs in order to
// scale the bitmap.
_image_roundcorners(_role,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_roleplay[_i]+_pad+".png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
_role.setTag((Object)(_i));
break;

case 26:
//if
this.state = 31;
// When the tabs are wider than the strip, the inner panel is widened so the strip scrolls;
// otherwise the strip itself is moved so the tabs sit centred.
if (_roleplay.length*(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA))>mostCurrent._hsv.getWidth()) { 
this.state = 28;
}
else {
this.state = 30;
}break;

case 28:
//C
this.state = 31;
mostCurrent._hsv.getPanel().setWidth((int) (_roleplay.length*(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA))));
break;

case 30:
//C
this.state = 31;
// Example: on a 1080x1920 screen six tabs take about 6 × 155 = 930 px and the strip is about 1069
// px wide, so its left edge moves to about 534 - 465 = 69.
mostCurrent._hsv.setLeft((int) ((mostCurrent._hsv.getWidth()/(double)2)-_roleplay.length*(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA))/(double)2));
break;

case 31:
//C
this.state = 32;
// Requests the banner data for this category, using the job name "Size", and suspends until
// jobdone; result[0] is then the finished job.
mostCurrent._j._initialize(processBA,"Size",ui_b.getObject());
mostCurrent._j._download2(mostCurrent._main._requestsize,new String[]{"tgdir",mostCurrent._realmain._clickbtn});
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Checking pages...."));
mostCurrent._circularprogressbar1._setvalue((float) (12));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, null);
this.state = 69;
return;

case 69:
//C
this.state = 32;
// The job delivered by jobdone replaces the previous reference; its _success field decides between
// filling the banner and opening the error screen.
_job = (httpjob) result[0];
break;

case 32:
//if
this.state = 64;
if (_job._success) { 
this.state = 34;
}else {
this.state = 63;
}break;

case 34:
//C
this.state = 35;
// The response is split on "<br>"; the loop below starts at element 1, so element 0 is not shown,
// and element i fills banner page i - 1.
_data = anywheresoftware.b4a.keywords.Common.Regex.Split("<br>",_job._getstring());
mostCurrent._j._release();
mostCurrent._circularprogressbar1._setvalue((float) (15));
break;

case 35:
//for
this.state = 61;
step92 = 1;
limit92 = (int) (_data.length-1);
// Each banner entry adds 5 to the progress bar, so three entries take it from 15 to 30.
_i = (int) (1) ;
this.state = 70;
break;

case 70:
//C
this.state = 61;
if ((step92 > 0 && _i <= limit92) || (step92 < 0 && _i >= limit92)) this.state = 37;
break;

case 71:
//C
this.state = 70;
_i = ((int)(0 + _i + step92)) ;
break;

case 37:
//C
this.state = 38;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Adding #"+BA.NumberToString(_i)+" HOT items...."));
mostCurrent._circularprogressbar1._setvalue((float) (mostCurrent._circularprogressbar1._getvalue()+5));
// Each entry is a ";"-separated record stored as the tag of its page and its caption; field 1 also
// names the image file.
_tophits = anywheresoftware.b4a.keywords.Common.Regex.Split(";",_data[_i]);
_thpnl[(int) (_i-1)].setTag((Object)(_tophits));
_thlbl[(int) (_i-1)].setTag((Object)(_tophits));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
break;

case 38:
//if
this.state = 43;
// For the exact category "Hero_Analog" the caption uses fields 2 and 4; every other category uses
// fields 1 and 3.
if (mostCurrent._realmain._clickbtn.equals("Hero_Analog")) { 
this.state = 40;
}else {
this.state = 42;
}break;

case 40:
//C
this.state = 43;
_thlbl[(int) (_i-1)].setText(BA.ObjectToCharSequence(_cs.Initialize().Bold().Append(BA.ObjectToCharSequence(" "+_tophits[(int) (2)]+"  ")).Pop().Bold().Color(mostCurrent._main._cpaint).Append(BA.ObjectToCharSequence(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf004)))+" "+_tophits[(int) (4)])).PopAll().getObject()));
break;

case 42:
//C
this.state = 43;
_thlbl[(int) (_i-1)].setText(BA.ObjectToCharSequence(_cs.Initialize().Bold().Append(BA.ObjectToCharSequence(" "+_tophits[(int) (1)]+"  ")).Pop().Bold().Color(mostCurrent._main._cpaint).Append(BA.ObjectToCharSequence(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf004)))+" "+_tophits[(int) (3)])).PopAll().getObject()));
break;

// The cached "<field1>_L.jpg" is tried first; if loading it throws, control moves to state 47,
// which downloads the image, saves it and tries again.
case 43:
//try
this.state = 60;
// catchState is set both here and in state 45, so an exception thrown by the load is caught by the
// loop's catch block and redirected to state 47.
this.catchState = 47;
this.state = 45;
break;

case 45:
//C
this.state = 60;
this.catchState = 47;
_thpnl[(int) (_i-1)].SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(mostCurrent._main._dirdefaultexterinternal,mostCurrent._realmain._clickbtn+"/"+_tophits[(int) (1)]+"_L.jpg").getObject());
break;

case 47:
//C
this.state = 48;
// Setting catchState to 0 here means an exception during the download is rethrown rather than
// sending the machine back into this same handler.
this.catchState = 0;
mostCurrent._j._initialize(processBA,"image",ui_b.getObject());
// Downloads from main._resource + "<clickbtn>/<field1>_L.jpg", the same relative path under which
// the file is then saved in the cache.
mostCurrent._j._download(mostCurrent._main._resource+mostCurrent._realmain._clickbtn+"/"+_tophits[(int) (1)]+"_L.jpg");
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, null);
this.state = 72;
return;

case 72:
//C
this.state = 48;
_job = (httpjob) result[0];
break;

case 48:
//if
this.state = 59;
if (_job._success) { 
this.state = 50;
}else {
this.state = 58;
}break;

case 50:
//C
this.state = 51;
// _savefile writes relative to main._dirdefaultexterinternal, which matches the folder the retry
// below loads from.
_savefile(_job._getinputstream(),mostCurrent._realmain._clickbtn+"/"+_tophits[(int) (1)]+"_L.jpg");
mostCurrent._j._release();
break;

case 51:
//try
this.state = 56;
this.catchState = 55;
this.state = 53;
break;

case 53:
//C
this.state = 56;
this.catchState = 55;
_thpnl[(int) (_i-1)].SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(mostCurrent._main._dirdefaultexterinternal,mostCurrent._realmain._clickbtn+"/"+_tophits[(int) (1)]+"_L.jpg").getObject());
break;

// A second failure to load the image, even after downloading it, records this screen as the last
// activity, closes it and opens the error screen; this resume then ends and is never resumed
// again.
case 55:
//C
this.state = 56;
this.catchState = 0;
// The error screen is told which screen to return to before this one finishes.
mostCurrent._erroractivity._last_activity = ui_b.getObject();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._erroractivity.getObject()));
return;

case 56:
//C
this.state = 59;
this.catchState = 0;
break;

case 58:
//C
this.state = 59;
mostCurrent._erroractivity._last_activity = ui_b.getObject();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._erroractivity.getObject()));
return;

case 59:
//C
this.state = 60;
break;

case 60:
//C
this.state = 71;
this.catchState = 0;
break;

case 61:
//C
this.state = 64;
break;

case 63:
//C
this.state = 64;
mostCurrent._erroractivity._last_activity = ui_b.getObject();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._erroractivity.getObject()));
return;

case 64:
//C
this.state = -1;
// Both list views fill the space from 25% of the height down to 95% of the height minus 5% of the
// width; sv1 starts off screen on the right and sv2 off screen on the left.
mostCurrent._sv1.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (95),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)));
mostCurrent._sv2.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (95),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (95),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv2.getObject()),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (95),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)));
// _change_tab swaps the pair before loading, so the first tab is built in sv1, which enters from
// the right because _isforward starts true.
mostCurrent._switchsv = mostCurrent._sv2;
mostCurrent._removesv = mostCurrent._sv1;
// Loads the first role's list, which also removes the loading overlay when it finishes.
_change_tab((int) (0));
break;
            }
        }
       catch (Exception e) {
			// With catchState at 0 there is no active try block, so the exception leaves resume.
			if (catchState == 0) throw e;
			this.state = catchState;
			processBA.setLastException(e);}
    }
}
}

// Target of Wait For jobdone.
public static void  _jobdone(httpjob _job) throws Exception{
}
/**
 * Back is swallowed while the loading overlay is up; otherwise false lets HandleKeyDelayed finish
 * the activity, and other keys return false so they get default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (_load) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 };
return false;
}
/**
 * Stops the banner rotation while the screen is paused; activity_resume starts it again.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Runs on every resume, including the first one after activity_create has initialized the timer.
 */
public static String  _activity_resume() throws Exception{
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Finds the largest text size at which the text still fits the label's height by widening the
 * upper bound in steps of 100 and then bisecting. Example with a fitting limit of 30: the bounds
 * go from 1–2 to 2–102, then bisection narrows them to about 29.3–30.1, and the label gets mid -
 * 1, about 28.7.
 */
public static String  _autosizetext(anywheresoftware.b4a.objects.LabelWrapper _lbl,String _txt) throws Exception{
float _min = 0f;
float _max = 0f;
float _mid = 0f;
boolean _multiline = false;
_lbl.setText(BA.ObjectToCharSequence(_txt));
_max = (float) (2);
_min = (float) (1);
_multiline = _lbl.getText().contains("\n");
// Grows the upper bound until the text no longer fits, then bisects to the largest size that fits.
while (anywheresoftware.b4a.keywords.Common.Not(_checksize(_lbl,_max,_multiline))) {
_min = _max;
_max = (float) (_max+100);
 }
;
// Bisection keeps _max at a size that is too big and _min at one that fits, and stops once both
// gaps around _mid are at most 1.
_mid = (float) ((_max+_min)/(double)2);
while (((_mid-_min)>1 || (_max-_mid)>1)) {
if ((_checksize(_lbl,_mid,_multiline))) { 
_max = _mid;}
else {
_min = _mid;};
_mid = (float) ((_max+_min)/(double)2);
 }
;
// One point is taken off the final midpoint, which may itself be just above the fitting limit;
// this call also replaces whatever size _checksize last tried.
_lbl.setTextSize((float) (_mid-1));
_lbl.Invalidate();
return "";
}
/**
 * Auto-sizes the text and then caps the result; for example, a computed size of 22 with a cap of
 * 15 ends at 15.
 */
public static String  _autosizetextwithmax(anywheresoftware.b4a.objects.LabelWrapper _lbl,String _txt,int _max) throws Exception{
_autosizetext(_lbl,_txt);
if (_lbl.getTextSize()>_max) { 
_lbl.setTextSize((float) (_max));};
return "";
}
/**
 * Starts the resumable tab switch; callers continue as soon as it reaches its first wait.
 */
public static void  _change_tab(int _ctab) throws Exception{
ResumableSub_Change_Tab rsub = new ResumableSub_Change_Tab(null,_ctab);
rsub.resume(processBA, null);
}
/**
 * State machine that loads one role's list into the hidden scroll view, lays it out as a
 * two-column grid of cards, slides it in, highlights the tab, and finally clears the old list and
 * the loading overlay.
 */
public static class ResumableSub_Change_Tab extends BA.ResumableSub {
public ResumableSub_Change_Tab(ui_b parent,int _ctab) {
this.parent = parent;
this._ctab = _ctab;
}
ui_b parent;
int _ctab;
int limit23;
int step23;
httpjob _job = null;
String[] _data = null;
int _i = 0;
int _left = 0;
int _top = 0;
int _index = 0;
String[] _tophits = null;
anywheresoftware.b4a.objects.PanelWrapper _loadingbg = null;
anywheresoftware.b4a.objects.ImageViewWrapper _loadingimg = null;
anywheresoftware.b4a.objects.ButtonWrapper _loadingbtn = null;
int _pady = 0;
int _btnsize = 0;
int _radius = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdw = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _last = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _now = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
break;

case 1:
//if
this.state = 4;
// Rnd(0, 5) returns 0 to 4, so once a tab has already been chosen there is a 1 in 5 chance of an
// interstitial before loading; the first load, with _choosetab at -1, never shows one.
if (_choosetab!=-1 && anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (5))==3) { 
this.state = 3;
}break;

case 3:
//C
this.state = 4;
mostCurrent._iad._loadiads(ui_b.getObject());
anywheresoftware.b4a.keywords.Common.WaitFor("loadiads_finished", processBA, this, null);
this.state = 81;
return;

case 81:
//C
this.state = 4;
break;

// The pair is swapped before anything is loaded, so _switchsv is always the view that is currently
// off screen.
case 4:
//if
this.state = 9;
if (mostCurrent._switchsv.equals(mostCurrent._sv1)) { 
this.state = 6;
}else {
this.state = 8;
}break;

case 6:
//C
this.state = 9;
mostCurrent._switchsv = mostCurrent._sv2;
mostCurrent._removesv = mostCurrent._sv1;
break;

case 8:
//C
this.state = 9;
mostCurrent._switchsv = mostCurrent._sv1;
mostCurrent._removesv = mostCurrent._sv2;
break;

case 9:
//if
this.state = 76;
// Choosing the tab that is already selected skips the download, layout and animation and goes
// straight to the final wait and cleanup.
if (_choosetab!=_ctab) { 
this.state = 11;
}break;

case 11:
//C
this.state = 12;
break;

case 12:
//if
this.state = 19;
if (_choosetab<_ctab) { 
this.state = 14;
}else {
this.state = 16;
}break;

case 14:
//C
this.state = 19;
_isforward = anywheresoftware.b4a.keywords.Common.True;
break;

case 16:
//C
this.state = 19;
_isforward = anywheresoftware.b4a.keywords.Common.False;
break;

case 19:
//C
this.state = 20;
mostCurrent._j._initialize(processBA,"list",ui_b.getObject());
// Requests the list for this category and role, sending the role name as the "type" parameter, and
// suspends until jobdone.
mostCurrent._j._download2(mostCurrent._main._requestlist,new String[]{"tgdir",mostCurrent._realmain._clickbtn,"type",_roleplay[_ctab]});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, null);
this.state = 82;
return;

case 82:
//C
this.state = 20;
_job = (httpjob) result[0];
break;

case 20:
//if
this.state = 65;
if (_job._success) { 
this.state = 22;
}else {
this.state = 64;
}break;

case 22:
//C
this.state = 23;
// Each "<br>"-separated element becomes one card; index 0 is included here, unlike the banner
// loop.
_data = anywheresoftware.b4a.keywords.Common.Regex.Split("<br>",_job._getstring());
mostCurrent._j._release();
_i = 0;
_left = 0;
_top = 0;
break;

case 23:
//for
this.state = 62;
step23 = 1;
limit23 = (int) (_data.length-1);
_index = (int) (0) ;
this.state = 83;
break;

case 83:
//C
this.state = 62;
if ((step23 > 0 && _index <= limit23) || (step23 < 0 && _index >= limit23)) this.state = 25;
break;

case 84:
//C
this.state = 83;
_index = ((int)(0 + _index + step23)) ;
break;

case 25:
//C
this.state = 26;
_i = _index;
// Cards fill two columns row by row: index 5 gives column 5 % 2 = 1 and row (int) 2.5 = 2.
_left = (int) (_index%2);
_top = (int) (_index/(double)2);
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Loading "+BA.NumberToString((_i+1))+" of "+BA.NumberToString(_data.length)+"...."));
// Each card adds 60 / n to the bar, so n cards together add 60; with 12 cards each one adds 5.
mostCurrent._circularprogressbar1._setvalue((float) (mostCurrent._circularprogressbar1._getvalue()+60.0/(double)_data.length));
_tophits = anywheresoftware.b4a.keywords.Common.Regex.Split(";",_data[_i]);
_loadingbg = new anywheresoftware.b4a.objects.PanelWrapper();
_loadingimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_loadingbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
// By default a card's image is 25% of the height tall, its caption 7% of the height, and its
// corner radius 2% of the height.
_pady = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA);
_btnsize = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA);
_radius = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA);
break;

case 26:
//if
this.state = 29;
if (mostCurrent._realmain._clickbtn.equals("Hero_Analog")) { 
this.state = 28;
}break;

case 28:
//C
this.state = 29;
// "Hero_Analog" cards use an image 44% of the width tall, which matches the card width, so the
// image is square.
_pady = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (44),mostCurrent.activityBA);
_btnsize = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA);
_radius = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA);
break;

case 29:
//C
this.state = 30;
_loadingbg.Initialize(mostCurrent.activityBA,"AClick");
// x = column × (44% + 4% of the width) + 4%, and y = row × (image + caption + 2% of the height) +
// 2%. On 1080x1920 the columns start near x = 43 and x = 561, and the rows are about 652 px apart,
// starting at y = 38.
mostCurrent._switchsv.getPanel().AddView((android.view.View)(_loadingbg.getObject()),(int) (_left*(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (44),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA)),(int) (_top*(_pady+_btnsize+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (44),mostCurrent.activityBA),(int) (_pady+_btnsize));
_setcolor((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_loadingbg.getObject())),mostCurrent._main._cbtn,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_loadingbg.setElevation(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
_loadingimg.Initialize(mostCurrent.activityBA,"AClick");
_loadingbg.AddView((android.view.View)(_loadingimg.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (44),mostCurrent.activityBA),_pady);
break;

case 30:
//try
this.state = 47;
this.catchState = 34;
this.state = 32;
break;

case 32:
//C
this.state = 47;
this.catchState = 34;
// The cached "<clickbtn>/<field1>.jpg" is tried first; if it cannot be loaded, state 34 downloads
// it, saves it and loads it again.
_image_roundcorners(_loadingimg,mostCurrent._main._dirdefaultexterinternal,mostCurrent._realmain._clickbtn+"/"+_tophits[(int) (1)]+".jpg",_radius);
break;

// catchState is reset so a failure during the download is not caught again by this same handler.
case 34:
//C
this.state = 35;
this.catchState = 0;
mostCurrent._j._initialize(processBA,"image",ui_b.getObject());
mostCurrent._j._download(mostCurrent._main._resource+mostCurrent._realmain._clickbtn+"/"+_tophits[(int) (1)]+".jpg");
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, null);
this.state = 85;
return;

case 85:
//C
this.state = 35;
_job = (httpjob) result[0];
break;

case 35:
//if
this.state = 46;
if (_job._success) { 
this.state = 37;
}else {
this.state = 45;
}break;

case 37:
//C
this.state = 38;
// Saved under the category folder with the same relative name that the retry below loads.
_savefile(_job._getinputstream(),mostCurrent._realmain._clickbtn+"/"+_tophits[(int) (1)]+".jpg");
mostCurrent._j._release();
break;

case 38:
//try
this.state = 43;
this.catchState = 42;
this.state = 40;
break;

case 40:
//C
this.state = 43;
this.catchState = 42;
_image_roundcorners(_loadingimg,mostCurrent._main._dirdefaultexterinternal,mostCurrent._realmain._clickbtn+"/"+_tophits[(int) (1)]+".jpg",_radius);
break;

case 42:
//C
this.state = 43;
this.catchState = 0;
mostCurrent._erroractivity._last_activity = ui_b.getObject();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._erroractivity.getObject()));
return;

case 43:
//C
this.state = 46;
this.catchState = 0;
break;

case 45:
//C
this.state = 46;
mostCurrent._erroractivity._last_activity = ui_b.getObject();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._erroractivity.getObject()));
return;

case 46:
//C
this.state = 47;
break;

case 47:
//C
this.state = 48;
this.catchState = 0;
_loadingbtn.Initialize(mostCurrent.activityBA,"AClick");
// The caption button sits directly under the image, at y = image height, and spans the full card
// width.
_loadingbg.AddView((android.view.View)(_loadingbtn.getObject()),(int) (0),_pady,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (44),mostCurrent.activityBA),_btnsize);
_cdw = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdw.Initialize(mostCurrent._main._cbtn,(int) (0));
_loadingbtn.setBackground(_cdw.getObject());
// Only the bottom four radius values are nonzero, so the caption's lower corners are rounded to
// match the rounded card.
_setcornerradii((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_loadingbtn.getObject())),(float) (0),(float) (0),(float) (0),(float) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_loadingbtn.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
break;

case 48:
//if
this.state = 53;
if (mostCurrent._realmain._clickbtn.equals("Hero_Analog")) { 
this.state = 50;
}else {
this.state = 52;
}break;

case 50:
//C
this.state = 53;
_loadingbtn.setText(BA.ObjectToCharSequence((Object)(_cs.Initialize().Bold().Append(BA.ObjectToCharSequence((Object)(_tophits[(int) (2)]+"\n"))).Pop().Bold().Color(mostCurrent._main._cpaint).Append(BA.ObjectToCharSequence(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf004)))+" "+_tophits[(int) (4)])).PopAll().getObject())));
break;

case 52:
//C
this.state = 53;
_loadingbtn.setText(BA.ObjectToCharSequence((Object)(_cs.Initialize().Bold().Append(BA.ObjectToCharSequence((Object)(_tophits[(int) (1)]+"\n"))).Pop().Bold().Color(mostCurrent._main._cpaint).Append(BA.ObjectToCharSequence(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf004)))+" "+_tophits[(int) (3)])).PopAll().getObject())));
break;

case 53:
//C
this.state = 54;
// All three views carry the record, so a tap on the card, its image or its caption sends the same
// data to _aclick_click.
_loadingbg.setTag((Object)(_tophits));
_loadingimg.setTag((Object)(_tophits));
_loadingbtn.setTag((Object)(_tophits));
break;

case 54:
//if
this.state = 61;
// If the bottom of this card plus a gap goes below the visible height, the inner panel is made
// that tall so the list scrolls. For example, row 2 on 1080x1920 needs 2 × 652 + 38 + 652 = 1994
// px against a view about 1290 px tall.
if (((_top*(_pady+_btnsize+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)+(_pady+_btnsize+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)))>mostCurrent._switchsv.getHeight()) { 
this.state = 56;
}else {
this.state = 58;
}break;

case 56:
//C
this.state = 61;
mostCurrent._switchsv.getPanel().setHeight((int) ((_top*(_pady+_btnsize+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)+(_pady+_btnsize+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA))));
break;

case 58:
//C
this.state = 61;
// While all the cards fit, the inner panel stays exactly as tall as the scroll view.
mostCurrent._switchsv.getPanel().setHeight(mostCurrent._switchsv.getHeight());
break;

case 61:
//C
this.state = 84;
break;

case 62:
//C
this.state = 65;
break;

case 64:
//C
this.state = 65;
mostCurrent._erroractivity._last_activity = ui_b.getObject();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._erroractivity.getObject()));
return;

case 65:
//C
this.state = 66;
// The reused view may still be scrolled from an earlier time it was shown, so it is reset to the
// top before it slides in.
mostCurrent._switchsv.ScrollToNow((int) (0));
break;

case 66:
//if
this.state = 71;
// Moving forward, the new list starts at +100% of the width and the old one leaves to -100%;
// moving back, the sides are reversed, and both slides take 500 ms.
if (_isforward) { 
this.state = 68;
}else {
this.state = 70;
}break;

case 68:
//C
this.state = 71;
mostCurrent._switchsv.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._switchsv.SetLayoutAnimated((int) (500),(int) (0),mostCurrent._switchsv.getTop(),mostCurrent._switchsv.getWidth(),mostCurrent._switchsv.getHeight());
mostCurrent._removesv.SetLayoutAnimated((int) (500),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),mostCurrent._removesv.getTop(),mostCurrent._removesv.getWidth(),mostCurrent._removesv.getHeight());
break;

case 70:
//C
this.state = 71;
mostCurrent._switchsv.setLeft((int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._switchsv.SetLayoutAnimated((int) (500),(int) (0),mostCurrent._switchsv.getTop(),mostCurrent._switchsv.getWidth(),mostCurrent._switchsv.getHeight());
mostCurrent._removesv.SetLayoutAnimated((int) (500),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._removesv.getTop(),mostCurrent._removesv.getWidth(),mostCurrent._removesv.getHeight());
break;

case 71:
//C
this.state = 72;
_last = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_now = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
break;

case 72:
//if
this.state = 75;
if (_choosetab!=-1) { 
this.state = 74;
}break;

case 74:
//C
this.state = 75;
// GetView by index relies on the tabs having been added to the strip in _roleplay order, so child
// n is the tab for role n.
_last = mostCurrent._hsv.getPanel().GetView(_choosetab);
_last.setColor(mostCurrent._main._clg);
break;

case 75:
//C
this.state = 76;
// The new tab is painted and becomes _choosetab, which the next _role_click compares against.
_now = mostCurrent._hsv.getPanel().GetView(_ctab);
_now.setColor(mostCurrent._main._cpaint);
_choosetab = _ctab;
break;

case 76:
//C
this.state = 77;
// Waits 500 ms, the length of the slide animation, before reporting completion.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 86;
return;

case 86:
//C
this.state = 77;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Complete."));
mostCurrent._circularprogressbar1._setvalue((float) (100));
break;

case 77:
//do while
this.state = 80;
// Re-checks once a second until the progress bar reports 100 before the overlay is removed.
if (mostCurrent._circularprogressbar1._gettext()!=100) { 
this.state = 79;
}break;

case 79:
//C
this.state = 77;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 87;
return;

case 87:
//C
this.state = 77;
break;

case 80:
//C
this.state = -1;
// The old list is emptied and the overlay is taken down; clearing _protectclick and _load lets tab
// taps work again and lets back close the screen.
mostCurrent._removesv.getPanel().RemoveAllViews();
mostCurrent._loadingpnl.RemoveAllViews();
mostCurrent._loadingpnl.RemoveView();
_protectclick = anywheresoftware.b4a.keywords.Common.False;
_load = anywheresoftware.b4a.keywords.Common.False;
break;
            }
        }
       catch (Exception e) {
			if (catchState == 0) throw e;
			this.state = catchState;
			processBA.setLastException(e);}
    }
}
}
/**
 * Sets the label to the trial size and returns true when the wrapped text is taller than the
 * label, meaning it does not fit; in the multiline branch an exception while measuring is recorded
 * and also counts as not fitting.
 */
public static boolean  _checksize(anywheresoftware.b4a.objects.LabelWrapper _lbl,float _size,boolean _multiline) throws Exception{
anywheresoftware.b4a.objects.StringUtils _stringutils = null;
_lbl.setTextSize(_size);
_stringutils = new anywheresoftware.b4a.objects.StringUtils();
if (_multiline) { 
try {
if (true) return (_stringutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))>_lbl.getHeight());
 } 
       catch (Exception e240) {
			processBA.setLastException(e240);
 };
 }else {
if (true) return (_stringutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))>_lbl.getHeight());
 };
return true;
}
/**
 * Runs for every new instance, creating fresh view wrappers and resetting _lastpage to 0,
 * _choosetab to -1, _isforward to true and both loading flags to false.
 */
public static String  _globals() throws Exception{
mostCurrent._t1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._t2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._t3 = new anywheresoftware.b4a.objects.LabelWrapper();
// The arrays hold the same wrapper objects that activity_create initializes later, so they must be
// built after the elements are created.
mostCurrent._indicate = new anywheresoftware.b4a.objects.LabelWrapper[]{mostCurrent._t1,mostCurrent._t2,mostCurrent._t3};
mostCurrent._pnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl3 = new anywheresoftware.b4a.objects.PanelWrapper();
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
mostCurrent._switchsv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._removesv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._sv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._sv2 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_isforward = anywheresoftware.b4a.keywords.Common.True;
_choosetab = (int) (-1);
mostCurrent._hsv = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
_protectclick = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._j = new httpjob();
mostCurrent._loadingpnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._processlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._circularprogressbar1 = new galmetix.ata.com.circularprogressbar();
_load = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._nadload = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._nuad1 = new com.taldevio.googleadssdk.NativeAdWrapper();
mostCurrent._iad = new galmetix.ata.com.ata_ads();
return "";
}
/**
 * Loads the image at most screen-sized, scales it to exactly the view's current size and rounds
 * its corners by radius pixels; the view must already have been added with a nonzero size.
 */
public static String  _image_roundcorners(anywheresoftware.b4a.objects.ImageViewWrapper _imageview,String _dir,String _filename,int _radius) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
com.rootsoft.imageprocessing.RSImageEffects _ie = null;
com.rootsoft.imageprocessing.RSImageProcessing _ip = null;
Object _obj = null;
_ie = new com.rootsoft.imageprocessing.RSImageEffects();
_ip = new com.rootsoft.imageprocessing.RSImageProcessing();
_ip.Initialize();
_bmp = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(_dir,_filename,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_obj = (Object)(_ip.createScaledBitmap((android.graphics.Bitmap)(_bmp.getObject()),_imageview.getWidth(),_imageview.getHeight(),anywheresoftware.b4a.keywords.Common.False));
_bmp = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_obj));
_imageview.setBitmap((android.graphics.Bitmap)(_ie.RoundCorner((android.graphics.Bitmap)(_bmp.getObject()),_radius)));
return "";
}
/**
 * Starts the native ad load; the caller continues as soon as it reaches its Wait For.
 */
public static void  _loadnad(anywheresoftware.b4a.objects.PanelWrapper _loadpnl,boolean _normal) throws Exception{
ResumableSub_LoadNAD rsub = new ResumableSub_LoadNAD(null,_loadpnl,_normal);
rsub.resume(processBA, null);
}
/**
 * When ads are enabled, loads a native ad and waits for nadload_result; on success the placeholder
 * in the panel is replaced with the ad view and its headline, call-to-action and media views,
 * arranged according to _normal.
 */
public static class ResumableSub_LoadNAD extends BA.ResumableSub {
public ResumableSub_LoadNAD(ui_b parent,anywheresoftware.b4a.objects.PanelWrapper _loadpnl,boolean _normal) {
this.parent = parent;
this._loadpnl = _loadpnl;
this._normal = _normal;
}
ui_b parent;
anywheresoftware.b4a.objects.PanelWrapper _loadpnl;
boolean _normal;
com.taldevio.googleadssdk.utils.options.VideoOptionsBuilderWrapper _videooptions = null;
com.taldevio.googleadssdk.utils.options.NativeAdOptionsBuilderWrapper _adoptions = null;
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
//C
this.state = 1;
break;

case 1:
//if
this.state = 14;
// With ads turned off, the panel keeps whatever its caller put in it and the sub ends at once.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._isnoads)) { 
this.state = 3;
}break;

case 3:
//C
this.state = 4;
_videooptions = new com.taldevio.googleadssdk.utils.options.VideoOptionsBuilderWrapper();
_videooptions.Initialize().setStartMuted(anywheresoftware.b4a.keywords.Common.True);
_adoptions = new com.taldevio.googleadssdk.utils.options.NativeAdOptionsBuilderWrapper();
_adoptions.Initialize().setAdChoicesPlacement((int) (1)).setVideoOptions(_videooptions).setRequestMultipleImages(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._nuad1.Initialize(mostCurrent.activityBA,"NativeAd");
mostCurrent._nuad1.WithAdOptions(_adoptions);
mostCurrent._nuad1.Load(mostCurrent._main._nadsid);
anywheresoftware.b4a.keywords.Common.WaitFor("nadload_result", processBA, this, null);
this.state = 15;
return;

case 15:
//C
this.state = 4;
// The Boolean comes from the CallSubDelayed2 calls in _nativead_onadloaded (true) and
// _nativead_onadfailedtoload (false).
_result = (Boolean) result[0];
break;

case 4:
//if
this.state = 13;
if (_result) { 
this.state = 6;
}break;

case 6:
//C
this.state = 7;
// Clears the placeholder image before the ad view is added in its place.
_loadpnl.RemoveAllViews();
_loadpnl.AddView(mostCurrent._nuad1.getAdView().build(),(int) (0),(int) (0),_loadpnl.getWidth(),_loadpnl.getHeight());
_adlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_adlabel.Initialize(mostCurrent.activityBA,"");
_adlabel.setText(BA.ObjectToCharSequence("AD"));
_adlabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_adlabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_adlabel.setTextSize((float) (10));
_headlineview = new anywheresoftware.b4a.objects.LabelWrapper();
_headlineview.Initialize(mostCurrent.activityBA,"");
_headlineview.setText(BA.ObjectToCharSequence(mostCurrent._nuad1.getAdData().getHeadline()));
_headlineview.setTextSize((float) (16));
_headlineview.setTextColor(mostCurrent._main._ctext);
_headlineview.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._nuad1.getAdView().setHeadlineView((android.view.View)(_headlineview.getObject()));
_cta = new anywheresoftware.b4a.objects.LabelWrapper();
_cta.Initialize(mostCurrent.activityBA,"");
_cta.setText(BA.ObjectToCharSequence(mostCurrent._nuad1.getAdData().getCallToAction()));
_cta.setTextColor(mostCurrent._main._ctext);
_cdw = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdw.Initialize(mostCurrent._main._cbtn,(int) (0));
_cta.setBackground(_cdw.getObject());
_setcornerradii((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_cta.getObject())),(float) (0),(float) (0),(float) (0),(float) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_cta.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_cta.setTextSize((float) (18));
_cta.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._nuad1.getAdView().setCallToActionView((android.view.View)(_cta.getObject()));
_mediaview = new com.taldevio.googleadssdk.utils.MediaViewWrapper();
_mediaview.Initialize(processBA);
mostCurrent._nuad1.getAdView().setMediaView(_mediaview);
break;

case 7:
//if
this.state = 12;
// The normal layout puts a 4% headline strip on top, the button from 20% of the height down to the
// panel bottom, and the media in between; the compact layout puts the media above a 6% headline
// strip at the bottom, with a button 20% of the width wide inside that strip on the right.
if (_normal) { 
this.state = 9;
}else {
this.state = 11;
}break;

case 9:
//C
this.state = 12;
_setcolor((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_adlabel.getObject())),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (251),(int) (179),(int) (32)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_loadpnl.AddView((android.view.View)(_adlabel.getObject()),(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
_loadpnl.AddView((android.view.View)(_headlineview.getObject()),(int) (0),(int) (0),_loadpnl.getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA));
_loadpnl.AddView((android.view.View)(_cta.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA),_loadpnl.getWidth(),(int) (_loadpnl.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA)));
_loadpnl.AddView((android.view.View)(_mediaview.getObject()),(int) (0),_headlineview.getHeight(),_loadpnl.getWidth(),(int) (_loadpnl.getHeight()-_cta.getHeight()-_headlineview.getHeight()));
_loadpnl.setColor(mostCurrent._main._cbtn);
break;

case 11:
//C
this.state = 12;
_adlabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (251),(int) (179),(int) (32)));
_loadpnl.AddView((android.view.View)(_adlabel.getObject()),(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
// The headline's top comes from the panel height, and the button's position is then derived from
// the headline, so this order has to be kept.
_loadpnl.AddView((android.view.View)(_headlineview.getObject()),(int) (0),(int) (_loadpnl.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA)),(int) (_loadpnl.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_loadpnl.AddView((android.view.View)(_cta.getObject()),(int) (_loadpnl.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),(int) (_headlineview.getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (_headlineview.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
_loadpnl.AddView((android.view.View)(_mediaview.getObject()),(int) (0),(int) (0),_loadpnl.getWidth(),(int) (_loadpnl.getHeight()-_headlineview.getHeight()));
_cta.setTextColor(mostCurrent._main._ctext);
_setcolor((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_cta.getObject())),mostCurrent._main._cpaint,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_loadpnl.setColor(mostCurrent._main._clg);
break;

case 12:
//C
this.state = 13;
// The labels are raised above the media view, which was added after them and would otherwise cover
// them.
_headlineview.BringToFront();
_adlabel.BringToFront();
_cta.BringToFront();
// Both texts are sized to fill their labels, but at most 15.
_autosizetextwithmax(_headlineview,_headlineview.getText(),(int) (15));
_autosizetextwithmax(_cta,_cta.getText(),(int) (15));
mostCurrent._nuad1.SetAsNativeAd();
break;

case 13:
//C
this.state = 14;
break;

case 14:
//C
this.state = -1;
break;

            }
        }
    }
}

// Target of Wait For nadload_result.
public static void  _nadload_result(boolean _result) throws Exception{
}
/**
 * Dims the whole screen with a panel whose clicks go to the empty _nothing_click, and shows a box
 * with the progress bar and a status label; it also sets _load, so back is swallowed until loading
 * ends.
 */
public static String  _loadprogress() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _adimage = null;
_load = anywheresoftware.b4a.keywords.Common.True;
// The "Nothing" event name sends taps on the overlay to an empty handler.
mostCurrent._loadingpnl.Initialize(mostCurrent.activityBA,"Nothing");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._loadingpnl.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._loadingpnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (10),(int) (10),(int) (10)));
mostCurrent._loadingpnl.setElevation(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA));
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
// The box starts at 10% of the width and 4% of the height above the middle, and it is 8% of the
// height plus 5% of the width wide; the label to its right fills the rest of an 80% wide band.
mostCurrent._loadingpnl.AddView((android.view.View)(_pnl.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_pnl.LoadLayout("cprogress",mostCurrent.activityBA);
_pnl.setColor(mostCurrent._main._cbtn);
mostCurrent._processlbl.Initialize(mostCurrent.activityBA,"");
// On 1080x1920 the box is about 154 + 54 = 208 px wide at x = 108, so the label starts near x =
// 316 and is about 864 - 208 = 656 px wide.
mostCurrent._loadingpnl.AddView((android.view.View)(mostCurrent._processlbl.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA)-(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA))),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._processlbl.setTextColor(mostCurrent._main._ctext);
mostCurrent._processlbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._processlbl.setColor(mostCurrent._main._cbtn);
mostCurrent._processlbl.setTextSize((float) (17));
mostCurrent._circularprogressbar1._base_resize(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._circularprogressbar1._setfillcolor(mostCurrent._main._cpaint);
mostCurrent._circularprogressbar1._setemptycolor(mostCurrent._main._clg);
mostCurrent._circularprogressbar1._settextsize((int) (15));
mostCurrent._circularprogressbar1._setstrokewidth(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA));
mostCurrent._circularprogressbar1._settextcolor(mostCurrent._main._ctext);
// When ads are on, an ad panel 80% of the width by 28% of the height is placed 14% of the height
// above the box, showing the bundled "YourAD.png" until a native ad replaces it.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._isnoads)) { 
mostCurrent._nadload.Initialize(mostCurrent.activityBA,"");
mostCurrent._loadingpnl.AddView((android.view.View)(mostCurrent._nadload.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA))-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (28),mostCurrent.activityBA));
mostCurrent._nadload.setColor(mostCurrent._main._cbtn);
_adimage = new anywheresoftware.b4a.objects.ImageViewWrapper();
_adimage.Initialize(mostCurrent.activityBA,"");
mostCurrent._nadload.AddView((android.view.View)(_adimage.getObject()),(int) (0),(int) (0),mostCurrent._nadload.getWidth(),mostCurrent._nadload.getHeight());
_image_roundcorners(_adimage,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"YourAD.png",(int) (0));
// _loadnad returns at its first Wait For, so the layout below continues without waiting for the
// ad.
_loadnad(mostCurrent._nadload,anywheresoftware.b4a.keywords.Common.False);
// The box and label move to just below the ad panel: its top at 32% plus its 28% height gives 60%
// of the screen height.
_pnl.setTop((int) (mostCurrent._nadload.getTop()+mostCurrent._nadload.getHeight()));
mostCurrent._processlbl.setTop(_pnl.getTop());
 };
return "";
}
/**
 * Logs only; it does not notify the waiting loader.
 */
public static String  _nativead_onadclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("124313857","NativeAd_onAdClosed",0);
return "";
}
/**
 * Logs the code and resumes the waiting _loadnad with false, which leaves the placeholder image in
 * place.
 */
public static String  _nativead_onadfailedtoload(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("124117249","NativeAd_onAdFailedToLoad, ErrorCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_errorcode)),0);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,ui_b.getObject(),"Nadload_Result",(Object)(anywheresoftware.b4a.keywords.Common.False));
return "";
}
public static String  _nativead_onadleftapplication() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("124248321","NativeAd_onAdLeftApplication",0);
return "";
}
/**
 * Resumes the waiting _loadnad with true through a delayed call, so the ad is laid out from the
 * main event queue.
 */
public static String  _nativead_onadloaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("124051713","NativeAd_onAdLoaded",0);
anywheresoftware.b4a.keywords.Common.LogImpl("124051714","IsAdAboutApps: "+BA.ObjectToString(mostCurrent._nuad1.getAdData().getIsAdAboutApps()),0);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,ui_b.getObject(),"Nadload_Result",(Object)(anywheresoftware.b4a.keywords.Common.True));
return "";
}
public static String  _nativead_onadopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("124182785","NativeAd_onAdOpened",0);
return "";
}
/**
 * Target for taps on the loading overlay; it does nothing.
 */
public static String  _nothing_click() throws Exception{
return "";
}
/**
 * Runs once per process; the order of _roleplay fixes every tab index, and with it the tags and
 * the child positions in the tab strip.
 */
public static String  _process_globals() throws Exception{
_theme_value = (int) (0);
_timer1 = new anywheresoftware.b4a.objects.Timer();
_roleplay = new String[]{"Support","Marksman","Fighter","Assassin","Mage","Tank"};
return "";
}
/**
 * Ignores taps while a tab is loading or when the tab is already selected; otherwise it blocks
 * further taps, shows the overlay at 30% and starts loading the tab whose index is in the tag.
 */
public static String  _role_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _sender = null;
if (anywheresoftware.b4a.keywords.Common.Not(_protectclick)) { 
_sender = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_sender = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The tag is the Integer index set in activity_create, compared here as a number.
if (_choosetab!=(double)(BA.ObjectToNumber(_sender.getTag()))) { 
_protectclick = anywheresoftware.b4a.keywords.Common.True;
_loadprogress();
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Loading...."));
mostCurrent._circularprogressbar1._setvalue((float) (30));
_change_tab((int)(BA.ObjectToNumber(_sender.getTag())));
 };
 };
return "";
}
/**
 * Copies the stream into a file named relative to main._dirdefaultexterinternal, overwriting any
 * existing file because append is false.
 */
public static String  _savefile(anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in,String _file) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// The folder part of the name must already exist; activity_create creates the category folder
// before anything is saved.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent._main._dirdefaultexterinternal,_file,anywheresoftware.b4a.keywords.Common.False);
try {
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_in.getObject()),(java.io.OutputStream)(_out.getObject()));
} finally {
// The output is closed even if the copy throws; the input stream is not closed here.
_out.Close();
}
return "";
}
/**
 * Opens the search screen; this screen stays underneath it.
 */
public static String  _search_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._search_a.getObject()));
return "";
}
/**
 * Shows the pressed state by making the button transparent; _search_up restores the same rounded
 * translucent background that activity_create set.
 */
public static String  _search_down() throws Exception{
mostCurrent._search.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
return "";
}
public static String  _search_up() throws Exception{
_setcolor((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._search.getObject())),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
return "";
}
/**
 * Replaces the view's background with a solid colour drawable whose corners all have the given
 * radius in pixels.
 */
public static String  _setcolor(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,int _color,int _radius) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdw = null;
_cdw = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdw.Initialize(_color,_radius);
_v.setBackground(_cdw.getObject());
return "";
}
/**
 * Sets per-corner radii by reflection on the current background; the eight values are x,y pairs in
 * the order top-left, top-right, bottom-right, bottom-left.
 */
public static String  _setcornerradii(anywheresoftware.b4a.objects.ConcreteViewWrapper _view,float _topleftx,float _toplefty,float _toprightx,float _toprighty,float _bottomrightx,float _bottomrighty,float _bottomleftx,float _bottomlefty) throws Exception{
anywheresoftware.b4j.object.JavaObject _gdw = null;
_gdw = new anywheresoftware.b4j.object.JavaObject();
_gdw = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_view.getBackground()));
// The Drawable test is true for any non-null background, so only a view without a background skips
// the call; callers pass views whose background was just set to a ColorDrawable.
if ((_view.getBackground() instanceof android.graphics.drawable.Drawable) || (_view.getBackground() instanceof android.graphics.drawable.GradientDrawable)) { 
_gdw.RunMethod("setCornerRadii",new Object[]{(Object)(new float[]{_topleftx,_toplefty,_toprightx,_toprighty,_bottomrightx,_bottomrighty,_bottomleftx,_bottomlefty})});
 };
return "";
}
/**
 * Wraps from the last page (2) back to page 0; otherwise it moves one page on, and the page change
 * then runs _tophit_pagechanged.
 */
public static String  _timer1_tick() throws Exception{
if (_lastpage==2) { 
mostCurrent._pager.GotoPage((int) (0),anywheresoftware.b4a.keywords.Common.True);}
else {
mostCurrent._pager.GotoPage((int) (mostCurrent._pager.getCurrentPage()+1),anywheresoftware.b4a.keywords.Common.True);};
return "";
}
/**
 * Slides the new page's badge in to x = 0 and the previous one out to -width over 500 ms, resizes
 * the two dots, and then records the new page in _lastpage.
 */
public static String  _tophit_pagechanged(int _position) throws Exception{
mostCurrent._tplbl[_position].SetLayoutAnimated((int) (500),(int) (0),mostCurrent._tplbl[_position].getTop(),mostCurrent._tplbl[_position].getWidth(),mostCurrent._tplbl[_position].getHeight());
// The old dot goes back to the small 1% size in the muted colour, and the new dot becomes 1.2% in
// the paint colour, using the same positions as in activity_create.
mostCurrent._tplbl[_lastpage].SetLayoutAnimated((int) (500),(int) (0-mostCurrent._tplbl[_lastpage].getWidth()),mostCurrent._tplbl[_lastpage].getTop(),mostCurrent._tplbl[_lastpage].getWidth(),mostCurrent._tplbl[_lastpage].getHeight());
mostCurrent._indicate[_lastpage].setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)+_lastpage*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA)));
mostCurrent._indicate[_lastpage].setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA)));
mostCurrent._indicate[_lastpage].setWidth(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._indicate[_lastpage].setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_setcolor((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._indicate[_lastpage].getObject())),mostCurrent._main._clg,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._indicate[_position].setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.1),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA)*_position));
mostCurrent._indicate[_position].setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.1),mostCurrent.activityBA)));
mostCurrent._indicate[_position].setWidth(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.2),mostCurrent.activityBA));
mostCurrent._indicate[_position].setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.2),mostCurrent.activityBA));
_setcolor((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._indicate[_position].getObject())),mostCurrent._main._cpaint,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.2),mostCurrent.activityBA));
_lastpage = _position;
return "";
}
/**
 * Scroll state 1 stops the timer and any other state restarts it, so the 4 s auto-advance is held
 * off while the pager reports state 1.
 */
public static String  _tophit_pagescrollstatechanged(int _state) throws Exception{
if (_state==1) { 
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);}
else {
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
return "";
}
}
