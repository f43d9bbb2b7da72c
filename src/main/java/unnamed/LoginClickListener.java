package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.weishequ.client2042837.LoginActivity;

final class LoginClickListener
        implements android.view.View.OnClickListener
{

    LoginClickListener(LoginLayout loginlayout, LoginActivity loginactivity, EditText edittext, EditText edittext1)
    {
        parentLayout = loginlayout;
        usernameField = edittext;
        passwordField = edittext1;
    }

    public final void onClick(View view)
    {
        String s = usernameField.getText().toString().trim();
        String s1 = passwordField.getText().toString().trim();
        
        if (s == null || s1 == null || s.equals("") || s1.equals("")) return;
        
        (new Thread(new LoginTask(this, s, s1))).start();
    }

    final LoginLayout parentLayout;
    private EditText usernameField;
    private EditText passwordField;
}
