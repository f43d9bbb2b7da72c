package cn.weishequ.client2042837;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import unnamed.ImageLoader;
import unnamed.ItemGroup;
import unnamed.PreferenceStore;

public class main extends Activity {
    public static String token;
    public static boolean registered;
    private static Handler handler;
    private static CountDownLatch latch;
    private static PreferenceStore spUtil;
    public ImageLoader imageLoader;
    private HomeState state = new HomeState();
    private PreferenceStore prefs;
    private View loadingView;
    private Runnable hideRunnable;
    private boolean thumbLoaded;
    private boolean contentLoading;
    private Runnable contentRunnable;
    private boolean coinMode;
    private ListView listView;

    public static final class HomeState {
        public boolean hideAccount;
        public ArrayList<ItemGroup> items = new ArrayList<ItemGroup>();
        public HomeLayout layout = new HomeLayout();
    }

    public static final class HomeLayout {
        public int mode;
    }

    public static Handler handler() {
        return handler;
    }

    public static CountDownLatch latch() {
        return latch;
    }

    public static PreferenceStore getSpUtil() {
        return spUtil;
    }

    public static void loadContent(Context context) {
        throw new UnsupportedOperationException();
    }

    public static boolean isServiceRunning(Context context, String className) {
        throw new UnsupportedOperationException();
    }

    public static HomeState getState(main m) {
        return m.state;
    }

    public static PreferenceStore getPrefs(main m) {
        return m.prefs;
    }

    public static void setPrefs(main m, PreferenceStore prefs) {
        m.prefs = prefs;
    }

    public static View getLoadingView(main m) {
        return m.loadingView;
    }

    public static Runnable getHideRunnable(main m) {
        return m.hideRunnable;
    }

    public static void setThumbLoaded(main m, boolean loaded) {
        m.thumbLoaded = loaded;
    }

    public static void setContentLoading(main m, boolean loading) {
        m.contentLoading = loading;
    }

    public static Runnable getContentRunnable(main m) {
        return m.contentRunnable;
    }

    public static void showMain(main m) {
        throw new UnsupportedOperationException();
    }

    public static boolean isCoinMode(main m) {
        return m.coinMode;
    }

    public static ListView getListView(main m) {
        return m.listView;
    }
}
