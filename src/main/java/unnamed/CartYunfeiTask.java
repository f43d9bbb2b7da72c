/*
 * Runs on the thread started by CartReceiverResultListener and asks the server for shipping fees
 * for the cart, the receiver's city and the receiver id. It parses the reply into a
 * CartYunfeiResponse and posts a CartFeeUpdateTask through the cart view's handler to apply it.
 * Any exception is logged, and an error dialog is posted instead.
 */
package unnamed;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.WeShopOrderCartView;

final class CartYunfeiTask
    implements Runnable
{
    final CartReceiverResultListener owner;
    private ReceiverInfo2 receiver;

    CartYunfeiTask(CartReceiverResultListener cartreceiverresultlistener, ReceiverInfo2 parcel)
    {
        super();
        owner = cartreceiverresultlistener;
        receiver = parcel;
    }

    public final void run()
    {
        try
        {
            BaseActivity activity = WeShopOrderCartView.getActivity(owner.cartView);
            String cartId = WeShopOrderCartView.getCartId(owner.cartView);
            int cityId = receiver.cityId;
            long receiverId = WeShopOrderCartView.getReceiverId(owner.cartView);
            // The receiver id comes from the view, where the listener stored it before starting
            // this task, while cityId comes from the receiver passed in. ServerConfig's common
            // parameters go at the end of the query.
            String url = (new StringBuilder()).append(ServerConfig.getBaseUrl(activity, "")).append("/weshop/order/WsOrderCartYunfeiCalculator.").append(ServerConfig.extension).append("?&cartId=").append(cartId).append("&cityId=").append(cityId).append("&receiverId=").append(receiverId).append(ServerConfig.getCommonParams(activity)).toString();
            String result = HttpClient.request(activity, url, 0, true, false);
            CartYunfeiResponse parcel = new CartYunfeiResponse(result);
            WeShopOrderCartView.getHandler(owner.cartView).post(new CartFeeUpdateTask(this, parcel));
        }
        catch (Exception exception)
        {
            // A failure shows a network error; fee lines and total keep their previous values.
            exception.printStackTrace();
            WeShopOrderCartView.getHandler(owner.cartView).post(() -> WeShopOrderCartView.showErrorDialog(owner.cartView, WeShopOrderCartView.getActivity(owner.cartView), WeShopOrderCartView.getActivity(owner.cartView).getString(R.string.inet_error)));
        }
    }
}
