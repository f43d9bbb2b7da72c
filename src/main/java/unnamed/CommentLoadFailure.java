/*
 * Posted when the server reports a failed comment page load. It shows the status message from the
 * result that the loader stored on the view before posting this.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopCommentListView;

final class CommentLoadFailure
  implements Runnable
{
  private CommentPageLoader parent;

  CommentLoadFailure(CommentPageLoader loader)
  {
    this.parent = loader;
  }

  public final void run()
  {
    WeShopCommentListView.showMessage(this.parent.listView, WeShopCommentListView.getActivity(this.parent.listView), WeShopCommentListView.getListResult(this.parent.listView).status.message);
  }
}
