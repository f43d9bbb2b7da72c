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
        throw new UnsupportedOperationException();
    }
}
