/*
 * Dialog button listener for the comment list view that only dismisses the dialog; the view passed
 * to the constructor is not kept.
 */
package unnamed;

import android.content.DialogInterface;

import cn.weishequ.client2042837.view.WeShopCommentListView;

public final class CommentDialogDismissListener
  implements DialogInterface.OnClickListener
{
  public CommentDialogDismissListener(WeShopCommentListView view)
  {
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
  }
}
