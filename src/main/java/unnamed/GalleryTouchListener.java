/*
 * Keeps this gallery's touch-state entry true while a finger is down or moving on it, and sets it
 * false once the gesture ends or is cancelled.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.weishequ.client2042837.component.ModulePageLayout;

final class GalleryTouchListener
	implements View.OnTouchListener
{
	private GalleryPageLayout owner;

	GalleryTouchListener(GalleryPageLayout galleryLayout, ModulePageLayout modulePageLayout)
	{
		owner = galleryLayout;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent)
	{
		// ACTION_CANCEL comes when a parent takes the drag.
		if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE)
			ModulePageLayout.getTouchStates(owner.pageLayout).set(owner.position, true);
		else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL)
			ModulePageLayout.getTouchStates(owner.pageLayout).set(owner.position, false);
		// Returning false leaves the event to the gallery itself, so scrolling and selection still
		// work.
		return false;
	}
}
