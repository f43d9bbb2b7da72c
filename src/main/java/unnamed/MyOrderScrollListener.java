/*
 * Scroll handler that loads the next page of orders when the end of the list is reached.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.WeShopMyOrderView;

public final class MyOrderScrollListener
    implements ScrollListener
{
    private WeShopMyOrderView view;

    public MyOrderScrollListener(WeShopMyOrderView weshopmyorderview)
    {
        view = weshopmyorderview;
    }

    @Override
    public final void onScroll(int i, int j, int k)
    {
        // Fires when i + j == k and j < k, for example 10, 5 and 15. Recording i stops repeated
        // events at the same position from loading twice, and the page and loading checks stop
        // loads past the last page or during a load.
        if (j < k && i + j == k && i != WeShopMyOrderView.getLastVisibleIndex(view))
        {
            WeShopMyOrderView.setLastVisibleIndex(view, i);
            if (WeShopMyOrderView.getPageIndex(view) < WeShopMyOrderView.getPageCount(view) && !WeShopMyOrderView.isLoading(view))
            {
                WeShopMyOrderView.nextPage(view);
                WeShopMyOrderView.getFooterView(view).setVisibility(View.VISIBLE);
                (new Thread(WeShopMyOrderView.getLoadTask(view))).start();
            }
        }
    }
}
