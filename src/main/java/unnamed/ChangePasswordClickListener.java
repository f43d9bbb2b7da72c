/*
 * Each click starts a ChangePasswordTask on a new thread. The task reads both password fields and
 * the layout's activity through this listener's package-visible fields.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.weishequ.client2042837.ChangePasswordActivity;

final class ChangePasswordClickListener
        implements android.view.View.OnClickListener
{

    ChangePasswordClickListener(ChangePasswordLayout changepasswordlayout, ChangePasswordActivity changepasswordactivity, EditText oldPasswordEntry, EditText newPasswordEntry)
    {
        parentLayout = changepasswordlayout;
        oldPasswordField = oldPasswordEntry;
        newPasswordField = newPasswordEntry;
    }

    /**
     * The request runs on its own thread so the network call in ChangePasswordTask stays off the
     * UI thread.
     */
    public final void onClick(View view)
    {
        (new Thread(new ChangePasswordTask(this))).start();
    }

    final EditText oldPasswordField;
    final EditText newPasswordField;
    final ChangePasswordLayout parentLayout;
}
