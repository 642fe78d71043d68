/*
 * Holds the state of one HTTP GET. _initialize stores the job name and the module that gets the
 * result. _download or _download2 stores the URL and hands the job to httputils2service, which
 * gives it a numeric _taskid, saves the body under that name in its _tempfolder and later calls
 * _completejob. _completejob records _success and _errormessage, then queues JobDone with this job
 * on the target. _getstring and _getinputstream read that file and _release deletes it, so they
 * belong after JobDone and before a new download of the same job replaces _taskid.
 */
package galmetix.ata.com;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * One HTTP request (HttpUtils2's job). The request runs in httputils2service off the main thread; when
 * it is done JobDone(job) is raised on the target module, where a Wait For takes it.
 */
public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: the first one to initialize loads the sub table, and later
     * instances hand that table to their own BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "galmetix.ata.com.httpjob");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either branch runs the class_globals sub, which resets every field; that is why
        // _initialize sets the name and target only after this call.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", galmetix.ata.com.httpjob.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public String _link = "";
public String _taskid = "";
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
_jobname = "";
_success = false;
_errormessage = "";
_target = new Object();
_link = "";
_taskid = "";
return "";
}
/**
 * The service passes true only when its error string is empty. JobDone is queued rather than
 * called, so it runs after this method returns.
 */
public String  _completejob(boolean _result,String _error) throws Exception{
_success = _result;
_errormessage = _error;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_target,"JobDone",this);
return "";
}
public String  _download(String _link) throws Exception{
// The parameter hides the field, so the explicit this is needed; _submitjob reads _job._link, so
// this assignment must come first.
this._link = _link;
_httputils2service._submitjob(this);
return "";
}
// The parameters are key/value pairs; each value is URL-encoded.
public String  _download2(String _link,String[] _parameters) throws Exception{
StringBuilder _sb = new StringBuilder();
_sb.append(_link);
int _i = 0;
{
final int step = 2;
final int limit = (int) (_parameters.length-1);
// Walks the array two at a time. For link L and {"a","1 2","b","x"}, i is 0 then 2 and the URL
// becomes L?a=1+2&b=x. Keys are appended unencoded. An empty array leaves L unchanged. An odd
// length makes _parameters[_i+1] throw before anything is submitted.
for (_i = 0 ; _i <= limit ; _i = _i + step ) {
_sb.append(_i == 0 ? "?" : "&");
_sb.append(_parameters[_i]).append("=").append(java.net.URLEncoder.encode(_parameters[_i+1],"UTF-8"));
 }
};
_download(_sb.toString());
return "";
}
public anywheresoftware.b4a.objects.streams.File.InputStreamWrapper  _getinputstream() throws Exception{
return anywheresoftware.b4a.keywords.Common.File.OpenInput(_httputils2service._tempfolder,_taskid);
}
public String  _getstring() throws Exception{
return anywheresoftware.b4a.keywords.Common.File.ReadString(_httputils2service._tempfolder,_taskid);
}
public String  _initialize(BA _ba,String _name,Object _targetmodule) throws Exception{
innerInitialize(_ba);
_jobname = _name;
_target = _targetmodule;
return "";
}
// Deletes the downloaded data; a second call finds nothing to delete.
public String  _release() throws Exception{
// The length test skips a job that was never submitted, whose _taskid is still empty.
if (_taskid.length() > 0 && anywheresoftware.b4a.keywords.Common.File.Exists(_httputils2service._tempfolder,_taskid)) {
anywheresoftware.b4a.keywords.Common.File.Delete(_httputils2service._tempfolder,_taskid);
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender, then reports the sub as not found whatever its name.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
