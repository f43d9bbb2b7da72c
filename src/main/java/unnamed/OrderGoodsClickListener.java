/*
 * Handles a click on a goods row by dispatching its goodsAction through ActionDispatcher, with the
 * adapter's activity and null as the third argument.
 */
package unnamed;

import android.view.View;

public final class OrderGoodsClickListener implements View.OnClickListener {
    private OrderDetailListAdapter adapter;
    private OrderGoodsItem item;

    public OrderGoodsClickListener(OrderDetailListAdapter adapter, OrderGoodsItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        ActionDispatcher.dispatch(adapter.activity, item.goodsAction, null);
    }
}
