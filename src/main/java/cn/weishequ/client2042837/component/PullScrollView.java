package cn.weishequ.client2042837.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A scroll view that measures a pull down from its top: offset is the pull distance (negative) while a finger
 * drags down with the content at the top, 0 otherwise. Its touch listener sees every event, offset set first.
 */
public class PullScrollView extends ScrollView {
    public int offset;
    private float startY;
    private OnTouchListener touchListener;

    public PullScrollView(Context context) {
        super(context);
    }

    public PullScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        touchListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN)
            startY = event.getY();
        else if (event.getAction() == MotionEvent.ACTION_MOVE)
            offset = getScrollY() == 0 ? (int) Math.min(0, startY - event.getY()) : 0;
        if (touchListener != null)
            touchListener.onTouch(this, event);
        boolean handled = super.dispatchTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
            offset = 0;
        return handled;
    }
}
