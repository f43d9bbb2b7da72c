/*
 * Click handler that, after a login check passes, shows the page's progress dialog and starts a
 * new thread with a favorite task, which reaches the page through this listener's field.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import cn.weishequ.client2042837.view.WeShopDetailPageView;

public final class FavoriteClickListener implements View.OnClickListener {
	final WeShopDetailPageView pageView;

	public FavoriteClickListener(WeShopDetailPageView pageHolder) {
		this.pageView = pageHolder;
	}

	@Override
	public final void onClick(View v) {
		if (DensityUtils.checkLogin((Context) WeShopDetailPageView.getHostActivity(pageView))) {
			WeShopDetailPageView.getProgressDialog(pageView).show();
			new Thread(new FavoriteRunnable(this)).start();
		}
	}
}
