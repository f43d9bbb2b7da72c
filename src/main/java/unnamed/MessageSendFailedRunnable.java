/*
 * Posted by MessageSendTask when the server rejects a message. It shows the status message through
 * the history view's showError and leaves the typed text in the input.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopMessageHistroyListView;

final class MessageSendFailedRunnable implements Runnable {

    private MessageSendTask task;
    private MessageSendResult result;

    MessageSendFailedRunnable(MessageSendTask task, MessageSendResult result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public final void run() {
        WeShopMessageHistroyListView.showError(task.holder.listView,
                WeShopMessageHistroyListView.getActivity(task.holder.listView),
                result.status.message);
    }

}
