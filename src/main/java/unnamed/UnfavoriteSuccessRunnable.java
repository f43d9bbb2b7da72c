/*
 * UI-thread update after the server removes a favorite: refreshes the count, swaps the icon image,
 * clears the favorited flag and takes the returned user out of the shown list. When users remain
 * it rebuilds the grid adapter, otherwise it hides the favorite panel.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.WeShopDetailPageView;

final class UnfavoriteSuccessRunnable implements Runnable {
	private FavoriteRunnable parentTask;
	private FavoriteResult result;

	UnfavoriteSuccessRunnable(FavoriteRunnable parentTask,
			FavoriteResult result) {
		this.parentTask = parentTask;
		this.result = result;
	}

	@Override
	public final void run() {
		// The count shown here was already decremented by the worker thread before this runnable
		// was posted.
		WeShopDetailPageView.refreshFavoriteCount(parentTask.owner.pageView);
		WeShopDetailPageView.getFavoriteIcon(parentTask.owner.pageView)
				.setImageResource(2130837731);
		WeShopDetailPageView.getPageData(parentTask.owner.pageView).detail.favorited = false;
		// The search runs from the end and stops at the first entry whose id matches the returned
		// entry's, so at most one entry is removed; with no match the list is left as is.
		for (int i = -1 + WeShopDetailPageView
				.getPageData(parentTask.owner.pageView).detail.favoriteUsers.size(); i >= 0; i--)
			if (WeShopDetailPageView
					.getPageData(parentTask.owner.pageView).detail.favoriteUsers.get(i).id == result.entry.id) {
				WeShopDetailPageView.getPageData(parentTask.owner.pageView).detail.favoriteUsers
						.remove(i);
				break;
			}
		if (WeShopDetailPageView.getPageData(parentTask.owner.pageView).detail.favoriteUsers
				.size() > 0) {
			// "More" appears only when the total count exceeds the 6
			// users shown.
			if (WeShopDetailPageView
					.getPageData(parentTask.owner.pageView).detail.favoriteCount > 6)
				WeShopDetailPageView.getMoreFavoritesView(parentTask.owner.pageView)
						.setVisibility(View.VISIBLE);
			else
				WeShopDetailPageView.getMoreFavoritesView(parentTask.owner.pageView)
						.setVisibility(View.GONE);
			WeShopDetailPageView.setFavoriteAdapter(parentTask.owner.pageView,
					new FavoriteUserAdapter(
							parentTask.owner.pageView,
							WeShopDetailPageView.getPageData(parentTask.owner.pageView).detail.favoriteUsers));
			WeShopDetailPageView.getFavoriteGrid(parentTask.owner.pageView)
					.setAdapter(
							WeShopDetailPageView.getFavoriteAdapter(parentTask.owner.pageView));
		} else {
			// INVISIBLE keeps the grid's space while the whole panel is set GONE.
			WeShopDetailPageView.getFavoriteGrid(parentTask.owner.pageView)
					.setVisibility(View.INVISIBLE);
			WeShopDetailPageView.getFavoritePanel(parentTask.owner.pageView)
					.setVisibility(View.GONE);
		}
	}
}
