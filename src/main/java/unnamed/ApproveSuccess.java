package unnamed;

import android.widget.Toast;

import cn.weishequ.client2042837.view.WeShopCommentListView;

/**
 * Counts the approval in the local model and updates the row text without a reload.
 */
final class ApproveSuccess
  implements Runnable
{
  private ApproveTask parent;
  private ApiResult result;

  ApproveSuccess(ApproveTask task, ApiResult apiResult)
  {
    this.parent = task;
    this.result = apiResult;
  }

  public final void run()
  {
    WeShopCommentListView.getProgressDialog(this.parent.parent.adapter.listView).dismiss();
    // The holder may have been recycled for another row by now; the rebind gives each shown row its own count.
    this.parent.parent.comment.approvalCount++;
    this.parent.parent.holder.approvalText.setText(this.parent.parent.adapter.activity.getResources().getString(2131165653) + " " + this.parent.parent.comment.approvalCount);
    WeShopCommentListView.getAdapter(this.parent.parent.adapter.listView).notifyDataSetChanged();
    Toast.makeText(this.parent.parent.adapter.listView.getContext(), this.result.message, Toast.LENGTH_SHORT).show();
  }
}
