/*
 * Watches touches on the inner web content. It swaps the toolbar for the floating controls and
 * decides whether the sliding menu may take the gesture.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.weishequ.client2042837.view.InnerWebView;

public final class InnerWebTouchListener implements View.OnTouchListener {
	private InnerWebView view;
	private ActionItem item;

	public InnerWebTouchListener(InnerWebView innerWebView, ActionItem actionItem) {
		this.view = innerWebView;
		this.item = actionItem;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		// Unless displayMode is 1, every touch hides the toolbar and shows the menu and back
		// controls.
		if (item.displayMode != 1) {
			view.toolbar.setVisibility(View.GONE);
			view.menu.setVisibility(View.VISIBLE);
			view.goback.setVisibility(View.VISIBLE);
		}

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				view.x1 = event.getX();
				break;
			case MotionEvent.ACTION_UP:
				if (!v.hasFocus()) {
					v.requestFocus();
				}
				if (!v.hasFocus()) {
					v.requestFocus();
				}
				break;
			case MotionEvent.ACTION_MOVE:
				view.x2 = event.getX();

				// The sliding menu is touchable only for a rightward move while the content is
				// scrolled to its left edge. Example: x1 100 and x2 150 at scrollX 0 enable it;
				// the same move at scrollX 30 disables it.
				if (v.getScrollX() == 0 && view.x1 - view.x2 < 0) {
					view.context.slidingMenu.setTouchable(true);
				} else {
					view.context.slidingMenu.setTouchable(false);
				}

				break;
			default:
				break;
		}
		// Returning false leaves the event to the view's own touch handling, such as scrolling.
		return false;
	}
}
