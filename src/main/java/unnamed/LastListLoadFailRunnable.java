/*
 * Posted to the handler when a latest-messages load returns a failed status. It shows that status
 * message through the list view's showError.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopMessageLastListView;

final class LastListLoadFailRunnable implements Runnable {

    private LastListLoadTask task;

    LastListLoadFailRunnable(LastListLoadTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        WeShopMessageLastListView.showError(task.listView, WeShopMessageLastListView.getActivity(task.listView),
                WeShopMessageLastListView.getLastResult(task.listView).status.message);
    }

}
