/*
 * Activity-result handler for the order list: result code 60235, with any request code, clears the
 * loaded orders, resets to page 1 and reloads on a new thread.
 */
package unnamed;

import android.content.Intent;

import cn.weishequ.client2042837.view.WeShopMyOrderView;

public final class MyOrderRefreshListener
    implements ActivityResultListener
{
    private WeShopMyOrderView view;

    public MyOrderRefreshListener(WeShopMyOrderView weshopmyorderview)
    {
        view = weshopmyorderview;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        if (resultCode == 60235)
        {
            WeShopMyOrderView.getOrderList(view).clear();
            WeShopMyOrderView.setPageIndex(view, 1);
            (new Thread(WeShopMyOrderView.getLoadTask(view))).start();
        }
    }
}
