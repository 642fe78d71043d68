/*
 * Shows a bitmap under a dimmed overlay panel and lets the user drag a crop window over it. The
 * cropped pixels are previewed in a small image view and saved as a JPEG in the internal
 * directory. The lifecycle overrides forward Android callbacks to the BA event runtime, which runs
 * the underscore subs in order: _globals creates the view wrappers, _activity_create lays them
 * out, _init prepares the overlay canvas and _loadimage sizes the image and the starting window.
 * Touches on the overlay move the window through shared static geometry fields, and each move
 * redraws the markers and rebuilds the crop through _getcropedimage. On every pause, _success is
 * sent to user_a through a delayed Crop_Done call.
 */
package galmetix.ata.com;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The static subs reach all views, canvases and activityBA through mostCurrent, so they depend on
 * an instance being current when they run.
 */
public class imagecrop_a extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set.
	 */
	public static imagecrop_a mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout has a nonzero width, which lets afterFirstLayout
	 * run once per creation; onCreate resets it.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag and cleared after the first creation in
	 * this process.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; a later onCreate finishes it so
     * only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Process-wide event runtime, built by the first onCreate and reused by later instances.
     */
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached lookup of the activity_keypress sub; stays null until the first key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Theme resource id that _onCreate reads from theme.txt; zero keeps the default theme.
	 */
	public static int _theme_value = 0;
	/**
	 * When true, _loadimage starts with a square crop window instead of the full-image or 2.25:1
	 * window.
	 */
	public static boolean _square = false;
	/**
	 * Directory and file name of the bitmap that _activity_create loads; this file only resets
	 * them, so they must be assigned before the activity starts.
	 */
	public static String _cdir = "";
	public static String _cfilename = "";
	/**
	 * Result passed to Crop_Done on pause; cleared on each resume and set only after the JPEG has
	 * been written.
	 */
	public static boolean _success = false;
	public static int _maxwidth = 0;
	public static int _maxheight = 0;
	/**
	 * On-screen bounds of the image view in pixels, set by _loadimage and used to clamp the crop
	 * window.
	 */
	public static int _imvleft = 0;
	public static int _imvtop = 0;
	public static int _imvwidth = 0;
	public static int _imvheight = 0;
	public static int _imvcropedwidth = 0;
	/**
	 * Crop window bounds as of the last finger-up; each move is applied as an offset from these.
	 */
	public static int _rleft = 0;
	public static int _rtop = 0;
	public static int _rright = 0;
	public static int _rbottom = 0;
	public static int _rwidth = 0;
	/**
	 * Offset of the current move from the press point stored in _startx and _starty.
	 */
	public static int _deltax = 0;
	public static int _deltay = 0;
	public static int _startx = 0;
	public static int _starty = 0;
	/**
	 * Inset from the window edges that a press must clear to start a drag.
	 */
	public static int _deltadot = 0;
	/**
	 * Half the side of each corner marker; _markerdot_1 is one pixel more, so the outer rectangle
	 * covers the markers completely.
	 */
	public static int _markerdot = 0;
	public static int _markerdot_1 = 0;
	public static boolean _ftopleft = false;
	public static boolean _ftopright = false;
	public static boolean _fbottomleft = false;
	public static boolean _fbottomright = false;
	public static boolean _fcenter = false;
	public static int _colmarker = 0;
	public static int _widthmin = 0;
	public static int _heightmin = 0;
	/**
	 * Bitmap pixels per on-screen pixel of the image view, used to map the window into the source
	 * bitmap.
	 */
	public static double _pixelscale = 0;
	public anywheresoftware.b4a.objects.ButtonWrapper _btnloadimage = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btnsavecroped = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imvimage = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imvcroped = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlaction = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvsaction = null;
	/**
	 * _rectimage is the crop window in panel coordinates, _rectouter is that window grown by
	 * _markerdot_1 to cover its markers, and _rectaction is the whole panel.
	 */
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rectimage = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rectouter = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rectaction = null;
	/**
	 * _bmpimage holds the loaded source; _bmpcroped receives the cropped pixels and is what the
	 * Done button saves.
	 */
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpimage = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpcroped = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvscroped = null;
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
	public galmetix.ata.com.credit _credit = null;
	public galmetix.ata.com.erroractivity _erroractivity = null;
	public galmetix.ata.com.search_a _search_a = null;
	public galmetix.ata.com.xuiviewsutils _xuiviewsutils = null;
	public galmetix.ata.com.httputils2service _httputils2service = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first instance in the process builds the shared runtime, loads its sub table
		// and sets the device scale; later instances reuse it and finish any lingering paused
		// instance.
		if (processBA == null) {
			processBA = new BA(getApplicationContext(), null, null, "galmetix.ata.com", "galmetix.ata.com.imagecrop_a");
			processBA.loadHtSubs(getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		} else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
				BA.LogInfo("Killing previous instance (imagecrop_a).");
				previous.finish();
			}
		}
		// Stays marked paused until afterFirstLayout finishes, so events are held back while the
		// views do not exist yet.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// no title bar, full screen
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Dropped so the shared runtime does not point at an older activity context while this
		// layout is being built.
		processBA.sharedProcessBA.activityBA = null;
		this.layout = new BALayout(this);
		setContentView(this.layout);
		afterFirstLayout = false;
		WaitForLayout waitForLayout = new WaitForLayout();
		// WaitForLayout is posted here only when startFromActivity returns true.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
			BA.handler.postDelayed(waitForLayout, 5L);
		}
	}

	/**
	 * Runs only for the current instance, once the root layout has a size. It builds the
	 * per-activity runtime, then raises globals and activity_create and finally resume. That order
	 * lets _globals create the wrappers before _activity_create initializes them.
	 */
	private void afterFirstLayout() {
		if (this == mostCurrent) {
			activityBA = new BA(this, layout, processBA, "galmetix.ata.com", "galmetix.ata.com.imagecrop_a");
			processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
			ViewWrapper.lastId = 0;
			_activity = new ActivityWrapper(activityBA, "activity");
			Msgbox.isDismissing = false;
			if (BA.isShellModeRuntimeCheck(processBA)) {
				if (isFirst) {
					processBA.raiseEvent2(null, true, "SHELL", false);
				}
				processBA.raiseEvent2(null, true, "CREATE", true, "galmetix.ata.com.imagecrop_a", processBA,
						activityBA, _activity, Common.Density, mostCurrent);
				_activity.reinitializeForShell(activityBA, "activity");
			}
			initializeProcessGlobals();
			initializeGlobals();
			BA.LogInfo("** Activity (imagecrop_a) Create, isFirst = " + isFirst + " **");
			// isFirst is true only for the first creation in the process.
			processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
			isFirst = false;
			// Checked again because mostCurrent can change while activity_create runs, for example
			// if onPause clears it.
			if (this == mostCurrent) {
				processBA.setActivityPaused(false);
				BA.LogInfo("** Activity (imagecrop_a) Resume **");
				processBA.raiseEvent(null, "activity_resume");
				// invalidateOptionsMenu is called by reflection and only on API 11 or later, where
				// the method exists.
				if (Build.VERSION.SDK_INT >= 11) {
					try {
						Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Items collected here become real menu entries only in onCreateOptionsMenu.
		if (menuItems == null) {
			menuItems = new ArrayList<>();
		}
		menuItems.add(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		boolean result = false;
		super.onCreateOptionsMenu(menu);
		try {
			// The home button is enabled only when a handler sub exists; reflection failures are
			// logged and skipped.
			if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
						.invoke(getClass().getMethod("getActionBar").invoke(this), true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A hook that returns true takes over the menu. Otherwise each collected item is added,
		// and a click raises its event name in lower case with a _click suffix.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
			result = true;
		} else if (menuItems != null) {
			for (B4AMenuItem item : menuItems) {
				MenuItem menuItem = menu.add(item.title);
				if (item.drawable != null) {
					menuItem.setIcon(item.drawable);
				}
				if (Build.VERSION.SDK_INT >= 11) {
					try {
						if (item.addToBar) {
							// Value 1 is SHOW_AS_ACTION_IF_ROOM, so the item sits in the bar when
							// space allows.
							MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
			}
			result = true;
		}
		return result;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		// The home button becomes activity_actionbarhomeclick. Other items go to the platform
		// default, because collected items already carry their own click listeners.
		if (item.getItemId() == android.R.id.home) {
			processBA.raiseEvent(null, "activity_actionbarhomeclick");
			result = true;
		} else {
			result = super.onOptionsItemSelected(item);
		}
		return result;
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

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (processBA.subExists("activity_windowfocuschanged")) {
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
		}
	}

	public static Class<?> getObject() {
		return imagecrop_a.class;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		// Order is hook first, then the activity_keypress sub, then the platform default.
		if (!processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
			if (onKeySubExist == null) {
				onKeySubExist = processBA.subExists("activity_keypress");
			}
			if (onKeySubExist) {
				// back key is handled asynchronously
				if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
					HandleKeyDelayed delayed = new HandleKeyDelayed();
					delayed.kc = keyCode;
					BA.handler.post(delayed);
					return result;
				}
				// Other keys ask the sub synchronously and fall through to super only when
				// runDirectly reports them as unhandled.
				if (new HandleKeyDelayed().runDirectly(keyCode)) {
					return result;
				}
			}
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean result;
		if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
			result = true;
		} else {
			if (onKeyUpSubExist == null) {
				onKeyUpSubExist = processBA.subExists("activity_keyup");
			}
			if (onKeyUpSubExist) {
				Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
				// A null result counts as handled, just like true, so the key never reaches super
				// in that case.
				if (handled == null || handled) {
					return true;
				}
			}
			result = super.onKeyUp(keyCode, event);
		}
		return result;
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent makes getIntent return the latest one.
		setIntent(intent);
		processBA.runHook("onnewintent", this, new Object[]{intent});
	}

	@Override
	public void onPause() {
		super.onPause();
		// Only the current, fully created instance reports a pause. With dontPause set, the pause
		// event is still raised, but the runtime stays unpaused and mostCurrent is kept.
		if (_activity != null && this == mostCurrent) {
			Msgbox.dismiss(true);
			if (!dontPause) {
				BA.LogInfo("** Activity (imagecrop_a) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
			} else {
				BA.LogInfo("** Activity (imagecrop_a) Pause event (activity is not paused). **");
			}
			if (mostCurrent != null) {
				processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
			}
			if (!dontPause) {
				processBA.setActivityPaused(true);
				mostCurrent = null;
			}
			// A paused instance that is not finishing is remembered so the next onCreate can
			// finish it.
			if (!activityBA.activity.isFinishing()) {
				previousOne = new WeakReference<>(this);
			}
			Msgbox.isDismissing = false;
			processBA.runHook("onpause", this, null);
		}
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
		// The first resume is raised in afterFirstLayout. A ResumeMessage is posted only when
		// activityBA already exists, which means this is a return to a created instance.
		if (activityBA != null) {
			ResumeMessage message = new ResumeMessage(mostCurrent);
			BA.handler.post(message);
		}
		processBA.runHook("onresume", this, null);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The runtime's result handling runs before the hooks see the codes.
		processBA.onActivityResult(requestCode, resultCode, data);
		processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
	}

	private static void initializeGlobals() {
		// Raising globals runs _globals, which creates fresh wrappers for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Raises one activity_permissionresult per permission, mapping a grant result of 0
		// (PERMISSION_GRANTED) to true. The loop relies on both arrays having the same length.
		for (int index = 0; index < permissions.length; index++) {
			Object[] eventArgs = {permissions[index], grantResults[index] == 0};
			processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, eventArgs);
		}
	}

	public static void initializeProcessGlobals() {
		try {
			// Calls the static initializeProcessGlobals of the app's main class by reflection; any
			// failure is rethrown as RuntimeException and aborts afterFirstLayout.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
					.invoke(null, null);
			return;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public Common __c = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// The marker color comes from main's paint color, which also fills both button backgrounds with a
// 5%y corner radius.
_colmarker = mostCurrent._main._cpaint /*int*/ ;
mostCurrent._imvimage.Initialize(mostCurrent.activityBA,"imvImage");
// The image view and the overlay panel both fill the screen. The panel is added second, so it is
// drawn over the image.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imvimage.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlaction.Initialize(mostCurrent.activityBA,"pnlAction");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlaction.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._btnloadimage.Initialize(mostCurrent.activityBA,"btnLoadImage");
// Both buttons are 35%x by 7%y, placed 9%y above the bottom at 3%x and at 100%x-38%x = 62%x.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btnloadimage.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(mostCurrent._btnloadimage.getObject())),mostCurrent._main._cpaint /*int*/ ,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
// Labelled Discard; its click only finishes the activity, so _success stays false.
mostCurrent._btnloadimage.setText(BA.ObjectToCharSequence("Discard"));
mostCurrent._btnsavecroped.Initialize(mostCurrent.activityBA,"btnSaveCroped");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btnsavecroped.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (38),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(mostCurrent._btnsavecroped.getObject())),mostCurrent._main._cpaint /*int*/ ,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._btnsavecroped.setText(BA.ObjectToCharSequence("Done"));
mostCurrent._imvcroped.Initialize(mostCurrent.activityBA,"imvCroped");
// The preview starts at x = 100%x, past the right edge, sized 38%x by 5%y; _loadimage reads this
// width into _imvcropedwidth before any resize.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imvcroped.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (62),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
// _init must run before _loadimage because _loadimage draws on _cvsaction.
mostCurrent._init();
mostCurrent._loadimage(mostCurrent._cdir,mostCurrent._cfilename);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Every pause queues Crop_Done with _success, so leaving without pressing Done reports false.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._user_a.getObject()),"Crop_Done",(Object)(_success));
return "";
}
public static String  _activity_resume() throws Exception{
// Cleared on each resume so a previous save is not reported again.
_success = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _btnloadimage_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _btnsavecroped_click() throws Exception{
// Writes to Croped.jpg in the internal directory with append false, so an earlier file is
// replaced. JPEG quality is 100.
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Croped.jpg",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._bmpcroped.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
_out.Close();
// Set after the stream closes and before Finish, so the pause that follows reports true; if the
// write throws, it stays false.
_success = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
return "";
}
public static String  _drawmarkers() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rct = null;
_rct = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// Each marker is a filled square of side 2*_markerdot centred on one corner of _rectimage. With
// _markerdot 12 and a corner at (100,200), the square is (88,188)-(112,212). Each square is
// invalidated on its own, so only those regions redraw.
_rct.Initialize((int) (mostCurrent._rectimage.getLeft()-_markerdot),(int) (mostCurrent._rectimage.getTop()-_markerdot),(int) (mostCurrent._rectimage.getLeft()+_markerdot),(int) (mostCurrent._rectimage.getTop()+_markerdot));
mostCurrent._cvsaction.DrawRect((android.graphics.Rect)(_rct.getObject()),_colmarker,anywheresoftware.b4a.keywords.Common.True,(float) (1));
mostCurrent._pnlaction.Invalidate2((android.graphics.Rect)(_rct.getObject()));
_rct.Initialize((int) (mostCurrent._rectimage.getRight()-_markerdot),(int) (mostCurrent._rectimage.getTop()-_markerdot),(int) (mostCurrent._rectimage.getRight()+_markerdot),(int) (mostCurrent._rectimage.getTop()+_markerdot));
mostCurrent._cvsaction.DrawRect((android.graphics.Rect)(_rct.getObject()),_colmarker,anywheresoftware.b4a.keywords.Common.True,(float) (1));
mostCurrent._pnlaction.Invalidate2((android.graphics.Rect)(_rct.getObject()));
_rct.Initialize((int) (mostCurrent._rectimage.getLeft()-_markerdot),(int) (mostCurrent._rectimage.getBottom()-_markerdot),(int) (mostCurrent._rectimage.getLeft()+_markerdot),(int) (mostCurrent._rectimage.getBottom()+_markerdot));
mostCurrent._cvsaction.DrawRect((android.graphics.Rect)(_rct.getObject()),_colmarker,anywheresoftware.b4a.keywords.Common.True,(float) (1));
mostCurrent._pnlaction.Invalidate2((android.graphics.Rect)(_rct.getObject()));
_rct.Initialize((int) (mostCurrent._rectimage.getRight()-_markerdot),(int) (mostCurrent._rectimage.getBottom()-_markerdot),(int) (mostCurrent._rectimage.getRight()+_markerdot),(int) (mostCurrent._rectimage.getBottom()+_markerdot));
mostCurrent._cvsaction.DrawRect((android.graphics.Rect)(_rct.getObject()),_colmarker,anywheresoftware.b4a.keywords.Common.True,(float) (1));
mostCurrent._pnlaction.Invalidate2((android.graphics.Rect)(_rct.getObject()));
return "";
}
public static String  _getcropedimage() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rc = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rs = null;
_rc = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_rs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// Windows wider than tall keep the preview width and scale its height; square or taller windows
// fix the height to that same value instead. For example, a 300x150 window with _imvcropedwidth
// 400 gives a 400x200 preview.
if ((double)(mostCurrent._rectimage.getWidth()/(double)mostCurrent._rectimage.getHeight())>1) { 
mostCurrent._imvcroped.setWidth(_imvcropedwidth);
mostCurrent._imvcroped.setHeight((int) ((mostCurrent._imvcroped.getWidth()/(double)mostCurrent._rectimage.getWidth())*mostCurrent._rectimage.getHeight()));
 }else {
mostCurrent._imvcroped.setHeight(_imvcropedwidth);
mostCurrent._imvcroped.setWidth((int) ((mostCurrent._imvcroped.getHeight()/(double)mostCurrent._rectimage.getHeight())*mostCurrent._rectimage.getWidth()));
 };
mostCurrent._imvcroped.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imvcroped.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// A new canvas is made on each call. Initialize on the view followed by Initialize2 on the new
// bitmap makes the later DrawBitmap land in _bmpcroped.
mostCurrent._cvscroped = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._cvscroped.Initialize((android.view.View)(mostCurrent._imvcroped.getObject()));
// The destination rectangle covers the whole new bitmap.
_rc.Initialize((int) (0),(int) (0),(int) (mostCurrent._rectimage.getWidth()*_pixelscale),(int) (mostCurrent._rectimage.getHeight()*_pixelscale));
// source rectangle in bitmap pixels
int _rs_l = 0;
int _rs_t = 0;
int _rs_r = 0;
int _rs_b = 0;
// The window's offset from the image view origin is scaled into bitmap pixels. With the view at
// (12,300), the window at (112,350) sized 300x150 and scale 2.0, the source is
// (200,100)-(800,400).
_rs_l = (int) ((mostCurrent._rectimage.getLeft()-mostCurrent._imvimage.getLeft())*_pixelscale);
_rs_t = (int) ((mostCurrent._rectimage.getTop()-mostCurrent._imvimage.getTop())*_pixelscale);
_rs_r = (int) (_rs_l+mostCurrent._rectimage.getWidth()*_pixelscale);
_rs_b = (int) (_rs_t+mostCurrent._rectimage.getHeight()*_pixelscale);
_rs.Initialize(_rs_l,_rs_t,_rs_r,_rs_b);
// Allocated at the window size times the scale, for example 600x300 above, so the copy keeps
// source resolution apart from int truncation.
mostCurrent._bmpcroped.InitializeMutable((int) (mostCurrent._rectimage.getWidth()*_pixelscale),(int) (mostCurrent._rectimage.getHeight()*_pixelscale));
mostCurrent._cvscroped.Initialize2((android.graphics.Bitmap)(mostCurrent._bmpcroped.getObject()));
mostCurrent._cvscroped.DrawBitmap((android.graphics.Bitmap)(mostCurrent._bmpimage.getObject()),(android.graphics.Rect)(_rs.getObject()),(android.graphics.Rect)(_rc.getObject()));
mostCurrent._imvcroped.setBitmap((android.graphics.Bitmap)(mostCurrent._bmpcroped.getObject()));
return "";
}
public static String  _globals() throws Exception{
// Runs through the globals event from afterFirstLayout, before activity_create initializes these
// wrappers.
mostCurrent._btnloadimage = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsavecroped = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imvimage = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imvcroped = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnlaction = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._cvsaction = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._rectimage = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
mostCurrent._rectouter = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
mostCurrent._rectaction = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
mostCurrent._bmpimage = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpcroped = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._cvscroped = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
return "";
}
public static String  _init() throws Exception{
// The panel background is black at 128 alpha, which dims the image beneath; the canvas attached
// next is used for all later overlay drawing.
mostCurrent._pnlaction.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (128),(int) (0),(int) (0),(int) (0)));
mostCurrent._cvsaction.Initialize((android.view.View)(mostCurrent._pnlaction.getObject()));
mostCurrent._cvsaction.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
return "";
}
public static String  _loadimage(String _dir,String _filename) throws Exception{
// Captured before _getcropedimage resizes the preview, so every later call uses the original 38%x
// size.
_imvcropedwidth = mostCurrent._imvcroped.getWidth();
// Default top used by the branch for square and tall images; the wide branch overrides it.
_imvtop = _markerdot;
mostCurrent._rectaction.Initialize((int) (0),(int) (0),mostCurrent._pnlaction.getWidth(),mostCurrent._pnlaction.getHeight());
// The drawable area is inset by _markerdot on each side, so markers on the image edge stay on the
// panel.
_maxwidth = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_markerdot*2);
_maxheight = (int) (mostCurrent._pnlaction.getHeight()-_markerdot*2);
mostCurrent._bmpimage.Initialize(_dir,_filename);
// Wider-than-tall bitmaps fit the width; all others, square ones included, fit the height. For a
// 2000x1000 bitmap with _maxwidth 1000, the view is 1000x500 and is centred vertically at
// _markerdot+(_maxheight-500)/2.
if ((double)(mostCurrent._bmpimage.getWidth()/(double)mostCurrent._bmpimage.getHeight())>1) { 
_imvwidth = _maxwidth;
_imvheight = (int) ((_imvwidth/(double)mostCurrent._bmpimage.getWidth())*mostCurrent._bmpimage.getHeight());
_imvtop = (int) (_markerdot+(_maxheight-_imvheight)/(double)2);
_imvleft = _markerdot;
_rwidth = _imvwidth;
// A square window takes the image height as its side at the left edge; otherwise the window covers
// the whole image.
if (_square) { 
_rtop = _imvtop;
_rbottom = (int) (_rtop+_imvheight);
_rleft = _imvleft;
_rright = (int) (_rleft+_imvheight);
 }else {
_rtop = _imvtop;
_rbottom = (int) (_rtop+_imvheight);
_rleft = _imvleft;
_rright = (int) (_rleft+_imvwidth);
 };
 }else {
// For a 1000x2000 bitmap with _maxheight 1600, the view is 800 wide, centred horizontally at the
// top inset.
_imvheight = _maxheight;
_imvwidth = (int) ((_imvheight/(double)mostCurrent._bmpimage.getHeight())*mostCurrent._bmpimage.getWidth());
_imvleft = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_imvwidth)/(double)2);
_rwidth = _imvwidth;
// A square window takes the image width as its side. Otherwise the window spans the full width
// with height width/2.25, for example 800 wide and 355 tall, anchored at the image top.
if (_square) { 
_rtop = _imvtop;
_rbottom = (int) (_rtop+_rwidth);
_rleft = _imvleft;
_rright = (int) (_rleft+_rwidth);
 }else {
_rtop = _imvtop;
_rbottom = (int) (_rtop+_rwidth/(double)2.25);
_rleft = _imvleft;
_rright = (int) (_rleft+_rwidth);
 };
 };
mostCurrent._imvimage.SetLayout(_imvleft,_imvtop,_imvwidth,_imvheight);
mostCurrent._imvimage.setBitmap((android.graphics.Bitmap)(mostCurrent._bmpimage.getObject()));
mostCurrent._imvimage.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imvcroped.setBitmap((android.graphics.Bitmap)(mostCurrent._bmpimage.getObject()));
mostCurrent._imvcroped.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// Small placeholder until _getcropedimage allocates the real crop bitmap.
mostCurrent._bmpcroped.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._rectimage.Initialize((int) (0),(int) (0),mostCurrent._pnlaction.getWidth(),mostCurrent._pnlaction.getHeight());
mostCurrent._rectimage.Initialize((int) (_rleft),(int) (_rtop),(int) (_rright),(int) (_rbottom));
// Recorded so the first move can repaint this window and its markers back to the dim color.
mostCurrent._rectouter.Initialize((int) (mostCurrent._rectimage.getLeft()-_markerdot_1),(int) (mostCurrent._rectimage.getTop()-_markerdot_1),(int) (mostCurrent._rectimage.getRight()+_markerdot_1),(int) (mostCurrent._rectimage.getBottom()+_markerdot_1));
// Clears the canvas, dims the whole panel, then fills the window with transparent color to open it
// over the image.
mostCurrent._cvsaction.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._cvsaction.DrawRect((android.graphics.Rect)(mostCurrent._rectaction.getObject()),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (128),(int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.True,(float) (1));
mostCurrent._cvsaction.DrawRect((android.graphics.Rect)(mostCurrent._rectimage.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True,(float) (1));
_drawmarkers();
// Computed after SetLayout and before _getcropedimage, which needs it; 2000 bitmap pixels over a
// 1000-pixel view give 2.0.
_pixelscale = mostCurrent._bmpimage.getWidth()/(double)mostCurrent._imvimage.getWidth();
_getcropedimage();
return "";
}
public static String  _pnlaction_touch(int _action,float _x,float _y) throws Exception{
// touch actions: 0 = down, 2 = move, 1 = up
switch (BA.switchObjectToInt(_action,0,2,1)) {
case 0: {
_ftopleft = anywheresoftware.b4a.keywords.Common.False;
_ftopright = anywheresoftware.b4a.keywords.Common.False;
_fbottomleft = anywheresoftware.b4a.keywords.Common.False;
_fbottomright = anywheresoftware.b4a.keywords.Common.False;
_fcenter = anywheresoftware.b4a.keywords.Common.False;
// A drag starts only when the press lies inside the window shrunk by _deltadot on each side; a
// window from 100 to 400 with _deltadot 30 accepts x from 130 up to 399. Presses outside that area
// leave _fcenter false, so later moves redraw the window without shifting it.
if ((_x>=_rleft+_deltadot) && (_x<_rright-_deltadot) && (_y>=_rtop+_deltadot) && (_y<_rbottom-_deltadot)) { 
_fcenter = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Center"));
 };
// The press point is stored for every press and is the origin of all move offsets.
_startx = (int) (_x);
_starty = (int) (_y);
 break; }
case 1: {
// Offsets are measured from the press point and applied to the bounds saved at the last finger-up,
// not accumulated. A press at 200 followed by moves to 230 and 260 places the left edge at
// _rleft+30 and then _rleft+60.
_deltax = (int) (_x-_startx);
_deltay = (int) (_y-_starty);
// Repaints the previous window and its markers back to the dim color before the new position is
// drawn.
mostCurrent._cvsaction.DrawRect((android.graphics.Rect)(mostCurrent._rectouter.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True,(float) (1));
mostCurrent._cvsaction.DrawRect((android.graphics.Rect)(mostCurrent._rectouter.getObject()),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (128),(int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.True,(float) (1));
mostCurrent._pnlaction.Invalidate2((android.graphics.Rect)(mostCurrent._rectouter.getObject()));
if (_fcenter) { 
mostCurrent._rectimage.setLeft((int) (_rleft+_deltax));
mostCurrent._rectimage.setRight((int) (_rright+_deltax));
mostCurrent._rectimage.setTop((int) (_rtop+_deltay));
mostCurrent._rectimage.setBottom((int) (_rbottom+_deltay));
// keep the crop rectangle inside the image
if (mostCurrent._rectimage.getLeft()<mostCurrent._imvimage.getLeft()) { 
int _m = 0;
// Each clamp moves the opposite edge by the same overshoot, so the window keeps its size. With the
// image left at 20 and the window left at 5, m is 15; the left edge becomes 20 and the right edge
// moves 15 to the right.
_m = (int) (mostCurrent._imvimage.getLeft()-mostCurrent._rectimage.getLeft());
mostCurrent._rectimage.setLeft(mostCurrent._imvimage.getLeft());
mostCurrent._rectimage.setRight((int) (mostCurrent._rectimage.getRight()+_m));
 };
if (mostCurrent._rectimage.getTop()<mostCurrent._imvimage.getTop()) { 
int _m = 0;
_m = (int) (mostCurrent._imvimage.getTop()-mostCurrent._rectimage.getTop());
mostCurrent._rectimage.setTop(mostCurrent._imvimage.getTop());
mostCurrent._rectimage.setBottom((int) (mostCurrent._rectimage.getBottom()+_m));
 };
if (mostCurrent._rectimage.getRight()>(mostCurrent._imvimage.getLeft()+mostCurrent._imvimage.getWidth())) { 
int _m = 0;
_m = (int) (mostCurrent._rectimage.getRight()-(mostCurrent._imvimage.getLeft()+mostCurrent._imvimage.getWidth()));
mostCurrent._rectimage.setRight((int) (mostCurrent._imvimage.getLeft()+mostCurrent._imvimage.getWidth()));
mostCurrent._rectimage.setLeft((int) (mostCurrent._rectimage.getLeft()-_m));
 };
if (mostCurrent._rectimage.getBottom()>(mostCurrent._imvimage.getTop()+mostCurrent._imvimage.getHeight())) { 
int _m = 0;
_m = (int) (mostCurrent._rectimage.getBottom()-(mostCurrent._imvimage.getTop()+mostCurrent._imvimage.getHeight()));
mostCurrent._rectimage.setBottom((int) (mostCurrent._imvimage.getTop()+mostCurrent._imvimage.getHeight()));
mostCurrent._rectimage.setTop((int) (mostCurrent._rectimage.getTop()-_m));
 };
 };
// Opens the new window, redraws its markers and rebuilds the preview. _rectouter is updated last
// so the next move erases this position.
mostCurrent._cvsaction.DrawRect((android.graphics.Rect)(mostCurrent._rectimage.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True,(float) (1));
mostCurrent._pnlaction.Invalidate2((android.graphics.Rect)(mostCurrent._rectimage.getObject()));
_drawmarkers();
_getcropedimage();
mostCurrent._rectouter.Initialize((int) (mostCurrent._rectimage.getLeft()-_markerdot_1),(int) (mostCurrent._rectimage.getTop()-_markerdot_1),(int) (mostCurrent._rectimage.getRight()+_markerdot_1),(int) (mostCurrent._rectimage.getBottom()+_markerdot_1));
 break; }
case 2: {
// Finger-up stores the window as the base for the next drag and clears the "Center" title.
_rleft = mostCurrent._rectimage.getLeft();
_rtop = mostCurrent._rectimage.getTop();
_rright = mostCurrent._rectimage.getRight();
_rbottom = mostCurrent._rectimage.getBottom();
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(""));
 break; }
default:
 break;
}
;
return "";
}
public static String  _process_globals() throws Exception{
_theme_value = 0;
_square = false;
_cdir = "";
_cfilename = "";
_success = false;
_maxwidth = 0;
_maxheight = 0;
_imvleft = 0;
_imvtop = 0;
_imvwidth = 0;
_imvheight = 0;
_imvcropedwidth = 0;
_rleft = 0;
_rtop = 0;
_rright = 0;
_rbottom = 0;
_rwidth = 0;
_deltax = 0;
_deltay = 0;
_startx = 0;
_starty = 0;
// Dip sizes become pixels at the current density. At density 2.0, _markerdot is 12 and
// _markerdot_1 is 13.
_deltadot = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_markerdot = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6));
_markerdot_1 = (int) (_markerdot+1);
_ftopleft = false;
_ftopright = false;
_fbottomleft = false;
_fbottomright = false;
_fcenter = false;
_colmarker = 0;
_widthmin = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_heightmin = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_pixelscale = 0;
return "";
}
public static String  _setcolor(ConcreteViewWrapper _view,int _color,int _cornerradius) throws Exception{
// Replaces the view background with a solid drawable of the given color and corner radius.
ColorDrawable _drawable = new ColorDrawable();
_drawable.Initialize(_color,_cornerradius);
_view.setBackground(_drawable.getObject());
return "";
}

	public void _onCreate() {
		try {
			// A theme.txt that does not parse as an integer throws here, and the error is rethrown
			// as RuntimeException.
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

	/**
	 * Holds the activity weakly so a queued message does not keep it alive. Resume is raised only
	 * if that same activity is still current when the message runs.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;

		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<>(activity);
		}

		@Override
		public void run() {
			imagecrop_a current = imagecrop_a.mostCurrent;
			if (current != null && current == activity.get()) {
				imagecrop_a.processBA.setActivityPaused(false);
				BA.LogInfo("** Activity (imagecrop_a) Resume **");
				if (current == imagecrop_a.mostCurrent) {
					imagecrop_a.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
				}
			}
		}
	}

	private class HandleKeyDelayed implements Runnable {
		int kc;

		@Override
		public void run() {
			runDirectly(kc);
		}

		/**
		 * Only an explicit false from activity_keypress leaves the key to default handling. The
		 * back key then finishes the activity; other keys return false so onKeyDown calls super.
		 * True or a null result counts as handled.
		 */
		public boolean runDirectly(int keyCode) {
			boolean handled = false;
			Boolean eventResult = (Boolean) imagecrop_a.processBA.raiseEvent2(imagecrop_a.this._activity, false,
					"activity_keypress", false, keyCode);
			if (eventResult != null && !eventResult) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					imagecrop_a.this.finish();
					handled = true;
				}
			} else {
				handled = true;
			}
			return handled;
		}
	}

	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;

		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}

		@Override
		public boolean onMenuItemClick(MenuItem item) {
			// The item's title is the event sender, and the event name gets a _click suffix.
			imagecrop_a.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			// Polls every 5 ms until the current layout has a nonzero width, then copies the
			// measured size into its layout params and runs afterFirstLayout once. It stops
			// without action if no instance is current or the work has already run.
			if (!imagecrop_a.afterFirstLayout && imagecrop_a.mostCurrent != null) {
				if (imagecrop_a.mostCurrent.layout.getWidth() == 0) {
					BA.handler.postDelayed(this, 5L);
				} else {
					imagecrop_a.mostCurrent.layout.getLayoutParams().height = imagecrop_a.mostCurrent.layout.getHeight();
					imagecrop_a.mostCurrent.layout.getLayoutParams().width = imagecrop_a.mostCurrent.layout.getWidth();
					imagecrop_a.afterFirstLayout = true;
					imagecrop_a.mostCurrent.afterFirstLayout();
				}
			}
		}
	}
}
