/*
 * Shows the status message of the result stored on the order view. OrderLoadTask posts it when the
 * server reports a failed load.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopMyOrderView;

final class OrderLoadFailure implements Runnable {

    private OrderLoadTask task;

     OrderLoadFailure(OrderLoadTask loadTask) {
        this.task = loadTask;
    }

     public final void run() {

        WeShopMyOrderView.showMessage(this.task.orderView, WeShopMyOrderView.getActivity(this.task.orderView), WeShopMyOrderView.getOrderResult(this.task.orderView).status.message);
    }
}
