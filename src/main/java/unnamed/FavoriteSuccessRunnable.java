/*
 * UI-thread update after the server adds a favorite: shows the favorite panel and grid, refreshes
 * the count, swaps the icon image, marks the item favorited and rebuilds the grid adapter with the
 * returned user first.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.WeShopDetailPageView;

final class FavoriteSuccessRunnable implements Runnable {
	private FavoriteRunnable parentTask;
	private FavoriteResult result;

	FavoriteSuccessRunnable(FavoriteRunnable parentTask,
			FavoriteResult result) {
		this.parentTask = parentTask;
		this.result = result;
	}

	@Override
	public final void run() {
		WeShopDetailPageView.getFavoritePanel(parentTask.owner.pageView)
				.setVisibility(View.VISIBLE);
		WeShopDetailPageView.getFavoriteGrid(parentTask.owner.pageView).setVisibility(
				View.VISIBLE);
		WeShopDetailPageView.refreshFavoriteCount(parentTask.owner.pageView);
		WeShopDetailPageView.getFavoriteIcon(parentTask.owner.pageView)
				.setImageResource(2130837691);
		WeShopDetailPageView.getPageData(parentTask.owner.pageView).detail.favorited = true;
		WeShopDetailPageView.getPageData(parentTask.owner.pageView).detail.favoriteUsers.add(0,
				result.entry);
		// The count compared here was already incremented by the worker thread, so "more" appears
		// once the total passes the 6 users the grid holds.
		if (WeShopDetailPageView
				.getPageData(parentTask.owner.pageView).detail.favoriteCount > 6)
			WeShopDetailPageView.getMoreFavoritesView(parentTask.owner.pageView)
					.setVisibility(View.VISIBLE);
		else {
			WeShopDetailPageView.getMoreFavoritesView(parentTask.owner.pageView)
					.setVisibility(View.GONE);
		}
		// The shown list is capped at 6 by dropping its last entry; with 6 users shown, adding one
		// makes 7 and the tail entry is removed, back to 6.
		if (WeShopDetailPageView
				.getPageData(parentTask.owner.pageView).detail.favoriteUsers.size() > 6)
			WeShopDetailPageView.getPageData(parentTask.owner.pageView).detail.favoriteUsers
					.remove(-1 + WeShopDetailPageView
							.getPageData(parentTask.owner.pageView).detail.favoriteUsers.size());
		WeShopDetailPageView.setFavoriteAdapter(parentTask.owner.pageView,
				new FavoriteUserAdapter(
						parentTask.owner.pageView,
						WeShopDetailPageView.getPageData(parentTask.owner.pageView).detail.favoriteUsers));
		WeShopDetailPageView.getFavoriteGrid(parentTask.owner.pageView).setAdapter(
				WeShopDetailPageView.getFavoriteAdapter(parentTask.owner.pageView));
	}
}
