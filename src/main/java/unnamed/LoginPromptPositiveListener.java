package unnamed;

import android.content.DialogInterface;

public final class LoginPromptPositiveListener implements DialogInterface.OnClickListener {
    private LogoutClickListener listener;

    LoginPromptPositiveListener(LogoutClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        throw new UnsupportedOperationException();
    }
}
