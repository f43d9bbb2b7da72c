/*
 * Shows the load-failure dialog on the UI thread with the exception message as its text. The
 * positive button retries through ErrorDialogRetryListener2, and the negative button finishes the
 * activity.
 */
package unnamed;

import android.app.AlertDialog;

import cn.weishequ.client2042837.view.WeiboDetailPageView;

final class LoadErrorDialogRunnable
  implements Runnable
{
  final HtmlLoadRunnable task;
  private Exception error;

  LoadErrorDialogRunnable(HtmlLoadRunnable task, Exception error)
  {
    this.task = task;
    this.error = error;
  }

  @Override
  public final void run()
  {
    try
    {
      new AlertDialog.Builder(WeiboDetailPageView.getActivity(this.task.view)).setIcon(2130837662).setTitle(2131165224).setMessage(this.error.getMessage()).setPositiveButton(2131165223, new ErrorDialogRetryListener2(this)).setNegativeButton(2131165225, new ErrorDialogCancelListener2(this)).show();
    }
    catch (Exception e)
    {
      // Any failure while building or showing the dialog is only printed.
      e.printStackTrace();
    }
  }
}
