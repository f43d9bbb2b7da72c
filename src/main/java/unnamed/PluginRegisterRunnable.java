/*
 * Initializes the activity's app view and then registers the PhoneGapZhuiPlugin service with that
 * view's plugin manager. The view has to exist before its plugin manager can be used.
 */
package unnamed;

import cn.weishequ.client2042837.PhoneGap;

final class PluginRegisterRunnable
    implements Runnable {

    private LaunchHolder holder;

    PluginRegisterRunnable(LaunchHolder launchholder) {
        super();
        holder = launchholder;
    }

    public final void run() {
    	PhoneGap.initAppView(holder.gap);
        PhoneGap.getAppView(holder.gap).pluginManager.addService("PhoneGapZhuiPlugin", "cn.weishequ.client2042837.PhoneGapZhuiPlugin");
    }
}
