/*
 * Shows a server-paged list of rows for one action and grows it one page at a time. The
 * constructor starts load on a worker thread. load fetches the current page and passes the result
 * to show on the UI thread, which checks it with succeeded, merges the rows into items and either
 * rebuilds or refreshes the adapter. The paging state lives in private fields that other classes
 * reach only through the static accessors below. PersonDetailPageView and CShakeView use fetch and
 * succeeded on their own for a single page without this view.
 */
package cn.weishequ.client2042837.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;

import java.util.ArrayList;
import java.util.function.Consumer;

import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.AdapterConfig;
import unnamed.ApiClient;
import unnamed.ListItem;
import unnamed.ListItemAdapter;
import unnamed.ListRequest;
import unnamed.ListResult;
import unnamed.ListScrollListener;
import unnamed.ListTipItem;
import unnamed.LoadingDialog;
import unnamed.Logger;
import unnamed.ScrollListener;

public class CListView extends LinearLayout {
    /**
     * The rows on screen. After each successful show, at most one ListTipItem (the load-more tip)
     * sits at the end.
     */
    private final ArrayList<ListItem> items = new ArrayList<ListItem>();
    private ListView listView;
    private BaseAdapter adapter;
    private AdapterConfig adapterConfig;
    private View emptyView;
    private View footerView;
    /**
     * True from the start of a load until show runs. show clears it whether or not the load
     * succeeded.
     */
    private boolean loading;
    /**
     * When set, the next successful show replaces items instead of appending, even past page 1.
     * prepareLoad clears it.
     */
    private boolean refreshing;
    /**
     * A value of 1 makes the next load restart at page 1 and then resets itself to 0. Any other
     * value leaves page alone.
     */
    private int loadType;
    /**
     * Its itemId goes to the server as the second fetchList argument. An itemId of 0 sends an
     * empty string instead.
     */
    private final ListRequest request = new ListRequest();
    /**
     * The 1-based page to fetch next. The constructor sets it to 1 and nextPage advances it.
     */
    private int page;
    /**
     * Taken from the last good result's pageInfo.total and compared with page to decide whether to
     * add the load-more tip.
     */
    private int pageCount;
    private int lastVisibleIndex;
    /**
     * The load method as a Runnable. The constructor runs it on a new thread and getLoadTask hands
     * it out.
     */
    private Runnable loadTask;

    private BaseActivity activity;
    private String listId;
    private String listParam;
    private Dialog loadingDialog;

    public CListView(Context context) {
        super(context);
    }

    /** The list of the action's ActionID, with its ActionParam on each request; the first page loads at once. */
    public CListView(BaseActivity activity, ActionItem item) {
        this(activity);
        this.activity = activity;
        listId = String.valueOf(item.actionId);
        listParam = item.actionParam;
        inflate(activity, R.layout.clist, this);
        listView = (ListView) findViewById(R.id.clist_list);
        emptyView = findViewById(R.id.listEmpty);
        footerView = findViewById(R.id.clist_footer);
        adapterConfig = new AdapterConfig();
        // Scroll positions go straight to the ListScrollListener. Scroll state changes are
        // ignored.
        final ScrollListener scroll = new ListScrollListener(this);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            public void onScrollStateChanged(AbsListView view, int state) {
            }

            public void onScroll(AbsListView view, int first, int visible, int total) {
                scroll.onScroll(first, visible, total);
            }
        });
        loadingDialog = LoadingDialog.create(activity);
        loadTask = this::load;
        page = 1;
        // The view is marked loading and the dialog is shown before the worker starts. show clears
        // both when the result arrives.
        loading = true;
        showLoading(this);
        new Thread(loadTask).start();
    }

    /** Runs the fetch on this thread and hands its result (null: it failed) to the UI thread. */
    public static void fetch(final Activity activity, ActionItem item, final Consumer<ListResult> show) {
        new Thread(() -> {
            ListResult result = null;
            try {
                // Always requests page 1 with no item id. A thrown exception is logged and leaves
                // result null, which succeeded reports as a network error.
                result = ApiClient.fetchList(activity, String.valueOf(item.actionId), "", 1, 0, item.actionParam);
            } catch (Exception e) {
                Logger.error("ZhuiDebug", "list", e);
            }
            final ListResult r = result;
            // The callback runs on the UI thread, so it may touch views. r is a final copy of
            // result for the lambda.
            activity.runOnUiThread(() -> show.accept(r));
        }).start();
    }

    /** Shows a failed fetch's message; true when the result can be shown. */
    static boolean succeeded(BaseActivity activity, ListResult result) {
        // A null result shows inet_error with no status. A failed status shows the server's own
        // message along with the status.
        if (result == null)
            ActionDispatcher.showError(activity, activity.getString(R.string.inet_error), null);
        else if (!result.status.success)
            ActionDispatcher.showError(activity, result.status.message, result.status);
        return result != null && result.status.success;
    }

    /** Loads the current page (after load type 1: page 1 of the rows under request.itemId). */
    private void load() {
        // A pending restart resets page before the fetch, so the request asks for page 1.
        if (loadType == 1) {
            page = 1;
            loadType = 0;
        }
        ListResult result = null;
        try {
            // Runs off the UI thread because of the network call. For example, itemId 57 sends
            // "57", while 0 sends "".
            result = ApiClient.fetchList(activity, listId, request.itemId == 0 ? "" : String.valueOf(request.itemId), page, 0, listParam);
        } catch (Exception e) {
            Logger.error("ZhuiDebug", "list", e);
        }
        final ListResult r = result;
        activity.runOnUiThread(() -> show(r));
    }

    private void show(ListResult result) {
        // The busy state and the dialog are cleared first, so a failed load also ends them. On
        // failure, items and the adapter stay as they were.
        loading = false;
        footerView.setVisibility(GONE);
        loadingDialog.dismiss();
        if (!succeeded(activity, result))
            return;
        // Page 1 or a refresh starts the list over. Later pages append.
        if (page == 1 || refreshing)
            items.clear();
        // The old load-more tip is removed before the new rows go in, so it never ends up in the
        // middle of the list.
        if (items.size() > 0 && items.get(items.size() - 1) instanceof ListTipItem)
            items.remove(items.size() - 1);
        items.addAll(result.rows);
        pageCount = result.pageInfo.total;
        // Example: page 2 with pageCount 3 appends a tip. Page 3 of 3 does not, which marks the
        // end of the list.
        if (page < pageCount) {
            ListTipItem tip = new ListTipItem();
            tip.text = activity.getString(R.string.load_more_tip);
            items.add(tip);
        }
        // An empty list hides the ListView and shows emptyView with msg_empty instead.
        listView.setVisibility(items.isEmpty() ? GONE : VISIBLE);
        emptyView.setVisibility(items.isEmpty() ? VISIBLE : GONE);
        ((TextView) emptyView).setText(R.string.msg_empty);
        // Page 1 gets a fresh adapter over items. Later pages only notify the existing adapter, so
        // page 1 must have loaded before them.
        if (page == 1)
            listView.setAdapter(adapter = new ListItemAdapter(this, activity, adapterConfig, items));
        else
            adapter.notifyDataSetChanged();
    }

    /**
     * getItems returns the live list itself, not a copy.
     */
    public static ArrayList<ListItem> getItems(CListView v) {
        return v.items;
    }

    public static ListView getListView(CListView v) {
        return v.listView;
    }

    public static BaseAdapter getAdapter(CListView v) {
        return v.adapter;
    }

    public static AdapterConfig getAdapterConfig(CListView v) {
        return v.adapterConfig;
    }

    public static View getEmptyView(CListView v) {
        return v.emptyView;
    }

    public static View getFooterView(CListView v) {
        return v.footerView;
    }

    public static boolean isLoading(CListView v) {
        return v.loading;
    }

    public static void setLoading(CListView v, boolean loading) {
        v.loading = loading;
    }

    public static void setRefreshing(CListView v, boolean refreshing) {
        v.refreshing = refreshing;
    }

    public static void setLoadType(CListView v, int loadType) {
        v.loadType = loadType;
    }

    public static ListRequest getRequest(CListView v) {
        return v.request;
    }

    public static int getPage(CListView v) {
        return v.page;
    }

    public static int getPageCount(CListView v) {
        return v.pageCount;
    }

    public static int getLastVisibleIndex(CListView v) {
        return v.lastVisibleIndex;
    }

    public static void setLastVisibleIndex(CListView v, int index) {
        v.lastVisibleIndex = index;
    }

    public static Runnable getLoadTask(CListView v) {
        return v.loadTask;
    }

    public static void showLoading(CListView v) {
        v.loadingDialog.show();
    }

    /**
     * Prepares a load of the next page: the result will append rather than replace, and page moves
     * up by one. It does not start the load.
     */
    public static void prepareLoad(CListView v) {
        setRefreshing(v, false);
        nextPage(v);
    }

    public static void nextPage(CListView v) {
        v.page++;
    }

    /** Tells the outcome of a row's server action (its message). */
    public static void handleFavorite(CListView v, Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
