/*
 * Click handler that opens the base activity with the page's pictures and a new action item whose
 * type is set to 200002, carried in the "Pictures" and "ActionItem" extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.view.WeShopDetailPageView;

public final class PicturesClickListener implements View.OnClickListener
{
	private WeShopDetailPageView pageView;

	public PicturesClickListener(WeShopDetailPageView pageHolder)
	{
		this.pageView = pageHolder;
	}

	public final void onClick(View view)
	{
		Intent intent = new Intent(WeShopDetailPageView.getHostActivity(pageView), BaseActivity.class);
		intent.putExtra("Pictures", WeShopDetailPageView.getPageData(pageView).pictures);
		ActionItem actionItem = new ActionItem();
		// Only the type is set on the new action item; its other fields keep what the constructor
		// gives them.
		actionItem.actionType = 200002;
		intent.putExtra("ActionItem", actionItem);
		WeShopDetailPageView.getHostActivity(pageView).startActivity(intent);
	}
}
