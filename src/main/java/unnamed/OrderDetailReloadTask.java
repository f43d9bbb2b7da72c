/*
 * Started on its own thread by OrderDetailResultListener; for result code 60235 it starts the
 * page's load task on a further new thread.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopOrderDetailPage;

final class OrderDetailReloadTask
    implements Runnable
{
    private int resultCode;
    private OrderDetailResultListener listener;

    OrderDetailReloadTask(OrderDetailResultListener orderdetailresultlistener, int code)
    {
        listener = orderdetailresultlistener;
        resultCode = code;
    }

    public final void run()
    {
        if (resultCode == 60235)
            (new Thread(WeShopOrderDetailPage.getLoadTask(listener.page))).start();
    }
}
