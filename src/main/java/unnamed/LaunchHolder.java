package unnamed;

import cn.weishequ.client2042837.PhoneGap;

public final class LaunchHolder implements Runnable {
    final PhoneGap gap;

    public LaunchHolder(PhoneGap gap) {
        this.gap = gap;
    }

    @Override
    public final void run() {
        // The splash first; once its image is in, it hides after the delay (or on a touch or click), then the web app starts.
        try {
            gap.handler.post(new PhoneGapSetupRunnable(this));
            // This blocks, so run must not be on the handler thread it posts to.
            PhoneGap.getImageLatch().await();
            gap.handler.post(new DelayedSplashRunnable(this));
            PhoneGap.getSplashLatch().await();
            gap.handler.post(new PluginRegisterRunnable(this));
            gap.handler.post(new LoadUrlRunnable(this));
        } catch (InterruptedException e) {
            // An interrupt ends the sequence, and no later step is posted.
            e.printStackTrace();
        }
    }
}
