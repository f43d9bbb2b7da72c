package cn.weishequ.client2042837;

import android.app.Activity;

public class RegActivity extends Activity {
    public void setTitleText(String title, Object extra) {
        throw new UnsupportedOperationException();
    }
}
