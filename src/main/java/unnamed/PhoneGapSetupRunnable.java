package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.weishequ.client2042837.PhoneGap;

final class PhoneGapSetupRunnable
    implements Runnable {
    final LaunchHolder holder;

    PhoneGapSetupRunnable(LaunchHolder holder1) {
        super();
        holder = holder1;
    }

    public final void run() {
        holder.gap.setContentView(PhoneGap.getRootLayout(holder.gap));
        PhoneGap.setSplashLayout(holder.gap, new LinearLayout(holder.gap));
        PhoneGap.getSplashLayoutToSize(holder.gap).setLayoutParams(new
            android.view.ViewGroup.LayoutParams(-1, -1));
        PhoneGap.getSplashLayoutToCenter(holder.gap).setGravity(17);
        PhoneGap.getSplashLayoutToOrient(holder.gap).setOrientation(1);
        PhoneGap.getSplashLayoutToColor(holder.gap).setBackgroundColor(holder.gap.splashConfig.backgroundColor);
        if(holder.gap.splashConfig.skipOnTouch) {
            PhoneGap.getSplashLayoutToTouch(holder.gap).setOnTouchListener(new
                PhoneGapTouchListener(this));
        }
        switch(holder.gap.splashConfig.imageMode) {
            case 0:
            case 1:
            	PhoneGap.setSplashImage(holder.gap, new ImageView(holder.gap));
                PhoneGap.getSplashImageToSize(holder.gap).setLayoutParams(new
                    android.view.ViewGroup.LayoutParams(-2, -2));
                PhoneGap.getSplashLayoutToFill(holder.gap).addView(PhoneGap.getSplashImageToAdd(holder.gap));
                PhoneGap.getRootLayoutToFill(holder.gap).addView(PhoneGap.getSplashLayoutToAdd(holder.gap));
                (new ImageLoadTask(holder.gap, holder.gap, PhoneGap.getSplashImageToLoad(holder.gap),
                    holder.gap.splashConfig.actions)).execute(new String[] {
                    holder.gap.splashConfig.imageUrl
                });
                return;
        }
    }
}
