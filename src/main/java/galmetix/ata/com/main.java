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
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.taldevio.googleadssdk.MobileAdsWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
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
    public static boolean _testing = false;
public static boolean _isnoads = false;
public static RuntimePermissions _rp = null;
public static int _theme_value = 0;
public static String[] _themes = null;
public static String _server = "";
public static String _requestsize = "";
public static String _requestlist = "";
public static String _requestsearch = "";
public static String _resource = "";
public static String _requestuserinfo = "";
public static String _changename = "";
public static String _requestprofile = "";
public static String _requestskinranks = "";
public static String _requestthemes = "";
public static String _changeprofile = "";
public static String _uploadorder = "";
public static String _cancelorder = "";
public static String _orderatadm = "";
public static String _applyer = "";
public static String _getitem = "";
public static String _getprice = "";
public static String _accountphp = "";
public static String _gname = "";
public static String _gid = "";
public static String _gmail = "";
public static String _gphoto = "";
public static String _fname = "";
public static String _fid = "";
public static String _fmail = "";
public static String _fphoto = "";
public static boolean _normalmethod = false;
public static String _dirdefaultexterinternal = "";
public static Map _applydata = null;
public static String _applysource = "";
public static int _clg = 0;
public static int _cpaint = 0;
public static int _cbtn = 0;
public static int _ctext = 0;
public static int _todaynoti = 0;
public static String _themename = "";
public static boolean _darkmod = false;
public static CanvasWrapper.BitmapWrapper _atabg = null;
public static String _serial = "";
public static String _uid = "";
public static String _coin = "";
public static String _name = "";
public static String _ulevel = "";
public static String _urole = "";
public static String _ppic = "";
public static String _pborder = "";
public static String _tacount = "";
public static String _banned = "";
public static long _lang = 0L;
public static String[] _border = null;
public static String[] _profile = null;
public static List _outside = null;
public static List _skin_ranks = null;
public static Timer _timer1 = null;
public static boolean _isapi30 = false;
public static externalstorage _storage = null;
public static String _iadsid = "";
public static String _nadsid = "";
public static String _badsid = "";
public static String _rwiadsid = "";
public static String _rwvadid = "";
public Common __c = null;
public PanelWrapper _pmain = null;
public LabelWrapper _ata = null;
public LabelWrapper _processlbl = null;
public LabelWrapper _versionlbl = null;
public PanelWrapper _progressbg = null;
public PanelWrapper _progressbar = null;
public static int _progress = 0;
public httpjob _j = null;
public Phone _phone = null;
public Phone.PhoneIntents _i = null;
public IntentWrapper _im = null;
public MobileAdsWrapper _mobileads = null;
public dateutils _dateutils = null;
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
public search_a _search_a = null;
public xuiviewsutils _xuiviewsutils = null;
public httputils2service _httputils2service = null;

public static void initializeProcessGlobals() {
		if (processGlobalsRun == false) {
			processGlobalsRun = true;
			try {
		dateutils._process_globals();
main._process_globals();
starter._process_globals();
realmain._process_globals();
user_a._process_globals();
ui_a._process_globals();
ui_d._process_globals();
list_a._process_globals();
apply_a._process_globals();
apply_b._process_globals();
apply_c._process_globals();
apply_d._process_globals();
buydm._process_globals();
ui_b._process_globals();
ui_c._process_globals();
about._process_globals();
credit._process_globals();
erroractivity._process_globals();
imagecrop_a._process_globals();
search_a._process_globals();
xuiviewsutils._process_globals();
httputils2service._process_globals();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "galmetix.ata.com", "galmetix.ata.com.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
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
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "galmetix.ata.com", "galmetix.ata.com.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "galmetix.ata.com.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= 11) {
             try {
                 Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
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
 public boolean onOptionsItemSelected(MenuItem item) {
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
    public static Class<?> getObject() {
		return main.class;
	}
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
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
        if (_activity == null || this != mostCurrent)
            return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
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
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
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

public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (realmain.mostCurrent != null);
vis = vis | (user_a.mostCurrent != null);
vis = vis | (ui_a.mostCurrent != null);
vis = vis | (ui_d.mostCurrent != null);
vis = vis | (list_a.mostCurrent != null);
vis = vis | (apply_a.mostCurrent != null);
vis = vis | (apply_b.mostCurrent != null);
vis = vis | (apply_c.mostCurrent != null);
vis = vis | (apply_d.mostCurrent != null);
vis = vis | (buydm.mostCurrent != null);
vis = vis | (ui_b.mostCurrent != null);
vis = vis | (ui_c.mostCurrent != null);
vis = vis | (about.mostCurrent != null);
vis = vis | (credit.mostCurrent != null);
vis = vis | (erroractivity.mostCurrent != null);
vis = vis | (imagecrop_a.mostCurrent != null);
vis = vis | (search_a.mostCurrent != null);
return vis;}
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(main parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
main parent;
boolean _firsttime;
int _updatelimit;
int _profilelimit;
int _borderlimit;
int _updatestep;
int _profilestep;
int _borderstep;
String[] _cpaintt = null;
String _permission = "";
boolean _result = false;
CSBuilder _cs = null;
int _lresult = 0;
Phone _p = null;
httpjob _job = null;
String[] _welbox = null;
String[] _weltype = null;
String _text = "";
int _outcome = 0;
String[] _userdata = null;
String[] _gtoken = null;
String[] _ftoken = null;
int _days = 0;
int _hours = 0;
int _minutes = 0;
int _seconds = 0;
String[] _updateser = null;
String _update = "";
int _x = 0;
int _rs = 0;
int _t = 0;
String[] _pdata = null;
String[] _bdata = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
while (true) {
switch (state) {
case -1:
break;

case 0:
this.state = 1;
continue;

case 1:
this.state = 12;
if (File.Exists(File.getDirInternal(),"theme.txt")) {
this.state = 3;
continue;
}
this.state = 11;
continue;

case 3:
this.state = 4;
continue;

case 4:
this.state = 9;
if (File.ReadString(File.getDirInternal(),"theme.txt").equals(BA.NumberToString(android.R.style.Theme_Material))) {
this.state = 6;
continue;
}
this.state = 8;
continue;

case 6:
this.state = 9;
_clg = Colors.DarkGray;
_cbtn = Colors.RGB(33,33,33);
_atabg = Common.LoadBitmap(File.getDirAssets(),"ata_bbg.png");
_ctext = Colors.White;
_darkmod = true;
continue;

case 8:
this.state = 9;
_clg = Colors.LightGray;
_cbtn = Colors.White;
_atabg = Common.LoadBitmap(File.getDirAssets(),"ata_bg.png");
_ctext = Colors.Black;
_darkmod = false;
continue;

case 9:
this.state = 12;
continue;

case 11:
this.state = 12;
_clg = Colors.LightGray;
_cbtn = Colors.White;
_atabg = Common.LoadBitmap(File.getDirAssets(),"ata_bg.png");
_ctext = Colors.Black;
_darkmod = false;
continue;

case 12:
this.state = 17;
if (Common.Not(File.Exists(File.getDirInternal()+"/profile/",""))) {
this.state = 14;
}
continue;

case 14:
this.state = 17;
File.MakeDir(File.getDirInternal(),"profile");
continue;

case 17:
this.state = 18;
continue;

case 18:
this.state = 23;
if (Common.Not(File.Exists(File.getDirInternal()+"/profile/","0.jpg"))) {
this.state = 20;
}
continue;

case 20:
this.state = 23;
File.Copy(File.getDirAssets(),"pp0.jpg",File.getDirInternal()+"/profile/","0.jpg");
continue;

case 23:
this.state = 24;
continue;

case 24:
this.state = 29;
if (Common.Not(File.Exists(File.getDirInternal()+"/border/",""))) {
this.state = 26;
}
continue;

case 26:
this.state = 29;
File.MakeDir(File.getDirInternal(),"border");
continue;

case 29:
this.state = 30;
continue;

case 30:
this.state = 35;
if (Common.Not(File.Exists(File.getDirInternal()+"/border/","0.png"))) {
this.state = 32;
}
continue;

case 32:
this.state = 35;
File.Copy(File.getDirAssets(),"bd0.png",File.getDirInternal()+"/border/","0.png");
continue;

case 35:
this.state = 36;
continue;

case 36:
this.state = 41;
if (Common.Not(File.Exists(File.getDirInternal(),"themes_color_now.txt"))) {
this.state = 38;
}
continue;

case 38:
this.state = 41;
File.WriteString(File.getDirInternal(),"themes_color_now.txt","171,100,238,Classic");
continue;

case 41:
this.state = 42;
_cpaintt = Regex.Split(",",File.ReadString(File.getDirInternal(),"themes_color_now.txt"));
_cpaint = Colors.RGB((int) (Double.parseDouble(_cpaintt[0])),(int) (Double.parseDouble(_cpaintt[1])),(int) (Double.parseDouble(_cpaintt[2])));
_themename = _cpaintt[3];
continue;

case 42:
this.state = 47;
if (_testing) {
this.state = 44;
continue;
}
this.state = 46;
continue;

case 44:
this.state = 47;
_rwvadid = "ca-app-pub-3940256099942544/5224354917";
_rwiadsid = "ca-app-pub-3940256099942544/5354046379";
_iadsid = "ca-app-pub-3940256099942544/1033173712";
_nadsid = "ca-app-pub-3940256099942544/2247696110";
_badsid = "ca-app-pub-3940256099942544/6300978111";
continue;

case 46:
this.state = 47;
_rwvadid = "YOUR_REWARDED_VIDEO_AD_UNIT_ID";
_rwiadsid = "YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID";
_iadsid = "YOUR_INTERSTITIAL_AD_UNIT_ID";
_nadsid = "YOUR_NATIVE_AD_UNIT_ID";
_badsid = "YOUR_BANNER_AD_UNIT_ID";
continue;

case 47:
this.state = 48;
mostCurrent._pmain.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((View)(mostCurrent._pmain.getObject()),0,(int) (Common.PerYToCurrent(45.0F,mostCurrent.activityBA)-(Common.PerYToCurrent(11.0F,mostCurrent.activityBA)+Common.PerXToCurrent(60.0F,mostCurrent.activityBA))/2.0),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(11.0F,mostCurrent.activityBA)+Common.PerXToCurrent(60.0F,mostCurrent.activityBA));
mostCurrent._ata.Initialize(mostCurrent.activityBA,"");
mostCurrent._pmain.AddView((View)(mostCurrent._ata.getObject()),Common.PerXToCurrent(20.0F,mostCurrent.activityBA),0,Common.PerXToCurrent(60.0F,mostCurrent.activityBA),Common.PerXToCurrent(60.0F,mostCurrent.activityBA));
mostCurrent._ata.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"ata_next.png").getObject());
mostCurrent._versionlbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._pmain.AddView((View)(mostCurrent._versionlbl.getObject()),0,Common.PerXToCurrent(60.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA));
mostCurrent._versionlbl.setText(BA.ObjectToCharSequence(B4AApplication.getLabelName()+" : "+B4AApplication.getVersionName()));
mostCurrent._versionlbl.setGravity(Gravity.CENTER);
mostCurrent._versionlbl.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._processlbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._pmain.AddView((View)(mostCurrent._processlbl.getObject()),0,Common.PerXToCurrent(60.0F,mostCurrent.activityBA)+Common.PerYToCurrent(5.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA));
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Loading application....."));
Common.LogImpl("1131138","Loading application.....",0);
mostCurrent._processlbl.setGravity(Gravity.CENTER);
mostCurrent._progressbg.Initialize(mostCurrent.activityBA,"");
mostCurrent._pmain.AddView((View)(mostCurrent._progressbg.getObject()),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(60.0F,mostCurrent.activityBA)+Common.PerYToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(80.0F,mostCurrent.activityBA),Common.PerYToCurrent(1.0F,mostCurrent.activityBA));
mostCurrent._progressbar.Initialize(mostCurrent.activityBA,"");
mostCurrent._pmain.AddView((View)(mostCurrent._progressbar.getObject()),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(60.0F,mostCurrent.activityBA)+Common.PerYToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),Common.PerYToCurrent(1.0F,mostCurrent.activityBA));
_setcolor((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._progressbg.getObject()))),_clg,Common.DipToCurrent(15));
_setcolor((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._progressbar.getObject()))),_cpaint,Common.DipToCurrent(15));
_timer1.Initialize(processBA,"Timer1",50L);
_timer1.setEnabled(true);
_progress = 10;
continue;

case 48:
this.state = 63;
if (Common.Not(_rp.Check("android.permission.READ_PHONE_STATE") && _rp.Check("android.permission.WRITE_EXTERNAL_STORAGE") && _rp.Check("android.permission.CALL_PHONE"))) {
this.state = 50;
}
continue;

case 50:
this.state = 51;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Asking permission....."));
Common.LogImpl("1131155","Asking permission.....",0);
Common.MsgboxAsync(BA.ObjectToCharSequence("We need some permission!\n\nPermission \u1010\u1031\u102c\u1004\u103a\u1038\u101b\u1004\u103a ALLOW \u1014\u103e\u102d\u1015\u103a\u1015\u1031\u1038\u1015\u102b\u104b"),BA.ObjectToCharSequence("Please,Tap Allow"),processBA);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 335;
break;

case 51:
this.state = 54;
if (Common.Not(_result)) {
this.state = 53;
}
continue;

case 53:
this.state = 54;
Common.ExitApplication();
continue;

case 54:
this.state = 55;
_rp.CheckAndRequest(processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 337;
break;

case 55:
this.state = 58;
if (Common.Not(_result)) {
this.state = 57;
}
continue;

case 57:
this.state = 58;
Common.ExitApplication();
continue;

case 58:
this.state = 59;
_rp.CheckAndRequest(processBA,"android.permission.CALL_PHONE");
Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 338;
break;

case 59:
this.state = 62;
if (Common.Not(_result)) {
this.state = 61;
}
continue;

case 61:
this.state = 62;
Common.ExitApplication();
continue;

case 62:
this.state = 63;
continue;

case 63:
this.state = 64;
_dirdefaultexterinternal = _rp.GetSafeDirDefaultExternal("");
_serial = mostCurrent._phone.GetSettings("android_id");
_serial = _cripto(_serial,"E");
continue;

case 64:
this.state = 69;
if (File.Exists(File.getDirInternal(),"id.texT")) {
this.state = 66;
continue;
}
this.state = 68;
continue;

case 66:
this.state = 69;
_serial = File.ReadString(File.getDirInternal(),"id.texT");
continue;

case 68:
this.state = 69;
File.WriteString(File.getDirInternal(),"id.texT",_serial);
continue;

case 69:
this.state = 82;
if (mostCurrent._phone.getSdkVersion()>28) {
this.state = 71;
}
continue;

case 71:
this.state = 72;
_isapi30 = true;
continue;

case 72:
this.state = 75;
if (_firsttime) {
this.state = 74;
}
continue;

case 74:
this.state = 75;
_storage._initialize(processBA,main.getObject(),"Storage");
continue;

case 75:
this.state = 78;
if (Common.Not(File.Exists(File.getDirInternal(),_storage._previousurifilename))) {
this.state = 77;
}
continue;

case 77:
this.state = 78;
File.WriteString(File.getDirInternal(),_storage._previousurifilename,"");
continue;

case 78:
this.state = 81;
if (!File.ReadString(File.getDirInternal(),_storage._previousurifilename).equals("content://com.android.externalstorage.documents/tree/primary%3AAndroid")) {
this.state = 80;
}
continue;

case 80:
this.state = 78;
_cs = new CSBuilder();
Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.Initialize().Append(BA.ObjectToCharSequence("Please click ")).Bold().Color(Colors.Blue).Append(BA.ObjectToCharSequence("USE THIS FOLDER")).Pop().Pop().Append(BA.ObjectToCharSequence(" to allow SAF.")).PopAll().getObject()),BA.ObjectToCharSequence("Android 11 File Permission!"),"Got it","","",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 339;
break;

case 81:
this.state = 82;
Common.LogImpl("1131205","Android Folder access Granted!",0);
_applysource = _applysource.replace(File.getDirRootExternal()+"/Android","");
continue;

case 82:
this.state = 110;
if (Common.Not(File.Exists(File.getDirInternal(),"CheckMETHOD"))) {
this.state = 84;
continue;
}
this.state = 103;
continue;

case 84:
this.state = 85;
_lresult = 0;
continue;

case 85:
this.state = 96;
if (_isapi30) {
this.state = 87;
continue;
}
this.state = 95;
continue;

case 87:
this.state = 88;
continue;

case 88:
this.state = 93;
if (_storage._fileexists(_applysource+"Art/android/","hero_zhaoyun_skin_high_add.unity3d")) {
this.state = 90;
continue;
}
this.state = 92;
continue;

case 90:
this.state = 93;
_lresult = 0;
continue;

case 92:
this.state = 93;
_lresult = 1;
continue;

case 93:
this.state = 96;
continue;

case 95:
this.state = 96;
_p = new Phone();
_lresult = _p.Shell("ls -a "+_applysource+"Art/android/hero_zhaoyun_skin_high_add.unity3d",(String[])(Common.Null),(StringBuilder)(Common.Null),(StringBuilder)(Common.Null));
continue;

case 96:
this.state = 101;
if (_lresult==0) {
this.state = 98;
continue;
}
this.state = 100;
continue;

case 98:
this.state = 101;
_normalmethod = true;
continue;

case 100:
this.state = 101;
_normalmethod = false;
continue;

case 101:
this.state = 110;
File.WriteString(File.getDirInternal(),"CheckMETHOD",BA.ObjectToString(_normalmethod));
continue;

case 103:
this.state = 104;
continue;

case 104:
this.state = 109;
if (File.ReadString(File.getDirInternal(),"CheckMETHOD").equals("true")) {
this.state = 106;
continue;
}
this.state = 108;
continue;

case 106:
this.state = 109;
_normalmethod = true;
continue;

case 108:
this.state = 109;
_normalmethod = false;
continue;

case 109:
this.state = 110;
continue;

case 110:
this.state = 115;
if (Common.Not(_normalmethod)) {
this.state = 112;
continue;
}
this.state = 114;
continue;

case 112:
this.state = 115;
Common.LogImpl("1131238","This is Method 2",0);
continue;

case 114:
this.state = 115;
Common.LogImpl("1131240","This is Method 1",0);
continue;

case 115:
this.state = 116;
mostCurrent._mobileads.Initialize(processBA);
Common.WaitFor("mobileads_oninitializationcomplete", processBA, this, null);
this.state = 341;
break;

case 116:
this.state = 119;
if (Common.Not(File.Exists(File.getDirInternal(),"checkWelbox"))) {
this.state = 118;
}
continue;

case 118:
this.state = 119;
File.WriteString(File.getDirInternal(),"checkWelbox","");
continue;

case 119:
this.state = 120;
mostCurrent._j._initialize(processBA,"Server",main.getObject());
mostCurrent._j._download(_server+"Server/welcome.txt");
Common.WaitFor("jobdone", processBA, this, null);
this.state = 342;
break;

case 120:
this.state = 185;
if (_job._success) {
this.state = 122;
continue;
}
this.state = 184;
continue;

case 122:
this.state = 123;
continue;

case 123:
this.state = 182;
if (!File.ReadString(File.getDirInternal(),"checkWelbox").equals(_job._getstring()) && Common.Not(_testing)) {
this.state = 125;
continue;
}
this.state = 181;
continue;

case 125:
this.state = 126;
File.WriteString(File.getDirInternal(),"checkWelbox",_job._getstring());
_welbox = Regex.Split("\n",_job._getstring());
_weltype = Regex.Split(",",_welbox[0]);
_text = _job._getstring().replace(_welbox[0]+"\n"+_welbox[1],"");
continue;

case 126:
this.state = 131;
if (_weltype[3].equals("True")) {
this.state = 128;
continue;
}
this.state = 130;
continue;

case 128:
this.state = 131;
Common.Msgbox2Async(BA.ObjectToCharSequence(_text),BA.ObjectToCharSequence(_welbox[1]),_weltype[2],"","Cancel",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),processBA,true);
continue;

case 130:
this.state = 131;
Common.Msgbox2Async(BA.ObjectToCharSequence(_text),BA.ObjectToCharSequence(_welbox[1]),_weltype[2],"","",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),processBA,false);
continue;

case 131:
this.state = 132;
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 343;
break;

case 132:
this.state = 179;
if (_outcome == DialogResponse.POSITIVE) {
this.state = 134;
}
continue;

case 134:
this.state = 135;
continue;

case 135:
this.state = 178;
if (_weltype[0].equals("OpenPage")) {
this.state = 137;
continue;
}
if (_weltype[0].equals("OpenGroup")) {
this.state = 145;
continue;
}
if (_weltype[0].equals("OpenProfile")) {
this.state = 153;
continue;
}
if (_weltype[0].equals("OpenPost")) {
this.state = 161;
continue;
}
if (_weltype[0].equals("OpenBrowser")) {
this.state = 169;
continue;
}
if (_weltype[0].equals("OpenVideo")) {
this.state = 171;
continue;
}
if (_weltype[0].equals("OpenMessenger")) {
this.state = 173;
continue;
}
if (_weltype[0].equals("JustExit")) {
this.state = 175;
continue;
}
if (_weltype[0].equals("JustOk")) {
this.state = 177;
}
continue;

case 137:
this.state = 138;
continue;

case 138:
this.state = 143;
if (_havepackage("com.facebook.katana")) {
this.state = 140;
continue;
}
this.state = 142;
continue;

case 140:
this.state = 143;
mostCurrent._im.Initialize("android.intent.action.VIEW","fb://page/"+_weltype[1]);
Common.StartActivity(processBA,(Object)(mostCurrent._im.getObject()));
continue;

case 142:
this.state = 143;
Common.StartActivity(processBA,(Object)(mostCurrent._i.OpenBrowser("https://m.facebook.com/"+_weltype[1])));
continue;

case 143:
this.state = 178;
continue;

case 145:
this.state = 146;
continue;

case 146:
this.state = 151;
if (_havepackage("com.facebook.katana")) {
this.state = 148;
continue;
}
this.state = 150;
continue;

case 148:
this.state = 151;
mostCurrent._im.Initialize("android.intent.action.VIEW","fb://group/"+_weltype[1]);
Common.StartActivity(processBA,(Object)(mostCurrent._im.getObject()));
continue;

case 150:
this.state = 151;
Common.StartActivity(processBA,(Object)(mostCurrent._i.OpenBrowser("https://m.facebook.com/"+_weltype[1])));
continue;

case 151:
this.state = 178;
continue;

case 153:
this.state = 154;
continue;

case 154:
this.state = 159;
if (_havepackage("com.facebook.katana")) {
this.state = 156;
continue;
}
this.state = 158;
continue;

case 156:
this.state = 159;
mostCurrent._im.Initialize("android.intent.action.VIEW","fb://profile/"+_weltype[1]);
Common.StartActivity(processBA,(Object)(mostCurrent._im.getObject()));
continue;

case 158:
this.state = 159;
Common.StartActivity(processBA,(Object)(mostCurrent._i.OpenBrowser("https://m.facebook.com/"+_weltype[1])));
continue;

case 159:
this.state = 178;
continue;

case 161:
this.state = 162;
continue;

case 162:
this.state = 167;
if (_havepackage("com.facebook.katana")) {
this.state = 164;
continue;
}
this.state = 166;
continue;

case 164:
this.state = 167;
mostCurrent._im.Initialize("android.intent.action.VIEW","fb://facewebmodal/f?href=https://m.facebook.com/"+_weltype[1]);
Common.StartActivity(processBA,(Object)(mostCurrent._im.getObject()));
continue;

case 166:
this.state = 167;
Common.StartActivity(processBA,(Object)(mostCurrent._i.OpenBrowser("https://m.facebook.com/"+_weltype[1])));
continue;

case 167:
this.state = 178;
continue;

case 169:
this.state = 178;
Common.StartActivity(processBA,(Object)(mostCurrent._i.OpenBrowser(_weltype[1])));
continue;

case 171:
this.state = 178;
mostCurrent._im.Initialize("android.intent.action.VIEW",_weltype[1]);
mostCurrent._im.SetType("video/*");
Common.StartActivity(processBA,(Object)(mostCurrent._im.getObject()));
continue;

case 173:
this.state = 178;
mostCurrent._im.Initialize("android.intent.action.VIEW","fb-messenger://user/"+_weltype[1]);
Common.StartActivity(processBA,(Object)(mostCurrent._im.getObject()));
continue;

case 175:
this.state = 178;
File.WriteString(File.getDirInternal(),"checkWelbox","");
Common.ExitApplication();
continue;

case 177:
this.state = 178;
Common.LogImpl("1131325","OK",0);
continue;

case 178:
this.state = 179;
continue;

case 179:
this.state = 182;
continue;

case 181:
this.state = 182;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("There is no news."));
Common.LogImpl("1131330","There is no news.",0);
continue;

case 182:
this.state = 185;
continue;

case 184:
this.state = 185;
erroractivity._last_activity = main.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(erroractivity.getObject()));
break;

case 185:
this.state = 186;
_progress = 30;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Requesting user information...."));
Common.LogImpl("1131341","Requesting user information....",0);
mostCurrent._j._initialize(processBA,"Server",main.getObject());
mostCurrent._j._download2(_requestuserinfo,new String[]{"id",_serial});
Common.WaitFor("jobdone", processBA, this, null);
this.state = 344;
break;

case 186:
this.state = 239;
if (_job._success) {
this.state = 188;
continue;
}
this.state = 238;
continue;

case 188:
this.state = 189;
_userdata = Regex.Split("<br>",_job._getstring());
mostCurrent._j._release();
_job._release();
_cs = new CSBuilder();
continue;

case 189:
this.state = 236;
if (_userdata[0].equals("Success")) {
this.state = 191;
continue;
}
this.state = 235;
continue;

case 191:
this.state = 192;
_uid = _userdata[1];
_coin = _userdata[2];
_name = _userdata[3];
_ulevel = _userdata[4];
_urole = _userdata[5];
_ppic = Regex.Split(",",_userdata[6])[0];
_pborder = Regex.Split(",",_userdata[6])[1];
_tacount = _userdata[7];
continue;

case 192:
this.state = 197;
if (_userdata[11].equals("NULL")) {
this.state = 194;
continue;
}
this.state = 196;
continue;

case 194:
this.state = 197;
_gname = BA.ObjectToString(Common.Null);
_gid = BA.ObjectToString(Common.Null);
_gmail = BA.ObjectToString(Common.Null);
_gphoto = BA.ObjectToString(Common.Null);
continue;

case 196:
this.state = 197;
_gtoken = Regex.Split(",",_cripto(_userdata[11],"D"));
_gname = _gtoken[0];
_gid = _gtoken[1];
_gmail = _gtoken[2];
_gphoto = BA.ObjectToString(Common.Null);
continue;

case 197:
this.state = 210;
if (_userdata[12].equals("0")) {
this.state = 199;
continue;
}
this.state = 201;
continue;

case 199:
this.state = 210;
_fname = BA.ObjectToString(Common.Null);
_fid = BA.ObjectToString(Common.Null);
_fmail = BA.ObjectToString(Common.Null);
_fphoto = BA.ObjectToString(Common.Null);
continue;

case 201:
this.state = 202;
_ftoken = Regex.Split(",",_cripto(_userdata[12],"D"));
_fname = _ftoken[0];
_fid = _ftoken[1];
continue;

case 202:
this.state = 209;
if (_ftoken.length>2) {
this.state = 204;
continue;
}
this.state = 206;
continue;

case 204:
this.state = 209;
_fmail = _ftoken[2];
continue;

case 206:
this.state = 209;
_fmail = "";
continue;

case 209:
this.state = 210;
_fphoto = BA.ObjectToString(Common.Null);
continue;

case 210:
this.state = 215;
if (_userdata[8].equals(BA.NumberToString(0))) {
this.state = 212;
continue;
}
this.state = 214;
continue;

case 212:
this.state = 215;
_banned = BA.ObjectToString(false);
continue;

case 214:
this.state = 215;
_banned = BA.ObjectToString(true);
continue;

case 215:
this.state = 220;
if (_userdata[9].equals(BA.NumberToString(0))) {
this.state = 217;
continue;
}
this.state = 219;
continue;

case 217:
this.state = 220;
_isnoads = false;
continue;

case 219:
this.state = 220;
_isnoads = true;
continue;

case 220:
this.state = 221;
_lang = (long) (Double.parseDouble(_userdata[10]+"000")-2.34E07);
continue;

case 221:
this.state = 224;
if (_testing) {
this.state = 223;
}
continue;

case 223:
this.state = 224;
Common.LogImpl("1131399","Serial: "+_serial,0);
Common.LogImpl("1131400","Userid: "+_uid,0);
Common.LogImpl("1131401","Coin: "+_coin,0);
Common.LogImpl("1131402","Username: "+_name,0);
Common.LogImpl("1131403","UserLevl: "+_ulevel,0);
Common.LogImpl("1131404","Userrole :"+_urole,0);
Common.LogImpl("1131405","ProfilePic :"+_ppic,0);
Common.LogImpl("1131406","Border :"+_pborder,0);
Common.LogImpl("1131407","TodayAcount :"+_tacount,0);
Common.LogImpl("1131408","Banned: "+_banned,0);
Common.LogImpl("1131409","NOADS :"+BA.ObjectToString(_isnoads),0);
Common.LogImpl("1131410","Lang :"+BA.NumberToString(_lang),0);
Common.LogImpl("1131411","gtoken :"+_gid,0);
Common.LogImpl("1131412","ftoken :"+_fid,0);
continue;

case 224:
this.state = 233;
if (BA.ObjectToBoolean(_banned)) {
this.state = 226;
continue;
}
this.state = 228;
continue;

case 226:
{
this.state = 233;
_days = 0;
_hours = 0;
_minutes = 0;
_seconds = 0;
_days = (int) (Double.parseDouble(_userdata[8])/86400.0);
_hours = (int) (Double.parseDouble(_userdata[8])/3600.0%24.0);
_minutes = (int) (Double.parseDouble(_userdata[8])/60.0%60.0);
_seconds = (int) (Double.parseDouble(_userdata[8])%60.0);
CSBuilder message = _cs.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME()).Bold().Append(BA.ObjectToCharSequence("Because of your impropriate action,you have been banned for ")).Color(Colors.Red).Append(BA.ObjectToCharSequence(BA.NumberToString(_days)+" Days:"+BA.NumberToString(_hours)+" Hours:"+BA.NumberToString(_minutes)+" Minutes:"+BA.NumberToString(_seconds)+" Seconds.")).Pop().Append(BA.ObjectToCharSequence("\nThanks you for using our app!\n\n"));
CharSequence messageText = BA.ObjectToCharSequence(message.Color(_cpaint).Append(BA.ObjectToCharSequence("___APP___")).PopAll().getObject());
CSBuilder title = _cs.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME()).Bold();
Common.Msgbox2Async(messageText,BA.ObjectToCharSequence(title.Color(_cpaint).Append(BA.ObjectToCharSequence("!YOU HAVE BEEN BANNED!")).PopAll().getObject()),"Got it","","",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 345;
break;
}

case 228:
this.state = 229;
continue;

case 229:
this.state = 232;
if (!_userdata[13].equals("NONE")) {
this.state = 231;
}
continue;

case 231:
this.state = 232;
Common.Msgbox2Async(BA.ObjectToCharSequence(_format_string(_userdata[14]).getObject()),BA.ObjectToCharSequence(_cs.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME()).Bold().Color(_cpaint).Append(BA.ObjectToCharSequence(_userdata[13])).PopAll().getObject()),"Got it","","",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 346;
break;

case 232:
this.state = 233;
continue;

case 233:
this.state = 236;
continue;

case 235:
this.state = 236;
erroractivity._last_activity = main.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(erroractivity.getObject()));
break;

case 236:
this.state = 239;
continue;

case 238:
this.state = 239;
erroractivity._last_activity = main.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(erroractivity.getObject()));
break;

case 239:
this.state = 240;
_lang = DateTime.getNow()-_lang;
_progress = 40;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Checking update....."));
Common.LogImpl("1131447","Checking update.....",0);
mostCurrent._j._initialize(processBA,"update",main.getObject());
mostCurrent._j._download(_server+"Server/update.txt");
Common.WaitFor("jobdone", processBA, this, null);
this.state = 347;
break;

case 240:
this.state = 276;
if (_job._success) {
this.state = 242;
continue;
}
this.state = 275;
continue;

case 242:
this.state = 243;
continue;

case 243:
this.state = 273;
this.catchState = 268;
this.state = 245;
continue;

case 245:
this.state = 246;
this.catchState = 268;
_progress = 43;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Updating....."));
Common.LogImpl("1131455","Updating.....",0);
_updateser = Regex.Split("\n",_job._getstring());
_update = "";
continue;

case 246:
this.state = 266;
if (Double.parseDouble(B4AApplication.getVersionName())<Double.parseDouble(_updateser[0])) {
this.state = 248;
}
continue;

case 248:
this.state = 249;
continue;

case 249:
this.state = 252;
_updatestep = 1;
_updatelimit = _updateser.length-1;
_x = 3;
this.state = 348;
continue;

case 251:
this.state = 349;
_update = _update+"\n"+_updateser[_x];
continue;

case 252:
this.state = 257;
if (_updateser[1].equals("Force")) {
this.state = 254;
continue;
}
this.state = 256;
continue;

case 254:
this.state = 257;
Common.Msgbox2Async(BA.ObjectToCharSequence(_update),BA.ObjectToCharSequence("Update found!"),"Update","","",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),processBA,false);
continue;

case 256:
this.state = 257;
Common.Msgbox2Async(BA.ObjectToCharSequence(_update),BA.ObjectToCharSequence("Update found!"),"Update","","Cancel",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),processBA,true);
continue;

case 257:
this.state = 258;
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 350;
break;

case 258:
this.state = 265;
if (_rs == DialogResponse.POSITIVE) {
this.state = 260;
}
continue;

case 260:
this.state = 261;
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Updating to version("+_updateser[0]+")......"),false);
mostCurrent._j._initialize(processBA,"updatea",main.getObject());
mostCurrent._j._download(_updateser[2]);
Common.WaitFor("jobdone", processBA, this, null);
this.state = 351;
break;

case 261:
this.state = 264;
if (_result) {
this.state = 263;
}
continue;

case 263:
this.state = 264;
_sendinstallintent();
continue;

case 264:
this.state = 265;
Common.Sleep(mostCurrent.activityBA,this,1000);
this.state = 353;
break;

case 265:
this.state = 266;
continue;

case 266:
this.state = 273;
continue;

case 268:
this.state = 269;
this.catchState = 0;
Common.Msgbox2Async(BA.ObjectToCharSequence(_update),BA.ObjectToCharSequence("Update Error!"),"Go Website","","",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 354;
break;

case 269:
this.state = 272;
if (_rs == DialogResponse.POSITIVE) {
this.state = 271;
}
continue;

case 271:
this.state = 272;
Common.StartActivity(processBA,(Object)(mostCurrent._i.OpenBrowser("https://app-website.example")));
Common.Sleep(mostCurrent.activityBA,this,1000);
this.state = 355;
break;

case 272:
this.state = 273;
continue;

case 273:
this.state = 276;
this.catchState = 0;
continue;

case 275:
this.state = 276;
erroractivity._last_activity = main.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(erroractivity.getObject()));
break;

case 276:
this.state = 277;
_progress = 50;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Requesting user profile....."));
Common.LogImpl("1131500","Requesting user profile.....",0);
mostCurrent._j._initialize(processBA,"rprofile",main.getObject());
mostCurrent._j._download2(_requestprofile,new String[]{"rtype","ProfilePic","utype",_urole,"uid",_uid});
Common.WaitFor("jobdone", processBA, this, null);
this.state = 356;
break;

case 277:
this.state = 296;
if (_job._success) {
this.state = 279;
continue;
}
this.state = 295;
continue;

case 279:
this.state = 280;
_profile = Regex.Split("<br>",_job._getstring());
mostCurrent._j._release();
_job._release();
continue;

case 280:
this.state = 293;
_profilestep = 1;
_profilelimit = _profile.length-1;
_t = 0;
this.state = 357;
continue;

case 282:
this.state = 283;
_pdata = Regex.Split(";",_profile[_t]);
continue;

case 283:
this.state = 292;
if (Common.Not(File.Exists(File.getDirInternal()+"/profile/",_pdata[1]+".jpg"))) {
this.state = 285;
}
continue;

case 285:
this.state = 286;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Adding new avatar("+BA.NumberToString(_t+1)+"/"+BA.NumberToString(_profile.length)+")....."));
Common.LogImpl("1131512","Adding new avatar("+BA.NumberToString(_t+1)+"/"+BA.NumberToString(_profile.length)+").....",0);
mostCurrent._j._initialize(processBA,"pp",main.getObject());
mostCurrent._j._download(_resource+"ProfilePic/"+_pdata[1]+".jpg");
Common.WaitFor("jobdone", processBA, this, null);
this.state = 359;
break;

case 286:
this.state = 291;
if (_job._success) {
this.state = 288;
continue;
}
this.state = 290;
continue;

case 288:
this.state = 291;
_savefile(_job._getinputstream(),"profile/"+_pdata[1]+".jpg");
mostCurrent._j._release();
_job._release();
continue;

case 290:
this.state = 291;
erroractivity._last_activity = main.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(erroractivity.getObject()));
break;

case 291:
this.state = 292;
continue;

case 292:
this.state = 358;
continue;

case 293:
this.state = 296;
continue;

case 295:
this.state = 296;
erroractivity._last_activity = main.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(erroractivity.getObject()));
break;

case 296:
this.state = 297;
_progress = 60;
mostCurrent._j._initialize(processBA,"rprofile",main.getObject());
mostCurrent._j._download2(_requestprofile,new String[]{"rtype","Border","utype",_urole,"uid",_uid});
Common.WaitFor("jobdone", processBA, this, null);
this.state = 360;
break;

case 297:
this.state = 316;
if (_job._success) {
this.state = 299;
continue;
}
this.state = 315;
continue;

case 299:
this.state = 300;
_border = Regex.Split("<br>",_job._getstring());
mostCurrent._j._release();
_job._release();
continue;

case 300:
this.state = 313;
_borderstep = 1;
_borderlimit = _border.length-1;
_t = 0;
this.state = 361;
continue;

case 302:
this.state = 303;
_bdata = Regex.Split(";",_border[_t]);
continue;

case 303:
this.state = 312;
if (Common.Not(File.Exists(File.getDirInternal()+"/border/",_bdata[1]+".png"))) {
this.state = 305;
}
continue;

case 305:
this.state = 306;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Adding new avatar border("+BA.NumberToString(_t+1)+"/"+BA.NumberToString(_border.length)+")....."));
Common.LogImpl("1131547","Adding new avatar border("+BA.NumberToString(_t+1)+"/"+BA.NumberToString(_border.length)+").....",0);
mostCurrent._j._initialize(processBA,"pp",main.getObject());
mostCurrent._j._download(_resource+"Border/"+_bdata[1]+".jpg");
Common.WaitFor("jobdone", processBA, this, null);
this.state = 363;
break;

case 306:
this.state = 311;
if (_job._success) {
this.state = 308;
continue;
}
this.state = 310;
continue;

case 308:
this.state = 311;
_savefile(_job._getinputstream(),"border/"+_bdata[1]+".png");
mostCurrent._j._release();
_job._release();
continue;

case 310:
this.state = 311;
erroractivity._last_activity = main.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(erroractivity.getObject()));
break;

case 311:
this.state = 312;
continue;

case 312:
this.state = 362;
continue;

case 313:
this.state = 316;
continue;

case 315:
this.state = 316;
erroractivity._last_activity = main.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(erroractivity.getObject()));
break;

case 316:
this.state = 317;
_progress = 70;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Requesting skin ranks....."));
Common.LogImpl("1131572","Requesting skin ranks.....",0);
mostCurrent._j._initialize(processBA,"rskinranks",main.getObject());
mostCurrent._j._download(_requestskinranks);
Common.WaitFor("jobdone", processBA, this, null);
this.state = 364;
break;

case 317:
this.state = 322;
if (_job._success) {
this.state = 319;
continue;
}
this.state = 321;
continue;

case 319:
this.state = 322;
_skin_ranks.Initialize();
_skin_ranks.AddAll(Common.ArrayToList(Regex.Split("<br>",_job._getstring())));
mostCurrent._j._release();
_job._release();
continue;

case 321:
this.state = 322;
erroractivity._last_activity = main.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(erroractivity.getObject()));
break;

case 322:
this.state = 323;
_progress = 80;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Requesting themes....."));
Common.LogImpl("1131590","Requesting themes.....",0);
mostCurrent._j._initialize(processBA,"rthems",main.getObject());
mostCurrent._j._download(_requestthemes);
Common.WaitFor("jobdone", processBA, this, null);
this.state = 365;
break;

case 323:
this.state = 328;
if (_job._success) {
this.state = 325;
continue;
}
this.state = 327;
continue;

case 325:
this.state = 328;
_themes = Regex.Split("<br>",_job._getstring());
mostCurrent._j._release();
_job._release();
continue;

case 327:
this.state = 328;
erroractivity._last_activity = main.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(erroractivity.getObject()));
break;

case 328:
this.state = 329;
_progress = 90;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Requesting notification....."));
Common.LogImpl("1131607","Requesting notification.....",0);
mostCurrent._j._initialize(processBA,"list",main.getObject());
mostCurrent._j._download2(_requestlist,new String[]{"tgdir","Notification","uid",_uid,"utype",_urole,"check","1"});
Common.WaitFor("jobdone", processBA, this, null);
this.state = 366;
break;

case 329:
this.state = 334;
if (_job._success) {
this.state = 331;
continue;
}
this.state = 333;
continue;

case 331:
this.state = 334;
_todaynoti = (int) (Double.parseDouble(_job._getstring()));
mostCurrent._j._release();
_job._release();
continue;

case 333:
this.state = 334;
erroractivity._last_activity = main.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(erroractivity.getObject()));
break;

case 334:
this.state = -1;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Loading application...."));
Common.LogImpl("1131623","Loading application....",0);
_progress = 100;
continue;

case 335:
this.state = 51;
_rp.CheckAndRequest(processBA,"android.permission.READ_PHONE_STATE");
Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 336;
break;

case 336:
this.state = 51;
_permission = (String) result[0];
_result = (Boolean) result[1];
continue;

case 337:
this.state = 55;
_permission = (String) result[0];
_result = (Boolean) result[1];
continue;

case 338:
this.state = 59;
_permission = (String) result[0];
_result = (Boolean) result[1];
continue;

case 339:
this.state = 78;
File.WriteString(File.getDirInternal(),_storage._previousurifilename,"");
_storage._selectdir(true);
Common.WaitFor("storage_externalfolderavailable", processBA, this, null);
this.state = 340;
break;

case 340:
this.state = 78;
Common.LogImpl("1131202",BA.ObjectToString(("Android folder Access: "+File.ReadString(File.getDirInternal(),_storage._previousurifilename)).equals("content://com.android.externalstorage.documents/tree/primary%3AAndroid")),0);
continue;

case 341:
this.state = 116;
Common.LogImpl("1131245","MobileAds_onInitializationComplete",0);
_outside.Initialize();
_outside.AddAll(Common.ArrayToList(new String[]{"ArtResource.unity3d","BaseDepend.unity3d","HeroTextureDepend.unity3d","InBattleDepend.unity3d","LanResObj_en_add.unity3d","LanResObj_mm_add.unity3d","OutBattleDepend.unity3d","ShaderVariants.unity3d","Unity5Resource.ini"}));
_applydata.Initialize();
_applydata.Put("Loading",new String[]{"UI/android/UI_FirstLoading.unity3d","Atlas_Loading01_add.unity3d"});
_applydata.Put("Main",new String[]{"UI/android/Atlas_MainBg.unity3d","UI/android/Atlas_Mainbg_add.unity3d"});
_applydata.Put("Common",new String[]{"UI/android/Atlas_CommonBG.unity3d"});
_applydata.Put("Analog",new String[]{"UI/android/Atlas_BattleGround.unity3d"});
_applydata.Put("Hero_Analog",new String[]{"UI/android/Atlas_BattleGround.unity3d"});
_applydata.Put("Introduction",new String[]{"Audio/android/splash.mp4"});
_applydata.Put("Colourful_Main",new String[]{"UI/android/Atlas_MainBg.unity3d","UI/android/Atlas_Mainbg_add.unity3d"});
_applydata.Put("Background_Music",new String[]{"Audio/android/bgm_maincity.bnk"});
_progress = 20;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Checking news from server....."));
Common.LogImpl("1131263","Checking news from server.....",0);
continue;

case 342:
this.state = 120;
_job = (httpjob) result[0];
continue;

case 343:
this.state = 132;
_outcome = (Integer) result[0];
continue;

case 344:
this.state = 186;
_job = (httpjob) result[0];
continue;

case 345:
this.state = 233;
Common.ExitApplication();
continue;

case 346:
this.state = 232;
continue;

case 347:
this.state = 240;
_job = (httpjob) result[0];
continue;

case 348:
this.state = 252;
if ((_updatestep > 0 && _x <= _updatelimit) || (_updatestep < 0 && _x >= _updatelimit)) this.state = 251;
continue;

case 349:
this.state = 348;
_x = 0 + _x + _updatestep;
continue;

case 350:
this.state = 258;
_rs = (Integer) result[0];
continue;

case 351:
this.state = 261;
_job = (httpjob) result[0];
_savefile(_job._getinputstream(),"0.apk");
Common.WaitFor("complete", processBA, this, _checkinstallationrequirements());
this.state = 352;
break;

case 352:
this.state = 261;
_result = (Boolean) result[0];
continue;

case 353:
this.state = 265;
Common.ExitApplication();
continue;

case 354:
this.state = 269;
_rs = (Integer) result[0];
continue;

case 355:
this.state = 272;
Common.ExitApplication();
continue;

case 356:
this.state = 277;
_job = (httpjob) result[0];
continue;

case 357:
this.state = 293;
if ((_profilestep > 0 && _t <= _profilelimit) || (_profilestep < 0 && _t >= _profilelimit)) this.state = 282;
continue;

case 358:
this.state = 357;
_t = 0 + _t + _profilestep;
continue;

case 359:
this.state = 286;
_job = (httpjob) result[0];
continue;

case 360:
this.state = 297;
_job = (httpjob) result[0];
continue;

case 361:
this.state = 313;
if ((_borderstep > 0 && _t <= _borderlimit) || (_borderstep < 0 && _t >= _borderlimit)) this.state = 302;
continue;

case 362:
this.state = 361;
_t = 0 + _t + _borderstep;
continue;

case 363:
this.state = 306;
_job = (httpjob) result[0];
continue;

case 364:
this.state = 317;
_job = (httpjob) result[0];
continue;

case 365:
this.state = 323;
_job = (httpjob) result[0];
continue;

case 366:
this.state = 329;
_job = (httpjob) result[0];
continue;

default:
continue;
}
return;
}
}
catch (Exception e) {
if (this.catchState == 0) {
throw e;
}
this.state = this.catchState;
processBA.setLastException(e);
}
}
}
}
public static void  _msgbox_result() throws Exception{
}
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
public static void  _storage_externalfolderavailable() throws Exception{
}
public static void  _mobileads_oninitializationcomplete() throws Exception{
}
public static void  _jobdone(httpjob _job) throws Exception{
}
public static void  _complete(boolean _success) throws Exception{
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_timer1.IsInitialized()) {
_timer1.setEnabled(Common.False);
 };
return "";
}
public static String  _activity_resume() throws Exception{
if (_timer1.IsInitialized()) {
_timer1.setEnabled(Common.True);
 };
if (_storage.IsInitialized()) {
Common.CallSubDelayed(processBA,main.getObject(),"Storage_ExternalFolderAvailable");
 };
return "";
}
public static boolean  _canrequestpackageinstalls() throws Exception{
JavaObject _context = null;
JavaObject _package = null;
_context = new JavaObject();
_context.InitializeContext(processBA);
_package = new JavaObject();
_package = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _context.RunMethod("getPackageManager",(Object[])(Common.Null)));
return BA.ObjectToBoolean(_package.RunMethod("canRequestPackageInstalls",(Object[])(Common.Null)));
}
public static Common.ResumableSubWrapper  _checkinstallationrequirements() throws Exception{
ResumableSub_CheckInstallationRequirements rsub = new ResumableSub_CheckInstallationRequirements(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_CheckInstallationRequirements extends BA.ResumableSub {
public ResumableSub_CheckInstallationRequirements(main parent) {
this.parent = parent;
}
main parent;
int _result = 0;
IntentWrapper _intent = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
Common.ReturnFromResumableSub(this,null);
break;

case 0:
this.state = 1;
continue;

case 1:
this.state = 10;
if (!File.getExternalWritable()) {
this.state = 3;
continue;
}
if (mostCurrent._phone.getSdkVersion()>=26 && !_canrequestpackageinstalls()) {
this.state = 5;
continue;
}
if (!_checknonmarketappsenabled()) {
this.state = 7;
continue;
}
this.state = 9;
continue;

case 3:
this.state = 10;
Common.MsgboxAsync(BA.ObjectToCharSequence("Storage card not available. Make sure that your device is not connected in USB storage mode."),BA.ObjectToCharSequence(""),processBA);
Common.ReturnFromResumableSub(this,false);
break;

case 5:
this.state = 10;
Common.MsgboxAsync(BA.ObjectToCharSequence("Please allow me to install applications."),BA.ObjectToCharSequence(""),processBA);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 11;
break;

case 7:
this.state = 10;
Common.MsgboxAsync(BA.ObjectToCharSequence("Please enable installation of non-market applications.\nUnder Settings - Security - Unknown sources\nOr Settings - Applications - Unknown sources"),BA.ObjectToCharSequence(""),processBA);
Common.ReturnFromResumableSub(this,false);
break;

case 9:
this.state = 10;
Common.ReturnFromResumableSub(this,true);
break;

case 10:
this.state = -1;
continue;

case 11:
this.state = 10;
_result = (Integer) result[0];
_intent = new IntentWrapper();
_intent.Initialize("android.settings.MANAGE_UNKNOWN_APP_SOURCES","package:"+B4AApplication.getPackageName());
Common.StartActivity(processBA,(Object)(_intent.getObject()));
Common.WaitFor("activity_resume", processBA, this, null);
this.state = 12;
break;

case 12:
this.state = 10;
Common.ReturnFromResumableSub(this,_canrequestpackageinstalls());
break;

default:
continue;
            }
            return;
        }
    }
}
public static boolean  _checknonmarketappsenabled() throws Exception{
JavaObject _context = null;
JavaObject _cr = null;
JavaObject _settings = null;
if (mostCurrent._phone.getSdkVersion()>=26) {
return true;};
if (mostCurrent._phone.getSdkVersion()>=17 && mostCurrent._phone.getSdkVersion()<21) {
_context = new JavaObject();
_context.InitializeContext(processBA);
_cr = new JavaObject();
_cr = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _context.RunMethod("getContentResolver",(Object[])(Common.Null)));
_settings = new JavaObject();
_settings.InitializeStatic("android.provider.Settings.Global");
return (_settings.RunMethod("getString",new Object[]{(Object)(_cr.getObject()),(Object)("install_non_market_apps")})).equals((Object)("1"));
 };
return (mostCurrent._phone.GetSettings("install_non_market_apps")).equals("1");
}
public static String  _cripto(String _va,String _mode) throws Exception{
StringUtils _s = null;
_s = new StringUtils();
if ((_mode).equals("E")) {
_va = _s.EncodeBase64(_va.getBytes("UTF-8")).replace("==","3aTAa").replace("=","3aTA");
 }else if((_mode).equals("D")) {
_va = Common.BytesToString(_s.DecodeBase64(_va),0,_s.DecodeBase64(_va).length,"UTF-8");
 };
return _va;
}
public static CSBuilder  _format_string(String _s) throws Exception{
CSBuilder _cs = null;
_cs = new CSBuilder();
_cs.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME());
int _index = 0;
boolean _mcolor = true;
// reads [tag] markers one after another until [popall]
while (_mcolor) {
int _start = _s.indexOf("[",_index)+1;
_index++;
_index = _s.indexOf("]",_index);
String _temp = _s.substring(_start,_index);
if ((_temp).equals("bold")) {
_cs.Bold();
 }else if((_temp).startsWith("append")) {
_cs.Append(BA.ObjectToCharSequence(Regex.Split(":",_temp)[1]));
 }else if((_temp).startsWith("color")) {
String[] _parts = Regex.Split(":",_temp);
_cs.Color(Colors.RGB((int) (Double.parseDouble(_parts[1])),(int) (Double.parseDouble(_parts[2])),(int) (Double.parseDouble(_parts[3]))));
 }else if((_temp).equals("pop")) {
_cs.Pop();
 }else if((_temp).equals("popall")) {
_mcolor = false;
 };
 }
;
return _cs.Color(_cpaint).Append(BA.ObjectToCharSequence("___APP___")).PopAll();
}
public static String  _globals() throws Exception{
mostCurrent._pmain = new PanelWrapper();
mostCurrent._ata = new LabelWrapper();
mostCurrent._processlbl = new LabelWrapper();
mostCurrent._versionlbl = new LabelWrapper();
mostCurrent._progressbg = new PanelWrapper();
mostCurrent._progressbar = new PanelWrapper();
_progress = 0;
mostCurrent._j = new httpjob();
mostCurrent._phone = new Phone();
mostCurrent._i = new Phone.PhoneIntents();
mostCurrent._im = new IntentWrapper();
mostCurrent._mobileads = new MobileAdsWrapper();
return "";
}
public static boolean  _havepackage(String _packagename) throws Exception{
PackageManagerWrapper _pw = null;
List _apps = null;
int _i = 0;
boolean _s = false;
_pw = new PackageManagerWrapper();
_apps = new List();
_i = 0;
_s = false;
_s = Common.False;
_apps = _pw.GetInstalledPackages();
{
final int step = 1;
final int limit = (int) (_apps.getSize()-1);
for (_i = 0 ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
if ((BA.ObjectToString(_apps.Get(_i)).toUpperCase()).equals(_packagename.toUpperCase())) {
_s = Common.True;
 };
 }
};
return _s;
}
public static String  _nothing_click() throws Exception{
Common.LogImpl("1327681","Nothing",0);
return "";
}
public static String  _process_globals() throws Exception{
_testing = Common.False;
_isnoads = Common.False;
_rp = new RuntimePermissions();
_theme_value = 0;
_themes = new String[0];
Arrays.fill(_themes,"");
_server = "https://api-server.example/skinchanger/";
_requestsize = _server+"ListItems/size.php";
_requestlist = _server+"ListItems/";
_requestsearch = _server+"ListItems/search.php";
_resource = _server+"MLBG_DATA/";
_requestuserinfo = _server+"ListItems/userinfo.php";
_changename = _server+"ListItems/changename.php";
_requestprofile = _server+"ListItems/requestprobor.php";
_requestskinranks = _server+"ListItems/requestskinrank.php";
_requestthemes = _server+"ListItems/requestthemes.php";
_changeprofile = _server+"ListItems/changeprofile.php";
_uploadorder = _server+"ListItems/OrderItem.php";
_cancelorder = _server+"ListItems/ordercancel.php";
_orderatadm = _server+"ListItems/orderDM.php";
_applyer = _server+"ListItems/apply.php";
_getitem = _server+"ListItems/getitem.php";
_getprice = _server+"ListItems/checkpackage.php";
_accountphp = _server+"ListItems/connectaccount.php";
_gname = "";
_gid = "";
_gmail = "";
_gphoto = "";
_fname = "";
_fid = "";
_fmail = "";
_fphoto = "";
_normalmethod = Common.False;
_dirdefaultexterinternal = "";
_applydata = new Map();
_applysource = File.getDirRootExternal()+"/Android/data/com.mobile.legends/files/dragon2017/assets/";
_clg = 0;
_cpaint = 0;
_cbtn = 0;
_ctext = 0;
_todaynoti = 0;
_themename = "";
_darkmod = false;
_atabg = new CanvasWrapper.BitmapWrapper();
_serial = "";
_uid = "";
_coin = "";
_name = "";
_ulevel = "";
_urole = "";
_ppic = "";
_pborder = "";
_tacount = "";
_banned = "";
_lang = 0L;
_border = new String[0];
Arrays.fill(_border,"");
_profile = new String[0];
Arrays.fill(_profile,"");
_outside = new List();
_skin_ranks = new List();
_timer1 = new Timer();
_isapi30 = Common.False;
_storage = new externalstorage();
_iadsid = "";
_nadsid = "";
_badsid = "";
_rwiadsid = "";
_rwvadid = "";
return "";
}
public static String  _savefile(File.InputStreamWrapper _is,String _filename) throws Exception{
File.OutputStreamWrapper _out = null;
_out = new File.OutputStreamWrapper();
_out = File.OpenOutput(File.getDirInternal(),_filename,Common.False);
try {
File.Copy2((java.io.InputStream)(_is.getObject()),(java.io.OutputStream)(_out.getObject()));
} finally {
_out.Close();
}
return "";
}
public static String  _sendinstallintent() throws Exception{
IntentWrapper _i = null;
File.Copy(File.getDirInternal(),"0.apk",mostCurrent._starter._provider._sharedfolder,"0.apk");
_i = new IntentWrapper();
if (mostCurrent._phone.getSdkVersion()>=24) {
_i.Initialize("android.intent.action.INSTALL_PACKAGE",BA.ObjectToString(mostCurrent._starter._provider._getfileuri("0.apk")));
_i.setFlags(Bit.Or(_i.getFlags(),1));
 }else {
_i.Initialize(_i.ACTION_VIEW,"file://"+File.Combine(mostCurrent._starter._provider._sharedfolder,"0.apk"));
_i.SetType("application/vnd.android.package-archive");
 };
Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
public static String  _setcolor(ConcreteViewWrapper _v,int _clr,int _r) throws Exception{
ColorDrawable _cd = null;
_cd = new ColorDrawable();
_cd.Initialize(_clr,_r);
_v.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
return "";
}
public static void  _timer1_tick() throws Exception{
ResumableSub_Timer1_Tick rsub = new ResumableSub_Timer1_Tick(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Timer1_Tick extends BA.ResumableSub {
public ResumableSub_Timer1_Tick(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
break;

case 0:
this.state = 1;
continue;

case 1:
this.state = 4;
if (mostCurrent._progressbar.getWidth()<(_progress/100.0)*mostCurrent._progressbg.getWidth()) {
this.state = 3;
}
continue;

case 3:
this.state = 4;
mostCurrent._progressbar.setWidth(mostCurrent._progressbar.getWidth()+Common.PerXToCurrent(1.0F,mostCurrent.activityBA));
continue;

case 4:
this.state = 7;
if (mostCurrent._progressbar.getWidth()>=mostCurrent._progressbg.getWidth()) {
this.state = 6;
}
continue;

case 6:
this.state = 7;
mostCurrent._progressbar.setWidth(Common.PerXToCurrent(80.0F,mostCurrent.activityBA));
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Complete."));
_timer1.setEnabled(Common.False);
Common.Sleep(mostCurrent.activityBA,this,500);
this.state = 8;
break;

case 7:
this.state = -1;
continue;

case 8:
this.state = 7;
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(realmain.getObject()));
continue;

default:
continue;
            }
            return;
        }
    }
}
public void _onCreate() {
try {
if (File.Exists(getFilesDir().toString(),"theme.txt")) {
_theme_value = Integer.parseInt(File.ReadString(getFilesDir().toString(),"theme.txt"));
}
} catch (Exception e) {
throw new RuntimeException(e);
}
if (_theme_value != 0) {
setTheme(_theme_value);
}
}
}
