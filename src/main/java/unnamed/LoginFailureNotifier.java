/*
 * Runnable that shows the status of the stored answer through ActionDispatcher.showError, with no
 * message text of its own.
 */
package unnamed;

final class LoginFailureNotifier implements Runnable {
    private LoginTask task;
    private ApiResponse result;

    LoginFailureNotifier(LoginTask task, ApiResponse result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public final void run() {
        ActionDispatcher.showError(task.clickListener.parentLayout.activity, null, result.status);
    }
}
