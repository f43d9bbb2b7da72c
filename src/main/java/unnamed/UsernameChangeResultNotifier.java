/*
 * Shows the given message as a short toast on the activity behind the task's click listener,
 * whether it reports success or refusal.
 */
package unnamed;

import android.widget.Toast;

final class UsernameChangeResultNotifier implements Runnable {
    private ChangeUsernameTask task;
    private String message;

    UsernameChangeResultNotifier(ChangeUsernameTask task, String message) {
        this.task = task;
        this.message = message;
    }

    @Override
    public final void run() {
        Toast.makeText(task.clickListener.parentLayout.activity, message, Toast.LENGTH_SHORT).show();
    }
}
