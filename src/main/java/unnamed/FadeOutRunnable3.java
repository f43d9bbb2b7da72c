/*
 * Fades the main activity's loading view from full to zero opacity over one second, then sets it
 * GONE so it no longer takes layout space.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;

import cn.weishequ.client2042837.main;

public final class FadeOutRunnable3 implements Runnable {
	@Override
	public void run() {
		AlphaAnimation animation = new AlphaAnimation(1.0F, 0.0F);
		animation.setDuration(1000L);
		main.getLoadingView(owner).startAnimation(animation);
		main.getLoadingView(owner).setVisibility(View.GONE);
	}
	public FadeOutRunnable3(main activity) {
		owner = activity;
	}
	private main owner;
}
