/*
 * Shows a post's HTML in a WebView above a row of tabs and one ListView, all in a single
 * ScrollView, and pages two feed lists that take turns in that ListView. reload resets both
 * adapters to a single load-more tip row and paging to page 1, then runs HtmlLoadRunnable on a new
 * thread. showHtml, posted through the handler, then puts in the post, builds one tab per list and
 * selects the first. A tip row is what triggers fetching a list's next page through
 * PageLoadRunnable2. The static methods expose the view's state to these tasks.
 */
package cn.weishequ.client2042837.view;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;
import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.ApiResult;
import unnamed.FeedListAdapter;
import unnamed.ContentShowInfo;
import unnamed.HtmlLoadRunnable;
import unnamed.LoadingDialog;
import unnamed.PageLoadRunnable2;
import unnamed.PageResult;
import unnamed.TipItem;
import unnamed.WeiboDetailShowCallback;
import unnamed.WeiboDetailReloadCallback;

public class WeiboDetailPageView extends LinearLayout {
    private BaseActivity activity;
    private ActionItem actionItem;
    private Runnable retryTask;
    private LoadingDialog loadingDialog;
    private boolean loading;
    private ContentShowInfo htmlResult;
    private Handler handler;
    /**
     * Set by selectList to 1 or 2, the index of the list on show plus one.
     */
    private int loadType;
    private PageResult pageResult;
    private FeedListAdapter listAdapter;
    private FeedListAdapter secondAdapter;
    private int pageCount;
    private int pageNo;
    private ListView listView;
    /**
     * The action parameter of the list on show, copied from htmlResult when a tab is selected.
     */
    private String listParam;
    private WebView webView;
    private LinearLayout tabs;

    /** The post on top, then its lists (one shown at a time, chosen by the tabs), all in one scrolling column. */
    public WeiboDetailPageView(BaseActivity activity) {
        super(activity);
        this.activity = activity;
        actionItem = activity.currentAction;
        handler = new Handler();
        loadingDialog = LoadingDialog.create(activity);
        ScrollView scroll = new ScrollView(activity);
        LinearLayout body = new LinearLayout(activity);
        body.setOrientation(VERTICAL);
        webView = new WebView(activity);
        tabs = new LinearLayout(activity);
        listView = new ListView(activity);
        body.addView(webView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        body.addView(tabs, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Inside the ScrollView the ListView does not get its full height by itself, hence
        // setListViewHeightBasedOnChildren after each adapter change.
        body.addView(listView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        scroll.addView(body, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(scroll, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // One adapter per tab, so switching tabs keeps each list's loaded rows.
        listAdapter = new FeedListAdapter();
        secondAdapter = new FeedListAdapter();
        // Only the tip row reacts: a tap on it fetches the next page of the list on show.
        listView.setOnItemClickListener((parent, row, position, id) -> {
            if (parent.getAdapter().getItem(position) instanceof TipItem)
                loadMore();
        });
        // This one runnable instance is run by every reload and is returned as the retry task.
        retryTask = new HtmlLoadRunnable(this);
        activity.startLoadListener = new WeiboDetailShowCallback(this);
        activity.reloadListener = new WeiboDetailReloadCallback(this);
        // The first load starts here, so the view opens with both lists reset and the dialog
        // showing.
        reload(this, activity);
    }

    /**
     * Shows the dialog, then runs the page fetch on a new thread with a runnable that is given
     * this view.
     */
    private void loadMore() {
        loadingDialog.show();
        new Thread(new PageLoadRunnable2(this)).start();
    }

    /** Shows list i (0 or 1) and loads its first page if it has none yet. */
    private void selectList(int i) {
        loadType = i + 1;
        listParam = htmlResult.lists.get(i).actionParam;
        FeedListAdapter adapter = i == 0 ? listAdapter : secondAdapter;
        listView.setAdapter(adapter);
        setListViewHeightBasedOnChildren(listView);
        // A list whose only row is the tip, as reload leaves it, gets its first page now; a list
        // that already has rows is only shown.
        if (adapter.getCount() == 1 && adapter.getItem(0) instanceof TipItem)
            loadMore();
    }

    public void showApiResult(BaseActivity activity, ApiResult result) {
        // Ends a failed load: it clears the flag and hides the dialog, and because the message is
        // null the dialog shows the result's own message.
        loading = false;
        loadingDialog.dismiss();
        ActionDispatcher.showError(activity, null, result);
    }

    public void setListViewHeightBasedOnChildren(ListView listView) {
        // Builds each row fresh and measures it with unspecified specs (0, 0) so it takes its
        // natural size, then adds one divider per row; e.g. three 80 px rows with 2 px dividers
        // give 246 px.
        int height = 0;
        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
            View row = listView.getAdapter().getView(i, null, listView);
            row.measure(0, 0);
            height += row.getMeasuredHeight() + listView.getDividerHeight();
        }
        listView.getLayoutParams().height = height;
        listView.requestLayout();
    }

    /** Called on the loading thread: the post and its list tabs are put in on the UI thread. */
    public static void showHtml(final WeiboDetailPageView v, final BaseActivity activity, final String html) {
        v.handler.post(() -> {
            // htmlResult must be set before this block runs, since both the header and the tabs
            // read it.
            activity.showContentInfo(v.htmlResult);
            v.webView.loadDataWithBaseURL("", html, "text/html", "utf-8", "");
            // Old tabs are cleared so that a reload does not add a second set.
            v.tabs.removeAllViews();
            for (int i = 0; i < v.htmlResult.lists.size(); i++) {
                // A final copy of i, so each tab's listener selects its own list.
                final int index = i;
                TextView tab = new TextView(activity);
                tab.setText(v.htmlResult.lists.get(i).title);
                tab.setGravity(Gravity.CENTER);
                tab.setPadding(0, 16, 0, 16);
                tab.setOnClickListener(t -> v.selectList(index));
                // Width 0 and weight 1 share the row equally; e.g. two lists give two half-width
                // tabs.
                v.tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            }
            // A post with no lists gets no tabs and no list selected.
            if (!v.htmlResult.lists.isEmpty())
                v.selectList(0);
        });
    }

    /** Loads the post again, its lists from their first page. */
    public static void reload(WeiboDetailPageView v, BaseActivity activity) {
        // Both lists go back to one tip row, which is the state selectList treats as not loaded
        // yet.
        for (FeedListAdapter adapter : new FeedListAdapter[] { v.listAdapter, v.secondAdapter }) {
            adapter.items.clear();
            adapter.items.add(new TipItem(activity.getString(R.string.load_more_tip)));
            adapter.notifyDataSetChanged();
        }
        v.pageCount = 1;
        v.pageNo = 1;
        v.loadingDialog.show();
        new Thread(v.retryTask).start();
    }

    public static BaseActivity getActivity(WeiboDetailPageView v) { return v.activity; }
    public static ActionItem getActionItem(WeiboDetailPageView v) { return v.actionItem; }
    public static Runnable getRetryTask(WeiboDetailPageView v) { return v.retryTask; }
    public static LoadingDialog getLoadingDialog(WeiboDetailPageView v) { return v.loadingDialog; }
    public static boolean isLoading(WeiboDetailPageView v) { return v.loading; }
    public static void setLoading(WeiboDetailPageView v, boolean loading) { v.loading = loading; }
    public static ContentShowInfo getHtmlResult(WeiboDetailPageView v) { return v.htmlResult; }
    public static void setHtmlResult(WeiboDetailPageView v, ContentShowInfo htmlResult) { v.htmlResult = htmlResult; }
    public static Handler getHandler(WeiboDetailPageView v) { return v.handler; }
    public static int getLoadType(WeiboDetailPageView v) { return v.loadType; }
    public static PageResult getPageResult(WeiboDetailPageView v) { return v.pageResult; }
    public static void setPageResult(WeiboDetailPageView v, PageResult pageResult) { v.pageResult = pageResult; }
    public static FeedListAdapter getListAdapter(WeiboDetailPageView v) { return v.listAdapter; }
    public static FeedListAdapter getSecondAdapter(WeiboDetailPageView v) { return v.secondAdapter; }
    public static int getPageCount(WeiboDetailPageView v) { return v.pageCount; }
    public static void setPageCount(WeiboDetailPageView v, int pageCount) { v.pageCount = pageCount; }
    public static int getPageNo(WeiboDetailPageView v) { return v.pageNo; }
    public static void setPageNo(WeiboDetailPageView v, int pageNo) { v.pageNo = pageNo; }
    public static ListView getListView(WeiboDetailPageView v) { return v.listView; }
    public static String getListParam(WeiboDetailPageView v) { return v.listParam; }
}
