/*
 * Runs on the UI thread after a failed order check: it closes the task's progress dialog, then
 * shows a pay-not-finished alert with the error icon.
 */
package unnamed;

import cn.weishequ.client2042837.R;

final class OrderCheckFailedRunnable implements Runnable {
    private OrderCheckTask task;

    OrderCheckFailedRunnable(OrderCheckTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.dialog.dismiss();
        ApiClient.showAlert(task.owner.activity, task.owner.activity.getString(R.string.dialog_prompt_title),
                task.owner.activity.getString(R.string.pay_not_finished), R.drawable.pay_error_icon);
    }
}
