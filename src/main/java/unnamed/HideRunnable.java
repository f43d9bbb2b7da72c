/*
 * Sets the activity's overlay to GONE whenever it runs, the same action as the click listener that
 * hides it.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.BaseActivity;

public final class HideRunnable implements Runnable {
    private BaseActivity activity;

    public HideRunnable(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void run() {
        this.activity.overlay.setVisibility(View.GONE);
    }
}
