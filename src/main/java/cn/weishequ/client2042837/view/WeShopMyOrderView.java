/*
 * Lists orders page by page. bind inflates the layout and wires the home button, scroll forwarding
 * to MyOrderScrollListener and MyOrderRefreshListener as the activity's result listener, then runs
 * OrderLoadTask on a new thread. The load task and listeners read and change the paging state, the
 * held OrderListResult and the adapter through the static accessors. showOrders posts
 * OrderListUpdater so the list is redrawn on the UI thread, and showOrder leaves this screen for
 * one order's detail page.
 */
package cn.weishequ.client2042837.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;

import java.util.ArrayList;

import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.AdapterConfig;
import unnamed.DismissDialogListener2;
import unnamed.MyOrderHomeClickListener;
import unnamed.MyOrderRefreshListener;
import unnamed.MyOrderScrollListener;
import unnamed.OrderListUpdater;
import unnamed.OrderLoadTask;
import unnamed.OrderInfo;
import unnamed.OrderListAdapter;
import unnamed.OrderListResult;

public class WeShopMyOrderView extends LinearLayout {
    private BaseActivity activity;
    private Handler handler;
    private String actionHandler;
    /**
     * Created empty in bind; other classes fill it through getOrderList.
     */
    private ArrayList orderList;
    private int pageIndex;
    private Runnable loadTask;
    private int lastVisibleIndex;
    private boolean loading;
    private View footerView;
    private View loadingView;
    private OrderListResult orderResult;
    private OrderListAdapter adapter;
    private AdapterConfig adapterConfig;
    private ListView listView;

    public WeShopMyOrderView(Context context) {
        super(context);
    }

    /** Shows the orders of the page's action (its ActionParam may name a State), 20 a page. */
    public void bind(BaseActivity activity) {
        this.activity = activity;
        // Bound to the calling thread's looper, so bind must run on the UI thread for the posts
        // from showOrders to reach it.
        handler = new Handler();
        inflate(activity, R.layout.my_orders, this);
        listView = (ListView) findViewById(R.id.my_orders_list);
        // Both fields refer to the same view, so hiding one hides the other.
        loadingView = footerView = findViewById(R.id.my_orders_loading);
        findViewById(R.id.my_orders_home).setOnClickListener(new MyOrderHomeClickListener(this));
        orderList = new ArrayList();
        // Paging starts at 1; nextPage only increments and setPageIndex can reset it.
        pageIndex = 1;
        adapterConfig = new AdapterConfig();
        loadTask = new OrderLoadTask(this);
        // Captured by the anonymous listener below, which forwards only onScroll positions and
        // ignores state changes.
        MyOrderScrollListener scroll = new MyOrderScrollListener(this);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            public void onScrollStateChanged(AbsListView view, int state) {
            }

            public void onScroll(AbsListView view, int first, int visible, int total) {
                scroll.onScroll(first, visible, total);
            }
        });
        activity.resultListener = new MyOrderRefreshListener(this);
        // The first page starts loading before bind returns.
        new Thread(loadTask).start();
    }

    /** Opens the order's detail page (241, ActionParam = the order id). */
    public void showOrder(OrderInfo order) {
        // Example: an order with id 57 gives ActionParam "57" and its own title as the page title.
        ActionItem item = new ActionItem();
        item.actionType = 241;
        item.title = order.title;
        item.actionParam = String.valueOf(order.id);
        item.keepHistory = true;
        ActionDispatcher.dispatch(activity, item, null);
    }

    public static BaseActivity getActivity(WeShopMyOrderView v) {
        return v.activity;
    }

    public static Handler getHandler(WeShopMyOrderView v) {
        return v.handler;
    }

    public static String getActionHandler(WeShopMyOrderView v) {
        return v.actionHandler;
    }

    public static ArrayList getOrderList(WeShopMyOrderView v) {
        return v.orderList;
    }

    public static int getPageIndex(WeShopMyOrderView v) {
        return v.pageIndex;
    }

    public static void setPageIndex(WeShopMyOrderView v, int pageIndex) {
        v.pageIndex = pageIndex;
    }

    public static void nextPage(WeShopMyOrderView v) {
        v.pageIndex++;
    }

    /**
     * Reads through orderResult, which is null until setOrderResult, so calling this before the
     * first load is stored throws NullPointerException.
     */
    public static int getPageCount(WeShopMyOrderView v) {
        return v.orderResult.pageCount;
    }

    public static Runnable getLoadTask(WeShopMyOrderView v) {
        return v.loadTask;
    }

    public static int getLastVisibleIndex(WeShopMyOrderView v) {
        return v.lastVisibleIndex;
    }

    /**
     * Kept for the helper classes; this class only stores it.
     */
    public static void setLastVisibleIndex(WeShopMyOrderView v, int lastVisibleIndex) {
        v.lastVisibleIndex = lastVisibleIndex;
    }

    public static boolean isLoading(WeShopMyOrderView v) {
        return v.loading;
    }

    public static void setLoading(WeShopMyOrderView v, boolean loading) {
        v.loading = loading;
    }

    public static View getFooterView(WeShopMyOrderView v) {
        return v.footerView;
    }

    public static View getLoadingView(WeShopMyOrderView v) {
        return v.loadingView;
    }

    public static OrderListResult getOrderResult(WeShopMyOrderView v) {
        return v.orderResult;
    }

    public static void setOrderResult(WeShopMyOrderView v, OrderListResult orderResult) {
        v.orderResult = orderResult;
    }

    public static OrderListAdapter getAdapter(WeShopMyOrderView v) {
        return v.adapter;
    }

    public static void setAdapter(WeShopMyOrderView v, OrderListAdapter adapter) {
        v.adapter = adapter;
    }

    public static AdapterConfig getAdapterConfig(WeShopMyOrderView v) {
        return v.adapterConfig;
    }

    public static ListView getListView(WeShopMyOrderView v) {
        return v.listView;
    }

    /**
     * Posts OrderListUpdater to the handler, so it may be called from the load thread; the list
     * change runs later on the handler's thread.
     */
    public static void showOrders(WeShopMyOrderView v) {
        v.handler.post(new OrderListUpdater(v));
    }

    /**
     * Touches loadingView directly, so it must be called on the UI thread; the loading footer is
     * hidden before the prompt appears.
     */
    public static void showMessage(WeShopMyOrderView v, BaseActivity activity, String message) {
        v.loadingView.setVisibility(GONE);
        new AlertDialog.Builder(activity).setIcon(R.drawable.icocaution).setTitle(R.string.dialog_prompt_title)
                .setMessage(message).setNeutralButton(R.string.dialog_close, new DismissDialogListener2(v)).show();
    }
}
