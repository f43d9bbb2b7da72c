/*
 * Negative button handler for a dialog raised from the HTML mode chrome client; a click only
 * dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogNegativeListener implements DialogInterface.OnClickListener {
    private HtmlModeChromeClient client;

    DialogNegativeListener(HtmlModeChromeClient client) {
        this.client = client;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
