/*
 * Click handler that dispatches the comment section's "more" action through the action dispatcher;
 * unlike the cart and favorite handlers it runs without a login check.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.WeShopDetailPageView;

public final class ExchangeClickListener implements View.OnClickListener
{
	private WeShopDetailPageView pageView;

	public ExchangeClickListener(WeShopDetailPageView pageHolder)
	{
		this.pageView = pageHolder;
	}

	public final void onClick(View view)
	{
		ActionDispatcher.dispatch(WeShopDetailPageView.getHostActivity(pageView), WeShopDetailPageView.getPageData(pageView).commentSection.moreAction, null);
	}
}
