/*
 * Posted to the share activity's handler when ShareRunnable throws. It shows the caught
 * exception's message through ShareActivity.showMessage on the UI thread.
 */
package unnamed;

import cn.weishequ.client2042837.ShareActivity;

final class ShareErrorRunnable
    implements Runnable {

    private Exception error;
    private ShareRunnable task;

    ShareErrorRunnable(ShareRunnable sharerunnable, Exception exception) {
        super();
        task = sharerunnable;
        error = exception;
    }

    public final void run() {
        ShareActivity.showMessage(task.listener.activity, task.listener.activity, error.getMessage());
    }
}
