/*
 * Click handler that dispatches the action of the page's second action entry; the list must hold
 * at least two entries, since index 1 is read unchecked.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.WeShopDetailPageView;

public final class SecondItemClickListener implements View.OnClickListener
{
	private WeShopDetailPageView pageView;

	public SecondItemClickListener(WeShopDetailPageView pageHolder)
	{
		this.pageView = pageHolder;
	}

	public final void onClick(View view)
	{
		ActionDispatcher.dispatch(WeShopDetailPageView.getHostActivity(pageView), WeShopDetailPageView.getPageData(pageView).actionEntries.get(1).action, null);
	}
}
