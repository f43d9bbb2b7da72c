/*
 * Handles a tap on a comment's approval area. It shows the list view's progress dialog, and if the
 * network is available it starts an ApproveTask on a new thread, which calls the approval endpoint
 * and posts a success, failure or error runnable back to the UI handler.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import cn.weishequ.client2042837.view.WeShopCommentListView;

final class ApproveClickListener
  implements View.OnClickListener
{
  final CommentListAdapter adapter;
  final CommentItem comment;
  /**
   * The row holder whose approval text the success step rewrites after the count goes up.
   */
  final CommentViewHolder holder;

  ApproveClickListener(CommentListAdapter listAdapter, CommentItem item, CommentViewHolder viewHolder)
  {
    this.adapter = listAdapter;
    this.comment = item;
    this.holder = viewHolder;
  }

  public final void onClick(View view)
  {
    WeShopCommentListView.getProgressDialog(this.adapter.listView).show();
    // With no network no request starts, so the dialog is dismissed again.
    if (DensityUtils.isNetworkAvailable((Context)this.adapter.activity))
      new Thread(new ApproveTask(this)).start();
    else
      WeShopCommentListView.getProgressDialog(this.adapter.listView).dismiss();
  }
}
