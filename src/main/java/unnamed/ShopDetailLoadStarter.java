package unnamed;

import android.os.Build;

import cn.weishequ.client2042837.MyApplication;
import cn.weishequ.client2042837.view.WeShopDetailPageView;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ShopDetailLoadStarter implements OnStartLoadListener {
	private WeShopDetailPageView pageView;
	private ShopPageData loader;

	public ShopDetailLoadStarter(WeShopDetailPageView pageHolder,
			ShopPageData loader) {
		this.pageView = pageHolder;
		this.loader = loader;
	}

	@Override
	public final void onStartLoad() {
		// The cart count loads only when the page has a count view and the shop has its cart
		// enabled.
		if (WeShopDetailPageView.getCartCountView(pageView) != null
				&& loader.shopInfo.cartEnabled) {
			WeShopDetailPageView.setCartCountTask(pageView,
					new CartCountTask(WeShopDetailPageView.getHostActivity(pageView),
							WeShopDetailPageView.getCartCountView(pageView), null));
			// From API 11 each task gets its own new pool, so it runs at once instead of waiting
			// behind other AsyncTasks on the shared serial executor; the pool is shut down once
			// the task is in, so its thread ends with the task.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				ThreadPoolExecutor pool = new ThreadPoolExecutor(3, 100, 0, TimeUnit.MILLISECONDS,
						new LinkedBlockingQueue());
				WeShopDetailPageView.getCartCountTask(pageView).executeOnExecutor(pool);
				pool.shutdown();
			} else
				WeShopDetailPageView.getCartCountTask(pageView).execute();
		}
		// Shared data loads only while the application-wide flag is unset, so later pages skip
		// this load.
		if (!MyApplication.dataLoaded) {
			WeShopDetailPageView.setDataLoadTask(pageView,
					new DataLoadTask(WeShopDetailPageView.getHostActivity(pageView)));
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				ThreadPoolExecutor pool = new ThreadPoolExecutor(3, 100, 0, TimeUnit.MILLISECONDS,
						new LinkedBlockingQueue());
				WeShopDetailPageView.getDataLoadTask(pageView).executeOnExecutor(pool);
				pool.shutdown();
			} else
				WeShopDetailPageView.getDataLoadTask(pageView).execute();
		}
	}
}
