/*
 * Runs a fallback chain of full-screen ads for an activity. LoadIADS shows a progress dialog and
 * an interstitial, and if that ad fails to load, its failure handler starts a rewarded
 * interstitial, whose own failure starts a rewarded video. Each flow is a resumable state machine
 * that suspends on WaitFor for its wrapper's load and dismissal events, and resumes when those
 * events are raised on this instance. The rewarded flows and the last failure handler end by
 * raising IAD_onAdLoaded, which is the event LoadIADS waits for, so LoadIADS goes on to hide the
 * dialog and call LoadIADS_Finished on the activity kept in _atvt. When main._isnoads is set, each
 * flow skips its load and goes straight to its completion call.
 */
package galmetix.ata.com;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class ata_ads extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance and filled only once, by reflection over this class on the first
     * innerInitialize; later instances reuse the same name-to-method table.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is built only on the first call; any later call reuses it and only reruns the
        // class globals.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "galmetix.ata.com.ata_ads");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is called by reflection, and otherwise it is raised as an
        // event. Either path runs _class_globals, so each _initialize replaces the three ad
        // wrappers with new, uninitialized ones.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", galmetix.ata.com.ata_ads.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Receives LoadIADS_Finished. Each LoadIADS call overwrites it, so if a second call starts before
 * the first ends, the first flow also reports to the second caller.
 */
public Object _atvt = null;
/**
 * The event prefix passed to Initialize in each flow ("IAD", "RWIAD", "RWVAD") decides which
 * _iad_, _rwiad_ or _rwvad_ handlers below receive that wrapper's events.
 */
public com.taldevio.googleadssdk.InterstitialAdWrapper _iad = null;
public com.taldevio.googleadssdk.RewardedInterstitialAdWrapper _rwiad = null;
public com.taldevio.googleadssdk.RewardedAdWrapper _rwvad = null;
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
// Loads and shows a rewarded video ad unless ads are disabled, then raises IAD_onAdLoaded.
public static class ResumableSub_LOADRWVAD extends BA.ResumableSub {
public ResumableSub_LOADRWVAD(galmetix.ata.com.ata_ads parent) {
this.parent = parent;
}
galmetix.ata.com.ata_ads parent;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    // Each return suspends the sub, and the next resume call re-enters at the saved state. Trace
    // with ads on and a loaded ad: 0 → 1 → 3, then return at 11 to wait; the event resumes 11 → 4
    // → 6, then return at 12; dismissal resumes 12 → 7 → 10 → -1, which returns for good.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
case 1:
this.state = 10;
// Even with ads disabled, state 9 still raises IAD_onAdLoaded, so a LoadIADS waiting on that event
// still finishes.
if (anywheresoftware.b4a.keywords.Common.Not(parent._main._isnoads)) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
parent._rwvad.Initialize(ba,"RWVAD");
parent._rwvad.LoadAd(parent._main._rwvadid);
// WaitFor only registers the wait. Returning here hands control back, and the sub resumes at state
// 11 when rwvad_onadloaded is raised.
anywheresoftware.b4a.keywords.Common.WaitFor("rwvad_onadloaded", ba, this, null);
this.state = 11;
return;
case 11:
this.state = 4;
;
 if (true) break;

case 4:
this.state = 7;
// Checked again before Show. If the ad is not loaded, the flow skips straight to the completion in
// state 7.
if (parent._rwvad.IsLoaded()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._rwvad.Show();
// Also ended by _rwvad_onadfailedtoshowfullscreencontent, which raises this same dismissal event
// when showing fails.
anywheresoftware.b4a.keywords.Common.WaitFor("rwvad_onaddismissedfullscreencontent", ba, this, null);
this.state = 12;
return;
case 12:
this.state = 7;
;
 if (true) break;

case 7:
this.state = 10;
// CallSubDelayed queues the event instead of calling it directly, so the handler and any waiting
// LoadIADS run after this resume has returned.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent,"IAD_onAdLoaded");
 if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent,"IAD_onAdLoaded");
 if (true) break;

case 10:
this.state = -1;
;
 if (true) break;

            }
        }
    }
}
// Shows a progress dialog, loads and shows an interstitial ad unless ads are disabled,
// then raises LoadIADS_Finished on the calling activity.
public static class ResumableSub_LoadIADS extends BA.ResumableSub {
public ResumableSub_LoadIADS(galmetix.ata.com.ata_ads parent,Object __act) {
this.parent = parent;
this.__act = __act;
}
galmetix.ata.com.ata_ads parent;
Object __act;
Object _act = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The activity is stored before the ads check, so the no-ads path in state 9 also reports to it.
_act = this.__act;
parent._atvt = _act;
 if (true) break;

case 1:
this.state = 10;
if (anywheresoftware.b4a.keywords.Common.Not(parent._main._isnoads)) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
// The False argument makes the dialog non-cancelable. It stays up until state 7 hides it. The
// no-ads path never shows it, so that path does not hide it either.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Loading ADS"),anywheresoftware.b4a.keywords.Common.False);
parent._iad.Initialize(ba,"IAD");
parent._iad.LoadAd(parent._main._iadsid);
// Besides a real interstitial load, this wait also ends when a rewarded fallback or
// _rwvad_onadfailedtoload raises IAD_onAdLoaded through CallSubDelayed.
anywheresoftware.b4a.keywords.Common.WaitFor("iad_onadloaded", ba, this, null);
this.state = 11;
return;
case 11:
this.state = 4;
;
 if (true) break;

case 4:
this.state = 7;
// After a fallback has raised the event, the interstitial is not loaded, so Show is skipped and
// only the dialog is hidden.
if (parent._iad.IsLoaded()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._iad.Show();
anywheresoftware.b4a.keywords.Common.WaitFor("iad_onaddismissedfullscreencontent", ba, this, null);
this.state = 12;
return;
case 12:
this.state = 7;
;
 if (true) break;

case 7:
this.state = 10;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Resolved against the object stored in _atvt, so the activity passed to LoadIADS needs a sub
// named LoadIADS_Finished.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent._atvt,"LoadIADS_Finished");
 if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent._atvt,"LoadIADS_Finished");
 if (true) break;

case 10:
this.state = -1;
;
 if (true) break;

            }
        }
    }
}
// Loads and shows a rewarded interstitial ad unless ads are disabled, then raises IAD_onAdLoaded.
public static class ResumableSub_LoadRWIAD extends BA.ResumableSub {
public ResumableSub_LoadRWIAD(galmetix.ata.com.ata_ads parent) {
this.parent = parent;
}
galmetix.ata.com.ata_ads parent;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
;
// States 0 and 1 are merged here, unlike in LOADRWVAD. The check and the branches work the same
// way.
this.state = 10;
if (anywheresoftware.b4a.keywords.Common.Not(parent._main._isnoads)) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
parent._rwiad.Initialize(ba,"RWIAD");
parent._rwiad.LoadAd(parent._main._rwiadsid);
// Resumes at state 11 once rwiad_onadloaded is raised. A load failure instead moves the chain on
// through _rwiad_onadfailedtoload.
anywheresoftware.b4a.keywords.Common.WaitFor("rwiad_onadloaded", ba, this, null);
this.state = 11;
return;
case 11:
this.state = 4;
;
 if (true) break;

case 4:
this.state = 7;
if (parent._rwiad.IsLoaded()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._rwiad.Show();
// Showing failure raises this same dismissal event from _rwiad_onadfailedtoshowfullscreencontent,
// so the flow does not stall here.
anywheresoftware.b4a.keywords.Common.WaitFor("rwiad_onaddismissedfullscreencontent", ba, this, null);
this.state = 12;
return;
case 12:
this.state = 7;
;
 if (true) break;

case 7:
this.state = 10;
// The completion goes to this instance, not to the activity. That is what releases the LoadIADS
// wait for iad_onadloaded.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent,"IAD_onAdLoaded");
 if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent,"IAD_onAdLoaded");
 if (true) break;

case 10:
this.state = -1;
;
 if (true) break;

            }
        }
    }
}

/**
 * Runs on every _initialize. It discards earlier wrappers and resets _atvt to a plain placeholder
 * object.
 */
public String  _class_globals() throws Exception{
_atvt = new Object();
_iad = new com.taldevio.googleadssdk.InterstitialAdWrapper();
_rwiad = new com.taldevio.googleadssdk.RewardedInterstitialAdWrapper();
_rwvad = new com.taldevio.googleadssdk.RewardedAdWrapper();
return "";
}
public String  _iad_onaddismissedfullscreencontent() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("128114945","onAdDismissedFullScreenContent",0);
return "";
}
/**
 * This is the first fallback step. LoadIADS keeps waiting for iad_onadloaded, and the fallback
 * chain raises that event when it ends.
 */
public String  _iad_onadfailedtoload(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("127918337","onAdFailedToLoad, ErrorCode: " + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("", _errorcode),0);
_loadrwiad();
return "";
}
public String  _iad_onadfailedtoshowfullscreencontent(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("128049409","onAdFailedToShowFullScreenContent, ErrorCode: " + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("", _errorcode),0);
// Ends the wait for the dismissal, so the chain goes on as it does after a shown ad.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"IAD_onAdDismissedFullScreenContent");
return "";
}
public String  _iad_onadimpression() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("128180481","onAdImpression",0);
return "";
}
/**
 * Runs on the real load event, the same event that resumes the LoadIADS wait, and on the
 * IAD_onAdLoaded raised by the fallbacks.
 */
public String  _iad_onadloaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("127852801","onAdLoaded",0);
return "";
}
public String  _iad_onadshowedfullscreencontent() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("127983873","onAdShowedFullScreenContent",0);
return "";
}
public String  _initialize(anywheresoftware.b4a.BA ba) throws Exception{
innerInitialize(ba);
return "";
}
/**
 * Runs only up to the first WaitFor and then returns. The caller is not blocked and learns of
 * completion through LoadIADS_Finished.
 */
public void  _loadiads(Object _act) throws Exception{
new ResumableSub_LoadIADS(this,_act).resume(ba, null);
}
public void  _loadrwiad() throws Exception{
new ResumableSub_LoadRWIAD(this).resume(ba, null);
}
public void  _loadrwvad() throws Exception{
new ResumableSub_LOADRWVAD(this).resume(ba, null);
}
public String  _rwiad_onaddismissedfullscreencontent() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("128573697","onAdDismissedFullScreenContent",0);
return "";
}
/**
 * This is the second fallback step, moving from the rewarded interstitial to the rewarded video.
 */
public String  _rwiad_onadfailedtoload(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("128377089","onAdFailedToLoad, ErrorCode: " + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("", _errorcode),0);
_loadrwvad();
return "";
}
public String  _rwiad_onadfailedtoshowfullscreencontent(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("128508161","onAdFailedToShowFullScreenContent, ErrorCode: " + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("", _errorcode),0);
// Raises the dismissal event so the RWIAD flow's wait in state 6 ends as it would after a shown
// ad.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"RWIAD_onAdDismissedFullScreenContent");
return "";
}
public String  _rwiad_onadimpression() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("128639233","onAdImpression",0);
return "";
}
/**
 * Logs the reward item's type and amount as reported with the load event.
 */
public String  _rwiad_onadloaded(com.taldevio.googleadssdk.RewardedAdWrapper.RewardItemWrapper _ritem) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("128311553","onAdLoaded, Type: " + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("", _ritem.getType()) + ", Amount: " + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("", _ritem.getAmount()),0);
return "";
}
public String  _rwiad_onadshowedfullscreencontent() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("128442625","onAdShowedFullScreenContent",0);
return "";
}
public String  _rwiad_onuserearnedreward(com.taldevio.googleadssdk.RewardedAdWrapper.RewardItemWrapper _ritem) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("128704769","onUserEarnedReward, Type: " + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("", _ritem.getType()) + ", Amount: " + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("", _ritem.getAmount()),0);
return "";
}
public String  _rwvad_onaddismissedfullscreencontent() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("129097985","onAdDismissedFullScreenContent",0);
return "";
}
/**
 * This is the last link, with no further fallback. It raises IAD_onAdLoaded so a pending LoadIADS
 * still hides its dialog and finishes.
 */
public String  _rwvad_onadfailedtoload(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("128901377","onAdFailedToLoad, ErrorCode: " + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("", _errorcode),0);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"IAD_onAdLoaded");
return "";
}
public String  _rwvad_onadfailedtoshowfullscreencontent(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("129032449","onAdFailedToShowFullScreenContent, ErrorCode: " + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("", _errorcode),0);
// Ends the RWVAD flow's wait on dismissal, so it can go on to its completion call.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"RWVAD_onAdDismissedFullScreenContent");
return "";
}
public String  _rwvad_onadimpression() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("129163521","onAdImpression",0);
return "";
}
public String  _rwvad_onadloaded(com.taldevio.googleadssdk.RewardedAdWrapper.RewardItemWrapper _ritem) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("128835841","onAdLoaded, Type: " + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("", _ritem.getType()) + ", Amount: " + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("", _ritem.getAmount()),0);
return "";
}
public String  _rwvad_onadshowedfullscreencontent() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("128966913","onAdShowedFullScreenContent",0);
return "";
}
public String  _rwvad_onuserearnedreward(com.taldevio.googleadssdk.RewardedAdWrapper.RewardItemWrapper _ritem) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("129229057","onUserEarnedReward, Type: " + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("", _ritem.getType()) + ", Amount: " + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("", _ritem.getAmount()),0);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender so the handler can read it as Sender.
BA.senderHolder.set(sender);
// Only IAD_ONADLOADED is dispatched directly here. Any other name returns the SubNotFound marker.
if (BA.fastSubCompare(sub, "IAD_ONADLOADED"))
	return _iad_onadloaded();
return BA.SubDelegator.SubNotFound;
}
}
