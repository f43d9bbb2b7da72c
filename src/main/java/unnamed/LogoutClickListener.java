/*
 * Responds to the account button by showing one of two alert dialogs, chosen by the login string
 * captured at construction. A non-empty string gives a two-button confirmation whose positive
 * button goes to LogoutConfirmListener. An empty string gives a three-button dialog handled by the
 * LoginPrompt listeners. Each listener receives this object so it can reach the view and its
 * activity.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.weishequ.client2042837.UserInfoActivity;

final class LogoutClickListener
    implements android.view.View.OnClickListener {
    final UserInfoView view;
    private String loginInfo;

    LogoutClickListener(UserInfoView userinfoview,
        UserInfoActivity userinfoactivity, String loginString) {
        super();
        view = userinfoview;
        loginInfo = loginString;
    }

    public final void onClick(View v) {
        if(!loginInfo.equals("")) {
            (new android.app.AlertDialog.Builder(view.activity)).setIcon(2130837662).setTitle(2131165224).setMessage(2131165378).setPositiveButton(2131165221, new
    
            LogoutConfirmListener(this)).setNegativeButton(2131165222, new LogoutCancelListener(this)).show();
        } else {
        	(new android.app.AlertDialog.Builder(view.activity)).setIcon(2130837662).setTitle(2131165224).setMessage(view.activity.getString(2131165695)).setPositiveButton(2131165228, new LoginPromptPositiveListener(this)).setNeutralButton(2131165267, new LoginPromptNeutralListener(this)).setNegativeButton(2131165268, new LoginPromptNegativeListener(this)).show();
        }
    }
}
