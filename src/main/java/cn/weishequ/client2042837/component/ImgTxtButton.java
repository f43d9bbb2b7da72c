/*
 * A LinearLayout whose focus changes and touches go to listeners built on it, both set in the
 * inflation constructor.
 */
package cn.weishequ.client2042837.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.ImgTxtButtonFocusListener;
import unnamed.ImgTxtButtonTouchListener;

public class ImgTxtButton extends LinearLayout {
    public ImgTxtButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Focusable so that key navigation can move focus here and fire the focus listener.
        setFocusable(true);
        setOnFocusChangeListener(new ImgTxtButtonFocusListener(this));
        setOnTouchListener(new ImgTxtButtonTouchListener(this));
    }
}
