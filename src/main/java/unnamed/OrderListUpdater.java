/*
 * Applies a loaded page of orders to the order view. It hides the loading view and appends the
 * result's orders to the view's order list. For pages after the first it points the existing
 * adapter at that list and refreshes it; for the first page it builds a new adapter and sets it on
 * the list view. The loading flag is cleared at the end, also when the page has no orders.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.WeShopMyOrderView;

import java.util.Iterator;

public final class OrderListUpdater
        implements Runnable {
    private WeShopMyOrderView view;

    public OrderListUpdater(WeShopMyOrderView orderView){
        this.view = orderView;
    }

    public final void run() {
        WeShopMyOrderView.getLoadingView(this.view).setVisibility(View.GONE);

        if (WeShopMyOrderView.getOrderResult(this.view).orders.size() > 0) {

            Iterator iterator = WeShopMyOrderView.getOrderResult(this.view).orders.iterator();
            while (iterator.hasNext()) {
               OrderInfo order = (OrderInfo) iterator.next();
                WeShopMyOrderView.getOrderList(this.view).add(order);

            }
            // Pages after the first rely on an adapter created by an earlier first page; without
            // one, getAdapter's result is dereferenced here.
            if (WeShopMyOrderView.getPageIndex(this.view) > 1) {
                WeShopMyOrderView.getAdapter(this.view).items=WeShopMyOrderView.getOrderList(this.view);
                WeShopMyOrderView.getAdapter(this.view).notifyDataSetChanged();
            } else {
                WeShopMyOrderView.setAdapter(this.view, new OrderListAdapter(this.view,WeShopMyOrderView.getActivity(this.view), WeShopMyOrderView.getAdapterConfig(this.view), WeShopMyOrderView.getOrderList(this.view)));
                WeShopMyOrderView.getListView(this.view).setAdapter(WeShopMyOrderView.getAdapter(this.view));
            }
        }
        // Clears the loading flag that OrderLoadTask sets to true when it starts.
        WeShopMyOrderView.setLoading(this.view, false);

    }
}
