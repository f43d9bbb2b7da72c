/*
 * Dialog button listener for the cart view that only dismisses the dialog; the view passed to the
 * constructor is not kept.
 */
package unnamed;

import android.content.DialogInterface;

import cn.weishequ.client2042837.view.WeShopCartView;

public final class CartDialogDismissListener
  implements DialogInterface.OnClickListener
{
  public CartDialogDismissListener(WeShopCartView view)
  {
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
  }
}
