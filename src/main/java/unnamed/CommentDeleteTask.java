/*
 * Deletes a comment off the UI thread. The API result decides what is posted to the list's UI
 * handler: a failure message, or the fade-out-and-remove step. A thrown exception posts the
 * network-error message instead.
 */
package unnamed;

import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.WeShopCommentListView;

final class CommentDeleteTask
  implements Runnable
{
  /**
   * The delete click listener gives access to the adapter, the comment and the row position that
   * the later steps use.
   */
  final CommentDeleteClickListener holder;

  CommentDeleteTask(CommentDeleteClickListener listener)
  {
    this.holder = listener;
  }

  public final void run()
  {
    try
    {
      ApiResult result = ApiClient.deleteComment(this.holder.adapter.activity, this.holder.comment.commentId);
      if (!result.success)
        WeShopCommentListView.getUiHandler(this.holder.adapter.listView).post(new CommentDeleteFailure(this, result));
      else
        WeShopCommentListView.getUiHandler(this.holder.adapter.listView).post(new RemoveItemAnimator(this));
    }
    catch (Exception e)
    {
      // An exception shows the network error.
      e.printStackTrace();
      WeShopCommentListView.getUiHandler(this.holder.adapter.listView).post(() -> WeShopCommentListView.showMessage(this.holder.adapter.listView, this.holder.adapter.activity, this.holder.adapter.activity.getString(R.string.inet_error)));
    }
  }
}
