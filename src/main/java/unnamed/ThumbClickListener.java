/*
 * When clicked, dispatches the first item on the main activity, cancels the pending hide runnable
 * and hides the loading view. An empty list does nothing.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.main;

final class ThumbClickListener implements View.OnClickListener {
	private ThumbLoadTask task;

	ThumbClickListener(ThumbLoadTask loadTask) {
		task = loadTask;
	}
	@Override
	public final void onClick(View v) {
		if (task.items.size() > 0) {
			ActionDispatcher.dispatch(task.owner, (ActionItem) task.items.get(0), null);
			main.handler().removeCallbacks(main.getHideRunnable(task.owner));
			main.getLoadingView(task.owner).setVisibility(View.GONE);
		}
	}
}
