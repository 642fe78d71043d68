package galmetix.ata.com;

import anywheresoftware.b4a.BA;

/**
 * Runs the requests of httpjob: each GET runs on a worker thread and its body is saved to a file in the
 * cache folder, named after the job's task id; the result goes back to the job on the main thread.
 */
public class httputils2service {
public static String _tempfolder = "";
public static int _taskidcounter = 0;
private static java.util.concurrent.ExecutorService _executor = null;
public static String  _process_globals() throws Exception{
_tempfolder = "";
_taskidcounter = 0;
return "";
}
public static String  _initialize() throws Exception{
// Runs once per process. The folder and the thread pool are set up only while _tempfolder is
// empty.
if (_tempfolder.equals("")) {
_tempfolder = BA.applicationContext.getCacheDir().getAbsolutePath();
anywheresoftware.b4a.keywords.Common.File.MakeDir(_tempfolder,"");
_executor = java.util.concurrent.Executors.newCachedThreadPool();
 };
return "";
}
public static String  _submitjob(final httpjob _job) throws Exception{
_initialize();
// Task ids count up from "1", so each job in the process gets its own file.
_taskidcounter = _taskidcounter + 1;
_job._taskid = BA.NumberToString(_taskidcounter);
// The link is read at submit time. Changes to the job afterwards do not affect the request.
final String _link = _job._link;
final java.io.File _target = new java.io.File(_tempfolder, _job._taskid);
_executor.execute(new Runnable() {
public void run() {
String _error = "";
try {
java.net.HttpURLConnection _con = (java.net.HttpURLConnection) new java.net.URL(_link).openConnection();
_con.setConnectTimeout(30000);
_con.setReadTimeout(30000);
int _code = _con.getResponseCode();
// Only a 2xx status writes the file. Any other status gives an error such as "HTTP 404 Not Found".
if (_code >= 200 && _code < 300) {
java.io.OutputStream _out = new java.io.FileOutputStream(_target);
try {
anywheresoftware.b4a.keywords.Common.File.Copy2(_con.getInputStream(),_out);
} finally {
_out.close();
}
} else {
_error = "HTTP " + _code + " " + _con.getResponseMessage();
_con.disconnect();
}
} catch (Exception e) {
// toString is never empty here, so any exception counts as a failure.
_error = e.toString();
}
final String _result = _error;
// The result is posted through the handler, so _completejob does not run on the worker thread.
BA.handler.post(new Runnable() {
public void run() {
try {
_job._completejob(_result.length() == 0,_result);
} catch (Exception e) {
throw new RuntimeException(e);
}
}
});
}
});
return "";
}
}
