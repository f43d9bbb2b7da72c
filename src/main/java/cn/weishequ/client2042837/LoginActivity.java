/*
 * Hosts the login form view and exposes a main-thread handler, so work posted through getHandler
 * from any thread runs on the UI thread.
 */
package cn.weishequ.client2042837;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import unnamed.LoginLayout;

public class LoginActivity extends Activity {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static Handler getHandler(LoginActivity activity) {
        return activity.handler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new LoginLayout(this, this));
    }

    /**
     * Sets the window title; the extra argument is ignored.
     */
    public void setTitleText(String title, Object extra) {
        setTitle(title);
    }
}
