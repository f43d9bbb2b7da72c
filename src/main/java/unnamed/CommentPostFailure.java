/*
 * Posted when the server rejects a new comment. It shows the result's status message through the
 * list view's message helper and leaves the typed text in the input.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopCommentListView;

final class CommentPostFailure
  implements Runnable
{
  private CommentPostTask parent;
  private CommentPostResult result;

  CommentPostFailure(CommentPostTask loader, CommentPostResult postResult)
  {
    this.parent = loader;
    this.result = postResult;
  }

  public final void run()
  {
    WeShopCommentListView.showMessage(this.parent.listView, WeShopCommentListView.getActivity(this.parent.listView), this.result.status.message);
  }
}
