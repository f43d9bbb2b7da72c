/*
 * Hosts the registration form view; setTitleText sets the window title and ignores its extra
 * argument.
 */
package cn.weishequ.client2042837;

import android.app.Activity;
import android.os.Bundle;

import unnamed.RegFormView;

public class RegActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new RegFormView(this, this));
    }

    public void setTitleText(String title, Object extra) {
        setTitle(title);
    }
}
