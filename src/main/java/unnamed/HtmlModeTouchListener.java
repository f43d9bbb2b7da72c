/*
 * Touch handler for a floating back control. A tap goes back one step in the activity's WebView
 * history, or, when there is no history, shows a dialog that asks whether to exit. A vertical drag
 * moves the control together with the toggle floating view. It shares the last-Y, moved and
 * touching flags with HtmlModeActivity.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;

import cn.weishequ.client2042837.HtmlModeActivity;

public final class HtmlModeTouchListener
        implements android.view.View.OnTouchListener
{

    public HtmlModeTouchListener(HtmlModeActivityHolder htmlmodeactivityholder)
    {
        parent = htmlmodeactivityholder;
    }

    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        // This becomes true only when a tap navigated back; every other event returns false and
        // stays unconsumed.
        boolean handled = false;
        switch (motionevent.getAction())
        {
        case MotionEvent.ACTION_UP:
            // The moved flag is set by the move branch once a drag passes the threshold, so an up
            // that ends a drag does not count as a tap.
            if (!HtmlModeActivity.hasMoved(parent.host.activity))
            {
                // With no page to go back to, the dialog's positive button runs
                // ExitDialogListener, which ends the app. Its negative button gets
                // ExitDialogCancelListener.
                if (parent.host.activity.webView.canGoBack())
                {
                    parent.host.activity.webView.goBack();
                    handled = true;
                } else
                {
                    (new AlertDialog.Builder(parent.host.activity)).setIcon(2130837662).setTitle(2131165224).setMessage(2131165375).setPositiveButton(2131165221, new ExitDialogListener(this)).setNegativeButton(2131165222, new ExitDialogCancelListener(this)).show();
                }
            } else
            {
                // After a drag, the up only clears the touching flag; no navigation happens.
                HtmlModeActivity.setTouching(parent.host.activity, false);
            }
            break;

        case MotionEvent.ACTION_DOWN:
            // Raw Y is measured against the screen, so it stays steady while the control moves
            // under the finger.
            HtmlModeActivity.setLastTouchY(parent.host.activity, (int)motionevent.getRawY());
            HtmlModeActivity.setTouching(parent.host.activity, true);
            // The moved flag is cleared here so that the next up is treated as a tap unless a move
            // is applied first.
            HtmlModeActivity.setMoved(parent.host.activity, false);
            break;

        case MotionEvent.ACTION_MOVE:
            // deltaY is measured from the last applied Y, so small movements add up until they
            // pass the threshold.
            int deltaY = (int)motionevent.getRawY() - HtmlModeActivity.getLastTouchY(parent.host.activity);
            int left = view.getLeft();
            int companionLeft = HtmlModeActivity.getToggleFloatView(parent.host.activity).getLeft();
            int top = deltaY + view.getTop();
            int right = view.getRight();
            int companionRight = HtmlModeActivity.getToggleFloatView(parent.host.activity).getRight();
            int bottom = deltaY + view.getBottom();
            // Both differences equal deltaY, so a move is applied only beyond 5 pixels. For
            // example, going from raw Y 500 to 494 moves the control up by 6.
            if (HtmlModeActivity.isTouching(parent.host.activity) && (Math.abs(top - view.getTop()) > 5 || Math.abs(bottom - view.getBottom()) > 5))
            {
                // keep both floating views inside the vertical bounds
                if (top < 0)
                {
                    // For example, with a height of 80, a computed top of -15 becomes the range 0
                    // to 80.
                    bottom = view.getHeight() + 0;
                    top = 0;
                }
                if (bottom > HtmlModeActivity.getMaxBottom(parent.host.activity))
                {
                    // For example, with a maximum bottom of 1000 and a height of 80, a bottom of
                    // 1012 becomes the range 920 to 1000.
                    bottom = HtmlModeActivity.getMaxBottom(parent.host.activity);
                    top = bottom - view.getHeight();
                }
                view.layout(left, top, right, bottom);
                // The toggle view keeps its own left and right edges but takes the same top and
                // bottom, so the two controls stay level.
                HtmlModeActivity.getToggleFloatView(parent.host.activity).layout(companionLeft, top, companionRight, bottom);
                HtmlModeActivity.setLastTouchY(parent.host.activity, (int)motionevent.getRawY());
                HtmlModeActivity.setMoved(parent.host.activity, true);
            }
            break;
        }
        // Returning false leaves drags and downs unconsumed, so other handlers still receive them.
        return handled;
    }

    final HtmlModeActivityHolder parent;
}
