package cn.weishequ.client2042837.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MyGridImageTextItem extends LinearLayout {
    public MyGridImageTextItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
