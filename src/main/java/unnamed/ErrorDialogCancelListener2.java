package unnamed;

import android.content.DialogInterface;

import cn.weishequ.client2042837.view.WeiboDetailPageView;

/**
 * Closes the detail activity when the user gives up after a load error.
 */
final class ErrorDialogCancelListener2
  implements DialogInterface.OnClickListener
{
  private LoadErrorDialogRunnable dialog;

  ErrorDialogCancelListener2(LoadErrorDialogRunnable paramLoadErrorDialogRunnable)
  {
    this.dialog = paramLoadErrorDialogRunnable;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    WeiboDetailPageView.getActivity(this.dialog.task.view).finish();
  }
}
