package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.weishequ.client2042837.component.ModulePageLayout;

/**
 * Records whether the user is pressing or dragging this gallery in the page layout's touch-state
 * list.
 */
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
		// Action 0 is ACTION_DOWN, 2 is ACTION_MOVE, 1 is ACTION_UP, 3 is ACTION_CANCEL (a parent
		// took the drag).
		if (motionEvent.getAction() == 0 || motionEvent.getAction() == 2)
			ModulePageLayout.getTouchStates(owner.pageLayout).set(owner.position, true);
		else if (motionEvent.getAction() == 1 || motionEvent.getAction() == 3)
			ModulePageLayout.getTouchStates(owner.pageLayout).set(owner.position, false);
		// Returning false lets the gallery still handle the event itself.
		return false;
	}
}
