/*
 * Animation listener that drops a comment from the detail page's list once its animation ends, and
 * shows the empty-state view when no comments remain. The list, the item and the page view are
 * reached through the SuccessNotifyRunnable's deleteTask.task chain.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.WeShopDetailPageView;

//延迟删除
final class ItemRemoveListener implements Animation.AnimationListener
{
    private SuccessNotifyRunnable holder;

    ItemRemoveListener(SuccessNotifyRunnable runnable)
    {
        this.holder = runnable;
    }

    public final void onAnimationStart(Animation animation)
    {
    }

    public final void onAnimationEnd(Animation animation)
    {
        holder.deleteTask.task.adapter.items.remove(holder.deleteTask.task.item);
        WeShopDetailPageView.getCommentAdapter(holder.deleteTask.task.adapter.pageView).notifyDataSetChanged();
        // The check runs after removal, so deleting the last comment hides the list and shows the
        // no-comment text.
        if (holder.deleteTask.task.adapter.items.size() <= 0)
        {
            WeShopDetailPageView.getCommentListView(holder.deleteTask.task.adapter.pageView).setVisibility(View.GONE);
            WeShopDetailPageView.getEmptyLayout(holder.deleteTask.task.adapter.pageView).setVisibility(View.VISIBLE);
            WeShopDetailPageView.getEmptyTextView(holder.deleteTask.task.adapter.pageView).setText(R.string.we_shop_no_comment);
        }
    }

    public final void onAnimationRepeat(Animation animation)
    {
    }
}
