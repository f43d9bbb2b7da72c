/*
 * UI-thread update after a comment is posted: clears and unfocuses the input, hides the soft
 * keyboard, resets the input background, puts the returned comment at the top of the page's
 * comment list and switches to tab 0.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.WeShopDetailPageView;

import java.util.ArrayList;

final class SubmitSuccessRunnable implements Runnable {
	private SubmitTask parentTask;
	private CommentPostResult result;

	SubmitSuccessRunnable(SubmitTask parentTask,
			CommentPostResult result) {
		this.parentTask = parentTask;
		this.result = result;
	}

	@Override
	public final void run() {
		WeShopDetailPageView.getCommentInput(parentTask.owner.pageView)
				.setText("");
		WeShopDetailPageView.getInputMethodManager(parentTask.owner.pageView)
				.hideSoftInputFromWindow(
						WeShopDetailPageView.getCommentInput(parentTask.owner.pageView)
								.getWindowToken(), 0);
		WeShopDetailPageView.getCommentInput(parentTask.owner.pageView)
				.setBackgroundResource(2130837520);
		WeShopDetailPageView.getCommentInput(parentTask.owner.pageView).clearFocus();
		// A null or empty list means no comments were shown yet, so the else branch creates the
		// list, reveals the list view, hides the empty layout and builds a fresh adapter around
		// it.
		if ((WeShopDetailPageView.getPageData(parentTask.owner.pageView).commentSection.comments != null)
				&& (WeShopDetailPageView
						.getPageData(parentTask.owner.pageView).commentSection.comments.size() > 0)) {
			if ((WeShopDetailPageView
					.getPageData(parentTask.owner.pageView).commentSection.comments.size() <= 0)
					|| (WeShopDetailPageView
							.getPageData(parentTask.owner.pageView).commentSection.comments.size() > 2)) {
				// With more than 2 comments the entry at index 2 is dropped before prepending, so
				// the count holds: [a, b, c] becomes [new, a, b], while [a] becomes [new, a].
				WeShopDetailPageView.getPageData(parentTask.owner.pageView).commentSection.comments
						.remove(2);
				WeShopDetailPageView.getPageData(parentTask.owner.pageView).commentSection.comments
						.add(0, result.comment);
				WeShopDetailPageView.getCommentAdapter(parentTask.owner.pageView)
						.notifyDataSetChanged();
			} else {
				WeShopDetailPageView.getPageData(parentTask.owner.pageView).commentSection.comments
						.add(0, result.comment);
				WeShopDetailPageView.getCommentAdapter(parentTask.owner.pageView)
						.notifyDataSetChanged();
			}
		} else {
			WeShopDetailPageView
					.getPageData(parentTask.owner.pageView).commentSection.comments = new ArrayList();
			WeShopDetailPageView.getCommentListView(parentTask.owner.pageView)
					.setVisibility(View.VISIBLE);
			WeShopDetailPageView.getEmptyLayout(parentTask.owner.pageView).setVisibility(View.GONE);
			WeShopDetailPageView
					.getPageData(parentTask.owner.pageView).commentSection.comments.add(result.comment);
			// The adapter keeps this list object itself, so later inserts into it show up after a
			// notifyDataSetChanged call.
			WeShopDetailPageView.setCommentAdapter(parentTask.owner.pageView,
					new WeShopItemAdapter(
							parentTask.owner.pageView,
							WeShopDetailPageView
									.getPageData(parentTask.owner.pageView).commentSection.comments));
			WeShopDetailPageView.getCommentListView(parentTask.owner.pageView)
					.setAdapter(
							WeShopDetailPageView
									.getCommentAdapter(parentTask.owner.pageView));
		}
		parentTask.owner.pageView.setTab(0);
	}
}
