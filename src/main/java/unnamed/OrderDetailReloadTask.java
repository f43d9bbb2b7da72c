package unnamed;

import cn.weishequ.client2042837.view.WeShopOrderDetailPage;

/**
 * Starts the page's load task on a new thread only when the stored code equals 60235; other codes
 * do nothing.
 */
final class OrderDetailReloadTask
    implements Runnable
{
    private int requestCode;
    private OrderDetailResultListener listener;

    OrderDetailReloadTask(OrderDetailResultListener orderdetailresultlistener, int i)
    {
        listener = orderdetailresultlistener;
        requestCode = i;
    }

    public final void run()
    {
        if (requestCode == 60235)
            (new Thread(WeShopOrderDetailPage.getLoadTask(listener.page))).start();
    }
}
