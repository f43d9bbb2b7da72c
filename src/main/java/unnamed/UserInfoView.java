/*
 * Builds the user info screen from the login preferences. It inflates its layout, sets the title
 * and shows the stored user name and password, each after a label and a full-width colon. It then
 * wires the logout button, whose text changes when no login string is stored. LogoutClickListener
 * receives that login string, empty or not, and uses it to choose its dialog.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.weishequ.client2042837.UserInfoActivity;

public final class UserInfoView extends RelativeLayout {
    final UserInfoActivity activity;

    public UserInfoView(UserInfoActivity userinfoactivity, Context context) {
        super(context);
        activity = userinfoactivity;
        inflate(context, 2130903064, this);
        userinfoactivity.setTitleText(getResources().getString(2131165352), null);
        SharedPreferences preferences = userinfoactivity.getSharedPreferences("login", Context.MODE_PRIVATE);
        String user = preferences.getString("username", "");
        String pass = preferences.getString("password", "");
        ((TextView)findViewById(2131361883)).setText((new StringBuilder()).append(userinfoactivity.getString(2131165353)).append("\uff1a").append(user).toString());
        TextView passwordText = (TextView)findViewById(2131361884);
        // Registration stores a blank password, so this placeholder covers that case.
        if("".equals(pass)) {
            pass = userinfoactivity.getString(2131165406);
        }
        passwordText.setText((new StringBuilder()).append(userinfoactivity.getString(2131165355)).append("\uff1a").append(pass).toString());
        TextView logoutButton = (TextView)findViewById(2131361885);
        String loginString = userinfoactivity.getSharedPreferences("login", Context.MODE_PRIVATE).getString("loginstr", "");
        if(loginString.equals(""))
            logoutButton.setText(getResources().getString(2131165229));
        logoutButton.setOnClickListener(new LogoutClickListener(this, userinfoactivity, loginString));
    }
}
