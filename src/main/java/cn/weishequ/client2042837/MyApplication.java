/*
 * Holds process-wide state in static fields and sets it up once per process. onCreate records the
 * instance and context, creates the messaging API handle, and initialises the map manager with the
 * key from resources. ActivityStack keeps the list of activities that other code adds and removes.
 */
package cn.weishequ.client2042837;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.baidu.mapapi.BMapManager;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;

import unnamed.MapGeneralListener;

public class MyApplication extends Application {
    public static MyApplication instance;
    public static Context currentContext;
    public static int mode;
    public static int badgeCount;
    public static ActivityStack activityManager = new ActivityStack();
    public static Object loginUser;
    public static boolean isLoggedIn;
    public static boolean dataLoaded;
    public static String firstSourceId;
    public static String secondSourceId;
    public static IWXAPI wxApi;
    /**
     * Starts true and is not changed in this class.
     */
    public boolean mapPermissionGranted = true;
    public BMapManager mapManager;
    private boolean starting;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        currentContext = this;
        wxApi = WXAPIFactory.createWXAPI(this, null);
        mapManager = new BMapManager(this);
        mapManager.init(getString(R.string.map_key), new MapGeneralListener());
    }

    public static final class ActivityStack {
        private final ArrayList<Activity> activities = new ArrayList<Activity>();

        public void add(Activity activity) {
            activities.add(activity);
        }

        public void remove(Activity activity) {
            activities.remove(activity);
        }

        public void finishAll() {
            // Iterating over a copy keeps the loop valid if the list changes while the activities
            // finish.
            for (Activity activity : new ArrayList<Activity>(activities))
                activity.finish();
        }
    }

    public static void setStarting(MyApplication application, boolean starting) {
        application.starting = starting;
    }
}
