package cn.weishequ.client2042837.view;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.AdapterConfig;
import unnamed.ListItem;
import unnamed.ListRequest;

public class CListView extends LinearLayout {
    private final ArrayList<ListItem> items = new ArrayList<ListItem>();
    private ListView listView;
    private BaseAdapter adapter;
    private AdapterConfig adapterConfig;
    private View emptyView;
    private View footerView;
    private boolean loading;
    private boolean refreshing;
    private int loadType;
    private final ListRequest request = new ListRequest();
    private int page;
    private int pageCount;
    private int lastVisibleIndex;
    private Runnable loadTask;

    public CListView(Context context) {
        super(context);
    }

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
        throw new UnsupportedOperationException();
    }

    public static void prepareLoad(CListView v) {
        throw new UnsupportedOperationException();
    }

    public static void nextPage(CListView v) {
        throw new UnsupportedOperationException();
    }

    public static void handleFavorite(CListView v, Context context, String value) {
        throw new UnsupportedOperationException();
    }
}
