/*
 * Worker-thread task that toggles the item's favorite on the server: a favorited item is removed
 * through the API client, any other is added through a hand-built request. On success the count
 * changes here and a success runnable is posted to the UI handler, which flips the favorited flag;
 * on failure a runnable showing the server's message is posted. The progress dialog is dismissed
 * on every path.
 */
package unnamed;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.WeShopDetailPageView;

final class FavoriteRunnable implements Runnable {
	final FavoriteClickListener owner;

	FavoriteRunnable(FavoriteClickListener favoriteClickListener) {
		this.owner = favoriteClickListener;
	}

	@Override
	public final void run() {
		try {
			FavoriteResult result;
			// The branch follows the flag as it stands when the thread runs; the flag only changes
			// later, inside the posted success runnables.
			if (WeShopDetailPageView.getPageData(owner.pageView).detail.favorited) {
				result = ApiClient.removeFavorite(
								WeShopDetailPageView.getHostActivity(owner.pageView),
								WeShopDetailPageView.getPageData(owner.pageView).detail.itemId,
								WeShopDetailPageView.getPageData(owner.pageView).detail.groupId);
				if (!result.status.success)
					WeShopDetailPageView.getUiHandler(owner.pageView).post(
							new UnfavoriteFailRunnable(this,
									result));
				else {
					// The count is decremented only when the server removed the favorite.
					WeShopDetailPageView.getPageData(owner.pageView).detail.favoriteCount--;
					WeShopDetailPageView.getUiHandler(owner.pageView).post(
							new UnfavoriteSuccessRunnable(this,
									result));
				}
			} else {
				BaseActivity context = WeShopDetailPageView
						.getHostActivity(owner.pageView);
				long itemId = WeShopDetailPageView.getPageData(owner.pageView).detail.itemId;
				long gid = WeShopDetailPageView.getPageData(owner.pageView).detail.groupId;
				// With itemId 42 and gid 7 the URL reads the base URL, then
				// "/weshop/item/WsUserFavAdd.", the configured extension, "?ItemId=42&gid=7", then
				// the common parameters.
				StringBuilder url = new StringBuilder(
						ServerConfig.getBaseUrl(context, ""))
						.append("/weshop/item/WsUserFavAdd")
						.append(".")
						.append(ServerConfig.extension)
						.append("?ItemId=")
						.append(itemId)
						.append("&gid=")
						.append(gid)
						.append(ServerConfig.getCommonParams(context));

				result = new FavoriteResult(HttpClient.request(context,
						url.toString(), 0, true, false));
				if (!result.status.success)
					WeShopDetailPageView.getUiHandler(owner.pageView).post(
							new FavoriteFailRunnable(this, result));
				else {
					// The count is incremented only when the server added the favorite.
					WeShopDetailPageView.getPageData(owner.pageView).detail.favoriteCount++;
					WeShopDetailPageView.getUiHandler(owner.pageView).post(
							new FavoriteSuccessRunnable(this,
									result));
				}
			}
			WeShopDetailPageView.getProgressDialog(owner.pageView).dismiss();
		} catch (Exception e) {
			// Any exception, from the network or from reading the response, ends here: the dialog
			// is dismissed and a generic network-error message is posted in place of the server's.
			WeShopDetailPageView.getProgressDialog(owner.pageView).dismiss();
			e.printStackTrace();
			WeShopDetailPageView.getUiHandler(owner.pageView).post(() -> WeShopDetailPageView.showMessage(owner.pageView,
					WeShopDetailPageView.getHostActivity(owner.pageView), WeShopDetailPageView.getHostActivity(owner.pageView).getString(R.string.inet_error)));
		}
	}
}
