/*
 * Reports a message-list load failure from LastListLoadTask: run passes the exception's message,
 * together with the list view and its activity, to the view's showError.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopMessageLastListView;

final class LastListLoadErrorRunnable implements Runnable {
    LastListLoadErrorRunnable(LastListLoadTask lastListLoadTask, Exception exception) {
        this.owner = lastListLoadTask;
        this.error = exception;
    }

    @Override
    public final void run() {
        // Throwable.getMessage can return null for an exception built without a message, and such
        // a null is passed straight to showError.
        WeShopMessageLastListView.showError(this.owner.listView, WeShopMessageLastListView.getActivity(this.owner.listView), this.error.getMessage());
    }

    private LastListLoadTask owner;
    private Exception error;
}
