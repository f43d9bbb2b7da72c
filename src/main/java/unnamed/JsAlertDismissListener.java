/*
 * Button handler for the file-chooser chrome client's dialogs: any button just dismisses the
 * dialog, with no other effect.
 */
package unnamed;

import android.content.DialogInterface;

public final class JsAlertDismissListener implements DialogInterface.OnClickListener {
    private FileChooserChromeClient client;

    JsAlertDismissListener(FileChooserChromeClient client) {
        this.client = client;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
