/*
 * Submits the order cart and routes the outcome. It first adds a URL parameter for each non-empty
 * seller comment. It then builds the submit URL from the cart view's id, comment, extra, receiver
 * and order-identity values, and sends it. On success it sets the activity result and opens either
 * the pay screen or a purchase-done screen. On a failed status it posts CartSubmitFailure to the
 * view's handler. Every value comes from the cart view reached through task.listener, the chain
 * OrderSubmitClickListener sets up by posting a CartSubmitRunnable.
 */
package unnamed;

import android.content.Intent;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.WeShopPayActivity;
import cn.weishequ.client2042837.view.WeShopOrderCartView;

import java.net.URLEncoder;

final class CartSubmitTask implements Runnable {

    /**
     * Runnable this task was built from; its listener holds the cart view that every step here
     * reads.
     */
    final CartSubmitRunnable task;
    CartSubmitTask(CartSubmitRunnable task) {
        this.task = task;
    }

    @Override
    public  final void run() {
        try {
            int i = 0;
            for (; i < this.task.listener.view.sellerComments.size(); i++) {
                // Empty comments add no parameter. For example, shopId 7 with the comment "a b"
                // appends "&sellerComment_7=a+b", because URLEncoder turns a space into "+".
                if(!this.task.listener.view.sellerComments.get(Integer.valueOf(i)).comment.equals("")){
                    WeShopOrderCartView.appendSellerComment(task.listener.view,"&sellerComment_" + this.task.listener.view.sellerComments.get(Integer.valueOf(i)).shopId + "=" + URLEncoder.encode(this.task.listener.view.sellerComments.get(Integer.valueOf(i)).comment));

                }
            }
            BaseActivity activity =WeShopOrderCartView.getActivity(this.task.listener.view);
            String cartId =   WeShopOrderCartView.getCartId(this.task.listener.view);
            String commentParams = WeShopOrderCartView.getCommentParams(this.task.listener.view);
            String extraParams = WeShopOrderCartView.getExtraParams(this.task.listener.view);
            long receiverId =  WeShopOrderCartView.getReceiverId(this.task.listener.view);
            String orderIdentity = WeShopOrderCartView.getCartData(this.task.listener.view).orderIdentity;


            // Each comment's text is URL-encoded where it is appended, so the parameters keep their "&" and "=".
            String str = ServerConfig.getBaseUrl(activity, "") + "/weshop/order/WsOrderCartSubmit." + ServerConfig.extension + "?CartID=" + cartId + commentParams + extraParams + "&ReceiverId=" + receiverId  + "&OrderIdentity=" +  orderIdentity  + ServerConfig.getCommonParams(activity);
            // The response is wrapped in a SubmitResult. Its status, needPay, tids and payTypeList
            // choose the branch taken below.
            SubmitResult result = new SubmitResult(HttpClient.request(activity, str, 0, true, false));
            // The progress dialog closes before branching, so it closes on success and on a failed
            // status alike; the exception path closes it separately.
            WeShopOrderCartView.getProgressDialog(this.task.listener.view).dismiss();
            if (result.status.success) {
                Intent data = new Intent();
                // Result code 10009 is set with an empty intent before the next screen opens, so
                // the cart activity reports it when it finishes.
                WeShopOrderCartView.getActivity(this.task.listener.view).setResult(10009, data);
                // needPay chooses WeShopPayActivity carrying TIDs and PayTypeList. Otherwise
                // BaseActivity opens with buyok and an ActionItem of type 200003. Both branches
                // start with request code 60234.
                if (result.needPay) {
                    Intent payIntent = new Intent(WeShopOrderCartView.getActivity(this.task.listener.view), WeShopPayActivity.class);
                    payIntent.putExtra("TIDs", result.tids);
                    payIntent.putExtra("PayTypeList", result.payTypeList);
                    WeShopOrderCartView.getActivity(this.task.listener.view).startActivityForResult(payIntent, 60234);

                }else{
                    Intent buyOkIntent = new Intent(WeShopOrderCartView.getActivity(this.task.listener.view), BaseActivity.class);

                    ActionItem actionItem = new ActionItem();
                    actionItem.actionType = 200003;
                    buyOkIntent.putExtra("buyok", true);
                    buyOkIntent.putExtra("ActionItem", actionItem);
                    WeShopOrderCartView.getActivity(this.task.listener.view).startActivityForResult(buyOkIntent, 60234);


                }


        }else {
                // The failure dialog is posted to the view's handler, so it is built on the
                // handler's thread rather than here.
                WeShopOrderCartView.getHandler(task.listener.view).post(new CartSubmitFailure(this, result));
            }
        } catch (Exception e) {
            // An exception closes the dialog and shows a network error.
            WeShopOrderCartView.getProgressDialog(this.task.listener.view).dismiss();
            e.printStackTrace();
            // The network error text is read from R.string.inet_error when the error is shown, not
            // when the exception is caught.
            WeShopOrderCartView.getHandler(task.listener.view).post(() -> WeShopOrderCartView.showErrorDialog(task.listener.view, WeShopOrderCartView.getActivity(task.listener.view), WeShopOrderCartView.getActivity(task.listener.view).getString(R.string.inet_error)));
        }

    }
}
