/*
 * Click handler that opens the share screen with the item title, the fixed text "description", the
 * page's share action and, when the item has any pictures, the first picture URL.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.weishequ.client2042837.ShareActivity;
import cn.weishequ.client2042837.view.WeShopDetailPageView;

public final class ShareClickListener2 implements View.OnClickListener
{
	private WeShopDetailPageView pageView;

	public ShareClickListener2(WeShopDetailPageView pageHolder)
	{
		this.pageView = pageHolder;
	}

	public final void onClick(View view)
	{
		Intent intent = new Intent(WeShopDetailPageView.getHostActivity(pageView), ShareActivity.class);
		intent.putExtra("Title", WeShopDetailPageView.getPageData(pageView).detail.title);
		// With no pictures the "ImageURL" extra is left out entirely rather than sent empty.
		if (WeShopDetailPageView.getPageData(pageView).detail.pictureUrls.size() > 0)
			intent.putExtra("ImageURL", WeShopDetailPageView.getPageData(pageView).detail.pictureUrls.get(0));
		intent.putExtra("Description", "description");
		intent.putExtra("ActionItem", WeShopDetailPageView.getShareAction(pageView));
		WeShopDetailPageView.getHostActivity(pageView).startActivity(intent);
	}
}
