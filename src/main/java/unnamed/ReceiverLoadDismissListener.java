package unnamed;

import android.content.DialogInterface;

/**
 * Handles the button of a receiver failure dialog; pressing it only dismisses the dialog.
 */
public final class ReceiverLoadDismissListener implements DialogInterface.OnClickListener {
    private SetDefaultReceiverFailTask task;

    ReceiverLoadDismissListener(SetDefaultReceiverFailTask task) {
        this.task = task;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
