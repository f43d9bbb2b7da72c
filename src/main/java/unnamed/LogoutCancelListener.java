/*
 * Dialog button handler whose only effect is dismissing its dialog.
 */
package unnamed;

import android.content.DialogInterface;

public final class LogoutCancelListener implements DialogInterface.OnClickListener {
    private LogoutClickListener listener;

    LogoutCancelListener(LogoutClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
