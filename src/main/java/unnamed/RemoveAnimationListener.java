/*
 * Finishes a comment deletion when the fade-out ends by removing the deleted comment from the list
 * view's comments and refreshing the adapter. The start and repeat callbacks do nothing.
 */
package unnamed;

import android.view.animation.Animation;

import cn.weishequ.client2042837.view.WeShopCommentListView;

final class RemoveAnimationListener
  implements Animation.AnimationListener
{
  private RemoveItemAnimator parent;

  RemoveAnimationListener(RemoveItemAnimator animator)
  {
    this.parent = animator;
  }

  public final void onAnimationEnd(Animation animation)
  {
    // The comment is removed as an object, not by position.
    WeShopCommentListView.getComments(this.parent.parent.holder.adapter.listView).remove(this.parent.parent.holder.comment);
    WeShopCommentListView.getAdapter(this.parent.parent.holder.adapter.listView).notifyDataSetChanged();
  }

  public final void onAnimationRepeat(Animation animation)
  {
  }

  public final void onAnimationStart(Animation animation)
  {
  }
}
