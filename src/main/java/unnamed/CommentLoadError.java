/*
 * Posted when loading a comment page throws. It shows the exception's message, carried over from
 * the loader thread, through the list view's message helper.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopCommentListView;

final class CommentLoadError
  implements Runnable
{
  private CommentPageLoader parent;
  private Exception error;

  CommentLoadError(CommentPageLoader loader, Exception e)
  {
    this.parent = loader;
    this.error = e;
  }

  public final void run()
  {
    WeShopCommentListView.showMessage(this.parent.listView, WeShopCommentListView.getActivity(this.parent.listView), this.error.getMessage());
  }
}
