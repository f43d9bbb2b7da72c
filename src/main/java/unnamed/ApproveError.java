/*
 * Runs on the UI handler when the approval request throws, and only dismisses the progress dialog
 * that the click listener showed.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopCommentListView;

final class ApproveError
  implements Runnable
{
  private ApproveTask parent;

  ApproveError(ApproveTask task)
  {
    this.parent = task;
  }

  public final void run()
  {
    WeShopCommentListView.getProgressDialog(this.parent.parent.adapter.listView).dismiss();
  }
}
