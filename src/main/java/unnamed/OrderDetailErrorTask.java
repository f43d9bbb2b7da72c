/*
 * Posted through the page's handler when loading the order detail throws; it shows the exception's
 * message in the page's error dialog.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopOrderDetailPage;

final class OrderDetailErrorTask
    implements Runnable
{
    private Exception error;
    private OrderDetailLoadTask owner;

    OrderDetailErrorTask(OrderDetailLoadTask orderdetailloadtask, Exception exception)
    {
        super();
        owner = orderdetailloadtask;
        error = exception;
    }

    public final void run()
    {
        WeShopOrderDetailPage.showErrorDialog(owner.page, WeShopOrderDetailPage.getActivity(owner.page), error.getMessage());
    }
}
