/*
 * Schedules the activity's hide-splash runnable on its handler, to run after the splash config's
 * delay counted from when this runnable itself runs.
 */
package unnamed;

import cn.weishequ.client2042837.PhoneGap;

final class DelayedSplashRunnable
    implements Runnable {

    private LaunchHolder holder;

    DelayedSplashRunnable(LaunchHolder launchholder) {
        super();
        holder = launchholder;
    }

    public final void run() {
        holder.gap.handler.postDelayed(PhoneGap.getHideSplashRunnable(holder.gap), holder.gap.splashConfig.delay);
    }
}
