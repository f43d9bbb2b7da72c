/*
 * Home screen. onCreate sets up shared static state (a main-looper handler, the preference store
 * and a two-count latch) and starts StartupRunnable on a background thread. loadContent starts
 * fetching the home JSON in a FutureTask. showMain blocks on that task, parses it off the UI
 * thread and posts every view update through the main handler. Loading after a successful login, a
 * logout (result 10099) or a RELOAD intent renews the latch and reruns the startup.
 */
package cn.weishequ.client2042837;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

import unnamed.ActionItem;
import unnamed.ApiResult;
import unnamed.FadeOutRunnable3;
import unnamed.HttpClient;
import unnamed.ImageLoader;
import unnamed.ItemAdapter;
import unnamed.ItemClickListener2;
import unnamed.ItemGroup;
import unnamed.ItemPlayRunnable;
import unnamed.ItemPostRunnable;
import unnamed.PreferenceStore;
import unnamed.PushRegisterRunnable;
import unnamed.ServerConfig;
import unnamed.StartupRunnable;

public class main extends Activity {
    public static String token;
    public static boolean registered;
    /**
     * Replaced on every onCreate; showMain posts all of its UI work through it.
     */
    private static Handler handler;
    /**
     * Replaced with a fresh count of 2 each time loading starts, so counts on the new latch never
     * release a thread waiting on an older one.
     */
    private static CountDownLatch latch;
    private static PreferenceStore spUtil;
    /**
     * The task loadContent created last; showMain waits on it, so loadContent must run before
     * showMain.
     */
    private static FutureTask<JSONObject> content;
    public ImageLoader imageLoader;
    private HomeState state = new HomeState();
    private PreferenceStore prefs;
    private View loadingView;
    private Runnable hideRunnable;
    private boolean thumbLoaded;
    private boolean contentLoading;
    private Runnable contentRunnable;
    /**
     * Comes from CoinMode in the home JSON, and stays false until showMain's UI block runs.
     */
    private boolean coinMode;
    private ListView listView;
    private GridView gridView;
    private TextView titleView;

    /**
     * Home-screen data that showMain fills. items is replaced as a whole, while thumbActions is
     * cleared and refilled in place, so existing references to that list stay current.
     */
    public static final class HomeState {
        public boolean hideAccount;
        public ArrayList<ItemGroup> items = new ArrayList<ItemGroup>();
        public HomeLayout layout = new HomeLayout();
        public ArrayList<ActionItem> thumbActions = new ArrayList<ActionItem>();
    }

    public static final class HomeLayout {
        /**
         * LayoutMode from the home JSON, or 0 when it is absent.
         */
        public int mode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in the application's activity list and removed again in onDestroy.
        MyApplication.activityManager.add(this);
        handler = new Handler(Looper.getMainLooper());
        // spUtil is static, so each new home activity replaces the store that getSpUtil callers
        // see.
        spUtil = new PreferenceStore(getSharedPreferences("cn.weishequ.client2042837_preferences", MODE_PRIVATE));
        imageLoader = new ImageLoader();
        setContentView(R.layout.main);
        titleView = (TextView) findViewById(R.id.home_title);
        listView = (ListView) findViewById(R.id.home_list);
        gridView = (GridView) findViewById(R.id.home_grid);
        loadingView = findViewById(R.id.home_loading);
        hideRunnable = new FadeOutRunnable3(this);
        contentRunnable = new StartupRunnable(this);
        // The latch is replaced before the startup thread starts, so that thread never sees the
        // previous one.
        setContentLoading(this, true);
        new Thread(getContentRunnable(this)).start();
    }

    @Override
    protected void onDestroy() {
        MyApplication.activityManager.remove(this);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an intent with RELOAD set to true restarts loading.
        if (intent.getBooleanExtra("RELOAD", false)) {
            setContentLoading(this, true);
            new Thread(getContentRunnable(this)).start();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 returning OK reloads the saved login string, restarts the home request and
        // releases one count of the latch.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ServerConfig.loginString = getSharedPreferences("login", MODE_PRIVATE).getString("loginstr", "");
            loadContent(this);
            // Counted down only after loadContent, so a thread released by the latch finds the new
            // content task in place.
            latch.countDown();
        } else if (resultCode == 10099) {
            // the options screen's logout: the stored login goes as LogoutConfirmListener clears it, and the start runs again
            ServerConfig.loginString = "";
            // commit writes synchronously, so the cleared values are stored before the startup
            // thread below starts.
            getSharedPreferences("login", MODE_PRIVATE).edit().putString("loginstr", "").putString("username", "").putString("password", "").commit();
            spUtil.putString("TSID", "");
            spUtil.putBoolean("haveSend", false);
            setContentLoading(this, true);
            new Thread(getContentRunnable(this)).start();
        }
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

    public static void loadContent(final Context context) {
        // substring(1) drops the first character of the common parameters, so empty parameters
        // would throw here. For example, "&k=v" would become "?k=v".
        final String url = ServerConfig.getBaseUrl(context, "") + "/index/Home." + ServerConfig.extension + "?"
                + ServerConfig.getCommonParams(context).substring(1);
        // The request runs on its own thread; a failure is kept in the task and thrown again from
        // content.get() in showMain.
        content = new FutureTask<JSONObject>(() -> new JSONObject(HttpClient.request(context, url, 0, true, false)));
        new Thread(content).start();
    }

    public static boolean isServiceRunning(Context context, String className) {
        // Asks for every running service, with no limit, and matches the class name exactly.
        for (ActivityManager.RunningServiceInfo info : ((ActivityManager) context.getSystemService(ACTIVITY_SERVICE)).getRunningServices(Integer.MAX_VALUE))
            if (info.service.getClassName().equals(className))
                return true;
        return false;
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
        // Only true creates a new latch; setting false keeps the current one.
        if (loading)
            latch = new CountDownLatch(2);
    }

    public static Runnable getContentRunnable(main m) {
        return m.contentRunnable;
    }

    /** Waits for the content that loadContent started and builds the home screen on the UI thread. */
    public static void showMain(final main m) throws Exception {
        // Blocks until the request finishes, so showMain belongs on a background thread; request
        // errors surface here.
        final JSONObject json = content.get();
        ApiResult status = new ApiResult(json.getJSONObject("StatusInfo"));
        // A failed StatusInfo becomes an exception carrying the server's message, and nothing is
        // posted to the UI.
        if (!status.success)
            throw new Exception(status.message);
        // optInt and optString give 0 or "" for missing keys, so these static fields are always
        // overwritten.
        MyApplication.mode = json.optInt("AppMode");
        MyApplication.badgeCount = json.optInt("BadgeCount");
        MyApplication.firstSourceId = json.optString("FirstSourceID");
        MyApplication.secondSourceId = json.optString("SecondSourceID");
        final ArrayList<ActionItem> thumbActions = actions(json.optJSONArray("ThumbActions"));
        final ArrayList<ActionItem> menu = actions(json.optJSONArray("Menu"));
        final ArrayList<ItemGroup> groups = new ArrayList<ItemGroup>();
        final ArrayList<String> groupTitles = new ArrayList<String>();
        JSONArray array = json.optJSONArray("Groups");
        // A missing Groups array gives no groups. Each grid title is the group's first entry
        // title, or "" when the group has no entries.
        for (int i = 0; array != null && i < array.length(); i++) {
            ItemGroup group = new ItemGroup();
            group.entries = actions(array.getJSONObject(i).optJSONArray("Entries"));
            groups.add(group);
            groupTitles.add(group.entries.isEmpty() ? "" : ((ActionItem) group.entries.get(0)).title);
        }
        // Views and state are touched only inside this posted block; the JSON and the lists it
        // uses were all built above.
        handler.post(() -> {
            m.state.layout.mode = json.optInt("LayoutMode");
            m.state.hideAccount = json.optBoolean("HideAccount");
            m.coinMode = json.optBoolean("CoinMode");
            m.state.thumbActions.clear();
            m.state.thumbActions.addAll(thumbActions);
            m.state.items = groups;
            m.titleView.setText(json.optString("Welcome"));
            ArrayList<ActionItem> entries = new ArrayList<ActionItem>(menu);
            // Outside mode 26 ItemAdapter shows its last row as the "more" row.
            if (MyApplication.mode != 26)
                entries.add(new ActionItem());
            m.listView.setAdapter(new ItemAdapter(m, m, entries));
            m.gridView.setAdapter(new ArrayAdapter<String>(m, android.R.layout.simple_list_item_1, groupTitles));
            m.gridView.setOnItemClickListener(new ItemClickListener2(m));
            // hideRunnable runs one second after the adapters are set.
            handler.postDelayed(m.hideRunnable, 1000);
            // Push registration starts on a new thread each time the home screen is built.
            new Thread(new PushRegisterRunnable(m)).start();
            // With no menu and exactly one group, that group's ItemPlayRunnable is queued straight
            // away.
            if (menu.isEmpty() && groups.size() == 1)
                handler.post(new ItemPlayRunnable(m, groups.get(0)));
            Intent intent = m.getIntent();
            // A ZhuiType extra, read together with ZhuiID, becomes one ActionItem posted once.
            // Removing ZhuiType keeps a later reload from posting it again.
            if (intent.hasExtra("ZhuiType")) {
                ActionItem item = new ActionItem();
                item.actionType = intent.getIntExtra("ZhuiType", 0);
                item.actionId = intent.getIntExtra("ZhuiID", 0);
                intent.removeExtra("ZhuiType");
                handler.post(new ItemPostRunnable(m, item));
            }
        });
    }

    /**
     * A null array gives an empty list; entries are read with optJSONObject, so an entry that is
     * not an object reaches ActionItem as null.
     */
    private static ArrayList<ActionItem> actions(JSONArray array) {
        ArrayList<ActionItem> list = new ArrayList<ActionItem>();
        for (int i = 0; array != null && i < array.length(); i++)
            list.add(new ActionItem(array.optJSONObject(i)));
        return list;
    }

    public static boolean isCoinMode(main m) {
        return m.coinMode;
    }

    public static ListView getListView(main m) {
        return m.listView;
    }
}
