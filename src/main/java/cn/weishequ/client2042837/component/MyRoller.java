package cn.weishequ.client2042837.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MyRoller extends FrameLayout {

    public MyRoller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
