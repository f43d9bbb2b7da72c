package cn.weishequ.client2042837.view;

import android.content.Context;
import android.os.Handler;
import android.widget.LinearLayout;

import cn.weishequ.client2042837.BaseActivity;

import unnamed.OrderDetailData;

public class WeShopOrderDetailPage extends LinearLayout {
    private BaseActivity activity;
    private Handler handler;
    private OrderDetailData orderDetail;
    private Runnable loadTask;

    public WeShopOrderDetailPage(Context context) {
        super(context);
    }

    public void onOrderDetailLoaded() {
        throw new UnsupportedOperationException();
    }

    public static BaseActivity getActivity(WeShopOrderDetailPage p) {
        return p.activity;
    }

    public static Handler getHandler(WeShopOrderDetailPage p) {
        return p.handler;
    }

    public static OrderDetailData getOrderDetail(WeShopOrderDetailPage p) {
        return p.orderDetail;
    }

    public static void setOrderDetail(WeShopOrderDetailPage p, OrderDetailData orderDetail) {
        p.orderDetail = orderDetail;
    }

    public static Runnable getLoadTask(WeShopOrderDetailPage p) {
        return p.loadTask;
    }

    public static void showErrorDialog(WeShopOrderDetailPage p, BaseActivity activity, String message) {
        throw new UnsupportedOperationException();
    }
}
