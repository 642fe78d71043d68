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
import android.view.Window;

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
import com.salvadorjhai.widgets.JSDevLightNavTabStrip;

import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class ui_d extends Activity implements B4AActivity {
    static boolean afterFirstLayout;
    public static boolean dontPause;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    public static ui_d mostCurrent;
    public static WeakReference<Activity> previousOne;
    public static BA processBA;
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    public static int _theme_value = 0;
    public static Timer _timer1 = null;
    public static String[] _uiclick = null;
    public static int _lastpage = 0;
    public static boolean _load = false;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public LabelWrapper _t1 = null;
    public LabelWrapper _t2 = null;
    public LabelWrapper _t3 = null;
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
    public LabelWrapper[] _tplbl = null;
    public PanelWrapper _pnlhold = null;
    public JSDevLightNavTabStrip _tabv = null;
    public PanelWrapper _pnl4 = null;
    public PanelWrapper _pnl5 = null;
    public ScrollViewWrapper _sv4 = null;
    public ScrollViewWrapper _sv5 = null;
    public httpjob _j = null;
    public PanelWrapper _loadingpnl = null;
    public LabelWrapper _processlbl = null;
    public circularprogressbar _circularprogressbar1 = null;
    public PanelWrapper _nadload = null;
    public NativeAdWrapper _nuad1 = null;
    public ata_ads _iad = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public starter _starter = null;
    public realmain _realmain = null;
    public user_a _user_a = null;
    public ui_a _ui_a = null;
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

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "galmetix.ata.com", "galmetix.ata.com.ui_d");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity activity = previousOne.get();
            if (activity != null && activity != this) {
                BA.LogInfo("Killing previous instance (ui_d).");
                activity.finish();
            }
        }
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false)) {
            BA.handler.postDelayed(wl, 5L);
        }
    }

    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "galmetix.ata.com", "galmetix.ata.com.ui_d");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "galmetix.ata.com.ui_d", processBA, activityBA,
                        _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (ui_d) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (ui_d) Resume **");
                processBA.raiseEvent(null, "activity_resume");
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
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean handled = false;
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            handled = true;
        } else if (menuItems != null) {
            for (B4AMenuItem item : menuItems) {
                MenuItem menuItem = menu.add(item.title);
                if (item.drawable != null) {
                    menuItem.setIcon(item.drawable);
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        if (item.addToBar) {
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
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
        return ui_d.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = true;
        if (!processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            if (onKeySubExist == null) {
                onKeySubExist = processBA.subExists("activity_keypress");
            }
            if (onKeySubExist) {
                if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                    HandleKeyDelayed delayed = new HandleKeyDelayed();
                    delayed.kc = keyCode;
                    BA.handler.post(delayed);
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

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled;
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            handled = true;
        } else {
            if (onKeyUpSubExist == null) {
                onKeyUpSubExist = processBA.subExists("activity_keyup");
            }
            if (onKeyUpSubExist) {
                Boolean result = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
                if (result == null || result) {
                    return true;
                }
            }
            handled = super.onKeyUp(keyCode, event);
        }
        return handled;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        if (_activity != null && this == mostCurrent) {
            Msgbox.dismiss(true);
            if (!dontPause) {
                BA.LogInfo("** Activity (ui_d) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            } else {
                BA.LogInfo("** Activity (ui_d) Pause event (activity is not paused). **");
            }
            if (mostCurrent != null) {
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            }
            if (!dontPause) {
                processBA.setActivityPaused(true);
                mostCurrent = null;
            }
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
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, null);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void _aclick_click() throws Exception {
        ResumableSub_Aclick_Click rsub = new ResumableSub_Aclick_Click(null);
        rsub.resume(processBA, null);
    }

    public static void _loadiads_finished() throws Exception {
    }

    public static void _activity_create(boolean _firsttime) throws Exception {
        ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null, _firsttime);
        rsub.resume(processBA, null);
    }

    public static void _jobdone(httpjob _job) throws Exception {
    }

    public static boolean _activity_keypress(int _keycode) throws Exception {
        boolean consumed = false;
        if (_keycode == KeyCodes.KEYCODE_BACK) {
            if (_load) {
                consumed = true;
            } else {
                realmain._clickbtn = "Hero";
            }
        }
        return consumed;
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        if (_timer1.IsInitialized()) {
            _timer1.setEnabled(false);
        }
        return "";
    }

    public static String _activity_resume() throws Exception {
        if (_timer1.IsInitialized()) {
            _timer1.setEnabled(true);
        }
        return "";
    }

    public static String _autosizetext(LabelWrapper _lbl, String _txt) throws Exception {
        float _max = 2.0F;
        _lbl.setText(BA.ObjectToCharSequence(_txt));
        boolean _ml = _lbl.getText().contains("\n");
        float _min = 1.0F;
        // grow the upper bound until the text no longer fits
        while (Common.Not(_checksize(_lbl, _max, _ml))) {
            _min = _max;
            _max = _max + 100.0F;
        }
        float _mid = (float) ((_max + _min) / 2.0);
        // then narrow down to the largest size that still fits
        while (_mid - _min > 1.0F || _max - _mid > 1.0F) {
            if (!_checksize(_lbl, _mid, _ml)) {
                _min = _mid;
            } else {
                _max = _mid;
            }
            _mid = (float) ((_max + _min) / 2.0);
        }
        _lbl.setTextSize(_mid - 1.0F);
        _lbl.Invalidate();
        return "";
    }

    public static String _autosizetextwithmax(LabelWrapper _lbl, String _txt, int _maxsz) throws Exception {
        _autosizetext(_lbl, _txt);
        if (_lbl.getTextSize() > _maxsz) {
            _lbl.setTextSize(_maxsz);
        }
        return "";
    }

    // Returns true when the text at size _s is taller than the label.
    public static boolean _checksize(LabelWrapper _lbl, float _s, boolean _ml) throws Exception {
        boolean _toobig = true;
        _lbl.setTextSize(_s);
        StringUtils _su = new StringUtils();
        if (_ml) {
            try {
                _toobig = _su.MeasureMultilineTextHeight(_lbl.getObject(), BA.ObjectToCharSequence(_lbl.getText()))
                        > _lbl.getHeight();
            } catch (Exception e) {
                processBA.setLastException(e);
            }
        } else if (_su.MeasureMultilineTextHeight(_lbl.getObject(), BA.ObjectToCharSequence(_lbl.getText()))
                <= _lbl.getHeight()) {
            _toobig = false;
        }
        return _toobig;
    }

    public static String _globals() throws Exception {
        mostCurrent._t1 = new LabelWrapper();
        mostCurrent._t2 = new LabelWrapper();
        mostCurrent._t3 = new LabelWrapper();
        mostCurrent._indicate = new LabelWrapper[]{mostCurrent._t1, mostCurrent._t2, mostCurrent._t3};
        mostCurrent._pnl1 = new PanelWrapper();
        mostCurrent._pnl2 = new PanelWrapper();
        mostCurrent._pnl3 = new PanelWrapper();
        mostCurrent._label1 = new LabelWrapper();
        mostCurrent._label2 = new LabelWrapper();
        mostCurrent._label3 = new LabelWrapper();
        mostCurrent._pager = new AHViewPager();
        mostCurrent._search = new ButtonWrapper();
        _lastpage = 0;
        mostCurrent._toplabel1 = new LabelWrapper();
        mostCurrent._toplabel2 = new LabelWrapper();
        mostCurrent._toplabel3 = new LabelWrapper();
        mostCurrent._tplbl = new LabelWrapper[]{mostCurrent._toplabel1, mostCurrent._toplabel2, mostCurrent._toplabel3};
        mostCurrent._pnlhold = new PanelWrapper();
        mostCurrent._tabv = new JSDevLightNavTabStrip();
        mostCurrent._pnl4 = new PanelWrapper();
        mostCurrent._pnl5 = new PanelWrapper();
        mostCurrent._sv4 = new ScrollViewWrapper();
        mostCurrent._sv5 = new ScrollViewWrapper();
        mostCurrent._j = new httpjob();
        mostCurrent._loadingpnl = new PanelWrapper();
        mostCurrent._processlbl = new LabelWrapper();
        mostCurrent._circularprogressbar1 = new circularprogressbar();
        _load = false;
        mostCurrent._nadload = new PanelWrapper();
        mostCurrent._nuad1 = new NativeAdWrapper();
        mostCurrent._iad = new ata_ads();
        return "";
    }

    public static String _image_roundcorners(ImageViewWrapper _img, String _pathimg, String _filename, int _px)
            throws Exception {
        CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
        RSImageEffects _rse = new RSImageEffects();
        RSImageProcessing _rsp = new RSImageProcessing();
        _rsp.Initialize();
        _bmp = Common.LoadBitmapSample(_pathimg, _filename,
                Common.PerXToCurrent(44.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(25.0F, mostCurrent.activityBA));
        CanvasWrapper.BitmapWrapper _scaleall = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                new CanvasWrapper.BitmapWrapper(),
                _rsp.createScaledBitmap(_bmp.getObject(), _img.getWidth(), _img.getHeight(), false));
        _img.setBitmap(_rse.RoundCorner(_scaleall.getObject(), _px));
        return "";
    }

    public static void _loadnad(PanelWrapper _loadpnl, boolean _normal) throws Exception {
        ResumableSub_LoadNAD rsub = new ResumableSub_LoadNAD(null, _loadpnl, _normal);
        rsub.resume(processBA, null);
    }

    public static void _nadload_result(boolean _result) throws Exception {
    }

    public static String _loadprogress() throws Exception {
        _load = true;
        mostCurrent._loadingpnl.Initialize(mostCurrent.activityBA, "Nothing");
        mostCurrent._activity.AddView(mostCurrent._loadingpnl.getObject(), 0, 0,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
        mostCurrent._loadingpnl.setColor(Colors.ARGB(150, 10, 10, 10));
        mostCurrent._loadingpnl.setElevation(Common.PerYToCurrent(4.0F, mostCurrent.activityBA));
        PanelWrapper _progresspnl = new PanelWrapper();
        _progresspnl.Initialize(mostCurrent.activityBA, "");
        mostCurrent._loadingpnl.AddView(_progresspnl.getObject(),
                Common.PerXToCurrent(50.0F, mostCurrent.activityBA)
                - Common.PerXToCurrent(40.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(50.0F, mostCurrent.activityBA) - Common.PerYToCurrent(4.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(8.0F, mostCurrent.activityBA) + Common.PerXToCurrent(5.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(8.0F, mostCurrent.activityBA));
        _progresspnl.LoadLayout("cprogress", mostCurrent.activityBA);
        _progresspnl.setColor(main._cbtn);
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
        mostCurrent._circularprogressbar1._base_resize(Common.PerYToCurrent(8.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(8.0F, mostCurrent.activityBA));
        mostCurrent._circularprogressbar1._setfillcolor(main._cpaint);
        mostCurrent._circularprogressbar1._setemptycolor(main._clg);
        mostCurrent._circularprogressbar1._settextsize(15);
        mostCurrent._circularprogressbar1._setstrokewidth(Common.PerYToCurrent(0.5F, mostCurrent.activityBA));
        mostCurrent._circularprogressbar1._settextcolor(main._ctext);
        if (Common.Not(main._isnoads)) {
            mostCurrent._nadload.Initialize(mostCurrent.activityBA, "");
            mostCurrent._loadingpnl.AddView(mostCurrent._nadload.getObject(),
                    Common.PerXToCurrent(50.0F, mostCurrent.activityBA)
                    - Common.PerXToCurrent(40.0F, mostCurrent.activityBA),
                    Common.PerYToCurrent(50.0F, mostCurrent.activityBA)
                    - Common.PerYToCurrent(4.0F, mostCurrent.activityBA)
                    - Common.PerYToCurrent(14.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(80.0F, mostCurrent.activityBA),
                    Common.PerYToCurrent(28.0F, mostCurrent.activityBA));
            mostCurrent._nadload.setColor(main._cbtn);
            ImageViewWrapper _loadimg = new ImageViewWrapper();
            _loadimg.Initialize(mostCurrent.activityBA, "");
            mostCurrent._nadload.AddView(_loadimg.getObject(), 0, 0, mostCurrent._nadload.getWidth(),
                    mostCurrent._nadload.getHeight());
            _image_roundcorners(_loadimg, File.getDirAssets(), "YourAD.png", 0);
            _loadnad(mostCurrent._nadload, false);
            _progresspnl.setTop(mostCurrent._nadload.getTop() + mostCurrent._nadload.getHeight());
            mostCurrent._processlbl.setTop(_progresspnl.getTop());
        }
        return "";
    }

    public static String _nativead_onadclosed() throws Exception {
        Common.LogImpl("111337729", "NativeAd_onAdClosed", 0);
        return "";
    }

    public static String _nativead_onadfailedtoload(int _errorcode) throws Exception {
        Common.LogImpl("111141121", "NativeAd_onAdFailedToLoad, ErrorCode: " + Common.SmartStringFormatter("", _errorcode), 0);
        Common.CallSubDelayed2(processBA, getObject(), "Nadload_Result", false);
        return "";
    }

    public static String _nativead_onadleftapplication() throws Exception {
        Common.LogImpl("111272193", "NativeAd_onAdLeftApplication", 0);
        return "";
    }

    public static String _nativead_onadloaded() throws Exception {
        Common.LogImpl("111075585", "NativeAd_onAdLoaded", 0);
        Common.LogImpl("111075586",
                "IsAdAboutApps: " + BA.ObjectToString(mostCurrent._nuad1.getAdData().getIsAdAboutApps()), 0);
        Common.CallSubDelayed2(processBA, getObject(), "Nadload_Result", true);
        return "";
    }

    public static String _nativead_onadopened() throws Exception {
        Common.LogImpl("111206657", "NativeAd_onAdOpened", 0);
        return "";
    }

    public static String _nothing_click() throws Exception {
        return "";
    }

    public static String _process_globals() throws Exception {
        _theme_value = 0;
        _timer1 = new Timer();
        _uiclick = new String[0];
        Arrays.fill(_uiclick, "");
        return "";
    }

    public static String _savefile(File.InputStreamWrapper _in, String _name) throws Exception {
        File.OutputStreamWrapper _out = new File.OutputStreamWrapper();
        _out = File.OpenOutput(main._dirdefaultexterinternal, _name, false);
        try {
        File.Copy2(_in.getObject(), _out.getObject());
        } finally {
        _out.Close();
        }
        return "";
    }

    public static String _search_click() throws Exception {
        Common.StartActivity(processBA, search_a.getObject());
        return "";
    }

    public static String _search_down() throws Exception {
        mostCurrent._search.setColor(Colors.Transparent);
        return "";
    }

    public static String _search_up() throws Exception {
        _setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._search.getObject()), Colors.ARGB(150, 255, 255, 255),
                Common.PerYToCurrent(2.0F, mostCurrent.activityBA));
        return "";
    }

    public static String _setcolor(ConcreteViewWrapper _v, int _c, int _px) throws Exception {
        ColorDrawable _cdw = new ColorDrawable();
        _cdw.Initialize(_c, _px);
        _v.setBackground(_cdw.getObject());
        return "";
    }

    public static String _setcornerradii(ConcreteViewWrapper _v, float _topleftx, float _toplefty, float _toprightx,
            float _toprighty, float _bottomrightx, float _bottomrighty, float _bottomleftx, float _bottomlefty)
            throws Exception {
        JavaObject _jo = new JavaObject();
        _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _v.getBackground());
        if (_v.getBackground() instanceof Drawable || _v.getBackground() instanceof GradientDrawable) {
            _jo.RunMethod("setCornerRadii", new Object[]{new float[]{_topleftx, _toplefty, _toprightx, _toprighty,
                    _bottomrightx, _bottomrighty, _bottomleftx, _bottomlefty}});
        }
        return "";
    }

    public static String _timer1_tick() throws Exception {
        if (_lastpage == 2) {
            mostCurrent._pager.GotoPage(0, true);
        } else {
            mostCurrent._pager.GotoPage(mostCurrent._pager.getCurrentPage() + 1, true);
        }
        return "";
    }

    public static String _tophit_pagechanged(int _position) throws Exception {
        mostCurrent._tplbl[_position]
                .SetLayoutAnimated(500, 0, mostCurrent._tplbl[_position].getTop(), mostCurrent._tplbl[_position].getWidth(),
                mostCurrent._tplbl[_position].getHeight());
        mostCurrent._tplbl[_lastpage]
                .SetLayoutAnimated(500, 0 - mostCurrent._tplbl[_lastpage].getWidth(),
                mostCurrent._tplbl[_lastpage].getTop(), mostCurrent._tplbl[_lastpage].getWidth(),
                mostCurrent._tplbl[_lastpage].getHeight());
        mostCurrent._indicate[_lastpage]
                .setLeft(Common.PerXToCurrent(95.0F, mostCurrent.activityBA)
                - Common.PerYToCurrent(2.0F, mostCurrent.activityBA)
                + _lastpage * Common.PerYToCurrent(1.5F, mostCurrent.activityBA));
        mostCurrent._indicate[_lastpage]
                .setTop(Common.PerYToCurrent(25.0F, mostCurrent.activityBA)
                - Common.PerYToCurrent(3.0F, mostCurrent.activityBA));
        mostCurrent._indicate[_lastpage].setWidth(Common.PerYToCurrent(1.0F, mostCurrent.activityBA));
        mostCurrent._indicate[_lastpage].setHeight(Common.PerYToCurrent(1.0F, mostCurrent.activityBA));
        _setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._indicate[_lastpage].getObject()), main._clg,
                Common.PerYToCurrent(1.0F, mostCurrent.activityBA));
        mostCurrent._indicate[_position]
                .setLeft(Common.PerXToCurrent(95.0F, mostCurrent.activityBA)
                - Common.PerYToCurrent(2.1F, mostCurrent.activityBA)
                + Common.PerYToCurrent(1.5F, mostCurrent.activityBA) * _position);
        mostCurrent._indicate[_position]
                .setTop(Common.PerYToCurrent(25.0F, mostCurrent.activityBA)
                - Common.PerYToCurrent(3.1F, mostCurrent.activityBA));
        mostCurrent._indicate[_position].setWidth(Common.PerYToCurrent(1.2F, mostCurrent.activityBA));
        mostCurrent._indicate[_position].setHeight(Common.PerYToCurrent(1.2F, mostCurrent.activityBA));
        _setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._indicate[_position].getObject()), main._cpaint,
                Common.PerYToCurrent(1.2F, mostCurrent.activityBA));
        _lastpage = _position;
        return "";
    }

    public static String _tophit_pagescrollstatechanged(int _state) throws Exception {
        if (_state == 1) {
            _timer1.setEnabled(false);
        } else {
            _timer1.setEnabled(true);
        }
        return "";
    }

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

    public static class ResumableSub_LoadNAD extends BA.ResumableSub {
        VideoOptionsBuilderWrapper _videooptions = null;
        NativeAdOptionsBuilderWrapper _adoptions = null;
        boolean _result = false;
        LabelWrapper _adlabel = null;
        LabelWrapper _headlineview = null;
        LabelWrapper _cta = null;
        ColorDrawable _cdw = null;
        MediaViewWrapper _mediaview = null;
        ui_d parent;
        PanelWrapper _loadpnl;
        boolean _normal;

        public ResumableSub_LoadNAD(ui_d parent, PanelWrapper _loadpnl, boolean _normal) {
            this.parent = parent;
            this._loadpnl = _loadpnl;
            this._normal = _normal;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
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
                        Common.WaitFor("nadload_result", processBA, this, null);
                        state = 15;
                        return;
                    case 4:
                        state = 13;
                        if (_result) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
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
                        _headlineview.BringToFront();
                        _adlabel.BringToFront();
                        _cta.BringToFront();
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
                    case 15:
                        state = 4;
                        _result = (Boolean) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    public static class ResumableSub_Activity_Create extends BA.ResumableSub {
        int limit135;
        int limit187;
        int limit21;
        int step135;
        int step187;
        int step21;
        AHPageContainer _container = null;
        PanelWrapper[] _thpnl = null;
        LabelWrapper[] _thlbl = null;
        int _i = 0;
        ColorDrawable _cdw = null;
        PanelWrapper _heropnl = null;
        ImageViewWrapper _heroimg = null;
        httpjob _job = null;
        LabelWrapper _herolabel = null;
        CSBuilder _cs = null;
        AHViewPager _pager1 = null;
        String[] _data = null;
        String[] _tophits = null;
        String _aorb = "";
        int _org = 0;
        int _cus = 0;
        ScrollViewWrapper _basescr = null;
        int _top = 0;
        int _left = 0;
        int _index = 0;
        boolean _containinrak = false;
        PanelWrapper _loadingbg = null;
        ImageViewWrapper _loadingimg = null;
        ButtonWrapper _loadingbtn = null;
        int _pady = 0;
        int _btnsize = 0;
        int _radius = 0;
        String _skname = "";
        LabelWrapper _lbl404 = null;
        ui_d parent;
        boolean _firsttime;

        public ResumableSub_Activity_Create(ui_d parent, boolean _firsttime) {
            this.parent = parent;
            this._firsttime = _firsttime;
        }

        private static void showError() {
            erroractivity._last_activity = ui_d.getObject();
            mostCurrent._activity.Finish();
            Common.StartActivity(processBA, erroractivity.getObject());
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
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
                                _loadprogress();
                                mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Loading...."));
                                mostCurrent._circularprogressbar1._setvalue(10.0F);
                                Common.LogImpl("19699339", realmain._clickbtn, 0);
                                continue;
                            case 5:
                                state = 10;
                                if (Common.Not(File.Exists(main._dirdefaultexterinternal + "/" + realmain._clickbtn, ""))) {
                                    state = 7;
                                }
                                continue;
                            case 7:
                                state = 10;
                                File.MakeDir(main._dirdefaultexterinternal, realmain._clickbtn);
                                continue;
                            case 10:
                                state = 11;
                                mostCurrent._pnl1.Initialize(mostCurrent.activityBA, "AClick");
                                mostCurrent._pnl2.Initialize(mostCurrent.activityBA, "AClick");
                                mostCurrent._pnl3.Initialize(mostCurrent.activityBA, "AClick");
                                _container = new AHPageContainer();
                                _container.Initialize(mostCurrent.activityBA);
                                _container.AddPage(mostCurrent._pnl1.getObject(), "1");
                                _container.AddPage(mostCurrent._pnl2.getObject(), "2");
                                _container.AddPage(mostCurrent._pnl3.getObject(), "3");
                                mostCurrent._pager.Initialize2(mostCurrent.activityBA, _container, "tophit");
                                mostCurrent._activity.AddView(mostCurrent._pager.getObject(), 0, 0,
                                        Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                                        Common.PerYToCurrent(25.0F, mostCurrent.activityBA));
                                _thpnl = new PanelWrapper[3];
                                _thpnl[0] = mostCurrent._pnl1;
                                _thpnl[1] = mostCurrent._pnl2;
                                _thpnl[2] = mostCurrent._pnl3;
                                _thlbl = new LabelWrapper[3];
                                _thlbl[0] = mostCurrent._label1;
                                _thlbl[1] = mostCurrent._label2;
                                _thlbl[2] = mostCurrent._label3;
                                continue;
                            case 11:
                                state = 14;
                                step21 = 1;
                                limit21 = 2;
                                _i = 0;
                                state = 131;
                                continue;
                            case 13:
                                state = 132;
                                _thpnl[_i].SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),
                                        realmain._clickbtn + ".jpg").getObject());
                                _thlbl[_i].Initialize(mostCurrent.activityBA, "AClick");
                                _thpnl[_i].AddView(_thlbl[_i].getObject(), 0,
                                        Common.PerYToCurrent(20.0F, mostCurrent.activityBA),
                                        Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                                        Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
                                _thlbl[_i].setColor(Colors.ARGB(150, 30, 30, 30));
                                _thlbl[_i].setTextColor(Colors.White);
                                _thlbl[_i].setGravity(Gravity.CENTER_VERTICAL);
                                _thlbl[_i].setTypeface(TypefaceWrapper.getFONTAWESOME());
                                _thlbl[_i].setText(BA.ObjectToCharSequence(" Loading...."));
                                mostCurrent._tplbl[_i].Initialize(mostCurrent.activityBA, "");
                                _thpnl[_i].AddView(mostCurrent._tplbl[_i].getObject(),
                                        -Common.PerXToCurrent(18.0F, mostCurrent.activityBA),
                                        Common.PerYToCurrent(10.0F, mostCurrent.activityBA),
                                        Common.PerXToCurrent(18.0F, mostCurrent.activityBA),
                                        Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
                                _cdw = new ColorDrawable();
                                _cdw.Initialize(main._cpaint, 0);
                                mostCurrent._tplbl[_i].setBackground(_cdw.getObject());
                                _setcornerradii((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                        (View) mostCurrent._tplbl[_i].getObject()), 0.0F, 0.0F,
                                        Common.PerYToCurrent(5.0F, mostCurrent.activityBA),
                                        Common.PerYToCurrent(5.0F, mostCurrent.activityBA),
                                        Common.PerYToCurrent(5.0F, mostCurrent.activityBA),
                                        Common.PerYToCurrent(5.0F, mostCurrent.activityBA), 0.0F, 0.0F);
                                mostCurrent._tplbl[_i].setText(BA.ObjectToCharSequence(" TOP #" + BA.NumberToString(_i + 1)));
                                mostCurrent._tplbl[_i].setTextColor(Colors.White);
                                mostCurrent._tplbl[_i].setGravity(Gravity.CENTER_VERTICAL);
                                mostCurrent._tplbl[_i].setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                                continue;
                            case 14:
                                state = 15;
                                mostCurrent._tplbl[2].setText(BA.ObjectToCharSequence(" NEW!"));
                                mostCurrent._tplbl[_lastpage].SetLayoutAnimated(500, 0,
                                        mostCurrent._tplbl[_lastpage].getTop(), mostCurrent._tplbl[_lastpage].getWidth(),
                                        mostCurrent._tplbl[_lastpage].getHeight());
                                mostCurrent._t1.Initialize(mostCurrent.activityBA, "");
                                mostCurrent._t2.Initialize(mostCurrent.activityBA, "");
                                mostCurrent._t3.Initialize(mostCurrent.activityBA, "");
                                mostCurrent._activity.AddView(mostCurrent._t1.getObject(),
                                        Common.PerXToCurrent(95.0F, mostCurrent.activityBA)
                                        - Common.PerYToCurrent(2.1F, mostCurrent.activityBA),
                                        Common.PerYToCurrent(25.0F, mostCurrent.activityBA)
                                        - Common.PerYToCurrent(3.1F, mostCurrent.activityBA),
                                        Common.PerYToCurrent(1.2F, mostCurrent.activityBA),
                                        Common.PerYToCurrent(1.2F, mostCurrent.activityBA));
                                mostCurrent._activity.AddView(mostCurrent._t2.getObject(),
                                        Common.PerXToCurrent(95.0F, mostCurrent.activityBA)
                                        - Common.PerYToCurrent(2.0F, mostCurrent.activityBA)
                                        + Common.PerYToCurrent(1.5F, mostCurrent.activityBA),
                                        Common.PerYToCurrent(25.0F, mostCurrent.activityBA)
                                        - Common.PerYToCurrent(3.0F, mostCurrent.activityBA),
                                        Common.PerYToCurrent(1.0F, mostCurrent.activityBA),
                                        Common.PerYToCurrent(1.0F, mostCurrent.activityBA));
                                mostCurrent._activity.AddView(mostCurrent._t3.getObject(),
                                        Common.PerXToCurrent(95.0F, mostCurrent.activityBA)
                                        - Common.PerYToCurrent(2.0F, mostCurrent.activityBA)
                                        + Common.PerYToCurrent(3.0F, mostCurrent.activityBA),
                                        Common.PerYToCurrent(25.0F, mostCurrent.activityBA)
                                        - Common.PerYToCurrent(3.0F, mostCurrent.activityBA),
                                        Common.PerYToCurrent(1.0F, mostCurrent.activityBA),
                                        Common.PerYToCurrent(1.0F, mostCurrent.activityBA));
                                _setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                        (View) mostCurrent._t1.getObject()), main._cpaint,
                                        Common.PerYToCurrent(1.3F, mostCurrent.activityBA));
                                _setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                        (View) mostCurrent._t2.getObject()), main._clg,
                                        Common.PerYToCurrent(1.0F, mostCurrent.activityBA));
                                _setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                        (View) mostCurrent._t3.getObject()), main._clg,
                                        Common.PerYToCurrent(1.0F, mostCurrent.activityBA));
                                _timer1.Initialize(processBA, "timer1", 4000L);
                                _timer1.setEnabled(true);
                                mostCurrent._search.Initialize(mostCurrent.activityBA, "Search");
                                mostCurrent._activity.AddView(mostCurrent._search.getObject(),
                                        Common.PerXToCurrent(5.0F, mostCurrent.activityBA),
                                        Common.PerYToCurrent(2.0F, mostCurrent.activityBA),
                                        Common.PerXToCurrent(90.0F, mostCurrent.activityBA),
                                        Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
                                mostCurrent._search.setText(BA.ObjectToCharSequence("  "
                                        + BA.ObjectToString(Common.Chr(61442)) + "  Search " + realmain._clickbtn));
                                _setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                        (View) mostCurrent._search.getObject()), Colors.ARGB(150, 255, 255, 255),
                                        Common.PerYToCurrent(2.0F, mostCurrent.activityBA));
                                mostCurrent._search.setTypeface(TypefaceWrapper.getFONTAWESOME());
                                mostCurrent._search.setGravity(Gravity.CENTER_VERTICAL);
                                mostCurrent._search.setTextColor(Colors.Black);
                                _heropnl = new PanelWrapper();
                                _heropnl.Initialize(mostCurrent.activityBA, "");
                                mostCurrent._activity.AddView(_heropnl.getObject(),
                                        Common.PerXToCurrent(4.0F, mostCurrent.activityBA),
                                        Common.PerYToCurrent(25.0F, mostCurrent.activityBA)
                                        + Common.PerXToCurrent(4.0F, mostCurrent.activityBA),
                                        Common.PerXToCurrent(41.0F, mostCurrent.activityBA),
                                        Common.PerXToCurrent(41.0F, mostCurrent.activityBA));
                                _heroimg = new ImageViewWrapper();
                                _heroimg.Initialize(mostCurrent.activityBA, "");
                                _heropnl.AddView(_heroimg.getObject(),
                                        Common.PerXToCurrent(0.5F, mostCurrent.activityBA),
                                        Common.PerXToCurrent(0.5F, mostCurrent.activityBA),
                                        Common.PerXToCurrent(40.0F, mostCurrent.activityBA),
                                        Common.PerXToCurrent(40.0F, mostCurrent.activityBA));
                                continue;
                            case 15:
                                state = 32;
                                catchState = 19;
                                state = 17;
                                continue;
                            case 17:
                                state = 32;
                                catchState = 19;
                                _image_roundcorners(_heroimg, main._dirdefaultexterinternal, "Hero/" + _uiclick[1] + ".jpg",
                                        Common.PerXToCurrent(35.0F, mostCurrent.activityBA));
                                continue;
                            case 19:
                                state = 20;
                                catchState = 0;
                                mostCurrent._j._initialize(processBA, "image", ui_d.getObject());
                                mostCurrent._j._download(main._resource + "Hero/" + _uiclick[1] + ".jpg");
                                Common.WaitFor("jobdone", processBA, this, null);
                                state = 133;
                                return;
                            case 20:
                                state = 31;
                                if (_job._success) {
                                    state = 22;
                                    continue;
                                }
                                state = 30;
                                continue;
                            case 22:
                                state = 23;
                                _savefile(_job._getinputstream(), "Hero/" + _uiclick[1] + ".jpg");
                                mostCurrent._j._release();
                                continue;
                            case 23:
                                state = 28;
                                catchState = 27;
                                state = 25;
                                continue;
                            case 25:
                                state = 28;
                                catchState = 27;
                                _image_roundcorners(_heroimg, main._dirdefaultexterinternal, "Hero/" + _uiclick[1] + ".jpg",
                                        Common.PerXToCurrent(35.0F, mostCurrent.activityBA));
                                continue;
                            case 27:
                                state = 28;
                                catchState = 0;
                                showError();
                                return;
                            case 28:
                                state = 31;
                                catchState = 0;
                                continue;
                            case 30:
                                state = 31;
                                showError();
                                return;
                            case 31:
                                state = 32;
                                continue;
                            case 32:
                                state = 33;
                                catchState = 0;
                                _setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                        (View) _heropnl.getObject()), main._cpaint,
                                        Common.PerXToCurrent(35.0F, mostCurrent.activityBA));
                                _herolabel = new LabelWrapper();
                                _herolabel.Initialize(mostCurrent.activityBA, "");
                                mostCurrent._activity.AddView(_herolabel.getObject(),
                                        Common.PerXToCurrent(49.0F, mostCurrent.activityBA),
                                        Common.PerYToCurrent(25.0F, mostCurrent.activityBA)
                                        + Common.PerXToCurrent(4.0F, mostCurrent.activityBA),
                                        Common.PerXToCurrent(100.0F, mostCurrent.activityBA)
                                        - Common.PerXToCurrent(49.0F, mostCurrent.activityBA),
                                        Common.PerXToCurrent(41.0F, mostCurrent.activityBA));
                                _herolabel.setTextColor(main._ctext);
                                _herolabel.setGravity(Gravity.CENTER_VERTICAL);
                                _herolabel.setTypeface(TypefaceWrapper.getFONTAWESOME());
                                _cs = new CSBuilder();
                                _herolabel.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold()
                                        .Append(BA.ObjectToCharSequence("Hero : ")).Pop().Bold()
                                        .Color(main._cpaint).Append(BA.ObjectToCharSequence(_uiclick[1]))
                                        .Pop().Bold().Append(BA.ObjectToCharSequence("\n\nRole : ")).Pop().Bold()
                                        .Color(main._cpaint).Append(BA.ObjectToCharSequence(_uiclick[2].replace("&", "/")))
                                        .Pop().Bold().Append(BA.ObjectToCharSequence("\n\nLove : ")).Pop().Bold()
                                        .Color(main._cpaint).Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(61444))
                                        + " " + _uiclick[3])).PopAll().getObject()));
                                mostCurrent._pnlhold.Initialize(mostCurrent.activityBA, "");
                                mostCurrent._activity.AddView(mostCurrent._pnlhold.getObject(),
                                        Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                                        Common.PerYToCurrent(25.0F, mostCurrent.activityBA)
                                        + Common.PerXToCurrent(49.0F, mostCurrent.activityBA),
                                        Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                                        Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                                        - (Common.PerYToCurrent(25.0F, mostCurrent.activityBA)
                                        + Common.PerXToCurrent(49.0F, mostCurrent.activityBA)));
                                mostCurrent._pnl4.Initialize(mostCurrent.activityBA, "");
                                mostCurrent._pnl5.Initialize(mostCurrent.activityBA, "");
                                _container = new AHPageContainer();
                                _container.Initialize(mostCurrent.activityBA);
                                _container.AddPage(mostCurrent._pnl4.getObject(), "Original");
                                _container.AddPage(mostCurrent._pnl5.getObject(), "Customized");
                                _pager1 = new AHViewPager();
                                _pager1.Initialize2(mostCurrent.activityBA, _container, "");
                                mostCurrent._pnlhold.AddView(_pager1.getObject(), 0, 0,
                                        Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                                        Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                                        - (Common.PerYToCurrent(25.0F, mostCurrent.activityBA)
                                        + Common.PerXToCurrent(49.0F, mostCurrent.activityBA)));
                                mostCurrent._tabv.Initialize(mostCurrent.activityBA, "tabv");
                                mostCurrent._pnlhold.AddView(mostCurrent._tabv.getObject(), 0, 0,
                                        Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                                        Common.PerYToCurrent(6.0F, mostCurrent.activityBA));
                                mostCurrent._tabv.setColor(Colors.ARGB(0, 0, 0, 0));
                                mostCurrent._tabv.setTitles(new String[]{"Original", "Customized"});
                                mostCurrent._tabv.setActiveColor(main._cpaint);
                                mostCurrent._tabv.setInactiveColor(Colors.LightGray);
                                mostCurrent._tabv.setStripType(0);
                                mostCurrent._tabv.setStripGravity(0);
                                mostCurrent._tabv.setStripColor(main._cpaint);
                                mostCurrent._tabv.setStripWeight(Common.PerYToCurrent(0.5F, mostCurrent.activityBA));
                                mostCurrent._tabv.setViewPager(_pager1.getObject());
                                mostCurrent._sv4.Initialize(mostCurrent.activityBA,
                                        Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                                        - (Common.PerYToCurrent(25.0F, mostCurrent.activityBA)
                                        + Common.PerYToCurrent(6.0F, mostCurrent.activityBA)
                                        + Common.PerXToCurrent(49.0F, mostCurrent.activityBA)));
                                mostCurrent._sv5.Initialize(mostCurrent.activityBA,
                                        Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                                        - (Common.PerYToCurrent(25.0F, mostCurrent.activityBA)
                                        + Common.PerYToCurrent(6.0F, mostCurrent.activityBA)
                                        + Common.PerXToCurrent(49.0F, mostCurrent.activityBA)));
                                mostCurrent._pnl4.AddView(mostCurrent._sv4.getObject(), 0,
                                        Common.PerYToCurrent(6.0F, mostCurrent.activityBA),
                                        Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                                        Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                                        - (Common.PerYToCurrent(25.0F, mostCurrent.activityBA)
                                        + Common.PerYToCurrent(6.0F, mostCurrent.activityBA)
                                        + Common.PerXToCurrent(49.0F, mostCurrent.activityBA)));
                                mostCurrent._pnl5.AddView(mostCurrent._sv5.getObject(), 0,
                                        Common.PerYToCurrent(6.0F, mostCurrent.activityBA),
                                        Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                                        Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                                        - (Common.PerYToCurrent(25.0F, mostCurrent.activityBA)
                                        + Common.PerYToCurrent(6.0F, mostCurrent.activityBA)
                                        + Common.PerXToCurrent(49.0F, mostCurrent.activityBA)));
                                mostCurrent._j._initialize(processBA, "Size", ui_d.getObject());
                                mostCurrent._j._download2(main._requestsize, new String[]{"tgdir", realmain._clickbtn});
                                mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Checking Tophit...."));
                                mostCurrent._circularprogressbar1._setvalue(12.0F);
                                Common.WaitFor("jobdone", processBA, this, null);
                                state = 134;
                                return;
                            case 33:
                                state = 66;
                                if (_job._success) {
                                    state = 35;
                                    continue;
                                }
                                state = 65;
                                continue;
                            case 35:
                                state = 36;
                                _data = Regex.Split("<br>", _job._getstring());
                                mostCurrent._j._release();
                                mostCurrent._circularprogressbar1._setvalue(15.0F);
                                continue;
                            case 36:
                                state = 63;
                                step135 = 1;
                                limit135 = _data.length - 1;
                                _i = 1;
                                state = 135;
                                continue;
                            case 38:
                                state = 39;
                                mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Adding #"
                                        + BA.NumberToString(_i) + " HOT items...."));
                                mostCurrent._circularprogressbar1._setvalue(mostCurrent._circularprogressbar1._getvalue()
                                        + 5.0F);
                                _tophits = Regex.Split(";", _data[_i]);
                                continue;
                            case 39:
                                state = 44;
                                if (Common.Not(File.Exists(main._dirdefaultexterinternal + "/" + realmain._clickbtn + "/"
                                        + _tophits[2] + "/" + _tophits[3], ""))) {
                                    state = 41;
                                }
                                continue;
                            case 41:
                                state = 44;
                                File.MakeDir(main._dirdefaultexterinternal,
                                        realmain._clickbtn + "/" + _tophits[2] + "/" + _tophits[3]);
                                continue;
                            case 44:
                                state = 45;
                                _thpnl[_i - 1].setTag(_tophits);
                                _thlbl[_i - 1].setTag(_tophits);
                                _cs = new CSBuilder();
                                _thlbl[_i - 1].setText(BA.ObjectToCharSequence(_cs.Initialize().Bold()
                                        .Append(BA.ObjectToCharSequence(" " + _tophits[1] + "  ")).Pop().Bold()
                                        .Color(main._cpaint)
                                        .Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(61444))
                                        + " " + _tophits[4])).PopAll().getObject()));
                                continue;
                            case 45:
                                state = 62;
                                catchState = 49;
                                state = 47;
                                continue;
                            case 47:
                                state = 62;
                                catchState = 49;
                                _aorb = BA.ObjectToString(Common.Chr(Common.Rnd(97, 99)));
                                _thpnl[_i - 1].SetBackgroundImageNew(Common.LoadBitmap(main._dirdefaultexterinternal,
                                        realmain._clickbtn + "/" + _tophits[2] + "/" + _tophits[3] + "/"
                                        + _tophits[1] + "_" + _aorb + ".jpg").getObject());
                                continue;
                            case 49:
                                state = 50;
                                catchState = 0;
                                mostCurrent._j._initialize(processBA, "image", ui_d.getObject());
                                mostCurrent._j._download(main._resource + realmain._clickbtn + "/" + _tophits[2] + "/"
                                        + _tophits[3] + "/" + _tophits[1] + "_" + _aorb + ".jpg");
                                Common.WaitFor("jobdone", processBA, this, null);
                                state = 137;
                                return;
                            case 50:
                                state = 61;
                                if (_job._success) {
                                    state = 52;
                                    continue;
                                }
                                state = 60;
                                continue;
                            case 52:
                                state = 53;
                                _savefile(_job._getinputstream(),
                                        realmain._clickbtn + "/" + _tophits[2] + "/" + _tophits[3] + "/"
                                        + _tophits[1] + "_" + _aorb + ".jpg");
                                mostCurrent._j._release();
                                continue;
                            case 53:
                                state = 58;
                                catchState = 57;
                                state = 55;
                                continue;
                            case 55:
                                state = 58;
                                catchState = 57;
                                _thpnl[_i - 1].SetBackgroundImageNew(Common.LoadBitmap(main._dirdefaultexterinternal,
                                        realmain._clickbtn + "/" + _tophits[2] + "/" + _tophits[3] + "/"
                                        + _tophits[1] + "_" + _aorb + ".jpg").getObject());
                                continue;
                            case 57:
                                state = 58;
                                catchState = 0;
                                showError();
                                return;
                            case 58:
                                state = 61;
                                catchState = 0;
                                continue;
                            case 60:
                                state = 61;
                                showError();
                                return;
                            case 61:
                                state = 62;
                                continue;
                            case 62:
                                state = 136;
                                catchState = 0;
                                continue;
                            case 63:
                                state = 66;
                                continue;
                            case 65:
                                state = 66;
                                showError();
                                return;
                            case 66:
                                state = 67;
                                mostCurrent._j._initialize(processBA, "list", ui_d.getObject());
                                mostCurrent._j._download2(main._requestlist,
                                        new String[]{"tgdir", realmain._clickbtn, "hero", _uiclick[1]});
                                Common.WaitFor("jobdone", processBA, this, null);
                                state = 138;
                                return;
                            case 67:
                                state = 126;
                                if (_job._success) {
                                    state = 69;
                                    continue;
                                }
                                state = 125;
                                continue;
                            case 69:
                                state = 70;
                                _data = Regex.Split("<br>", _job._getstring());
                                mostCurrent._j._release();
                                _org = -1;
                                _cus = -1;
                                _basescr = new ScrollViewWrapper();
                                _top = 0;
                                _left = 0;
                                continue;
                            case 70:
                                state = 118;
                                step187 = 1;
                                limit187 = _data.length - 1;
                                _index = 0;
                                state = 139;
                                continue;
                            case 72:
                                state = 73;
                                _i = _index;
                                mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Loading "
                                        + BA.NumberToString(_i + 1) + " of " + BA.NumberToString(_data.length)
                                        + "...."));
                                mostCurrent._circularprogressbar1._setvalue((float) (mostCurrent._circularprogressbar1._getvalue()
                                        + 50.0 / _data.length));
                                _tophits = Regex.Split(";", _data[_i]);
                                continue;
                            case 73:
                                state = 78;
                                if (Common.Not(File.Exists(main._dirdefaultexterinternal + "/" + realmain._clickbtn + "/"
                                        + _tophits[2] + "/" + _tophits[3], ""))) {
                                    state = 75;
                                }
                                continue;
                            case 75:
                                state = 78;
                                File.MakeDir(main._dirdefaultexterinternal,
                                        realmain._clickbtn + "/" + _tophits[2] + "/" + _tophits[3]);
                                continue;
                            case 78:
                                state = 79;
                                _containinrak = false;
                                continue;
                            case 79:
                                state = 82;
                                if (main._skin_ranks.IndexOf(_tophits[3]) != -1) {
                                    state = 81;
                                }
                                continue;
                            case 81:
                                state = 82;
                                _containinrak = true;
                                continue;
                            case 82:
                                // ranked or seasonal skins go to "Original", the rest to "Customized"
                                state = 87;
                                if (!_containinrak && !_tophits[3].toLowerCase().contains("season")) {
                                    state = 86;
                                    continue;
                                }
                                state = 84;
                                continue;
                            case 84:
                                state = 87;
                                _org++;
                                _basescr = mostCurrent._sv4;
                                _left = _org % 2;
                                _top = (int) (_org / 2.0);
                                continue;
                            case 86:
                                state = 87;
                                _cus++;
                                _basescr = mostCurrent._sv5;
                                _left = _cus % 2;
                                _top = (int) (_cus / 2.0);
                                continue;
                            case 87:
                                state = 88;
                                _loadingbg = new PanelWrapper();
                                _loadingimg = new ImageViewWrapper();
                                _loadingbtn = new ButtonWrapper();
                                _pady = Common.PerYToCurrent(25.0F, mostCurrent.activityBA);
                                _btnsize = Common.PerYToCurrent(7.0F, mostCurrent.activityBA);
                                _radius = Common.PerYToCurrent(2.0F, mostCurrent.activityBA);
                                _loadingbg.Initialize(mostCurrent.activityBA, "AClick");
                                _basescr.getPanel().AddView(_loadingbg.getObject(),
                                        _left * (Common.PerXToCurrent(44.0F, mostCurrent.activityBA)
                                        + Common.PerXToCurrent(4.0F, mostCurrent.activityBA))
                                        + Common.PerXToCurrent(4.0F, mostCurrent.activityBA),
                                        _top * (_pady + _btnsize
                                        + Common.PerYToCurrent(2.0F, mostCurrent.activityBA))
                                        + Common.PerYToCurrent(2.0F, mostCurrent.activityBA),
                                        Common.PerXToCurrent(44.0F, mostCurrent.activityBA), _pady + _btnsize);
                                _setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                        (View) _loadingbg.getObject()), main._cbtn,
                                        Common.PerYToCurrent(2.0F, mostCurrent.activityBA));
                                _loadingbg.setElevation(Common.PerYToCurrent(3.0F, mostCurrent.activityBA));
                                _loadingimg.Initialize(mostCurrent.activityBA, "AClick");
                                _loadingbg.AddView(_loadingimg.getObject(), 0, 0,
                                        Common.PerXToCurrent(44.0F, mostCurrent.activityBA), _pady);
                                continue;
                            case 88:
                                state = 105;
                                catchState = 92;
                                state = 90;
                                continue;
                            case 90:
                                state = 105;
                                catchState = 92;
                                _image_roundcorners(_loadingimg, main._dirdefaultexterinternal,
                                        realmain._clickbtn + "/" + _tophits[2] + "/" + _tophits[3] + "/"
                                        + _tophits[1] + ".jpg", _radius);
                                continue;
                            case 92:
                                state = 93;
                                catchState = 0;
                                mostCurrent._j._initialize(processBA, "image", ui_d.getObject());
                                mostCurrent._j._download(main._resource + realmain._clickbtn + "/" + _tophits[2] + "/"
                                        + _tophits[3] + "/" + _tophits[1] + ".jpg");
                                Common.WaitFor("jobdone", processBA, this, null);
                                state = 141;
                                return;
                            case 93:
                                state = 104;
                                if (_job._success) {
                                    state = 95;
                                    continue;
                                }
                                state = 103;
                                continue;
                            case 95:
                                state = 96;
                                _savefile(_job._getinputstream(),
                                        realmain._clickbtn + "/" + _tophits[2] + "/" + _tophits[3] + "/"
                                        + _tophits[1] + ".jpg");
                                mostCurrent._j._release();
                                continue;
                            case 96:
                                state = 101;
                                catchState = 100;
                                state = 98;
                                continue;
                            case 98:
                                state = 101;
                                catchState = 100;
                                _image_roundcorners(_loadingimg, main._dirdefaultexterinternal,
                                        realmain._clickbtn + "/" + _tophits[2] + "/" + _tophits[3] + "/"
                                        + _tophits[1] + ".jpg", _radius);
                                continue;
                            case 100:
                                state = 101;
                                catchState = 0;
                                showError();
                                return;
                            case 101:
                                state = 104;
                                catchState = 0;
                                continue;
                            case 103:
                                state = 104;
                                showError();
                                return;
                            case 104:
                                state = 105;
                                continue;
                            case 105:
                                state = 106;
                                catchState = 0;
                                _loadingbtn.Initialize(mostCurrent.activityBA, "AClick");
                                _loadingbg.AddView(_loadingbtn.getObject(), 0, _pady,
                                        Common.PerXToCurrent(44.0F, mostCurrent.activityBA), _btnsize);
                                _cdw = new ColorDrawable();
                                _cdw.Initialize(main._cbtn, 0);
                                _loadingbtn.setBackground(_cdw.getObject());
                                _setcornerradii((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                        (View) _loadingbtn.getObject()), 0.0F, 0.0F, 0.0F, 0.0F,
                                        Common.PerYToCurrent(2.0F, mostCurrent.activityBA),
                                        Common.PerYToCurrent(2.0F, mostCurrent.activityBA),
                                        Common.PerYToCurrent(2.0F, mostCurrent.activityBA),
                                        Common.PerYToCurrent(2.0F, mostCurrent.activityBA));
                                _cs = new CSBuilder();
                                _loadingbtn.setTypeface(TypefaceWrapper.getFONTAWESOME());
                                _skname = _tophits[1];
                                continue;
                            case 106:
                                state = 109;
                                if (_skname.length() > 18) {
                                    state = 108;
                                }
                                continue;
                            case 108:
                                state = 109;
                                _skname = _skname.substring(0, 14) + "...";
                                continue;
                            case 109:
                                state = 110;
                                _loadingbtn.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold()
                                        .Append(BA.ObjectToCharSequence(_skname + "\n")).Pop().Bold()
                                        .Color(main._cpaint)
                                        .Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(61444))
                                        + " " + _tophits[4])).PopAll().getObject()));
                                _loadingbg.setTag(_tophits);
                                _loadingimg.setTag(_tophits);
                                _loadingbtn.setTag(_tophits);
                                continue;
                            case 110:
                                state = 117;
                                if (_top * (_pady + _btnsize + Common.PerYToCurrent(2.0F, mostCurrent.activityBA))
                                        + Common.PerYToCurrent(2.0F, mostCurrent.activityBA)
                                        + (_pady + _btnsize + Common.PerYToCurrent(2.0F, mostCurrent.activityBA))
                                        > _basescr.getHeight()) {
                                    state = 112;
                                    continue;
                                }
                                state = 114;
                                continue;
                            case 112:
                                state = 117;
                                _basescr.getPanel().setHeight(_top
                                        * (_pady + _btnsize + Common.PerYToCurrent(2.0F, mostCurrent.activityBA))
                                        + Common.PerYToCurrent(2.0F, mostCurrent.activityBA)
                                        + (_pady + _btnsize + Common.PerYToCurrent(2.0F, mostCurrent.activityBA)));
                                continue;
                            case 114:
                                state = 117;
                                _basescr.getPanel().setHeight(_basescr.getHeight());
                                continue;
                            case 117:
                                state = 140;
                                continue;
                            case 118:
                                state = 123;
                                if (_cus == -1) {
                                    state = 120;
                                    continue;
                                }
                                if (_org == -1) {
                                    state = 122;
                                }
                                continue;
                            case 120:
                                state = 123;
                                _lbl404 = new LabelWrapper();
                                _lbl404.Initialize(mostCurrent.activityBA, "");
                                mostCurrent._sv5.getPanel().AddView(_lbl404.getObject(), 0, 0,
                                        mostCurrent._sv5.getPanel().getWidth(), mostCurrent._sv5.getPanel().getHeight());
                                _lbl404.setTextColor(main._clg);
                                _lbl404.setGravity(Gravity.CENTER);
                                _lbl404.setTypeface(TypefaceWrapper.getFONTAWESOME());
                                _lbl404.setTextSize(20.0F);
                                _lbl404.setText(BA.ObjectToCharSequence("UH-OH!!!\nCustom skin doesn't exist yet!\n"
                                        + BA.ObjectToString(Common.Chr(61536)) + " Step back Original!"));
                                continue;
                            case 122:
                                state = 123;
                                _lbl404 = new LabelWrapper();
                                _lbl404.Initialize(mostCurrent.activityBA, "");
                                mostCurrent._sv4.getPanel().AddView(_lbl404.getObject(), 0, 0,
                                        mostCurrent._sv4.getPanel().getWidth(), mostCurrent._sv4.getPanel().getHeight());
                                _lbl404.setTextColor(main._clg);
                                _lbl404.setGravity(Gravity.CENTER);
                                _lbl404.setTypeface(TypefaceWrapper.getFONTAWESOME());
                                _lbl404.setTextSize(20.0F);
                                _lbl404.setText(BA.ObjectToCharSequence("UH-OH!!!\nOriginal skin doesn't exist yet!\nTry Custmized! "
                                        + BA.ObjectToString(Common.Chr(61537))));
                                continue;
                            case 123:
                                state = 126;
                                continue;
                            case 125:
                                state = 126;
                                showError();
                                return;
                            case 126:
                                state = 127;
                                mostCurrent._pnlhold.SetLayoutAnimated(500, 0,
                                        Common.PerYToCurrent(25.0F, mostCurrent.activityBA)
                                        + Common.PerXToCurrent(49.0F, mostCurrent.activityBA),
                                        Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                                        Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                                        - (Common.PerYToCurrent(25.0F, mostCurrent.activityBA)
                                        + Common.PerXToCurrent(49.0F, mostCurrent.activityBA)));
                                Common.Sleep(mostCurrent.activityBA, this, 500);
                                state = 142;
                                return;
                            case 127:
                                state = 130;
                                if (mostCurrent._circularprogressbar1._gettext() != 100.0F) {
                                    state = 129;
                                }
                                continue;
                            case 129:
                                state = 127;
                                Common.Sleep(mostCurrent.activityBA, this, 1000);
                                state = 143;
                                return;
                            case 130:
                                state = -1;
                                mostCurrent._loadingpnl.RemoveAllViews();
                                mostCurrent._loadingpnl.RemoveView();
                                _load = false;
                                continue;
                            case 131:
                                state = 14;
                                if (step21 > 0 && _i <= limit21 || step21 < 0 && _i >= limit21) {
                                    state = 13;
                                }
                                continue;
                            case 132:
                                state = 131;
                                _i = _i + 0 + step21;
                                continue;
                            case 133:
                                state = 20;
                                _job = (httpjob) result[0];
                                continue;
                            case 134:
                                state = 33;
                                _job = (httpjob) result[0];
                                continue;
                            case 135:
                                state = 63;
                                if (step135 > 0 && _i <= limit135 || step135 < 0 && _i >= limit135) {
                                    state = 38;
                                }
                                continue;
                            case 136:
                                state = 135;
                                _i = _i + 0 + step135;
                                continue;
                            case 137:
                                state = 50;
                                _job = (httpjob) result[0];
                                continue;
                            case 138:
                                state = 67;
                                _job = (httpjob) result[0];
                                continue;
                            case 139:
                                state = 118;
                                if (step187 > 0 && _index <= limit187 || step187 < 0 && _index >= limit187) {
                                    state = 72;
                                }
                                continue;
                            case 140:
                                state = 139;
                                _index = _index + 0 + step187;
                                continue;
                            case 141:
                                state = 93;
                                _job = (httpjob) result[0];
                                continue;
                            case 142:
                                state = 127;
                                mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Complete."));
                                mostCurrent._circularprogressbar1._setvalue(100.0F);
                                continue;
                            case 143:
                                state = 127;
                                continue;
                            default:
                                continue;
                        }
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

    public static class ResumableSub_Aclick_Click extends BA.ResumableSub {
        ConcreteViewWrapper _sender = null;
        ui_d parent;

        public ResumableSub_Aclick_Click(ui_d parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = -1;
                        _sender = new ConcreteViewWrapper();
                        _sender = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) Common.Sender(mostCurrent.activityBA));
                        mostCurrent._iad._loadiads(ui_d.getObject());
                        Common.WaitFor("loadiads_finished", processBA, this, null);
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        apply_b._data = (String[]) _sender.getTag();
                        Common.StartActivity(processBA, apply_b.getObject());
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            ui_d current = ui_d.mostCurrent;
            if (current != null && current == activity.get()) {
                ui_d.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (ui_d) Resume **");
                if (current == ui_d.mostCurrent) {
                    ui_d.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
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

        public boolean runDirectly(int keyCode) {
            boolean handled = false;
            Boolean result = (Boolean) ui_d.processBA.raiseEvent2(ui_d.this._activity, false, "activity_keypress", false, keyCode);
            if (result != null && !result) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    ui_d.this.finish();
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
            ui_d.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (!ui_d.afterFirstLayout && ui_d.mostCurrent != null) {
                if (ui_d.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    ui_d.mostCurrent.layout.getLayoutParams().height = ui_d.mostCurrent.layout.getHeight();
                    ui_d.mostCurrent.layout.getLayoutParams().width = ui_d.mostCurrent.layout.getWidth();
                    ui_d.afterFirstLayout = true;
                    ui_d.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}
