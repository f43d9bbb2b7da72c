package cn.weishequ.client2042837.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.List;

import cn.weishequ.client2042837.BaseActivity;

public class LayoutImageView extends LinearLayout {
    public LayoutImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageResource(BaseActivity activity, List pictures) {
        throw new UnsupportedOperationException();
    }
}
