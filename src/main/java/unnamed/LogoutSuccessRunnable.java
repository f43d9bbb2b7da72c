/*
 * Completes a successful server logout on the UI thread. It clears the application's logged-in
 * flag and returns result code 10099, with the activity's fromUserInfo flag as the isFromUserInfo
 * extra. It then shows a short toast, finishes the activity and dismisses the progress dialog.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import cn.weishequ.client2042837.MyApplication;
import cn.weishequ.client2042837.OptionListActivity;

final class LogoutSuccessRunnable
    implements Runnable {

    private LogoutRequestRunnable task;

    LogoutSuccessRunnable(LogoutRequestRunnable logoutRequestRunnable) {
        super();
        task = logoutRequestRunnable;
    }

    public final void run() {
    	MyApplication.isLoggedIn = false;
        Intent intent = new Intent();
        intent.putExtra("isFromUserInfo", task.listener.holder.owner.activity.fromUserInfo);
        task.listener.holder.owner.activity.setResult(10099, intent);
        Toast.makeText(task.listener.holder.owner.activity, task.listener.holder.owner.activity.getString(2131165298), Toast.LENGTH_SHORT).show();
        task.listener.holder.owner.activity.finish();
        OptionListActivity.getProgressDialog(task.listener.holder.owner.activity).dismiss();
    }
}
