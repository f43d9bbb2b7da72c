/*
 * Checks the phone field before a verification code is requested. An empty field or a length other
 * than 11 shows a long toast with its own string resource and stops there. Otherwise it starts
 * SendCodeRequest on a new thread and, at the same moment, a SendCodeCountdownTask from 60.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import cn.weishequ.client2042837.view.WeShopLoginView;

public final class SendCodeClickListener implements View.OnClickListener {
    public SendCodeClickListener(WeShopLoginView weShopLoginView) {
        this.loginView = weShopLoginView;
    }

    @Override
    public final void onClick(View view) {
        if (WeShopLoginView.getPhoneInput(this.loginView).getText().length() == 0) {
            Toast.makeText(WeShopLoginView.getActivity(this.loginView), 2131165559, Toast.LENGTH_LONG).show();
            return;
        }

        // The check counts characters, not digits, so for example "1380000000" (10 characters) is
        // rejected.
        if (WeShopLoginView.getPhoneInput(this.loginView).getText().length() != 11) {
            Toast.makeText(WeShopLoginView.getActivity(this.loginView), 2131165560, Toast.LENGTH_LONG).show();
            return;
        }

        new Thread(new SendCodeRequest(this)).start();
        // The countdown starts without waiting for the request, so the button stays disabled for
        // the full countdown even when the request fails.
        new SendCodeCountdownTask(this.loginView).execute(new Integer[]{Integer.valueOf(60)});
    }

    final WeShopLoginView loginView;
}
