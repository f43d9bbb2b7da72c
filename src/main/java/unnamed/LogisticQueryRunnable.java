/*
 * Fetches the logistic records for the clicked tab's action parameter on a worker thread. On
 * either outcome it closes the view's loading dialog. A response, whether successful or not, is
 * posted to the main handler as a LogisticDatesRunnable; an exception posts the network-error
 * string to the view's showMessage.
 */
package unnamed;

import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.WeShopLogisticView;

final class LogisticQueryRunnable implements Runnable {
    LogisticQueryRunnable(LogisticItemClickListener logisticItemClickListener) {
        this.owner = logisticItemClickListener;
    }

    @Override
    public final void run() {
        try {
            LogisticResponse logisticResponse = ApiClient.getLogistics(WeShopLogisticView.getActivity(this.owner.logisticView), this.owner.item.actionParam);
            // The dialog closes once any response arrives, including one that reports failure,
            // before the result is processed.
            WeShopLogisticView.getLoadingDialog(this.owner.logisticView).dismiss();
            // Processing is moved to the view's main handler because it changes the adapter and
            // text views.
            WeShopLogisticView.getMainHandler(this.owner.logisticView).post(new LogisticDatesRunnable(this, logisticResponse));
        } catch (Exception exception) {
            // On failure the dialog closes and a network error is shown.
            WeShopLogisticView.getLoadingDialog(this.owner.logisticView).dismiss();
            exception.printStackTrace();
            WeShopLogisticView.getMainHandler(this.owner.logisticView).post(() -> WeShopLogisticView.showMessage(this.owner.logisticView, WeShopLogisticView.getActivity(this.owner.logisticView), WeShopLogisticView.getActivity(this.owner.logisticView).getString(R.string.inet_error)));
        }
    }

    final LogisticItemClickListener owner;
}
