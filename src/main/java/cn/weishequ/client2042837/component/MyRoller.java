/*
 * A single Runnable reposts itself. It is queued when the view is attached with children and
 * removed on detach, so rolling happens only while the view is attached.
 */
package cn.weishequ.client2042837.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Shows its children one at a time, rolling on to the next every 3 seconds. */
public class MyRoller extends FrameLayout {
    /**
     * Index of the visible child.
     */
    private int shown;
    private final Runnable roll = new Runnable() {
        public void run() {
            getChildAt(shown).setVisibility(GONE);
            // The index wraps around; for example, with 3 children index 2 goes back to 0.
            shown = (shown + 1) % getChildCount();
            getChildAt(shown).setVisibility(VISIBLE);
            postDelayed(this, 3000);
        }
    };

    public MyRoller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        // Only the first child added starts visible; later children wait hidden for their turn.
        child.setVisibility(getChildCount() == 1 ? VISIBLE : GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Children added after attach do not start rolling until the next attach.
        if (getChildCount() > 0)
            postDelayed(roll, 3000);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(roll);
        super.onDetachedFromWindow();
    }
}
