package cn.weishequ.client2042837.component;

import android.content.Context;
import android.widget.LinearLayout;

public class QuantityPicker extends LinearLayout {
    private int quantity = 1;

    public QuantityPicker(Context context) {
        super(context);
    }

    public int getQuantity() {
        return quantity;
    }
}
