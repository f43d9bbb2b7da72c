package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.weishequ.client2042837.view.ContentShowView;

public final class ContentSwipeListener implements View.OnTouchListener
{
	private ContentShowView view;
	private ActionItem action;

	public ContentSwipeListener(ContentShowView view, ActionItem action)
	{
		this.view = view;
		this.action = action;
	}

	@Override
	public final boolean onTouch(View touchedView, MotionEvent event)
	{
		// Any touch hides the toolbar and shows menu and goback, unless the action's displayMode is 1.
		if (this.action.displayMode != 1)
		{
			this.view.toolbar.setVisibility(View.GONE);
			this.view.menu.setVisibility(View.VISIBLE);
			this.view.goback.setVisibility(View.VISIBLE);
		}
		switch (event.getAction())
		{
		default:
			return false;
		case MotionEvent.ACTION_DOWN:
			// Down: record X so that later moves can tell the swipe direction.
			this.view.x1 = event.getX();
			if (!touchedView.hasFocus())
				touchedView.requestFocus();
			return false;
		case MotionEvent.ACTION_MOVE:
			// x1 - x2 below zero means the finger has moved right since the down event.
			this.view.x2 = event.getX();
			// only allow the sliding container to take the touch when swiping right from the left edge
			if ((touchedView.getScrollX() == 0) && (this.view.x1 - this.view.x2 < 0.0F))
			{
				this.view.context.slidingMenu.setTouchable(true);
				return false;
			}
			this.view.context.slidingMenu.setTouchable(false);
			return false;
		// Up falls through to the focus request below, the same as down does.
		case MotionEvent.ACTION_UP:
		}
		if (!touchedView.hasFocus())
			touchedView.requestFocus();
		return false;
	}
}
