/*
 * Dialog button handler whose only effect is dismissing the dialog it belongs to.
 */
package unnamed;

import android.content.DialogInterface;

public final class LoginPromptNegativeListener implements DialogInterface.OnClickListener {
    private LogoutClickListener listener;

    LoginPromptNegativeListener(LogoutClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
