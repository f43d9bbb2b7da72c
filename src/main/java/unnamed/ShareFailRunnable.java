/*
 * Posted when the share request returns an unsuccessful status. It shows that status's message,
 * read from the share result stored on the activity.
 */
package unnamed;

import cn.weishequ.client2042837.ShareActivity;

final class ShareFailRunnable
    implements Runnable {

    private ShareRunnable task;

    ShareFailRunnable(ShareRunnable sharerunnable) {
        super();
        task = sharerunnable;
    }

    public final void run() {
        ShareActivity.showMessage(task.listener.activity, task.listener.activity, ShareActivity.getShareResult(task.listener.activity).status.message);
    }
}
