/*
 * A focusable LinearLayout that hands its focus changes to a MyGridItemFocusListener built on it.
 */
package cn.weishequ.client2042837.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.MyGridItemFocusListener;

public class MyGridImageTextItem extends LinearLayout {
    public MyGridImageTextItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setOnFocusChangeListener(new MyGridItemFocusListener(this));
    }
}
