/*
 * Opens the receiver-address screen from the order cart. It fetches the receiver info through
 * ApiClient on the thread that runs it, builds an ActionItem of actionType 210 and starts
 * BaseActivity for a result with request code 60234, passing both as extras. It then closes the
 * view's progress dialog; on an exception it only closes the dialog.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.view.WeShopOrderCartView;

final class ReceiverAddressRunnable implements Runnable {
    ReceiverAddressRunnable(OrderCartEditClickListener orderCartEditClickListener) {
        this.owner = orderCartEditClickListener;
    }

    @Override
    public final void run() {
        try {
            ReceiverResult receiverInfo = ApiClient.getReceiverInfo((Context) WeShopOrderCartView.getActivity(this.owner.view));
            Intent intent = new Intent(WeShopOrderCartView.getActivity(this.owner.view), BaseActivity.class);
            ActionItem actionItem = new ActionItem();
            actionItem.actionType = 210;
            intent.putExtra("ReceiverInfo", receiverInfo);
            intent.putExtra("ActionItem", actionItem);
            // The request code 60234 is the same one ActionOpenTask uses when it starts
            // BaseActivity for a result.
            WeShopOrderCartView.getActivity(this.owner.view).startActivityForResult(intent, 60234);
            WeShopOrderCartView.getProgressDialog(this.owner.view).dismiss();
        } catch (Exception exception) {
            exception.printStackTrace();
            // On failure nothing is shown apart from the progress dialog closing.
            WeShopOrderCartView.getProgressDialog(this.owner.view).dismiss();
        }
    }

    private OrderCartEditClickListener owner;
}
