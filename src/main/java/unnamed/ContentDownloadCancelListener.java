/*
 * Dialog button handler whose click only dismisses the dialog it belongs to; nothing else is
 * started.
 */
package unnamed;

import android.content.DialogInterface;

public final class ContentDownloadCancelListener implements DialogInterface.OnClickListener {
    private ContentDownloadListener listener;

    ContentDownloadCancelListener(ContentDownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
