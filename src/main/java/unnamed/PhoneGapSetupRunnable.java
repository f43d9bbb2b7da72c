/*
 * Builds the splash screen over the activity's root layout and starts loading its image. It sets
 * the root layout as the content view and creates a full-screen, centered, vertical splash layout
 * with the configured background color. When skipOnTouch is set, it attaches
 * PhoneGapTouchListener. Image modes 0 and 1 add the image view and the splash layout to the root
 * and start an ImageLoadTask with the configured image URL and actions. Other modes return without
 * adding the splash layout.
 */
package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.weishequ.client2042837.PhoneGap;

final class PhoneGapSetupRunnable
    implements Runnable {
    /**
     * Read by PhoneGapTouchListener to reach the activity.
     */
    final LaunchHolder holder;

    PhoneGapSetupRunnable(LaunchHolder launchHolder) {
        super();
        holder = launchHolder;
    }

    public final void run() {
        holder.gap.setContentView(PhoneGap.getRootLayout(holder.gap));
        PhoneGap.setSplashLayout(holder.gap, new LinearLayout(holder.gap));
        PhoneGap.getSplashLayout(holder.gap).setLayoutParams(new
            android.view.ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        PhoneGap.getSplashLayout(holder.gap).setGravity(Gravity.CENTER);
        PhoneGap.getSplashLayout(holder.gap).setOrientation(LinearLayout.VERTICAL);
        PhoneGap.getSplashLayout(holder.gap).setBackgroundColor(holder.gap.splashConfig.backgroundColor);
        if(holder.gap.splashConfig.skipOnTouch) {
            PhoneGap.getSplashLayout(holder.gap).setOnTouchListener(new
                PhoneGapTouchListener(this));
        }
        switch(holder.gap.splashConfig.imageMode) {
            case 0:
            case 1:
            	PhoneGap.setSplashImage(holder.gap, new ImageView(holder.gap));
                PhoneGap.getSplashImage(holder.gap).setLayoutParams(new
                    android.view.ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                PhoneGap.getSplashLayout(holder.gap).addView(PhoneGap.getSplashImage(holder.gap));
                PhoneGap.getRootLayout(holder.gap).addView(PhoneGap.getSplashLayout(holder.gap));
                (new ImageLoadTask(holder.gap, holder.gap, PhoneGap.getSplashImage(holder.gap),
                    holder.gap.splashConfig.actions)).execute(new String[] {
                    holder.gap.splashConfig.imageUrl
                });
                return;
        }
    }
}
