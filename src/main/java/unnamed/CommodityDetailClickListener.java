/*
 * On a click, dispatches the detail page's click action in the holder's context; the action is
 * read from the holder's page view at click time, not at construction.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.CommodityDetailPageView;

public final class CommodityDetailClickListener implements View.OnClickListener
{
	private CommodityHolder info;

	public CommodityDetailClickListener(CommodityHolder info)
	{
		this.info = info;
	}

	@Override
	public final void onClick(View view)
	{
		ActionDispatcher.dispatch(info.context, CommodityDetailPageView.getClickAction(info.pageView), null);
	}
}
