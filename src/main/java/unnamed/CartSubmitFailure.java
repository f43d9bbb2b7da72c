/*
 * Shows the server's failure message for a cart submission in an error dialog; CartSubmitTask
 * posts it to the cart view's handler instead of showing it directly.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopOrderCartView;

final class CartSubmitFailure implements Runnable {
     private CartSubmitTask task;
     private SubmitResult result ;
     CartSubmitFailure(CartSubmitTask submitTask, SubmitResult submitResult) {

        this.task = submitTask;
        this.result = submitResult;

    }

     public  final void run() {

        WeShopOrderCartView.showErrorDialog(this.task.task.listener.view, WeShopOrderCartView.getActivity(this.task.task.listener.view), this.result.status.message);
    }

}
