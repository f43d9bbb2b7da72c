/*
 * Click handler that switches the detail page to tab 2 through the page's setTab method.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.WeShopDetailPageView;

public final class ShowTab2Listener implements View.OnClickListener
{
	private WeShopDetailPageView pageView;

	public ShowTab2Listener(WeShopDetailPageView pageHolder)
	{
		this.pageView = pageHolder;
	}

	public final void onClick(View view)
	{
		pageView.setTab(2);
	}
}
