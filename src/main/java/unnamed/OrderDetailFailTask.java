/*
 * Posted through the page's handler when the loaded order detail reports failure; it shows that
 * detail's status message in the error dialog.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopOrderDetailPage;

final class OrderDetailFailTask
    implements Runnable
{
    private OrderDetailLoadTask owner;

    OrderDetailFailTask(OrderDetailLoadTask orderdetailloadtask)
    {
        super();
        owner = orderdetailloadtask;
    }

    public final void run()
    {
        WeShopOrderDetailPage.showErrorDialog(owner.page, WeShopOrderDetailPage.getActivity(owner.page), WeShopOrderDetailPage.getOrderDetail(owner.page).status.message);
    }
}
