/*
 * Handles a dialog button by dismissing the dialog, then calling PayManager.installPlugin with the
 * task's activity.
 */
package unnamed;

import android.content.DialogInterface;

final class PositiveClickListener implements DialogInterface.OnClickListener {
    private PayTask2 task;

    PositiveClickListener(PayTask2 task) {
        this.task = task;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        PayManager.installPlugin(task.activity);
    }
}
