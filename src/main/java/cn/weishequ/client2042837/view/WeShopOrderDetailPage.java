/*
 * Shows one order. bind inflates the layout and starts OrderDetailLoadTask on a new thread.
 * onOrderDetailLoaded then posts to the handler to fill the goods list and add one button per
 * entry of orderDetail.actions. The static accessors take the page as an argument and expose its
 * private state to the separate task and listener classes. bind must run first, since it creates
 * the handler and the load task, and orderDetail must hold the data before the posted work runs.
 */
package cn.weishequ.client2042837.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;

import unnamed.ActionItem;
import unnamed.OrderConfirmClickListener;
import unnamed.OrderDetailData;
import unnamed.OrderDetailDismissListener;
import unnamed.OrderDetailListAdapter;
import unnamed.OrderDetailLoadTask;
import unnamed.OrderDetailResultListener;
import unnamed.OrderPayClickListener;
import unnamed.OrderPayRetryClickListener;

public class WeShopOrderDetailPage extends LinearLayout {
    private BaseActivity activity;
    private Handler handler;
    private OrderDetailData orderDetail;
    private Runnable loadTask;

    public WeShopOrderDetailPage(Context context) {
        super(context);
    }

    /** Loads the order that activity.pageData.orderId names. */
    public void bind(BaseActivity activity) {
        this.activity = activity;
        // new Handler() binds to the looper of the thread that calls bind, so bind must run on the
        // UI thread for the posts below to touch views there.
        handler = new Handler();
        inflate(activity, R.layout.order_detail, this);
        loadTask = new OrderDetailLoadTask(this);
        // Replaces any result listener the activity held before, so activity results now go to
        // this page's listener.
        activity.resultListener = new OrderDetailResultListener(this);
        new Thread(loadTask).start();
    }

    /** Called on the loading thread: shows the goods and summary rows and a button per order action. */
    public void onOrderDetailLoaded() {
        handler.post(() -> {
            ((ListView) findViewById(R.id.order_detail_list)).setAdapter(new OrderDetailListAdapter(this, activity, orderDetail));
            LinearLayout buttons = (LinearLayout) findViewById(R.id.order_detail_actions);
            // Clears the buttons of any earlier callback, so a second load does not add a
            // duplicate row.
            buttons.removeAllViews();
            for (ActionItem action : orderDetail.actions) {
                Button button = new Button(activity);
                button.setText(action.title);
                // Type 244 gets OrderPayClickListener with the action, 245 gets
                // OrderConfirmClickListener, and every other value gets OrderPayRetryClickListener
                // with the action.
                button.setOnClickListener(action.actionType == 244 ? new OrderPayClickListener(this, action)
                        : action.actionType == 245 ? new OrderConfirmClickListener(this) : new OrderPayRetryClickListener(this, action));
                buttons.addView(button);
            }
        });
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
        // The dialog is built on the activity passed in; p only reaches the close button's
        // listener.
        new AlertDialog.Builder(activity).setIcon(R.drawable.icocaution).setTitle(R.string.dialog_prompt_title)
                .setMessage(message).setNeutralButton(R.string.dialog_close, new OrderDetailDismissListener(p)).show();
    }
}
