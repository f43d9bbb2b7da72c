package unnamed;

import android.content.Intent;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.WeShopPayActivity;
import cn.weishequ.client2042837.view.WeShopOrderCartView;

import java.net.URLEncoder;

/**
 * Builds the cart submit URL, sends it, and then routes to payment or to the buy-ok page.
 */
final class CartSubmitTask implements Runnable {

    final CartSubmitRunnable task;
    CartSubmitTask(CartSubmitRunnable paramRunnable) {
        this.task = paramRunnable;
    }

    @Override
    public  final void run() {
        try {
            int i = 0;
            // sellerComments is read by Integer keys 0..size-1, so its keys must be contiguous
            // from 0.
            for (; i < this.task.listener.view.sellerComments.size(); i++) {
                // Empty comments are left out, and a null comment would throw here.
                if(!this.task.listener.view.sellerComments.get(Integer.valueOf(i)).comment.equals("")){
                    // Each comment is added as "&sellerComment_<shopId>=<comment>" through
                    // appendSellerComment.
                    WeShopOrderCartView.appendSellerComment(task.listener.view,"&sellerComment_" + this.task.listener.view.sellerComments.get(Integer.valueOf(i)).shopId + "=" + URLEncoder.encode(this.task.listener.view.sellerComments.get(Integer.valueOf(i)).comment));

                }
            }
            BaseActivity activity =WeShopOrderCartView.getActivity(this.task.listener.view);
            String localString1 =   WeShopOrderCartView.getCartId(this.task.listener.view);
            String localString2 = WeShopOrderCartView.getCommentParams(this.task.listener.view);
            String localString3 = WeShopOrderCartView.getExtraParams(this.task.listener.view);
            long localLong =  WeShopOrderCartView.getReceiverId(this.task.listener.view);
            String localString4 = WeShopOrderCartView.getCartData(this.task.listener.view).orderIdentity;


            // Each comment's text is URL-encoded where it is appended, so the parameters keep their "&" and "=".
            String str = ServerConfig.getBaseUrl(activity, "") + "/weshop/order/WsOrderCartSubmit." + ServerConfig.extension + "?CartID=" + localString1 + localString2 + localString3 + "&ReceiverId=" + localLong  + "&OrderIdentity=" +  localString4  + ServerConfig.getCommonParams(activity);
            SubmitResult localSubmitResult = new SubmitResult(HttpClient.request(activity, str, 0, true, false));
            // Dismissed before the result branch, so the dialog closes on both success and
            // failure.
            WeShopOrderCartView.getProgressDialog(this.task.listener.view).dismiss();
            if (localSubmitResult.status.success) {
                Intent localIntent1 = new Intent();
                // Result code 10009 tells the caller that the submit succeeded, whichever branch
                // follows.
                WeShopOrderCartView.getActivity(this.task.listener.view).setResult(10009, localIntent1);
                if (localSubmitResult.needPay) {
                    Intent localIntent2 = new Intent(WeShopOrderCartView.getActivity(this.task.listener.view), WeShopPayActivity.class);
                    // The payment screen receives the trade ids and the allowed pay types.
                    localIntent2.putExtra("TIDs", localSubmitResult.tids);
                    localIntent2.putExtra("PayTypeList", localSubmitResult.payTypeList);
                    WeShopOrderCartView.getActivity(this.task.listener.view).startActivityForResult(localIntent2, 60234);

                }else{
                    Intent localIntent3 = new Intent(WeShopOrderCartView.getActivity(this.task.listener.view), BaseActivity.class);

                    ActionItem localActionItem = new ActionItem();
                    // Page type 200003 with buyok=true opens the purchase-success page.
                    localActionItem.actionType = 200003;
                    localIntent3.putExtra("buyok", true);
                    localIntent3.putExtra("ActionItem", localActionItem);
                    WeShopOrderCartView.getActivity(this.task.listener.view).startActivityForResult(localIntent3, 60234);


                }


        }else {
                WeShopOrderCartView.getHandler(task.listener.view).post(new CartSubmitFailure(this, localSubmitResult));
            }
        } catch (Exception localException) {
            // An exception closes the dialog and shows a network error.
            WeShopOrderCartView.getProgressDialog(this.task.listener.view).dismiss();
            localException.printStackTrace();
            WeShopOrderCartView.getHandler(task.listener.view).post(() -> WeShopOrderCartView.showErrorDialog(task.listener.view, WeShopOrderCartView.getActivity(task.listener.view), WeShopOrderCartView.getActivity(task.listener.view).getString(R.string.inet_error)));
        }

    }
}
