/*
 * Handles a click on an order in the list: it builds an OrderViewBinder on the adapter's order
 * view and shows this order.
 */
package unnamed;

import android.view.View;

public final class OrderItemClickListener implements View.OnClickListener {
    private OrderListAdapter adapter;
    private OrderInfo order;

    public OrderItemClickListener(OrderListAdapter adapter, OrderInfo order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public final void onClick(View v) {
        new OrderViewBinder(adapter.orderView).showOrder(order);
    }
}
