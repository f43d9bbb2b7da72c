/*
 * On click, reads the saved login user name and shows a confirm dialog naming it. The dialog's
 * positive button runs ManageAccountListener with this listener, and its negative button just
 * closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import cn.weishequ.client2042837.R;

public final class AccountManageClickListener implements View.OnClickListener {
    final OptionListAdapter owner;

    public AccountManageClickListener(OptionListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // With no saved name, an empty string follows the label.
        String user = owner.activity.getSharedPreferences("login", Context.MODE_PRIVATE).getString("username", "");
        new AlertDialog.Builder(owner.activity).setIcon(R.drawable.icocaution).setTitle(R.string.account_manage_title)
                .setMessage(owner.activity.getString(R.string.user_name_label) + user)
                .setPositiveButton(R.string.account_manage_title, new ManageAccountListener(this))
                .setNegativeButton(R.string.dialog_cancel, null).show();
    }
}
