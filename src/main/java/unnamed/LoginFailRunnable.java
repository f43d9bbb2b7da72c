/*
 * Shows the server's failure message for a phone login as a short toast. It reaches the login view
 * through LoginRequest and its PhoneLoginClickListener, and the login screen stays open.
 */
package unnamed;

import android.widget.Toast;

import cn.weishequ.client2042837.view.WeShopLoginView;

final class LoginFailRunnable implements Runnable {
    LoginFailRunnable(LoginRequest loginRequest, LoginResult2 loginResult2) {
        this.owner = loginRequest;
        this.result = loginResult2;
    }

    @Override
    public final void run() {
        Toast.makeText(WeShopLoginView.getActivity(this.owner.owner.loginView), this.result.status.message, Toast.LENGTH_SHORT).show();
    }

    private LoginRequest owner;
    private LoginResult2 result;
}
