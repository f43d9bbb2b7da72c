package cn.weishequ.client2042837.view;

import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.weishequ.client2042837.BaseActivity;
import unnamed.ActionItem;
import unnamed.ApiResult;
import unnamed.FeedListAdapter;
import unnamed.HtmlLoadResult;
import unnamed.LoadingDialog;
import unnamed.PageResult;

public class WeiboDetailPageView extends LinearLayout {
    private BaseActivity activity;
    private ActionItem actionItem;
    private Runnable retryTask;
    private LoadingDialog loadingDialog;
    private boolean loading;
    private HtmlLoadResult htmlResult;
    private Handler handler;
    private int loadType;
    private PageResult pageResult;
    private FeedListAdapter listAdapter;
    private FeedListAdapter secondAdapter;
    private int pageCount;
    private int pageNo;
    private ListView listView;
    private String listParam;

    public WeiboDetailPageView(BaseActivity activity) {
        super(activity);
        this.activity = activity;
    }

    public void showApiResult(BaseActivity activity, ApiResult result) {
        throw new UnsupportedOperationException();
    }

    public void setListViewHeightBasedOnChildren(ListView listView) {
        throw new UnsupportedOperationException();
    }

    public static void showHtml(WeiboDetailPageView v, BaseActivity activity, String html) {
        throw new UnsupportedOperationException();
    }

    public static void reload(WeiboDetailPageView v, BaseActivity activity) {
        throw new UnsupportedOperationException();
    }

    public static BaseActivity getActivity(WeiboDetailPageView v) { return v.activity; }
    public static ActionItem getActionItem(WeiboDetailPageView v) { return v.actionItem; }
    public static Runnable getRetryTask(WeiboDetailPageView v) { return v.retryTask; }
    public static LoadingDialog getLoadingDialog(WeiboDetailPageView v) { return v.loadingDialog; }
    public static boolean isLoading(WeiboDetailPageView v) { return v.loading; }
    public static void setLoading(WeiboDetailPageView v, boolean loading) { v.loading = loading; }
    public static HtmlLoadResult getHtmlResult(WeiboDetailPageView v) { return v.htmlResult; }
    public static void setHtmlResult(WeiboDetailPageView v, HtmlLoadResult htmlResult) { v.htmlResult = htmlResult; }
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
