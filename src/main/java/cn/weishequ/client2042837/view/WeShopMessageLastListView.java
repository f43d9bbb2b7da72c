package cn.weishequ.client2042837.view;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.weishequ.client2042837.BaseActivity;

import java.text.DateFormat;
import java.util.List;

import unnamed.AdapterConfig;
import unnamed.LastListLoadTask;
import unnamed.LastMessageResult;
import unnamed.MessageLastListAdapter;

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

    public WeShopMessageLastListView(Context context) {
        super(context);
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

    public static void showError(WeShopMessageLastListView v, BaseActivity activity, String message) {
        throw new UnsupportedOperationException();
    }

    public static void showLastMessages(WeShopMessageLastListView v) {
        throw new UnsupportedOperationException();
    }
}
