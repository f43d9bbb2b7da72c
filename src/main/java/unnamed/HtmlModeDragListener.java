/*
 * Touch handler that drags a floating view vertically and moves the back floating view with it, so
 * the two stay level. It shares the last-Y, moved and touching flags with HtmlModeActivity. A tap,
 * meaning a down and an up with no applied move, brings the toolbar back and hides both floating
 * views.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.weishequ.client2042837.HtmlModeActivity;

public final class HtmlModeDragListener
        implements android.view.View.OnTouchListener
{

    public HtmlModeDragListener(HtmlModeActivityHolder htmlmodeactivityholder)
    {
        parent = htmlmodeactivityholder;
    }

    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        switch (motionevent.getAction())
        {
        case MotionEvent.ACTION_DOWN:
            // The moved flag is reset on every down, so the matching up can tell a tap from a
            // drag. Raw Y is measured against the screen, so it does not shift while the view
            // under the finger moves.
            HtmlModeActivity.setLastTouchY(parent.host.activity, (int)motionevent.getRawY());
            HtmlModeActivity.setMoved(parent.host.activity, false);
            HtmlModeActivity.setTouching(parent.host.activity, true);
            break;

        case MotionEvent.ACTION_UP:
            // A tap shows the toolbar only if it is not already visible. After a drag, moved is
            // true, so this up only clears the touching flag.
            if (!HtmlModeActivity.hasMoved(parent.host.activity) && HtmlModeActivity.getToolbarView(parent.host.activity).getVisibility() != View.VISIBLE)
            {
                HtmlModeActivity.getToolbarView(parent.host.activity).setVisibility(View.VISIBLE);
                HtmlModeActivity.getBackFloatView(parent.host.activity).setVisibility(View.GONE);
                HtmlModeActivity.getToggleFloatView(parent.host.activity).setVisibility(View.GONE);
            }
            HtmlModeActivity.setTouching(parent.host.activity, false);
            break;

        case MotionEvent.ACTION_MOVE:
            // deltaY is measured from the last Y that was actually applied. Small movements below
            // the threshold therefore add up until they pass it.
            int deltaY = (int)motionevent.getRawY() - HtmlModeActivity.getLastTouchY(parent.host.activity);
            int companionLeft = HtmlModeActivity.getBackFloatView(parent.host.activity).getLeft();
            int left = view.getLeft();
            int top = deltaY + view.getTop();
            int companionRight = HtmlModeActivity.getBackFloatView(parent.host.activity).getRight();
            int right = view.getRight();
            int bottom = deltaY + view.getBottom();
            // Both differences equal deltaY, so a move is applied only beyond 5 pixels. For
            // example, going from raw Y 300 to 304 leaves the view in place, while 306 moves it by
            // 6.
            if (HtmlModeActivity.isTouching(parent.host.activity) && (Math.abs(top - view.getTop()) > 5 || Math.abs(bottom - view.getBottom()) > 5))
            {
                // keep both floating views inside the vertical bounds
                if (top < 0)
                {
                    // Clamping to the top keeps the view's height. For example, with a height of
                    // 80, a top of -20 becomes the range 0 to 80.
                    bottom = view.getHeight() + 0;
                    top = 0;
                }
                if (bottom > HtmlModeActivity.getMaxBottom(parent.host.activity))
                {
                    // For example, with a maximum bottom of 1000 and a height of 80, a bottom of
                    // 1030 becomes the range 920 to 1000.
                    bottom = HtmlModeActivity.getMaxBottom(parent.host.activity);
                    top = bottom - view.getHeight();
                }
                view.layout(left, top, right, bottom);
                // The back view keeps its own left and right edges but takes the dragged view's
                // top and bottom.
                HtmlModeActivity.getBackFloatView(parent.host.activity).layout(companionLeft, top, companionRight, bottom);
                // The reference Y is updated only after a move is applied, which is why
                // sub-threshold motion accumulates.
                HtmlModeActivity.setLastTouchY(parent.host.activity, (int)motionevent.getRawY());
                HtmlModeActivity.setMoved(parent.host.activity, true);
            }
            break;
        }
        // Returning false leaves the event unconsumed, so the view's other handlers still receive
        // it.
        return false;
    }

    private HtmlModeActivityHolder parent;
}
