/*
 * Opens the share screen for the commodity shown on a detail page. The action item, title and
 * first image URL are passed as intent extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.weishequ.client2042837.ShareActivity;
import cn.weishequ.client2042837.view.CommodityDetailPageView;

public final class CommodityShareClickListener implements View.OnClickListener
{
	private CommodityHolder info;

	public CommodityShareClickListener(CommodityHolder info)
	{
		this.info = info;
	}

	@Override
	public final void onClick(View view)
	{
		Intent intent = new Intent(CommodityDetailPageView.getContext(info.pageView), ShareActivity.class);
		intent.putExtra("ActionItem", CommodityDetailPageView.getActionItem(info.pageView));
		intent.putExtra("Title", info.detail.commodity.title);
		// An empty image array sends an empty string, so the share screen always receives an
		// ImageURL extra.
		intent.putExtra("ImageURL", info.detail.commodity.imageUrls.length > 0 ? info.detail.commodity.imageUrls[0] : "");
		CommodityDetailPageView.getContext(info.pageView).startActivity(intent);
	}
}
