/*
 * Cancel button handler that can be built from either download listener. Whichever one it is
 * given, a click only dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class DownloadCancelListener implements DialogInterface.OnClickListener {
    private DownloadStartListener startListener;
    private DownloadPromptListener promptListener;

    DownloadCancelListener(DownloadStartListener listener) {
        startListener = listener;
    }

    DownloadCancelListener(DownloadPromptListener listener) {
        promptListener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
