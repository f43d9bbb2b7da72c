/*
 * Shows a failed logistics response's status message through the logistic view's showMessage. It
 * reaches both the view and the response back through LogisticDatesRunnable, LogisticQueryRunnable
 * and LogisticItemClickListener.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopLogisticView;

final class LogisticFailRunnable implements Runnable {
    LogisticFailRunnable(LogisticDatesRunnable logisticDatesRunnable) {
        this.owner = logisticDatesRunnable;
    }

    @Override
    public final void run() {
        WeShopLogisticView.showMessage(this.owner.owner.owner.logisticView, WeShopLogisticView.getActivity(this.owner.owner.owner.logisticView), this.owner.response.status.message);
    }

    private LogisticDatesRunnable owner;
}
