/*
 * On click, dispatches the cart data's shopAction from the cart view's activity, passing null as
 * the last argument.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.WeShopOrderCartView;

public final class OrderCartClickListener implements View.OnClickListener{

    private WeShopOrderCartView view;
    public OrderCartClickListener(WeShopOrderCartView cartView){
        this.view = cartView;
    }
    public void onClick(View v) {
        ActionDispatcher.dispatch(WeShopOrderCartView.getActivity(view), WeShopOrderCartView.getCartData(view)
                .shopAction, null);
    }
}
