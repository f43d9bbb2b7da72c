/*
 * Loads the order detail for the activity's pageData.orderId and stores it on the page before
 * checking it. A failed status posts OrderDetailFailTask through the page's handler. An exception
 * is logged and posts OrderDetailErrorTask.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopOrderDetailPage;

public final class OrderDetailLoadTask
    implements Runnable
{
    final WeShopOrderDetailPage page;

    public OrderDetailLoadTask(WeShopOrderDetailPage orderdetailpage)
    {
        super();
        page = orderdetailpage;
    }

    public final void run()
    {
        try
        {
            WeShopOrderDetailPage.setOrderDetail(page, ApiClient.loadOrderDetail(WeShopOrderDetailPage.getActivity(page), WeShopOrderDetailPage.getActivity(page).pageData.orderId));
            if (!WeShopOrderDetailPage.getOrderDetail(page).status.success)
            {
                WeShopOrderDetailPage.getHandler(page).post(new OrderDetailFailTask(this));
            } else
            {
                // On success, onOrderDetailLoaded is called directly on the thread running this
                // task, not through the handler.
                page.onOrderDetailLoaded();
                return;
            }
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            WeShopOrderDetailPage.getHandler(page).post(new OrderDetailErrorTask(this, exception));
        }
    }
}
