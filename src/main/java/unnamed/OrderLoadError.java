/*
 * Shows the exception message of a failed order load through the order view; OrderLoadTask posts
 * it to the view's handler after clearing the loading flag.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopMyOrderView;

final class OrderLoadError
        implements Runnable
{
    OrderLoadError(OrderLoadTask loadTask, Exception exception)
    {
        this.error = exception;
        this.task = loadTask;
    }

    private Exception error;

    private OrderLoadTask task;

    public final void run()
    {
        WeShopMyOrderView.showMessage(this.task.orderView, WeShopMyOrderView.getActivity(this.task.orderView), this.error.getMessage());
    }
}
