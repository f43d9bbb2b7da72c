/*
 * Cancels the page's data-load and cart-count tasks with interruption allowed, skipping either one
 * that was never created, as the load starter creates each only under its own condition.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopDetailPageView;

public final class TaskCancelCallback implements TaskCancelListener
{
	private WeShopDetailPageView pageView;

	public TaskCancelCallback(WeShopDetailPageView pageHolder)
	{
		this.pageView = pageHolder;
	}

	@Override
	public final void onCancel()
	{
		if (WeShopDetailPageView.getDataLoadTask(pageView) != null)
			WeShopDetailPageView.getDataLoadTask(pageView).cancel(true);
		if (WeShopDetailPageView.getCartCountTask(pageView) != null)
			WeShopDetailPageView.getCartCountTask(pageView).cancel(true);
	}
}
