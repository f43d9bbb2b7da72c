/*
 * Caches one order row's views so OrderListAdapter can reuse an inflated row through its tag. The
 * constructor ignores its argument.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import cn.weishequ.client2042837.view.WeShopMyOrderView;

public final class OrderItemHolder {
    TextView status;
    TextView count;
    TextView firstAction;
    TextView secondAction;
    TextView title;
    TextView goodsName;
    TextView shopName;
    ImageView image;

    OrderItemHolder(WeShopMyOrderView orderView){

    }

}
