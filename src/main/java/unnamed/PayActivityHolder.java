/*
 * Immutable wrapper that passes the pay activity to the code that needs it.
 */
package unnamed;

import cn.weishequ.client2042837.WeShopPayActivity;

public final class PayActivityHolder {
    public final WeShopPayActivity activity;

    public PayActivityHolder(WeShopPayActivity activity) {
        this.activity = activity;
    }
}
