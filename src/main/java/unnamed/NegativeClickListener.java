/*
 * Handles a cancel-style dialog button: onClick only dismisses the dialog it was pressed in.
 */
package unnamed;

import android.content.DialogInterface;

final class NegativeClickListener implements DialogInterface.OnClickListener {
    private PayTask2 task;

    NegativeClickListener(PayTask2 task) {
        this.task = task;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
