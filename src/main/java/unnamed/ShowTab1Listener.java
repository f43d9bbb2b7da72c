/*
 * Click handler that switches the detail page to tab 1 through the page's setTab method.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.WeShopDetailPageView;

public final class ShowTab1Listener implements View.OnClickListener
{
	private WeShopDetailPageView pageView;

	public ShowTab1Listener(WeShopDetailPageView pageHolder)
	{
		this.pageView = pageHolder;
	}

	public final void onClick(View view)
	{
		pageView.setTab(1);
	}
}
