/*
 * Holds references to a logistics row's container and to its status, time and name text views.
 */
package unnamed;

import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.weishequ.client2042837.view.WeShopLogisticView;

public final class LogisticViewHolder {

    RelativeLayout container;
    TextView statusText;
    TextView timeText;
    TextView nameText;

    LogisticViewHolder(WeShopLogisticView weShopLogisticView) {
    }

}
