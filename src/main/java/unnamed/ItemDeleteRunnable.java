/*
 * Worker task that sends the action request for a row's comment id and posts an error or a success
 * runnable to the UI handler, depending on the result's success flag.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopDetailPageView;

final class ItemDeleteRunnable implements Runnable {
	final ItemDeleteClickListener task;

	ItemDeleteRunnable(ItemDeleteClickListener itemFavoriteClickListener) {
		this.task = itemFavoriteClickListener;
	}

	@Override
	public final void run() {
		try {
			ApiResult result = ApiClient.sendCommentAction(
					WeShopDetailPageView
							.getHostActivity(task.adapter.pageView),
					task.item.commentId);
			if (!result.success) {
				WeShopDetailPageView.getUiHandler(task.adapter.pageView).post(new ErrorNotifyRunnable(this,
								result));
			} else {
				WeShopDetailPageView.getUiHandler(task.adapter.pageView).post(new SuccessNotifyRunnable(this));
			}
		} catch (Exception e) {
			// Exceptions are printed and nothing is posted to the UI.
			e.printStackTrace();
		}
	}
}
