/*
 * Opens the album screen from a picture list click, passing every picture URL of the item as a
 * string array together with an "isExtends" flag set to true.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.weishequ.client2042837.AlbumActivity;
import cn.weishequ.client2042837.view.WeShopDetailPageView;

public final class AlbumOpenListener implements AdapterView.OnItemClickListener
{
	private WeShopDetailPageView pageView;

	public AlbumOpenListener(WeShopDetailPageView pageHolder)
	{
		this.pageView = pageHolder;
	}

	/**
	 * The clicked position and id are not sent, so the album receives the whole list rather than
	 * the tapped picture.
	 */
	public final void onItemClick(AdapterView parent, View view, int position, long id)
	{
		Intent intent = new Intent(WeShopDetailPageView.getHostActivity(pageView), AlbumActivity.class);
		intent.putExtra("isExtends", true);
		intent.putExtra("piclist", WeShopDetailPageView.getPageData(pageView).detail.pictureUrls.toArray(new String[0]));
		WeShopDetailPageView.getHostActivity(pageView).startActivity(intent);
	}
}
