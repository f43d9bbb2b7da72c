/*
 * Cancel button handler for a dialog raised from the HTML mode touch listener; a click only
 * dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

public final class ExitDialogCancelListener implements DialogInterface.OnClickListener {
    private HtmlModeTouchListener touchListener;

    ExitDialogCancelListener(HtmlModeTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
