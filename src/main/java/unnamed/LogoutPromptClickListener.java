/*
 * Click handler that asks for logout confirmation in a dialog with a caution icon. OK hands over
 * to LogoutDialogListener; Cancel has no listener, so it just closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.weishequ.client2042837.R;

public final class LogoutPromptClickListener implements View.OnClickListener {
    final OptionListAdapter owner;

    public LogoutPromptClickListener(OptionListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        new AlertDialog.Builder(owner.activity).setIcon(R.drawable.icocaution).setTitle(R.string.dialog_prompt_title)
                .setMessage(R.string.logout_question).setPositiveButton(R.string.dialog_ok, new LogoutDialogListener(this))
                .setNegativeButton(R.string.dialog_cancel, null).show();
    }
}
