/*
 * Gives an option row a pressed colour while it is touched. On ACTION_UP or ACTION_CANCEL,
 * resource id 0 removes the background entirely.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.weishequ.client2042837.R;

public final class OptionTouchListener implements View.OnTouchListener {
    private OptionListAdapter adapter;
    private int index;

    public OptionTouchListener(OptionListAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // A pressed row shows the pressed colour until the finger lifts; the click still runs.
        if (event.getAction() == MotionEvent.ACTION_DOWN)
            view.setBackgroundResource(R.color.option_pressed_bg);
        else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
            view.setBackgroundResource(0);
        // Returning false leaves the event unconsumed, so the view's own press and click handling
        // still receives every action, including the ACTION_UP that fires the click.
        return false;
    }
}
