package cn.weishequ.client2042837.view;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.weishequ.client2042837.BaseActivity;

import java.util.ArrayList;

import unnamed.AdapterConfig;
import unnamed.OrderInfo;
import unnamed.OrderListAdapter;
import unnamed.OrderListResult;

public class WeShopMyOrderView extends LinearLayout {
    private BaseActivity activity;
    private Handler handler;
    private String actionHandler;
    private ArrayList orderList;
    private int pageIndex;
    private int pageCount;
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

    public void showOrder(OrderInfo order) {
        throw new UnsupportedOperationException();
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

    public static int getPageCount(WeShopMyOrderView v) {
        return v.pageCount;
    }

    public static Runnable getLoadTask(WeShopMyOrderView v) {
        return v.loadTask;
    }

    public static int getLastVisibleIndex(WeShopMyOrderView v) {
        return v.lastVisibleIndex;
    }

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

    public static void showOrders(WeShopMyOrderView v) {
        throw new UnsupportedOperationException();
    }

    public static void showMessage(WeShopMyOrderView v, BaseActivity activity, String message) {
        throw new UnsupportedOperationException();
    }
}
