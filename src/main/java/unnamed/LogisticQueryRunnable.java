package unnamed;

import cn.weishequ.client2042837.view.WeShopLogisticView;

/**
 * Background fetch of tracking records for the clicked tab's parameter.
 */
final class LogisticQueryRunnable implements Runnable {
    LogisticQueryRunnable(LogisticItemClickListener logisticItemClickListener) {
        this.owner = logisticItemClickListener;
    }

    @Override
    public final void run() {
        try {
            LogisticResponse logisticResponse = ApiClient.getLogistics(WeShopLogisticView.getActivity(this.owner.logisticView), this.owner.item.actionParam);
            // Dismissed on both success and failure so the loading dialog never stays open.
            WeShopLogisticView.getLoadingDialog(this.owner.logisticView).dismiss();
            WeShopLogisticView.getMainHandler(this.owner.logisticView).post(new LogisticDatesRunnable(this, logisticResponse));
        } catch (Exception exception) {
            // On failure nothing is posted; only the dialog closes.
            WeShopLogisticView.getLoadingDialog(this.owner.logisticView).dismiss();
            exception.printStackTrace();
        }
    }

    final LogisticItemClickListener owner;
}
