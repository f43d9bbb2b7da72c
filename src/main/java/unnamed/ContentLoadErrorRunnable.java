/*
 * Reports a content load failure by showing the exception's message through ActionDispatcher,
 * using the task view's context.
 */
package unnamed;

public final class ContentLoadErrorRunnable implements Runnable {
    private ContentLoadRunnable task;
    private Exception error;

    ContentLoadErrorRunnable(ContentLoadRunnable task, Exception error) {
        this.task = task;
        this.error = error;
    }

    @Override
    public final void run() {
        ActionDispatcher.showError(task.view.context, error.getMessage(), null);
    }
}
