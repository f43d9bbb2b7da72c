/*
 * Activity-result handler for the order detail page: result code 60235, with any request code,
 * starts an OrderDetailReloadTask on a new thread to reload the detail.
 */
package unnamed;

import android.content.Intent;

import cn.weishequ.client2042837.view.WeShopOrderDetailPage;

public final class OrderDetailResultListener implements ActivityResultListener
{
    final WeShopOrderDetailPage page;

    public OrderDetailResultListener(WeShopOrderDetailPage orderdetailpage)
    {
        super();
        page = orderdetailpage;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        if (resultCode == 60235)
            new Thread(new OrderDetailReloadTask(this, resultCode)).start();
    }
}
