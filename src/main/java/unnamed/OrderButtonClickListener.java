/*
 * Handles the first button of an order goods row: it dispatches the item's first action with the
 * adapter's activity.
 */
package unnamed;

import android.view.View;

public final class OrderButtonClickListener implements View.OnClickListener {
    private OrderDetailListAdapter adapter;
    private OrderGoodsItem item;

    public OrderButtonClickListener(OrderDetailListAdapter adapter, OrderGoodsItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // The item must have at least one action; with an empty list, get(0) throws
        // IndexOutOfBoundsException.
        ActionDispatcher.dispatch(adapter.activity, item.actions.get(0), null);
    }
}
