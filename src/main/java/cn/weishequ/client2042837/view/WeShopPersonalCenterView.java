/*
 * Shows two tabbed lists in one PagedListView. Tab 1 is filled from the data given to bind and
 * extended by PersonalCenterLoadMore, while tab 2 is extended by PersonalCenterLoader and first
 * loaded when it is chosen. Each tab keeps its own page index, page count, list and adapter in
 * fields, and the loader classes reach these through the static accessors. Scrolling to the end
 * loads the next page on a new thread while the progress dialog is up. showTab swaps the adapter
 * and sets lastPage and the empty view from the chosen tab's state.
 */
package cn.weishequ.client2042837.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.component.PagedListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionItem;
import unnamed.LoadingDialog;
import unnamed.PersonalCenterAdapter;
import unnamed.PersonalCenterData;
import unnamed.PersonalCenterListAdapter;
import unnamed.PersonalCenterLoadMore;
import unnamed.PersonalCenterLoader;
import unnamed.PersonalCenterRefresh;

public class WeShopPersonalCenterView extends LinearLayout {
    private BaseActivity activity;
    private ActionItem actionItem;
    private Handler handler;
    private Dialog progressDialog;
    private boolean refreshing;
    private PagedListView listView;
    private View emptyView;
    private int firstPageIndex;
    private int firstPageCount;
    private PersonalCenterData firstData;
    private List firstList;
    private PersonalCenterAdapter firstAdapter;
    private int secondPageIndex;
    private int secondPageCount;
    private PersonalCenterData secondData;
    private List secondItems;
    private List secondDisplayList;
    private PersonalCenterListAdapter secondAdapter;
    /**
     * The selected tab, 1 or 2; load and the scroll listener read it to pick which list to extend.
     */
    private int tab = 1;

    public WeShopPersonalCenterView(Context context) {
        super(context);
    }

    /** The first tab shows the homepage's posts (data is its page 1); the second loads its pictures when chosen. */
    public void bind(BaseActivity activity, ActionItem actionItem, PersonalCenterData data) {
        this.activity = activity;
        this.actionItem = actionItem;
        handler = new Handler();
        progressDialog = LoadingDialog.create(activity);
        // Created here so that showTab can take size() of the second tab before any picture page
        // has arrived.
        secondItems = new ArrayList();
        setOrientation(VERTICAL);
        LinearLayout tabs = new LinearLayout(activity);
        addTab(tabs, R.string.personal_centre_posts, 1);
        addTab(tabs, R.string.personal_centre_pictures, 2);
        addView(tabs);
        listView = new PagedListView(activity);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            public void onScrollStateChanged(AbsListView view, int state) {
            }

            public void onScroll(AbsListView view, int first, int visible, int total) {
                // Fires when the last row is visible, e.g. first 10 + visible 5 == total 15. The
                // isShowing check stops a second load from starting while one runs, since load
                // shows the dialog first.
                if (total > 0 && first + visible == total && !listView.lastPage && !progressDialog.isShowing()) {
                    // Only the second tab's page index is advanced here; for the first tab,
                    // getNextFirstPage gives firstPageIndex + 1.
                    if (tab == 2)
                        secondPageIndex++;
                    load();
                }
            }
        });
        // Height 0 with weight 1 lets the list take the space left over by the tab row and the
        // empty view.
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        TextView empty = new TextView(activity);
        empty.setText(R.string.personal_centre_empty);
        emptyView = empty;
        addView(emptyView);
        // Runs on the calling thread, not a new one, with the data passed to bind as the first
        // tab's content.
        new PersonalCenterRefresh(new PersonalCenterLoadMore(this), data).run();
    }

    private void addTab(LinearLayout tabs, int title, final int index) {
        Button button = new Button(getContext());
        button.setText(title);
        button.setOnClickListener(v -> showTab(index));
        tabs.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    /** Shows a tab: its list as loaded so far, or the second tab's first page, loaded now. */
    private void showTab(int index) {
        tab = index;
        // The first visit to tab 2 starts at page 1 and returns before any adapter, lastPage or
        // visibility is set.
        if (index == 2 && secondAdapter == null) {
            secondPageIndex = 1;
            load();
            return;
        }
        listView.setAdapter(index == 1 ? firstAdapter : secondAdapter);
        // lastPage becomes true once the index reaches the count, e.g. page 3 of 3, which stops
        // the scroll listener from loading more.
        listView.lastPage = index == 1 ? firstPageIndex >= firstPageCount : secondPageIndex >= secondPageCount;
        boolean some = (index == 1 ? firstList : secondItems).size() > 0;
        // An empty list hides the list view and shows the empty text; a non-empty one does the
        // reverse.
        listView.setVisibility(some ? VISIBLE : GONE);
        emptyView.setVisibility(some ? GONE : VISIBLE);
    }

    private void load() {
        // The dialog is shown before the thread starts because the scroll listener's isShowing
        // check relies on it.
        progressDialog.show();
        new Thread(tab == 1 ? new PersonalCenterLoadMore(this) : new PersonalCenterLoader(this)).start();
    }

    public static BaseActivity getActivity(WeShopPersonalCenterView v) {
        return v.activity;
    }

    public static ActionItem getActionItem(WeShopPersonalCenterView v) {
        return v.actionItem;
    }

    public static Handler getHandler(WeShopPersonalCenterView v) {
        return v.handler;
    }

    public static Dialog getProgressDialog(WeShopPersonalCenterView v) {
        return v.progressDialog;
    }

    public static boolean isRefreshing(WeShopPersonalCenterView v) {
        return v.refreshing;
    }

    public static void setRefreshing(WeShopPersonalCenterView v, boolean refreshing) {
        v.refreshing = refreshing;
    }

    public static PagedListView getListView(WeShopPersonalCenterView v) {
        return v.listView;
    }

    public static View getEmptyView(WeShopPersonalCenterView v) {
        return v.emptyView;
    }

    public static int getFirstPageIndex(WeShopPersonalCenterView v) {
        return v.firstPageIndex;
    }

    public static void setFirstPageIndex(WeShopPersonalCenterView v, int firstPageIndex) {
        v.firstPageIndex = firstPageIndex;
    }

    public static int getNextFirstPage(WeShopPersonalCenterView v) {
        // The page the first tab should fetch next; calling this does not change firstPageIndex.
        return v.firstPageIndex + 1;
    }

    public static int getFirstPageCount(WeShopPersonalCenterView v) {
        return v.firstPageCount;
    }

    public static void setFirstPageCount(WeShopPersonalCenterView v, int firstPageCount) {
        v.firstPageCount = firstPageCount;
    }

    public static void setFirstData(WeShopPersonalCenterView v, PersonalCenterData firstData) {
        v.firstData = firstData;
    }

    public static List getFirstList(WeShopPersonalCenterView v) {
        return v.firstList;
    }

    public static void setFirstList(WeShopPersonalCenterView v, List firstList) {
        v.firstList = firstList;
    }

    public static PersonalCenterAdapter getFirstAdapter(WeShopPersonalCenterView v) {
        return v.firstAdapter;
    }

    public static void setFirstAdapter(WeShopPersonalCenterView v, PersonalCenterAdapter firstAdapter) {
        v.firstAdapter = firstAdapter;
    }

    public static int getSecondPageIndex(WeShopPersonalCenterView v) {
        return v.secondPageIndex;
    }

    public static void setSecondPageIndex(WeShopPersonalCenterView v, int secondPageIndex) {
        v.secondPageIndex = secondPageIndex;
    }

    public static int getSecondPageCount(WeShopPersonalCenterView v) {
        return v.secondPageCount;
    }

    public static void setSecondPageCount(WeShopPersonalCenterView v, int secondPageCount) {
        v.secondPageCount = secondPageCount;
    }

    public static void setSecondData(WeShopPersonalCenterView v, PersonalCenterData secondData) {
        v.secondData = secondData;
    }

    public static List getSecondItems(WeShopPersonalCenterView v) {
        return v.secondItems;
    }

    public static List getSecondDisplayList(WeShopPersonalCenterView v) {
        return v.secondDisplayList;
    }

    public static void setSecondDisplayList(WeShopPersonalCenterView v, List secondDisplayList) {
        v.secondDisplayList = secondDisplayList;
    }

    public static PersonalCenterListAdapter getSecondAdapter(WeShopPersonalCenterView v) {
        return v.secondAdapter;
    }

    public static void setSecondAdapter(WeShopPersonalCenterView v, PersonalCenterListAdapter secondAdapter) {
        v.secondAdapter = secondAdapter;
    }

    /** The pictures in rows of three. */
    public static List toDisplayList(WeShopPersonalCenterView v, List items) {
        List rows = new ArrayList();
        // Seven items give rows of 3, 3 and 1, and an empty list gives no rows. Each row is copied
        // into a new ArrayList, so it is not a view onto items.
        for (int i = 0; i < items.size(); i += 3)
            rows.add(new ArrayList(items.subList(i, Math.min(i + 3, items.size()))));
        return rows;
    }
}
