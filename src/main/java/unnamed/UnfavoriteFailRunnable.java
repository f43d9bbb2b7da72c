/*
 * Posted to the UI handler when removing a favorite fails; it shows the server's status message on
 * the host activity through the parent task's owner.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopDetailPageView;

final class UnfavoriteFailRunnable implements Runnable {
	private FavoriteRunnable parentTask;
	private FavoriteResult result;

	UnfavoriteFailRunnable(FavoriteRunnable parentTask,
			FavoriteResult result) {
		this.parentTask = parentTask;
		this.result = result;
	}

	@Override
	public final void run() {
		WeShopDetailPageView.showMessage(parentTask.owner.pageView,
				WeShopDetailPageView.getHostActivity(parentTask.owner.pageView),
				result.status.message);
	}
}
