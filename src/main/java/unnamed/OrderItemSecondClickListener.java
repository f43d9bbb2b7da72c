/*
 * Handles an order's second button by asking for confirmation first. The prompt is the second
 * action's title followed by a question mark. OK goes to ConfirmOrderDialogListener, which
 * receives this listener, and Cancel goes to DismissDialogListener2 on the order view.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.weishequ.client2042837.R;

public final class OrderItemSecondClickListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    final OrderInfo order;

    public OrderItemSecondClickListener(OrderListAdapter adapter, OrderInfo order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public final void onClick(View v) {
        new AlertDialog.Builder(adapter.activity).setTitle(R.string.dialog_prompt_title).setMessage(order.actions.get(1).title + "?")
                .setPositiveButton(R.string.dialog_ok, new ConfirmOrderDialogListener(this))
                .setNegativeButton(R.string.dialog_cancel, new DismissDialogListener2(adapter.orderView)).show();
    }
}
