/*
 * Click handler that dispatches the action item it was built with through ActionDispatcher, using
 * the order detail page's activity and a null third argument.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.WeShopOrderDetailPage;

public final class OrderPayClickListener
    implements android.view.View.OnClickListener
{
    private WeShopOrderDetailPage page;
    private ActionItem item;

    public OrderPayClickListener(WeShopOrderDetailPage orderdetailpage, ActionItem actionitem)
    {
        page = orderdetailpage;
        item = actionitem;
    }

    public final void onClick(View view)
    {
        ActionDispatcher.dispatch(WeShopOrderDetailPage.getActivity(page), item, null);
    }
}
