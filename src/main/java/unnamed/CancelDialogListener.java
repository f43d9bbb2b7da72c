/*
 * Dialog button listener built with a ResultDialogRunnable; a click on any button only dismisses
 * the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
    private ResultDialogRunnable owner;

    CancelDialogListener(ResultDialogRunnable runnable) {
        owner = runnable;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
