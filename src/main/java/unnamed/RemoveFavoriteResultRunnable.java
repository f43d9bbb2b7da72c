/*
 * Passes the value carried in a favorite-removal result to CListView.handleFavorite, with the list
 * and context found through the task's owner chain.
 */
package unnamed;

import cn.weishequ.client2042837.view.CListView;

final class RemoveFavoriteResultRunnable implements Runnable {
	private RemoveFavoriteTask holder;
	private FavoriteResult data;

	RemoveFavoriteResultRunnable(RemoveFavoriteTask listHandler, FavoriteResult apiResult) {
		this.holder = listHandler;
		this.data = apiResult;
	}

	public final void run() {
		CListView.handleFavorite(this.holder.owner.clickListener.host.listView, this.holder.owner.clickListener.host.context, this.data.payload.value);
	}
}
