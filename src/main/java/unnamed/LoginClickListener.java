/*
 * On click it reads and trims the user name and password. If both are non-empty, it starts a
 * LoginTask on a new thread with those values, so the task uses the trimmed text and does not read
 * the fields again.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.weishequ.client2042837.LoginActivity;

final class LoginClickListener
        implements android.view.View.OnClickListener
{

    LoginClickListener(LoginLayout loginlayout, LoginActivity loginactivity, EditText usernameEntry, EditText passwordEntry)
    {
        parentLayout = loginlayout;
        usernameField = usernameEntry;
        passwordField = passwordEntry;
    }

    public final void onClick(View view)
    {
        String username = usernameField.getText().toString().trim();
        String password = passwordField.getText().toString().trim();
        
        // A field that holds only spaces trims to "", so the click is ignored and no message is
        // shown.
        if (username == null || password == null || username.equals("") || password.equals("")) return;
        
        (new Thread(new LoginTask(this, username, password))).start();
    }

    final LoginLayout parentLayout;
    private EditText usernameField;
    private EditText passwordField;
}
