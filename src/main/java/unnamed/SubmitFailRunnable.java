/*
 * Posted to the UI handler when posting a comment fails; it shows the server's status message on
 * the host activity through the parent task's owner.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopDetailPageView;

final class SubmitFailRunnable implements Runnable {
	private SubmitTask parentTask;
	private CommentPostResult result;

	SubmitFailRunnable(SubmitTask parentTask, CommentPostResult result) {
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
