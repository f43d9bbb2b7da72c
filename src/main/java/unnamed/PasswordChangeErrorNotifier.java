/*
 * Runs on the UI thread after a failed password change. It shows the inet_error string through
 * ActionDispatcher, whatever exception was passed in.
 */
package unnamed;

import cn.weishequ.client2042837.R;

final class PasswordChangeErrorNotifier implements Runnable {
    private ChangePasswordTask task;
    private Exception error;

    PasswordChangeErrorNotifier(ChangePasswordTask task, Exception error) {
        this.task = task;
        this.error = error;
    }

    @Override
    public final void run() {
        ActionDispatcher.showError(task.clickListener.parentLayout.activity,
                task.clickListener.parentLayout.activity.getString(R.string.inet_error), null);
    }
}
