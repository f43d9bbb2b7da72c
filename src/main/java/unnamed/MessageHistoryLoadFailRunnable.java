/*
 * Posted by MessageHistoryLoadTask when the server answers with a failed status. It shows the
 * message of the stored history result, read at the moment the runnable runs.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopMessageHistroyListView;

final class MessageHistoryLoadFailRunnable implements Runnable {

    private MessageHistoryLoadTask task;

    MessageHistoryLoadFailRunnable(MessageHistoryLoadTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        WeShopMessageHistroyListView.showError(task.listView,
                WeShopMessageHistroyListView.getActivity(task.listView),
                WeShopMessageHistroyListView.getHistoryResult(task.listView).status.message);
    }

}
