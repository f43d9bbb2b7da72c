/*
 * Dialog button handler that starts RegActivity from the activity of the listener's view, passing
 * the boolean extra "isExtends" set to true.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.weishequ.client2042837.RegActivity;

public final class LoginPromptNeutralListener implements DialogInterface.OnClickListener {
    private LogoutClickListener listener;

    LoginPromptNeutralListener(LogoutClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(listener.view.activity, RegActivity.class);
        intent.putExtra("isExtends", true);
        listener.view.activity.startActivity(intent);
    }
}
