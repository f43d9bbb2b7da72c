/*
 * Handles a tap on the loaded splash image. When the task holds at least one action item, it
 * dispatches the first one, hides the splash and releases the splash latch.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.PhoneGap;

final class ImageClickListener
    implements android.view.View.OnClickListener {
    private ImageLoadTask task;

    ImageClickListener(ImageLoadTask loadTask) {
        super();
        task = loadTask;
    }

    public final void onClick(View view) {
        if(task.items.size() > 0) {
            ActionDispatcher.dispatch(task.gap, (ActionItem)task.items.get(0), null);
            // Removing the scheduled hide means it will not run again after the splash is already
            // gone.
            task.gap.handler.removeCallbacks(PhoneGap.getHideSplashRunnable(task.gap));
            PhoneGap.getSplashLayout(task.gap).setVisibility(View.GONE);
            PhoneGap.getSplashLatch().countDown();
        }
    }
}
