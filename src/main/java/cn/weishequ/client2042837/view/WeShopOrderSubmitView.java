/*
 * Fills the inflated order_submit layout once from an OrderConfirmResult: the receiver, the shop
 * and goods line, the shipping fee and the total, each as one joined string.
 */
package cn.weishequ.client2042837.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;

import unnamed.OrderConfirmResult;

public class WeShopOrderSubmitView extends LinearLayout {
    public WeShopOrderSubmitView(Context context) {
        super(context);
    }

    /** Shows the buy-now order: receiver, shop, goods with count and price, shipping and the total. */
    public void bind(BaseActivity activity, OrderConfirmResult result) {
        inflate(activity, R.layout.order_submit, this);
        ((TextView) findViewById(R.id.order_submit_receiver)).setText(result.receiver == null ? activity.getString(R.string.order_cart_no_receiver)
                : activity.getString(R.string.receiver_label) + " " + result.receiver.receiverName + "  " + result.receiver.mobileNumber + "\n" + result.receiver.address);
        ((TextView) findViewById(R.id.order_submit_goods)).setText(result.shopName + "\n" + result.item.status + "  " + result.item.price.getDisplayText()
                + "  " + activity.getString(R.string.count_prefix) + result.item.count);
        ((TextView) findViewById(R.id.order_submit_fee)).setText(activity.getString(R.string.shipping_fee) + " " + result.currency + result.fee);
        ((TextView) findViewById(R.id.order_submit_total)).setText(activity.getString(R.string.cart_total) + result.currency + result.orderTotal);
    }
}
