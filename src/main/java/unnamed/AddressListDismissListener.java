/*
 * Dialog button listener that keeps the address-list task it was built with; a click on any button
 * only dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

public final class AddressListDismissListener implements DialogInterface.OnClickListener {
    private LoadAddressListTask task;

    AddressListDismissListener(LoadAddressListTask task) {
        this.task = task;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
