/*
 * Starts a phone login on click. It first hides the soft keyboard using the code field's window
 * token, then runs LoginRequest on a new thread; that request reads the login view through this
 * listener's field. The inputs are not checked here.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.WeShopLoginView;

public final class PhoneLoginClickListener implements View.OnClickListener {
    public PhoneLoginClickListener(WeShopLoginView weShopLoginView) {
        this.loginView = weShopLoginView;
    }

    @Override
    public final void onClick(View view) {
        WeShopLoginView.getInputMethodManager(this.loginView).hideSoftInputFromWindow(WeShopLoginView.getCodeInput(this.loginView).getWindowToken(), 0);
        new Thread(new LoginRequest(this)).start();
    }

    final WeShopLoginView loginView;
}
