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

	public final void onClick(View paramView)
	{
		Intent localIntent = new Intent(WeShopDetailPageView.getHostActivity(pageView), BaseActivity.class);
		localIntent.putExtra("Pictures", WeShopDetailPageView.getPageData(pageView).pictures);
		ActionItem localActionItem = new ActionItem();
		// The started activity reads both the Pictures extra and this action type.
		localActionItem.actionType = 200002;
		localIntent.putExtra("ActionItem", localActionItem);
		WeShopDetailPageView.getHostActivity(pageView).startActivity(localIntent);
	}
}
