package unnamed;

import android.content.DialogInterface;

public final class ReceiverLoadDismissListener implements DialogInterface.OnClickListener {
    private ShowReceiverLoadErrorTask task;

    ReceiverLoadDismissListener(ShowReceiverLoadErrorTask task) {
        this.task = task;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
