/*
 * Dialog button handler that only closes the dialog; the view passed to the constructor is not
 * kept.
 */
package unnamed;

import android.content.DialogInterface;

import cn.weishequ.client2042837.view.WeShopEvaluationView;

public final class DismissDialogListener4 implements DialogInterface.OnClickListener
{
    public DismissDialogListener4(WeShopEvaluationView weShopEvaluationView)
    {
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
