package cn.weishequ.client2042837;

import android.app.Activity;
import android.widget.ListView;

public class ManageAccountActivity extends Activity {
    public ListView listView;

    public void setTitleText(String title, Object extra) {
        throw new UnsupportedOperationException();
    }
}
