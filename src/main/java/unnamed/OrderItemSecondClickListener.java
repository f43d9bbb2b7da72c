package unnamed;

import android.view.View;

public final class OrderItemSecondClickListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    final OrderInfo order;

    public OrderItemSecondClickListener(OrderListAdapter adapter, OrderInfo order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public final void onClick(View v) {
        throw new UnsupportedOperationException();
    }
}
