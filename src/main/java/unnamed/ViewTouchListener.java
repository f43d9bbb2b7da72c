/*
 * Hides the activity's overlay on any touch of the attached view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.weishequ.client2042837.BaseActivity;

public final class ViewTouchListener implements View.OnTouchListener {
    private BaseActivity activity;

    public ViewTouchListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        this.activity.hideOverlay();
        // Returning false leaves the touch unconsumed, so the view's own touch and click handling
        // still receive it.
        return false;
    }
}
