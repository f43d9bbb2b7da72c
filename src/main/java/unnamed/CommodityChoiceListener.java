/*
 * Handles a tap in the dialog built from a failed ApiResult on a commodity detail page. An index
 * below the action count dispatches that action. The index just past the actions restarts the page
 * load on a new thread, unless retry is disabled.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import cn.weishequ.client2042837.view.CommodityDetailPageView;

public final class CommodityChoiceListener implements DialogInterface.OnClickListener
{
	private CommodityDetailPageView view;
	private ApiResult info;
	private Context context;
	private CharSequence[] items;

	public CommodityChoiceListener(CommodityDetailPageView view, ApiResult info, Context context, CharSequence[] items)
	{
		this.view = view;
		this.info = info;
		this.context = context;
		this.items = items;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// Example: with 2 actions, which 0 or 1 dispatches an action and which 2 retries. Any
		// higher index does nothing.
		if (which < this.info.actions.size())
		{
			ActionDispatcher.dispatch(this.context, (ActionItem) this.info.actions.get(which), null);
			return;
		}
		if ((which == this.info.actions.size()) && (!this.info.retryDisabled))
		{
			new Thread(CommodityDetailPageView.getLoadRunnable(view)).start();
			return;
		}
	}
}
