/*
 * Runnable that shows a dialog offering login or registration, built on the owner of its owning
 * StartupRunnable.
 */
package unnamed;

import android.app.AlertDialog;

import cn.weishequ.client2042837.R;

final class LoginPromptRunnable implements Runnable {
    final StartupRunnable owner;

    LoginPromptRunnable(StartupRunnable runnable) {
        owner = runnable;
    }

    @Override
    public final void run() {
        // setCancelable(false) stops the back key and outside touches from closing the dialog, so
        // one of the two buttons must be chosen.
        new AlertDialog.Builder(owner.owner).setTitle(R.string.start_prompt_title).setMessage(R.string.start_prompt_message)
                .setPositiveButton(R.string.start_prompt_login, new LoginDialogListener(this))
                .setNeutralButton(R.string.start_prompt_register, new RegDialogListener(this)).setCancelable(false).show();
    }
}
