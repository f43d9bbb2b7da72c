/*
 * Negative-button handler for the load-error dialog built by LoadErrorDialogRunnable: it finishes
 * the activity of the detail page view, which it reaches through dialog.task.view.
 */
package unnamed;

import android.content.DialogInterface;

import cn.weishequ.client2042837.view.WeiboDetailPageView;

final class ErrorDialogCancelListener2
  implements DialogInterface.OnClickListener
{
  private LoadErrorDialogRunnable dialog;

  ErrorDialogCancelListener2(LoadErrorDialogRunnable dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which)
  {
    WeiboDetailPageView.getActivity(this.dialog.task.view).finish();
  }
}
