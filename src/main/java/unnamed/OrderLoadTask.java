package unnamed;

import cn.weishequ.client2042837.view.WeShopMyOrderView;

/**
 * Background job that loads one page of orders, 20 per page, for the current page index.
 */
public final class OrderLoadTask
        implements Runnable
{
    final WeShopMyOrderView orderView;

    public OrderLoadTask(WeShopMyOrderView view)
    {
        this.orderView = view;

    }

    public final void run()
    {
        // The loading flag is set first so a second load is not started while this one runs.
        WeShopMyOrderView.setLoading(this.orderView, true);
        try
        {
            WeShopMyOrderView.setOrderResult(this.orderView, ApiClient.loadOrders(WeShopMyOrderView.getActivity(orderView), WeShopMyOrderView.getActivity(orderView).currentAction.actionParam, 20, WeShopMyOrderView.getPageIndex(orderView)));
            // On a failed status the server message is shown on the handler's thread, and the
            // loading flag is cleared so a later load can start.
            if (!WeShopMyOrderView.getOrderResult(orderView).status.success)
            {WeShopMyOrderView.getHandler(orderView).post(new OrderLoadFailure(this));
                WeShopMyOrderView.setLoading(orderView, false);
                return;
            }
            // showOrders takes over the rest of the work and is responsible for clearing the
            // loading flag.
            WeShopMyOrderView.showOrders(orderView);
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // The flag is cleared here because no result will arrive to clear it.
            WeShopMyOrderView.setLoading(orderView, false);
            WeShopMyOrderView.getHandler(orderView).post(new OrderLoadError(this, e));
        }
    }
}
