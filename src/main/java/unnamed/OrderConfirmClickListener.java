/*
 * Click handler that dispatches the second action of the order detail after setting its
 * needConfirm flag to false.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.WeShopOrderDetailPage;

public final class OrderConfirmClickListener
    implements android.view.View.OnClickListener
{
    private WeShopOrderDetailPage page;

    public OrderConfirmClickListener(WeShopOrderDetailPage orderdetailpage)
    {
        super();
        page = orderdetailpage;
    }

    public final void onClick(View view)
    {
    	// The flag is cleared on the stored action object itself, so it stays false for any later
    	// dispatch of that action.
    	WeShopOrderDetailPage.getOrderDetail(page).actions.get(1).needConfirm = false;
        ActionDispatcher.dispatch(WeShopOrderDetailPage.getActivity(page), WeShopOrderDetailPage.getOrderDetail(page).actions.get(1), null);
    }
}
