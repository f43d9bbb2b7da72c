/*
 * Asks the server to confirm an order for an action and then, depending on mode, opens the host
 * activity with the order details as extras or adds an order submit view to a given layout. A
 * loading dialog shows from construction until onPostExecute dismisses it, whether the request
 * succeeded, failed or threw. A request failure or a parsing failure leaves the result null and
 * shows a generic error message, and a failed status shows the server's message.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.component.LayoutRelative;
import cn.weishequ.client2042837.view.WeShopOrderSubmitView;

public final class OrderConfirmTask extends AsyncTask {
    private Context context;
    private LoadingDialog dialog;
    private ActionItem item;
    private LayoutRelative layout;
    private RelativeLayout.LayoutParams layoutParams;
    private Intent mIntent;
    private int mode;
    private InnerItem myInnerItem;
    private OrderConfirmResult result;

    public OrderConfirmTask(Context context, ActionItem item, int mode, InnerItem innerItem, LayoutRelative layout, RelativeLayout.LayoutParams layoutParams) {
        this.context = context;
        this.item = item;
        this.mode = mode;
        this.myInnerItem = innerItem;
        this.layout = layout;
        this.layoutParams = layoutParams;
        this.dialog = LoadingDialog.create(context);
        this.dialog.show();
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return loadOrderConfirm();
    }

    @Override
    protected final void onPostExecute(Object object) {
        OrderConfirmResult loaded = (OrderConfirmResult) object;
        // loadOrderConfirm returns null when the request or the parsing threw, since the result
        // field is then never assigned.
        if (loaded != null) {
            if (loaded.status.success) {
                // mode 0 starts the activity, 1 starts it for a result, a negative mode shows the view inline
                if (this.mode >= 0) {
                    this.mIntent = new Intent(this.context, BaseActivity.class);
                    this.mIntent.putExtra("WsOrderInfo", this.result);
                    this.mIntent.putExtra("ActionItem", this.item);
                    this.mIntent.putExtra("ZID", this.item.zid);
                    this.mIntent.putExtra("ActionID", this.item.actionId);
                    this.mIntent.putExtra("SourceID", this.item.sourceId);
                    this.mIntent.putExtra("ActionParam", this.item.actionParam);
                    this.mIntent.putExtra("InnerItem", this.myInnerItem);
                    // Without keepHistory, the opened activity is not kept in the back stack once
                    // the user navigates away from it.
                    if (!this.item.keepHistory) {
                        this.mIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    }
                    // Any mode above 1 builds the intent but starts no activity.
                    if (this.mode == 0) {
                        this.context.startActivity(this.mIntent);
                    } else if (this.mode == 1) {
                        ((Activity) this.context).startActivityForResult(this.mIntent, 60234);
                    }
                } else {
                    // The inline path needs a BaseActivity context and a non-null layout, because
                    // it casts the one and adds the view to the other.
                    WeShopOrderSubmitView submitView = new WeShopOrderSubmitView(this.context);
                    submitView.setLayoutParams(this.layoutParams);
                    submitView.bind((BaseActivity) this.context, this.result);
                    this.layout.addView(submitView);
                }
            } else {
                ActionDispatcher.showError((Activity) this.context, loaded.status.message, loaded.status);
            }
        } else {
            ActionDispatcher.showError((Activity) this.context, this.context.getString(2131165199), null);
        }
        this.dialog.dismiss();
        super.onPostExecute(loaded);
    }

    private OrderConfirmResult loadOrderConfirm() {
        try {
            // actionParam is appended directly after the extension with no separator added, and
            // the common parameters follow it the same way, so any "?" or "&" between them must
            // already be part of actionParam.
            this.result = new OrderConfirmResult(HttpClient.request(this.context, String.valueOf(ServerConfig.getBaseUrl(this.context, "")) + "/weshop/order/WsOrderConfirm." + ServerConfig.extension + this.item.actionParam + ServerConfig.getCommonParams(this.context), 0, true, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this.result;
    }
}
