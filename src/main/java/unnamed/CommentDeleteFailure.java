/*
 * Posted to the UI handler when the server refuses a comment deletion. It shows the server's
 * status message through the list view's message helper and leaves the list unchanged.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopCommentListView;

final class CommentDeleteFailure
  implements Runnable
{
  private CommentDeleteTask parent;
  private ApiResult result;

  CommentDeleteFailure(CommentDeleteTask task, ApiResult apiResult)
  {
    this.parent = task;
    this.result = apiResult;
  }

  public final void run()
  {
    WeShopCommentListView.showMessage(this.parent.holder.adapter.listView, this.parent.holder.adapter.activity, this.result.message);
  }
}
