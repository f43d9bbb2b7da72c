/*
 * Posted after a comment is accepted. It hides the soft keyboard, empties and restyles the comment
 * input and clears its focus, then inserts the returned comment at the top of the shown list and
 * refreshes the adapter.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopCommentListView;

final class CommentPostSuccess
  implements Runnable
{
  private CommentPostTask parent;
  private CommentPostResult result;

  CommentPostSuccess(CommentPostTask loader, CommentPostResult postResult)
  {
    this.parent = loader;
    this.result = postResult;
  }

  public final void run()
  {
    WeShopCommentListView.getInputMethodManager(this.parent.listView).hideSoftInputFromWindow(WeShopCommentListView.getCommentInput(this.parent.listView).getWindowToken(), 0);
    WeShopCommentListView.getCommentInput(this.parent.listView).setText("");
    WeShopCommentListView.getCommentInput(this.parent.listView).setBackgroundResource(2130837520);
    WeShopCommentListView.getCommentInput(this.parent.listView).clearFocus();
    // Index 0 puts the new comment first without reloading the page.
    WeShopCommentListView.getComments(this.parent.listView).add(0, this.result.comment);
    WeShopCommentListView.getAdapter(this.parent.listView).notifyDataSetChanged();
  }
}
