package unnamed;

import android.content.Intent;
import android.view.View;

import cn.weishequ.client2042837.main;
import cn.weishequ.client2042837.view.WeShopMyOrderView;

/**
 * Click listener that returns from the order list to the main activity.
 */
public final class HomeNavClickListener implements View.OnClickListener{
    private WeShopMyOrderView orderView;
    public  HomeNavClickListener(WeShopMyOrderView paramadapter){

        this.orderView = paramadapter;
    }
    public void onClick(View v) {
        Intent intent = new Intent(WeShopMyOrderView.getActivity(orderView), main .class);
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, 536870912 is FLAG_ACTIVITY_SINGLE_TOP, so an
        // existing main instance is reused and the activities above it are closed.
        intent.setFlags(67108864);
        intent.addFlags(536870912);
        WeShopMyOrderView.getActivity(orderView).startActivity(intent);
    }
}
