/*
 * Button handler that dismisses its dialog, whatever button was pressed, and does nothing more, so
 * the dialog simply closes.
 */
package unnamed;

import android.content.DialogInterface;

public final class JsAlertButtonListener implements DialogInterface.OnClickListener {
    private ContentChromeClient client;

    JsAlertButtonListener(ContentChromeClient client) {
        this.client = client;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
