package cn.weishequ.client2042837;

import android.app.Application;
import android.content.Context;

import com.tencent.mm.sdk.openapi.IWXAPI;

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
    public boolean mapPermissionGranted = true;
    private boolean starting;

    public static final class ActivityStack {
        public void finishAll() {
            throw new UnsupportedOperationException();
        }
    }

    public static void setStarting(MyApplication application, boolean starting) {
        application.starting = starting;
    }
}
