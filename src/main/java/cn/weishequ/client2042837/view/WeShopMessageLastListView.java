/*
 * Shows the inbox list, loaded page by page on a background thread. The constructor builds a
 * ListView with a loading footer, forwards scroll positions to LastListScrollListener, installs
 * LastListResultListener as the activity's result listener and starts LastListLoadTask at once.
 * The load task and listeners share the paging state, the held result, the list and its adapter
 * through the static accessors. showLastMessages hands each loaded page back to the UI thread.
 */
package cn.weishequ.client2042837.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.AdapterConfig;
import unnamed.LastListLoadTask;
import unnamed.LastListResultListener;
import unnamed.LastListScrollListener;
import unnamed.ListLoadedRunnable;
import unnamed.LastMessageResult;
import unnamed.MessageDismissListener;
import unnamed.MessageLastListAdapter;
import unnamed.ScrollListener;

public class WeShopMessageLastListView extends LinearLayout {
    private BaseActivity activity;
    private Handler handler;
    private boolean loading;
    private int page;
    private int pageCount;
    private LastMessageResult lastResult;
    private List messageList;
    private MessageLastListAdapter listAdapter;
    private View loadingView;
    private LastListLoadTask loadTask;
    private AdapterConfig adapterConfig;
    private ListView listView;
    private DateFormat displayDateFormat;
    private DateFormat parseDateFormat;

    /** The inbox: page 1 loads at once; the host's result 60235 (a conversation was left) reloads it. */
    public WeShopMessageLastListView(Context context) {
        super(context);
        // The context must be a BaseActivity, or this cast throws ClassCastException.
        activity = (BaseActivity) context;
        // The Handler binds to the constructing thread's looper, which must be the UI thread for
        // the posted list updates to run there.
        handler = new Handler();
        page = 1;
        messageList = new ArrayList();
        adapterConfig = new AdapterConfig();
        // The parse format reads full year-to-second timestamps; the display one writes only
        // month, day, hour and minute.
        parseDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        displayDateFormat = new SimpleDateFormat("MM-dd HH:mm");
        setOrientation(VERTICAL);
        listView = new ListView(context);
        // Height 0 with weight 1 lets the list take all the height the footer leaves.
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        TextView footer = new TextView(context);
        footer.setText(R.string.message_loading);
        footer.setGravity(Gravity.CENTER);
        // The loading footer is added after the list, outside it, so it is laid out under the
        // rows.
        loadingView = footer;
        addView(loadingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        final ScrollListener scrollListener = new LastListScrollListener(this);
        // Only onScroll is forwarded; scroll-state changes are ignored.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            public void onScrollStateChanged(AbsListView view, int state) {
            }

            public void onScroll(AbsListView view, int first, int visible, int total) {
                scrollListener.onScroll(first, visible, total);
            }
        });
        // This replaces any result listener the activity held before.
        activity.resultListener = new LastListResultListener(this);
        loadTask = new LastListLoadTask(this);
        // The load starts before the constructor returns, so the first page is requested as soon
        // as the view exists.
        new Thread(loadTask).start();
    }

    public static BaseActivity getActivity(WeShopMessageLastListView v) {
        return v.activity;
    }

    public static Handler getHandler(WeShopMessageLastListView v) {
        return v.handler;
    }

    public static boolean isLoading(WeShopMessageLastListView v) {
        return v.loading;
    }

    public static void setLoading(WeShopMessageLastListView v, boolean loading) {
        v.loading = loading;
    }

    public static int getPage(WeShopMessageLastListView v) {
        return v.page;
    }

    /**
     * Unlike nextPage, this can move the page back, for example to 1.
     */
    public static void setPage(WeShopMessageLastListView v, int page) {
        v.page = page;
    }

    public static void nextPage(WeShopMessageLastListView v) {
        v.page++;
    }

    public static int getPageCount(WeShopMessageLastListView v) {
        return v.pageCount;
    }

    public static LastMessageResult getLastResult(WeShopMessageLastListView v) {
        return v.lastResult;
    }

    public static void setLastResult(WeShopMessageLastListView v, LastMessageResult result) {
        v.lastResult = result;
    }

    public static List getMessageList(WeShopMessageLastListView v) {
        return v.messageList;
    }

    public static MessageLastListAdapter getListAdapter(WeShopMessageLastListView v) {
        return v.listAdapter;
    }

    public static void setListAdapter(WeShopMessageLastListView v, MessageLastListAdapter adapter) {
        v.listAdapter = adapter;
    }

    public static View getLoadingView(WeShopMessageLastListView v) {
        return v.loadingView;
    }

    public static LastListLoadTask getLoadTask(WeShopMessageLastListView v) {
        return v.loadTask;
    }

    public static AdapterConfig getAdapterConfig(WeShopMessageLastListView v) {
        return v.adapterConfig;
    }

    public static ListView getListView(WeShopMessageLastListView v) {
        return v.listView;
    }

    public static DateFormat getDisplayDateFormat(WeShopMessageLastListView v) {
        return v.displayDateFormat;
    }

    public static DateFormat getParseDateFormat(WeShopMessageLastListView v) {
        return v.parseDateFormat;
    }

    /**
     * The view is handed only to the close listener.
     */
    public static void showError(WeShopMessageLastListView v, BaseActivity activity, String message) {
        new AlertDialog.Builder(activity).setTitle(R.string.dialog_prompt_title).setMessage(message)
                .setNeutralButton(R.string.dialog_close, new MessageDismissListener(v)).show();
    }

    /** Called on the load thread: the page goes into the list on the UI thread, then the next page may load. */
    public static void showLastMessages(final WeShopMessageLastListView v) {
        // pageCount is copied from the result on the calling thread, before either UI post runs.
        v.pageCount = v.lastResult.pageCount;
        // A Handler runs posts in order, so loading is cleared only after the page is in the list.
        v.handler.post(new ListLoadedRunnable(v));
        v.handler.post(() -> v.loading = false);
    }
}
