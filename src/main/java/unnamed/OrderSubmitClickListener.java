/*
 * Starts a cart submission only when the cart has a receiver: it shows the progress dialog and
 * posts a CartSubmitRunnable to the cart view's handler. Without a receiver it shows an error
 * dialog with a fixed message.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.WeShopOrderCartView;

public final class OrderSubmitClickListener implements View.OnClickListener{
    final WeShopOrderCartView view;

    public OrderSubmitClickListener(WeShopOrderCartView cartView){
        this.view = cartView;
    }

    @Override
    public void onClick(View v) {
        if(WeShopOrderCartView.getCartData(view).receiver !=null){
            WeShopOrderCartView.getProgressDialog(view).show();


            WeShopOrderCartView.getHandler(view).post( new CartSubmitRunnable(this));
        }else{
            WeShopOrderCartView.showErrorDialog(view, WeShopOrderCartView.getActivity(view), "\u8bf7\u586b\u5199\u6536\u8d27\u5730\u5740\uff01");

        }
    }

}
