/*
 * Returns from the order view to the main activity when the attached view is clicked.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.weishequ.client2042837.main;
import cn.weishequ.client2042837.view.WeShopMyOrderView;

public final class HomeNavClickListener implements View.OnClickListener{
    private WeShopMyOrderView orderView;
    public  HomeNavClickListener(WeShopMyOrderView view){

        this.orderView = view;
    }
    public void onClick(View v) {
        // The intent is built with the order view's activity as context. setFlags replaces any
        // earlier flags, then addFlags adds SINGLE_TOP.
        Intent intent = new Intent(WeShopMyOrderView.getActivity(orderView), main .class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing main instance and closes those above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        WeShopMyOrderView.getActivity(orderView).startActivity(intent);
    }
}
