/*
 * Keeps one granted document tree in _root and reaches files under it by document ids. _initialize
 * must run first to store the callback and event name. _selectdir then reuses the tree recorded in
 * the internal file named by _previousurifilename, or opens the system folder picker, whose result
 * _folderselected records with a persistable read/write grant. Both routes end by raising
 * <EventName>_ExternalFolderAvailable. Paths are resolved from the tree's root document one
 * segment at a time through _findchild, and _filecopy1 adds folder and file creation to write a
 * local file into the tree.
 */
package galmetix.ata.com;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Access to a folder of the shared storage through the storage access framework: the user grants a
 * document tree once (its URI is kept in a file), and files under it are found, created and written
 * through the content resolver.
 */
public class externalstorage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * One method table shared by every instance, loaded by the first.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "galmetix.ata.com.externalstorage");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Each call raises class_globals, which resets the fields below to their defaults.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", galmetix.ata.com.externalstorage.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Internal file holding the tree URI as text.
 */
public String _previousurifilename = "";
public Object _mcallback = null;
public String _meventname = "";
public android.net.Uri _root = null;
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
_previousurifilename = "PersistantUri";
_mcallback = new Object();
_meventname = "";
_root = null;
return "";
}
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
// innerInitialize must run before the callback is stored, because its class_globals would
// otherwise overwrite _mcallback and _meventname.
innerInitialize(_ba);
_mcallback = _callback;
_meventname = _eventname;
return "";
}
// Uses the saved tree when asked to and it is still granted; otherwise asks the user for a tree.
// Either way <EventName>_ExternalFolderAvailable is raised on the callback afterwards.
public String  _selectdir(boolean _usepreviouslyselectedifavailable) throws Exception{
// When the caller asks for a fresh pick, the saved tree is not checked at all.
if (_usepreviouslyselectedifavailable && _loadsaved()) {
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_mcallback,_meventname+"_ExternalFolderAvailable");
return "";
 };
android.content.Intent _i = new android.content.Intent(android.content.Intent.ACTION_OPEN_DOCUMENT_TREE);
// The listener runs when the picker returns; checked exceptions from _folderselected are wrapped
// so they can leave the callback.
ba.startActivityForResult(new BA.ActivityResultListener() {
public void ResultArrived(int _resultcode, android.content.Intent _data) {
try {
_folderselected(_resultcode,_data);
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}, _i);
return "";
}
public String  _folderselected(int _resultcode,android.content.Intent _data) throws Exception{
// On cancel or empty data, _root keeps its earlier value, yet the event below is still raised.
if (_resultcode == android.app.Activity.RESULT_OK && _data != null && _data.getData() != null) {
_root = _data.getData();
// Persisting the grant keeps access across restarts; _loadsaved depends on it.
ba.context.getContentResolver().takePersistableUriPermission(_root,android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION|android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
// Stored as text so that _loadsaved and _gettree can rebuild the URI.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_previousurifilename,_root.toString());
 };
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_mcallback,_meventname+"_ExternalFolderAvailable");
return "";
}
// Takes the tree saved earlier when its permission is still held.
public boolean  _loadsaved() throws Exception{
if (!anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_previousurifilename)) {
return false;
 };
String _saved = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_previousurifilename);
// Only an exact string match that still has write permission counts. A read-only or revoked grant
// makes this return false.
for (android.content.UriPermission _p : ba.context.getContentResolver().getPersistedUriPermissions()) {
if (_p.getUri().toString().equals(_saved) && _p.isWritePermission()) {
_root = _p.getUri();
return true;
 };
 }
return false;
}
public android.net.Uri  _gettree() throws Exception{
if (_root == null) {
// Parses the saved text when no tree is loaded yet; this expects the file written by
// _folderselected.
_root = android.net.Uri.parse(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_previousurifilename));
 };
return _root;
}
// The document id of the child with that name, or "" when there is none.
public String  _findchild(String _parentid,String _name) throws Exception{
android.net.Uri _children = android.provider.DocumentsContract.buildChildDocumentsUriUsingTree(_gettree(),_parentid);
// Columns are requested as id and then name, so indexes 0 and 1 below refer to them.
android.database.Cursor _c = ba.context.getContentResolver().query(_children,new String[]{android.provider.DocumentsContract.Document.COLUMN_DOCUMENT_ID,android.provider.DocumentsContract.Document.COLUMN_DISPLAY_NAME},null,null,null);
if (_c == null) {
return "";
 };
try {
while (_c.moveToNext()) {
// The match is exact and case-sensitive, and the first match wins.
if (_c.getString(1).equals(_name)) {
return _c.getString(0);
 };
 }
} finally {
// Runs on the early return too, so the cursor is always closed.
_c.close();
}
return "";
}
// The document id of the folder at path (relative to the tree), creating the missing folders when
// create is True; "" when it is missing.
public String  _finddir(String _path,boolean _create) throws Exception{
String _id = android.provider.DocumentsContract.getTreeDocumentId(_gettree());
// Empty segments are skipped, so "/a//b/" walks like "a/b" and an empty path returns the root id.
// With only Backups present, "Backups/old" and create True finds Backups, then creates old inside
// it.
for (String _name : anywheresoftware.b4a.keywords.Common.Regex.Split("/",_path)) {
if (_name.length() == 0) {
continue;
 };
String _child = _findchild(_id,_name);
if (_child.length() == 0) {
if (!_create) {
return "";
 };
// The new folder is created under the current id, and its id continues the walk.
android.net.Uri _made = android.provider.DocumentsContract.createDocument(ba.context.getContentResolver(),android.provider.DocumentsContract.buildDocumentUriUsingTree(_gettree(),_id),android.provider.DocumentsContract.Document.MIME_TYPE_DIR,_name);
_child = android.provider.DocumentsContract.getDocumentId(_made);
 };
_id = _child;
 }
return _id;
}
public boolean  _fileexists(String _dir,String _filename) throws Exception{
String _id = _finddir(_dir,false);
// The file lookup runs only when the folder is found, and no folder is created.
return _id.length() > 0 && _findchild(_id,_filename).length() > 0;
}
public String[]  _getfilepath(String _path) throws Exception{
// Splits at the last slash: "a/b/c.txt" gives "a/b" and "c.txt". The path needs at least one
// slash.
int _i = _path.lastIndexOf("/");
return new String[]{_path.substring(0,_i),_path.substring(_i+1)};
}
// Copies a local file to dirTarget/fileTarget under the tree, creating folders and file as needed.
public String  _filecopy1(String _dirsource,String _filesource,String _dirtarget,String _filetarget) throws Exception{
String _dirid = _finddir(_dirtarget,true);
String _fileid = _findchild(_dirid,_filetarget);
android.net.Uri _uri;
// An existing file is reused; otherwise a new one with a generic binary type is created in the
// folder.
if (_fileid.length() == 0) {
_uri = android.provider.DocumentsContract.createDocument(ba.context.getContentResolver(),android.provider.DocumentsContract.buildDocumentUriUsingTree(_gettree(),_dirid),"application/octet-stream",_filetarget);
 }else {
_uri = android.provider.DocumentsContract.buildDocumentUriUsingTree(_gettree(),_fileid);
 };
// "wt" writes and truncates, so a shorter copy leaves none of the old bytes behind.
java.io.OutputStream _out = ba.context.getContentResolver().openOutputStream(_uri,"wt");
try {
anywheresoftware.b4a.keywords.Common.File.Copy2(anywheresoftware.b4a.keywords.Common.File.OpenInput(_dirsource,_filesource).getObject(),_out);
} finally {
_out.close();
}
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and reports SubNotFound for any name.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
