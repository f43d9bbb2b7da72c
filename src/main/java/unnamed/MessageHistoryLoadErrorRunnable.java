/*
 * Posted by MessageHistoryLoadTask when loading a history page throws. It shows the exception's
 * message through the view's showError on the handler's thread.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopMessageHistroyListView;

final class MessageHistoryLoadErrorRunnable implements Runnable {

    private MessageHistoryLoadTask task;
    private Exception e;

    MessageHistoryLoadErrorRunnable(MessageHistoryLoadTask task, Exception e) {
        this.task = task;
        this.e = e;
    }

    @Override
    public final void run() {
        WeShopMessageHistroyListView.showError(task.listView,
                WeShopMessageHistroyListView.getActivity(task.listView),
                e.getMessage());
    }

}
