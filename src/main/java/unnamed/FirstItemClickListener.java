/*
 * Click handler that dispatches the action of the page's first action entry; the list must hold at
 * least one entry, since index 0 is read unchecked.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.WeShopDetailPageView;

public final class FirstItemClickListener implements View.OnClickListener
{
	private WeShopDetailPageView pageView;

	public FirstItemClickListener(WeShopDetailPageView pageHolder)
	{
		this.pageView = pageHolder;
	}

	public final void onClick(View view)
	{
		ActionDispatcher.dispatch(WeShopDetailPageView.getHostActivity(pageView), WeShopDetailPageView.getPageData(pageView).actionEntries.get(0).action, null);
	}
}
