/*
 * Dialog button handler that starts LoginActivity from the activity of the listener's view,
 * passing the boolean extra "isExtends" set to true.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.weishequ.client2042837.LoginActivity;

public final class LoginPromptPositiveListener implements DialogInterface.OnClickListener {
    private LogoutClickListener listener;

    LoginPromptPositiveListener(LogoutClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(listener.view.activity, LoginActivity.class);
        intent.putExtra("isExtends", true);
        listener.view.activity.startActivity(intent);
    }
}
