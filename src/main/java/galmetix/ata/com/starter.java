/*
 * Android service that sets up process-wide state. onCreate builds the shared BA once and runs
 * process globals through main, which creates the file provider. It then raises service_create,
 * which initializes that provider, and releases activities that waited for this service before
 * drawing. Start and destroy only log and raise their events. The service returns START_NOT_STICKY
 * from onStartCommand and refuses binding.
 */
package galmetix.ata.com;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * The starter service: created before any activity; it holds the file provider of the app.
 */
public class starter extends Service {
    public static starter mostCurrent;
    public static BA processBA;

    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Built only once per process; later creations reuse it.
        if (processBA == null) {
            processBA = new BA(this, null, null, "galmetix.ata.com", "galmetix.ata.com.starter");
            processBA.loadHtSubs(this.getClass());
        }
        // Must come before service_create, which calls _provider._initialize; without it _provider
        // is still null.
        initializeProcessGlobals();
        BA.LogInfo("** Service (starter) Create **");
        processBA.raiseEvent(null, "service_create");
        // Activities that waited for the starter service go on now.
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        BA.LogInfo("** Service (starter) Start **");
        processBA.raiseEvent(null, "service_start", intent);
        // START_NOT_STICKY: Android does not recreate the service by itself after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        mostCurrent = null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service.
        return null;
    }

    public static Class<?> getObject() {
        return starter.class;
    }

    /**
     * Uses the same reflective call into main as realmain, rethrowing any failure unchecked.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public Common __c = null;
public static galmetix.ata.com.fileprovider _provider = null;
public b4a.example.dateutils _dateutils = null;
public galmetix.ata.com.main _main = null;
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
public static String  _process_globals() throws Exception{
_provider = new galmetix.ata.com.fileprovider();
return "";
}
public static String  _service_create() throws Exception{
// Initialized with processBA, which onCreate has set by the time service_create is raised.
_provider._initialize(processBA);
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(Intent _startingintent) throws Exception{
return "";
}
}
