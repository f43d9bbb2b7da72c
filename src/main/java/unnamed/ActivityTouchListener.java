/*
 * Hides the activity's overlay on any touch event passed to this callback, whatever kind of event
 * it is.
 */
package unnamed;

import android.view.MotionEvent;

import cn.weishequ.client2042837.BaseActivity;

public final class ActivityTouchListener implements TouchCallback {
    private BaseActivity activity;

    public ActivityTouchListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onTouchEvent(MotionEvent event) {
        this.activity.hideOverlay();
    }
}
