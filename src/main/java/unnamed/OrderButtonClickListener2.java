/*
 * Handles the second button of an order goods row: it dispatches the item's second action with the
 * adapter's activity.
 */
package unnamed;

import android.view.View;

public final class OrderButtonClickListener2 implements View.OnClickListener {
    private OrderDetailListAdapter adapter;
    private OrderGoodsItem item;

    public OrderButtonClickListener2(OrderDetailListAdapter adapter, OrderGoodsItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // The item must have at least two actions; with fewer, get(1) throws
        // IndexOutOfBoundsException.
        ActionDispatcher.dispatch(adapter.activity, item.actions.get(1), null);
    }
}
