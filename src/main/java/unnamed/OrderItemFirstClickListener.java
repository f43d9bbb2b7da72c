/*
 * Handles an order's first button by dispatching order.actions.get(0), so that list needs at least
 * one entry.
 */
package unnamed;

import android.view.View;

public final class OrderItemFirstClickListener implements View.OnClickListener {
    private OrderListAdapter adapter;
    private OrderInfo order;

    public OrderItemFirstClickListener(OrderListAdapter adapter, OrderInfo order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public final void onClick(View v) {
        ActionDispatcher.dispatch(adapter.activity, order.actions.get(0), null);
    }
}
