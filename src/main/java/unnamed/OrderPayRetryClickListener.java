/*
 * Click handler that performs the same dispatch as OrderPayClickListener: its stored action item
 * goes through ActionDispatcher with the page's activity and a null third argument.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.WeShopOrderDetailPage;

public final class OrderPayRetryClickListener
    implements android.view.View.OnClickListener
{
    private WeShopOrderDetailPage page;
    private ActionItem item;

    public OrderPayRetryClickListener(WeShopOrderDetailPage orderdetailpage, ActionItem actionitem)
    {
        page = orderdetailpage;
        item = actionitem;
    }

    public final void onClick(View view)
    {
        ActionDispatcher.dispatch(WeShopOrderDetailPage.getActivity(page), item, null);
    }
}
