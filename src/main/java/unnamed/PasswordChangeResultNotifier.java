/*
 * Runs on the UI thread to show the message from a password change as a short toast in the click
 * listener's activity.
 */
package unnamed;

import android.widget.Toast;

final class PasswordChangeResultNotifier implements Runnable {
    private ChangePasswordTask task;
    private String message;

    PasswordChangeResultNotifier(ChangePasswordTask task, String message) {
        this.task = task;
        this.message = message;
    }

    @Override
    public final void run() {
        Toast.makeText(task.clickListener.parentLayout.activity, message, Toast.LENGTH_SHORT).show();
    }
}
