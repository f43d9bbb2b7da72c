/*
 * Dismisses the splash on a touch. It cancels the scheduled hide runnable, hides the splash layout
 * and counts down the splash latch, then returns true so the touch is consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.weishequ.client2042837.PhoneGap;

final class PhoneGapTouchListener
    implements android.view.View.OnTouchListener {
    private PhoneGapSetupRunnable parent;

    PhoneGapTouchListener(PhoneGapSetupRunnable runnable) {
        super();
        parent = runnable;
    }

    public final boolean onTouch(View view, MotionEvent event) {
        parent.holder.gap.handler.removeCallbacks(PhoneGap.getHideSplashRunnable(parent.holder.gap));
        PhoneGap.getSplashLayout(parent.holder.gap).setVisibility(View.GONE);
        PhoneGap.getSplashLatch().countDown();
        return true;
    }
}
