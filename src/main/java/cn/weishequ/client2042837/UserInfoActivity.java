/*
 * Shows a UserInfoView, given this activity twice, as the whole screen; setTitleText sets the
 * window title and ignores its second argument.
 */
package cn.weishequ.client2042837;

import android.app.Activity;
import android.os.Bundle;

import unnamed.UserInfoView;

public class UserInfoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new UserInfoView(this, this));
    }

    public void setTitleText(String title, Object extra) {
        setTitle(title);
    }
}
