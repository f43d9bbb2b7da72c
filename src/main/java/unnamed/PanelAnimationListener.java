/*
 * Tracks the category panel's show animation by setting the animating and shown flags that
 * showPanel and hidePanel test. When the animation starts, it also schedules PanelDelayedHideTask
 * 400 ms later, the same length the panel gives its show animation.
 */
package unnamed;

import android.view.animation.Animation;

import cn.weishequ.client2042837.view.WeShopShopHomeView;

/**
 * 分类面板显示动画的监听
 *
 */
final class PanelAnimationListener implements Animation.AnimationListener {

	/**
	 * 面板
	 */
	final ShopHomeCategoryPanel panel;

	/**
	 * 构造面板
	 * @param panel 面板
	 */
	PanelAnimationListener(ShopHomeCategoryPanel panel){
		this.panel = panel;
	}
	
	@Override
	public final void onAnimationEnd(Animation animation) {
		panel.shown = true;
		panel.animating = false;
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {

	}

	@Override
	public final void onAnimationStart(Animation animation) {
		//设置正在执行动画
		panel.animating = true;
		//400ms 后执行延时任务
		WeShopShopHomeView.getUiHandler(panel.owner).postDelayed(new PanelDelayedHideTask(this), 400);
	}
}
