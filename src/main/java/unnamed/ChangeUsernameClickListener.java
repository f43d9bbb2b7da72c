/*
 * Each click starts a ChangeUsernameTask on a new thread. The task reads the password field, the
 * new-name field and the layout's activity through this listener's package-visible fields.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.weishequ.client2042837.ChangeUsernameActivity;

final class ChangeUsernameClickListener
        implements android.view.View.OnClickListener
{

    ChangeUsernameClickListener(ChangeUsernameLayout changeusernamelayout, ChangeUsernameActivity changeusernameactivity, EditText passwordEntry, EditText newNameEntry)
    {
        parentLayout = changeusernamelayout;
        passwordField = passwordEntry;
        newNameField = newNameEntry;
    }

    /**
     * The request runs on its own thread so the network call in ChangeUsernameTask stays off the
     * UI thread.
     */
    public final void onClick(View view)
    {
        (new Thread(new ChangeUsernameTask(this))).start();
    }

    final EditText passwordField;
    final EditText newNameField;
    final ChangeUsernameLayout parentLayout;
}
