package galmetix.ata.com;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Shares files with other apps (the installer): files put in _sharedfolder are handed out as
 * content:// URIs of the app's FileProvider (file:// before Android 7).
 */
public class fileprovider extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "galmetix.ata.com.fileprovider");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", galmetix.ata.com.fileprovider.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Absolute path of the folder whose files are handed out.
 */
public String _sharedfolder = "";
/**
 * True from SDK 24 onward; decides which kind of URI _getfileuri returns.
 */
public boolean _usefileprovider = false;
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
_sharedfolder = "";
_usefileprovider = false;
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_usefileprovider = new anywheresoftware.b4a.phone.Phone().getSdkVersion() >= 24;
if (_usefileprovider) {
_sharedfolder = anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/shared";
// Makes sure the folder exists before files are saved into it.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"shared");
 }else {
_sharedfolder = new anywheresoftware.b4a.objects.RuntimePermissions().GetSafeDirDefaultExternal("shared");
 };
return "";
}
public Object  _getfileuri(String _filename) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_usefileprovider)) {
return android.net.Uri.parse("file://"+anywheresoftware.b4a.keywords.Common.File.Combine(_sharedfolder,_filename));
 };
// The authority is the package name plus ".provider". It must match the provider declared in the
// manifest, and the file must lie under a path that provider exposes.
return androidx.core.content.FileProvider.getUriForFile(ba.context,ba.context.getPackageName()+".provider",new java.io.File(_sharedfolder,_filename));
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and reports SubNotFound for any name.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
