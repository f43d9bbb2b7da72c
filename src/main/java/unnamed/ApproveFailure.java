/*
 * Posted to the UI handler when the approval endpoint reports failure. It dismisses the progress
 * dialog and shows the server's status message as a short toast, leaving the approval count
 * unchanged.
 */
package unnamed;

import android.widget.Toast;

import cn.weishequ.client2042837.view.WeShopCommentListView;

final class ApproveFailure
  implements Runnable
{
  private ApproveTask parent;
  private ApiResult result;

  ApproveFailure(ApproveTask task, ApiResult apiResult)
  {
    this.parent = task;
    this.result = apiResult;
  }

  public final void run()
  {
    WeShopCommentListView.getProgressDialog(this.parent.parent.adapter.listView).dismiss();
    Toast.makeText(this.parent.parent.adapter.listView.getContext(), this.result.message, Toast.LENGTH_SHORT).show();
  }
}
