/*
 * Reads the "url" string extra from the activity's launching intent and passes it to
 * PhoneGap.loadStartUrl. The value is null when the extra is absent.
 */
package unnamed;

import cn.weishequ.client2042837.PhoneGap;

final class LoadUrlRunnable
    implements Runnable {

    private LaunchHolder holder;

    LoadUrlRunnable(LaunchHolder launchholder) {
        super();
        holder = launchholder;
    }

    public final void run() {
        String url = holder.gap.getIntent().getStringExtra("url");
        PhoneGap.loadStartUrl(holder.gap, url);
    }
}
