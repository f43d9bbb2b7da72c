/*
 * Runs on the activity's handler after a logout request fails or throws. It shows a short toast
 * with the failure string and dismisses the progress dialog that LogoutDialogListener opened.
 */
package unnamed;

import android.widget.Toast;

import cn.weishequ.client2042837.OptionListActivity;

final class LogoutFailureRunnable
    implements Runnable {

    private LogoutRequestRunnable task;

    LogoutFailureRunnable(LogoutRequestRunnable logoutRequestRunnable) {
        super();
        task = logoutRequestRunnable;
    }

    public final void run() {
        Toast.makeText(task.listener.holder.owner.activity, task.listener.holder.owner.activity.getString(2131165299), Toast.LENGTH_SHORT).show();
        OptionListActivity.getProgressDialog(task.listener.holder.owner.activity).dismiss();
    }
}
