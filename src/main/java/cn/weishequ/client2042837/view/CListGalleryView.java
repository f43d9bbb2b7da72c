/*
 * Shows an ActionItem's list in a paged gallery under a text header. The constructor builds the
 * header and gallery, creates a loading dialog and a fetch runnable, hooks refresh and reload
 * callbacks into the activity, then calls reload. reload sets refreshing, resets the page to 1,
 * shows the dialog and runs the fetch runnable on a new thread. postResult needs result set first;
 * it takes the page total, installs a selection listener bound to that result and posts a load
 * task to the main-looper handler. The flags, page counters and the items and entries lists are
 * shared with helper classes through the static accessors.
 */
package cn.weishequ.client2042837.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.component.MyGallery;

import java.util.ArrayList;

import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.ApiResult;
import unnamed.ContentItem;
import unnamed.EntryItem;
import unnamed.GalleryFetchTask;
import unnamed.GalleryReloadCallback;
import unnamed.GalleryRefreshCallback;
import unnamed.GalleryItemClickListener;
import unnamed.GalleryLoadTask;
import unnamed.GallerySelectionListener;
import unnamed.ListResult;
import unnamed.LoadingDialog;

public class CListGalleryView extends LinearLayout {
    /**
     * Bound to the main looper, so posted tasks run on the UI thread whichever thread posts them.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    private BaseActivity activity;
    private Dialog loadingDialog;
    private Runnable fetchTask;
    private boolean loading;
    private boolean refreshing;
    /**
     * Set true by the constructor; only setFirstLoad changes it.
     */
    private boolean firstLoad;
    private ListResult result;
    private String listId;
    private String listParam;
    /**
     * 1-based: reload sets it to 1 and nextPage adds one.
     */
    private int page;
    /**
     * Zero until postResult copies the total from a result.
     */
    private int pageCount;
    private final ArrayList<ContentItem> items = new ArrayList<ContentItem>();
    private final ArrayList<EntryItem> entries = new ArrayList<EntryItem>();
    private Gallery gallery;

    private TextView headerView;

    public CListGalleryView(Context context) {
        super(context);
    }

    /** The items of the action's list in a gallery under the list's header; the next page loads at the last item. */
    public CListGalleryView(BaseActivity activity, ActionItem item) {
        this(activity);
        this.activity = activity;
        // The numeric action id is kept as a string.
        listId = String.valueOf(item.actionId);
        listParam = item.actionParam;
        setOrientation(VERTICAL);
        headerView = new TextView(activity);
        addView(headerView);
        gallery = new MyGallery(activity, null);
        gallery.setOnItemClickListener(new GalleryItemClickListener(this));
        addView(gallery, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        loadingDialog = LoadingDialog.create(activity);
        fetchTask = new GalleryFetchTask(this);
        activity.startLoadListener = new GalleryRefreshCallback(this);
        activity.reloadListener = new GalleryReloadCallback(this);
        // Set before reload so the flag is already true when the first fetch starts.
        firstLoad = true;
        reload(this);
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

    /** Takes the page count from the fetched result and merges it on the UI thread. */
    public static void postResult(CListGalleryView v) {
        // Throws if result or its pageInfo is null, so setResult must come first.
        v.pageCount = v.result.pageInfo.total;
        // Replaced on every result so the listener always holds the latest page data.
        v.gallery.setOnItemSelectedListener(new GallerySelectionListener(v, v.result));
        v.handler.post(new GalleryLoadTask(v));
    }

    public static void updateHeader(CListGalleryView v, Object header) {
        // String.valueOf turns a null header into the text "null".
        v.headerView.setText(String.valueOf(header));
    }

    public static void nextPage(CListGalleryView v) {
        // Only advances the counter; it doesn't start a fetch.
        v.page++;
    }

    /** Fetches page 1 again in place of what is shown. */
    public static void reload(CListGalleryView v) {
        // Shows the dialog directly on the calling thread, so call this from the UI thread; only
        // the fetch itself runs in the background.
        v.refreshing = true;
        v.page = 1;
        v.loadingDialog.show();
        new Thread(v.fetchTask).start();
    }

    public void showEmpty(Object header) {
        // Header and the empty-list message on separate lines.
        headerView.setText(header + "\n" + getContext().getString(R.string.msg_empty));
    }

    public void showStatus(BaseActivity activity, ApiResult status) {
        ActionDispatcher.showError(activity, status.message, status);
    }
}
