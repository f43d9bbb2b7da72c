package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;

import cn.weishequ.client2042837.view.WeShopCommentListView;

/**
 * Fades the deleted row out over 500 ms before it is removed.
 */
final class RemoveItemAnimator
  implements Runnable
{
  final CommentDeleteTask parent;

  RemoveItemAnimator(CommentDeleteTask task)
  {
    this.parent = task;
  }

  public final void run()
  {
    AlphaAnimation animation = new AlphaAnimation(1.0F, 0.0F);
    animation.setDuration(500L);
    animation.setAnimationListener(new RemoveAnimationListener(this));
    // The child index is the adapter position minus the first visible position, e.g. 7 - 5 = 2. A row
    // scrolled off screen has no child, and its comment is removed without the fade.
    View row = WeShopCommentListView.getListView(this.parent.holder.adapter.listView).getChildAt(this.parent.holder.position - WeShopCommentListView.getListView(this.parent.holder.adapter.listView).getFirstVisiblePosition());
    if (row != null)
      row.startAnimation(animation);
    else
      new RemoveAnimationListener(this).onAnimationEnd(animation);
  }
}
