/*
 * Click handler that, after a login check passes, shows the progress dialog and starts a new
 * thread with a submit task, which reaches the page through this listener's field.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import cn.weishequ.client2042837.view.WeShopDetailPageView;

public final class SubmitClickListener implements View.OnClickListener {
	final WeShopDetailPageView pageView;

	public SubmitClickListener(WeShopDetailPageView pageHolder) {
		this.pageView = pageHolder;
	}

	@Override
	public final void onClick(View view) {
		if (DensityUtils.checkLogin((Context) WeShopDetailPageView.getHostActivity(pageView))) {
			WeShopDetailPageView.getProgressDialog(pageView).show();
			new Thread(new SubmitTask(this)).start();
		}
	}
}
