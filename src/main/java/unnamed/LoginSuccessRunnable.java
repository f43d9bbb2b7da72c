/*
 * Finishes a successful phone login on the UI thread. It shows the server's status message as a
 * short toast and then finishes the activity that hosts the login view, which closes the login
 * screen.
 */
package unnamed;

import android.widget.Toast;

import cn.weishequ.client2042837.view.WeShopLoginView;

final class LoginSuccessRunnable implements Runnable {
    LoginSuccessRunnable(LoginRequest loginRequest, LoginResult2 loginResult2) {
        this.owner = loginRequest;
        this.result = loginResult2;
    }

    @Override
    public final void run() {
        Toast.makeText(WeShopLoginView.getActivity(this.owner.owner.loginView), this.result.status.message, Toast.LENGTH_SHORT).show();
        WeShopLoginView.getActivity(this.owner.owner.loginView).finish();
    }

    private LoginRequest owner;
    private LoginResult2 result;
}
