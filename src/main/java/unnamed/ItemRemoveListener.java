package unnamed;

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

    /**
     * The comment is removed only when the animation ends, so the row stays on screen while it
     * animates out.
     */
    public final void onAnimationEnd(Animation animation)
    {
        holder.deleteTask.listener.adapter.items.remove(holder.deleteTask.listener.comment);
        WeShopDetailPageView.getCommentAdapter(holder.deleteTask.listener.adapter.detailView).notifyDataSetChanged();
        // Once the last comment is gone, the list is hidden (GONE) and the empty layout with the
        // no-comment text is shown.
        if (holder.deleteTask.listener.adapter.items.size() <= 0)
        {
            WeShopDetailPageView.getCommentListView(holder.deleteTask.listener.adapter.detailView).setVisibility(8);
            WeShopDetailPageView.getEmptyLayout(holder.deleteTask.listener.adapter.detailView).setVisibility(0);
            WeShopDetailPageView.getEmptyTextView(holder.deleteTask.listener.adapter.detailView).setText(R.string.we_shop_no_comment);
        }
    }

    public final void onAnimationRepeat(Animation animation)
    {
    }
}
