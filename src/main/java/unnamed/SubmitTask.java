/*
 * Worker-thread task that sends the text in the page's comment input, along with the comment
 * target, reply ids and shop id, and posts a success or failure runnable to the UI handler. The
 * progress dialog is dismissed after either result; any exception dismisses it too and shows a
 * generic network-error message.
 */
package unnamed;

import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.WeShopDetailPageView;

final class SubmitTask implements Runnable {
	final SubmitClickListener owner;

	SubmitTask(SubmitClickListener listener) {
		this.owner = listener;
	}

	@Override
	public final void run() {
		try {
			// Drop the reply target once its prefix is no longer in the input
			if ((WeShopDetailPageView.getReplyPrefix(owner.pageView) == null)
					|| (WeShopDetailPageView.getCommentInput(owner.pageView).getText()
							.toString()
							.indexOf(WeShopDetailPageView.getReplyPrefix(owner.pageView)) == -1)) {
				// For example, if a reply prefix was set but the user deleted it from the text,
				// both reply ids become 0 before posting.
				WeShopDetailPageView.setReplyCommentId(owner.pageView, 0L);
				WeShopDetailPageView.setReplyUserId(owner.pageView, 0L);
			}
			// The last two arguments are passed as empty strings on every call here.
			CommentPostResult commentResult = ApiClient.postComment(
					WeShopDetailPageView.getHostActivity(owner.pageView),
					WeShopDetailPageView.getCommentTarget(owner.pageView), WeShopDetailPageView
							.getCommentInput(owner.pageView).getText().toString(),
					WeShopDetailPageView.getReplyCommentId(owner.pageView),
					WeShopDetailPageView.getReplyUserId(owner.pageView),
					WeShopDetailPageView.getPageData(owner.pageView).shopInfo.id, "", "");

			if (commentResult.status.success)
				WeShopDetailPageView.getUiHandler(owner.pageView).post(
						new SubmitSuccessRunnable(this, commentResult));
			else {
				WeShopDetailPageView.getUiHandler(owner.pageView).post(
						new SubmitFailRunnable(this, commentResult));
			}
			WeShopDetailPageView.getProgressDialog(owner.pageView).dismiss();
		} catch (Exception e) {
			e.printStackTrace();
			WeShopDetailPageView.getProgressDialog(owner.pageView).dismiss();
			WeShopDetailPageView.getUiHandler(owner.pageView).post(() -> WeShopDetailPageView.showMessage(owner.pageView,
					WeShopDetailPageView.getHostActivity(owner.pageView), WeShopDetailPageView.getHostActivity(owner.pageView).getString(R.string.inet_error)));
		}
	}
}
