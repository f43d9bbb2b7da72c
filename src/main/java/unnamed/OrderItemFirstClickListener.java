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
        throw new UnsupportedOperationException();
    }
}
