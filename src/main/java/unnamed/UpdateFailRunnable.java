/*
 * Dismisses the update check's progress dialog and passes a null message together with the
 * answer's parsed status to showError.
 */
package unnamed;

import cn.weishequ.client2042837.OptionListActivity;

public final class UpdateFailRunnable implements Runnable {
    private UpdateCheckTask task;
    private UpdateResponse response;

    UpdateFailRunnable(UpdateCheckTask task, UpdateResponse response) {
        this.task = task;
        this.response = response;
    }

    @Override
    public final void run() {
        OptionListActivity.getProgressDialog(task.holder.adapter.activity).dismiss();
        ActionDispatcher.showError(task.holder.adapter.activity, null, response.status);
    }
}
