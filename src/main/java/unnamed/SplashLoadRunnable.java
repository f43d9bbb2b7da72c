/*
 * On the UI thread, this shows main's loading view and starts a ThumbLoadTask. The task fetches
 * splash.png from the server's images path into the home thumbnail and receives main's stored
 * thumbnail actions.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.main;

final class SplashLoadRunnable implements Runnable {
    final StartupRunnable owner;

    SplashLoadRunnable(StartupRunnable runnable) {
        owner = runnable;
    }

    @Override
    public final void run() {
        main m = owner.owner;
        main.getLoadingView(m).setVisibility(View.VISIBLE);
        new ThumbLoadTask(m, m, (ImageView) m.findViewById(R.id.home_thumb), main.getState(m).thumbActions).execute(ServerConfig.getBaseUrl(m, "") + "/images/splash.png");
    }
}
