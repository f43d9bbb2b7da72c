/*
 * Dismisses the update check's progress dialog and shows the generic network error text with no
 * status attached; the stored exception is not shown.
 */
package unnamed;

import cn.weishequ.client2042837.OptionListActivity;
import cn.weishequ.client2042837.R;

public final class UpdateErrorRunnable implements Runnable {
    private UpdateCheckTask task;
    private Exception error;

    UpdateErrorRunnable(UpdateCheckTask task, Exception error) {
        this.task = task;
        this.error = error;
    }

    @Override
    public final void run() {
        OptionListActivity.getProgressDialog(task.holder.adapter.activity).dismiss();
        ActionDispatcher.showError(task.holder.adapter.activity, task.holder.adapter.activity.getString(R.string.inet_error), null);
    }
}
