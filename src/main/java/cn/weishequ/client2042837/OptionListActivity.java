package cn.weishequ.client2042837;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.ListView;

public class OptionListActivity extends Activity {
    public ListView listView;
    public boolean shiftIcons;
    public boolean fromUserInfo;
    public Handler handler = new Handler(Looper.getMainLooper());
    private ProgressDialog progressDialog;

    public static ProgressDialog getProgressDialog(OptionListActivity a) {
        return a.progressDialog;
    }

    public static void initOptionList(OptionListActivity a) {
        throw new UnsupportedOperationException();
    }
}
