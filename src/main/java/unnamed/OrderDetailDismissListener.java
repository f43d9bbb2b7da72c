/*
 * Dialog button handler for the order detail page that dismisses the dialog whichever button is
 * pressed; the page passed in is not stored.
 */
package unnamed;

import android.content.DialogInterface;

import cn.weishequ.client2042837.view.WeShopOrderDetailPage;

public final class OrderDetailDismissListener
    implements android.content.DialogInterface.OnClickListener
{
    public OrderDetailDismissListener(WeShopOrderDetailPage orderdetailpage)
    {
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
