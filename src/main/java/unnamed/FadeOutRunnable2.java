/*
 * Fades the splash layout from opaque to transparent over one second, sets it to GONE, and counts
 * down the splash latch so that code waiting on the splash can go on.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;

import cn.weishequ.client2042837.PhoneGap;

public final class FadeOutRunnable2
    implements Runnable {
    private PhoneGap gap;

    public FadeOutRunnable2(PhoneGap phonegap) {
        super();
        gap = phonegap;
    }

    public final void run() {
        AlphaAnimation animation = new AlphaAnimation(1.0F, 0.0F);
        animation.setDuration(1000L);
        PhoneGap.getSplashLayout(gap).startAnimation(animation);
        PhoneGap.getSplashLayout(gap).setVisibility(View.GONE);
        PhoneGap.getSplashLatch().countDown();
    }
}
