package cn.weishequ.client2042837.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Gallery;
import android.widget.LinearLayout;

import cn.weishequ.client2042837.BaseActivity;

import java.util.ArrayList;

import unnamed.ApiResult;
import unnamed.ContentItem;
import unnamed.EntryItem;
import unnamed.ListResult;

public class CListGalleryView extends LinearLayout {
    public Handler handler = new Handler(Looper.getMainLooper());
    private BaseActivity activity;
    private Dialog loadingDialog;
    private Runnable fetchTask;
    private boolean loading;
    private boolean refreshing;
    private boolean firstLoad;
    private ListResult result;
    private String listId;
    private String listParam;
    private int page;
    private int pageCount;
    private final ArrayList<ContentItem> items = new ArrayList<ContentItem>();
    private final ArrayList<EntryItem> entries = new ArrayList<EntryItem>();
    private Gallery gallery;

    public CListGalleryView(Context context) {
        super(context);
    }

    public static BaseActivity getActivity(CListGalleryView v) {
        return v.activity;
    }

    public static Dialog getLoadingDialog(CListGalleryView v) {
        return v.loadingDialog;
    }

    public static Runnable getFetchTask(CListGalleryView v) {
        return v.fetchTask;
    }

    public static boolean isLoading(CListGalleryView v) {
        return v.loading;
    }

    public static void setLoading(CListGalleryView v, boolean loading) {
        v.loading = loading;
    }

    public static boolean isRefreshing(CListGalleryView v) {
        return v.refreshing;
    }

    public static void setRefreshing(CListGalleryView v, boolean refreshing) {
        v.refreshing = refreshing;
    }

    public static void setFirstLoad(CListGalleryView v, boolean firstLoad) {
        v.firstLoad = firstLoad;
    }

    public static ListResult getResult(CListGalleryView v) {
        return v.result;
    }

    public static void setResult(CListGalleryView v, ListResult result) {
        v.result = result;
    }

    public static String getListId(CListGalleryView v) {
        return v.listId;
    }

    public static String getListParam(CListGalleryView v) {
        return v.listParam;
    }

    public static int getPage(CListGalleryView v) {
        return v.page;
    }

    public static int getPageCount(CListGalleryView v) {
        return v.pageCount;
    }

    public static ArrayList<ContentItem> getItems(CListGalleryView v) {
        return v.items;
    }

    public static ArrayList<EntryItem> getEntries(CListGalleryView v) {
        return v.entries;
    }

    public static Gallery getGallery(CListGalleryView v) {
        return v.gallery;
    }

    public static void postResult(CListGalleryView v) {
        throw new UnsupportedOperationException();
    }

    public static void updateHeader(CListGalleryView v, Object header) {
        throw new UnsupportedOperationException();
    }

    public static void nextPage(CListGalleryView v) {
        throw new UnsupportedOperationException();
    }

    public static void reload(CListGalleryView v) {
        throw new UnsupportedOperationException();
    }

    public void showEmpty(Object header) {
        throw new UnsupportedOperationException();
    }

    public void showStatus(BaseActivity activity, ApiResult status) {
        throw new UnsupportedOperationException();
    }
}
