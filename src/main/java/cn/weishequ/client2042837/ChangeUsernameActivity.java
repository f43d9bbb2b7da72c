package cn.weishequ.client2042837;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ChangeUsernameActivity extends Activity {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static Handler getHandler(ChangeUsernameActivity activity) {
        return activity.handler;
    }

    public void setTitleText(String title, Object extra) {
        throw new UnsupportedOperationException();
    }
}
