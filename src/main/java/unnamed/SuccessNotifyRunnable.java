/*
 * Runs after a comment delete succeeds. It reaches the comment list and the deleted position
 * through the delete runnable, then animates that row.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ListView;

import cn.weishequ.client2042837.view.WeShopDetailPageView;

final class SuccessNotifyRunnable implements Runnable {
    final ItemDeleteRunnable deleteTask;

    SuccessNotifyRunnable(ItemDeleteRunnable deleteTask) {
        this.deleteTask = deleteTask;
    }

    @Override
    public final void run() {
        // The deleted row fades out; ItemRemoveListener removes the comment when it ends.
        ListView list = WeShopDetailPageView.getCommentListView(deleteTask.task.adapter.pageView);
        Animation fade = new AlphaAnimation(1.0F, 0.0F);
        fade.setDuration(500);
        fade.setAnimationListener(new ItemRemoveListener(this));
        // A ListView has children only for visible rows, so the adapter position is shifted by the
        // first visible position: position 7 with first visible 5 gives child 2.
        View row = list.getChildAt(deleteTask.task.position - list.getFirstVisiblePosition());
        // A row scrolled out of view gives null, and then the removal runs at once without
        // animation.
        if (row != null)
            row.startAnimation(fade);
        else
            new ItemRemoveListener(this).onAnimationEnd(fade);
    }
}
