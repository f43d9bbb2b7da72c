package unnamed;

import android.content.DialogInterface;

public final class LoginPromptNeutralListener implements DialogInterface.OnClickListener {
    private LogoutClickListener listener;

    LoginPromptNeutralListener(LogoutClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        throw new UnsupportedOperationException();
    }
}
