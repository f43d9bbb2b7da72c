package cn.weishequ.client2042837.view;

import android.content.Context;
import android.widget.LinearLayout;

import cn.weishequ.client2042837.BaseActivity;

import unnamed.OrderConfirmResult;

public class WeShopOrderSubmitView extends LinearLayout {
    public WeShopOrderSubmitView(Context context) {
        super(context);
    }

    public void bind(BaseActivity activity, OrderConfirmResult result) {
        throw new UnsupportedOperationException();
    }
}
