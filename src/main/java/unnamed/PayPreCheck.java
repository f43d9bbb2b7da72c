package unnamed;

import cn.weishequ.client2042837.WeShopPayActivity;

public final class PayPreCheck {
    private WeShopPayActivity activity;

    public PayPreCheck(WeShopPayActivity activity) {
        this.activity = activity;
    }

    public boolean check() {
        throw new UnsupportedOperationException();
    }
}
