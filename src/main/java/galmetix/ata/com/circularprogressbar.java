/*
 * Draws a progress ring onto a bitmap that becomes the base panel's background, with a centred
 * label showing the shown value as a whole percent. The designer hands over the base panel and
 * label, and every colour, width or size change redraws. _setvalue clamps the target, bumps a
 * shared animation counter and starts a resumable loop that moves _shown toward the target,
 * redrawing and sleeping 15 ms per step. A newer _setvalue raises the counter, so any older loop
 * ends at its next check.
 */
package galmetix.ata.com;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * A round progress bar (custom view of the layout cprogress): a ring filled clockwise to the value,
 * with the value in its centre. A new value is reached by animating the shown value to it.
 */
public class circularprogressbar extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances; the sub table is loaded once, by the first instance to initialize.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is built once per instance, so repeated initialize calls reuse it.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "galmetix.ata.com.circularprogressbar");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is called through reflection, and otherwise it is raised
        // as an event; either way the defaults are reset.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", galmetix.ata.com.circularprogressbar.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public Object _mcallback = null;
public String _meventname = "";
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public anywheresoftware.b4a.objects.LabelWrapper _mlbl = null;
public float _value = 0f;
public float _shown = 0f;
public int _fillcolor = 0;
public int _emptycolor = 0;
public int _strokewidth = 0;
public int _animation = 0;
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
public galmetix.ata.com.imagecrop_a _imagecrop_a = null;
public galmetix.ata.com.search_a _search_a = null;
public galmetix.ata.com.xuiviewsutils _xuiviewsutils = null;
public galmetix.ata.com.httputils2service _httputils2service = null;
public String  _class_globals() throws Exception{
_mcallback = new Object();
_meventname = "";
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_mlbl = new anywheresoftware.b4a.objects.LabelWrapper();
_value = 0f;
_shown = 0f;
// Defaults are a blue fill on a light grey track, with a stroke of 4 dip.
_fillcolor = anywheresoftware.b4a.keywords.Common.Colors.Blue;
_emptycolor = anywheresoftware.b4a.keywords.Common.Colors.LightGray;
_strokewidth = anywheresoftware.b4a.keywords.Common.DipToCurrent(4);
_animation = 0;
return "";
}
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_mcallback = _callback;
_meventname = _eventname;
return "";
}
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
// Wraps the designer's base view so it can be sized and given a background image.
_mbase = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_base));
_mlbl = _lbl;
_mlbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The label takes the base's size at this moment; _base_resize keeps the two matched later.
_mbase.AddView((android.view.View)(_mlbl.getObject()),0,0,_mbase.getWidth(),_mbase.getHeight());
_draw();
return "";
}
public String  _base_resize(int _width,int _height) throws Exception{
// Base and label are both resized before drawing, because _draw reads the base's current size.
_mbase.setWidth(_width);
_mbase.setHeight(_height);
_mlbl.SetLayout(0,0,_width,_height);
_draw();
return "";
}
// Draws the empty ring, the filled arc for the shown value and the value as text.
public String  _draw() throws Exception{
int _w = _mbase.getWidth();
int _h = _mbase.getHeight();
// Returns early for a view with no size yet, since a bitmap with no area cannot be created.
if (_w <= 0 || _h <= 0) {
return "";
 };
android.graphics.Bitmap _bmp = android.graphics.Bitmap.createBitmap(_w,_h,android.graphics.Bitmap.Config.ARGB_8888);
android.graphics.Canvas _cvs = new android.graphics.Canvas(_bmp);
android.graphics.Paint _paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
_paint.setStyle(android.graphics.Paint.Style.STROKE);
_paint.setStrokeWidth(_strokewidth);
// The oval is inset by half the stroke so the stroke stays inside the bitmap. With w=200, h=100
// and stroke 8, the oval is (4,4,96,96), then shifted by (50,0) to (54,4,146,96), centred in the
// wide view.
float _inset = _strokewidth/2f;
android.graphics.RectF _oval = new android.graphics.RectF(_inset,_inset,java.lang.Math.min(_w,_h)-_inset,java.lang.Math.min(_w,_h)-_inset);
_oval.offset((_w-java.lang.Math.min(_w,_h))/2f,(_h-java.lang.Math.min(_w,_h))/2f);
_paint.setColor(_emptycolor);
_cvs.drawArc(_oval,0,360,false,_paint);
_paint.setColor(_fillcolor);
// Starts at -90 degrees, the top, and sweeps clockwise; _shown = 25 gives a 90-degree arc. A new
// bitmap is made on every draw.
_cvs.drawArc(_oval,-90,360*_shown/100f,false,_paint);
_mbase.SetBackgroundImageNew(_bmp);
// The cast truncates, so 99.9 shows as "99%".
_mlbl.setText(BA.ObjectToCharSequence(BA.NumberToString((int) (_shown))+"%"));
return "";
}
public float  _getvalue() throws Exception{
return _value;
}
// The value shown now; it reaches the set value exactly when the animation ends.
public float  _gettext() throws Exception{
return _shown;
}
public String  _setemptycolor(int _color) throws Exception{
_emptycolor = _color;
_draw();
return "";
}
public String  _setfillcolor(int _color) throws Exception{
_fillcolor = _color;
_draw();
return "";
}
public String  _setstrokewidth(int _width) throws Exception{
_strokewidth = _width;
_draw();
return "";
}
public String  _settextcolor(int _color) throws Exception{
_mlbl.setTextColor(_color);
return "";
}
public String  _settextsize(int _size) throws Exception{
_mlbl.setTextSize((float) (_size));
return "";
}
// Values are kept between 0 and 100.
public void  _setvalue(float _v) throws Exception{
// Clamped to 0..100, so 150 becomes 100 and -5 becomes 0.
_value = java.lang.Math.max(0f,java.lang.Math.min(100f,_v));
// Each call gets a new index, and only the loop holding the newest index keeps running.
_animation = _animation + 1;
// Starts from the value shown now, so a call made mid-animation continues from where the ring is.
new ResumableSub_AnimateTo(this,_animation,_shown,_value).resume(ba, null);
}
// Moves the shown value from its start to the target in steps of 15 ms over up to one second; a
// newer animation stops this one.
public static class ResumableSub_AnimateTo extends BA.ResumableSub {
public ResumableSub_AnimateTo(galmetix.ata.com.circularprogressbar parent,int _index,float _from,float _to) {
this.parent = parent;
this._index = _index;
this._from = _from;
this._to = _to;
}
galmetix.ata.com.circularprogressbar parent;
int _index;
float _from;
float _to;
int _steps = 0;
int _i = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Takes 10 steps per 15 units, with at least one. From 0 to 100 gives 66 steps, about 990 ms; from
// 20 to 21 gives 1 step.
_steps = (int) java.lang.Math.max(1,java.lang.Math.abs(_to-_from)*10/15);
_i = 1;
 if (true) break;

case 1:
this.state = 3;
// The loop ends when the steps run out or a newer animation has started; an ended loop does not
// draw again.
if (_i <= _steps && _index == parent._animation) {
this.state = 2;
}if (true) break;

case 2:
this.state = 4;
// The last step sets the target exactly, so float rounding cannot leave the ring just short of it.
parent._shown = _i == _steps ? _to : _from+(_to-_from)*_i/_steps;
parent._draw();
// Sleep resumes this sub after 15 ms at state 4, which advances the step counter.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,15);
return;

case 4:
this.state = 1;
_i = _i + 1;
 if (true) break;

case 3:
this.state = -1;
 if (true) break;
            }
        }
    }
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Only the sender is recorded; no sub is dispatched by name, so every call returns SubNotFound.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
