/*
 * Click handler that, once a login check on the host activity passes, hands the item's buy action
 * to the action dispatcher; nothing is dispatched when the check fails.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import cn.weishequ.client2042837.view.WeShopDetailPageView;

public final class AddToCartClickListener implements View.OnClickListener
{
	private WeShopDetailPageView pageView;

	public AddToCartClickListener(WeShopDetailPageView pageHolder)
	{
		this.pageView = pageHolder;
	}

	public final void onClick(View view)
	{
		if (DensityUtils.checkLogin((Context) WeShopDetailPageView.getHostActivity(pageView)))
			ActionDispatcher.dispatch(WeShopDetailPageView.getHostActivity(pageView), WeShopDetailPageView.getPageData(pageView).detail.buyAction, null);
	}
}
