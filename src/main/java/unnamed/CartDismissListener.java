/*
 * Dialog button handler for the order cart that dismisses the dialog whichever button is pressed;
 * the cart view passed in is not stored.
 */
package unnamed;

import android.content.DialogInterface;

import cn.weishequ.client2042837.view.WeShopOrderCartView;

public final class CartDismissListener
    implements android.content.DialogInterface.OnClickListener
{

    public CartDismissListener(WeShopOrderCartView orderview)
    {
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
