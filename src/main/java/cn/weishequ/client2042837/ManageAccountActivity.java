/*
 * Hosts the account management view; the public listView is not assigned here and stays null until
 * other code sets it.
 */
package cn.weishequ.client2042837;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import unnamed.ManageAccountLayout;

public class ManageAccountActivity extends Activity {
    public ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ManageAccountLayout(this, this));
    }

    public void setTitleText(String title, Object extra) {
        setTitle(title);
    }
}
