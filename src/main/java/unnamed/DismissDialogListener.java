/*
 * Closes the dialog whose button was clicked. The logistic view passed to the constructor is not
 * stored and plays no part in the click.
 */
package unnamed;

import android.content.DialogInterface;

import cn.weishequ.client2042837.view.WeShopLogisticView;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public DismissDialogListener(WeShopLogisticView weShopLogisticView) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
