/*
 * On every content touch, notifies the activity and then makes its sliding menu touchable only
 * while the page layout reports no touch lock.
 */
package unnamed;

import android.view.MotionEvent;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.component.ModulePageLayout;

public final class ModulePageTouchListener
	implements TouchCallback
{
	private BaseActivity activity;
	private ModulePageLayout pageLayout;

	public ModulePageTouchListener(ModulePageLayout modulePageLayout, BaseActivity baseActivity)
	{
		this.pageLayout = modulePageLayout;
		this.activity = baseActivity;
	}

	@Override
	public final void onTouchEvent(MotionEvent e)
	{
		this.activity.onContentTouch();
		// This is checked on each event, so the menu follows the lock even when it changes in the
		// middle of a gesture.
		if (ModulePageLayout.isTouchLocked(this.pageLayout))
			this.activity.slidingMenu.setTouchable(false);
		else
			this.activity.slidingMenu.setTouchable(true);
	}
}
