/*
 * Positive-button handler for the load-error dialog: it retries the detail page load by running
 * the view's retry task on a new background thread.
 */
package unnamed;

import android.content.DialogInterface;

import cn.weishequ.client2042837.view.WeiboDetailPageView;

final class ErrorDialogRetryListener2
  implements DialogInterface.OnClickListener
{
  private LoadErrorDialogRunnable dialog;

  ErrorDialogRetryListener2(LoadErrorDialogRunnable dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which)
  {
    new Thread(WeiboDetailPageView.getRetryTask(this.dialog.task.view)).start();
    // The loading dialog is shown on the UI thread right after the retry thread starts.
    WeiboDetailPageView.getLoadingDialog(this.dialog.task.view).show();
  }
}
