/*
 * On a click, dispatches the detail page's delete action in the holder's context; the action is
 * read from the holder's page view at click time, not at construction.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.CommodityDetailPageView;

public final class CommodityDetailDeleteListener implements View.OnClickListener
{
	private CommodityHolder info;

	public CommodityDetailDeleteListener(CommodityHolder info)
	{
		this.info = info;
	}

	@Override
	public final void onClick(View view)
	{
		ActionDispatcher.dispatch(info.context, CommodityDetailPageView.getDeleteAction(info.pageView), null);
	}
}
