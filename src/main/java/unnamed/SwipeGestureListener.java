/*
 * Detects swipes on a LayoutRelative, acting only while both its swipeEnabled and swipeActive
 * flags are set.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import cn.weishequ.client2042837.component.LayoutRelative;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener
{
	private LayoutRelative relative;

	public SwipeGestureListener(LayoutRelative layoutRelative)
	{
		this.relative = layoutRelative;
	}

	@Override
	public final boolean onDown(MotionEvent e)
	{
		// A down event marks the layout as scrolling.
		if ((this.relative.swipeEnabled) && (this.relative.swipeActive))
			LayoutRelative.setScrolling(this.relative, true);
		return super.onDown(e);
	}

	@Override
	public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
	{
		// A null event or a cleared flag gives false. For e1.x 100, e2.x 150 and a 3 px vertical
		// gap, 100 - 150 < 0 and 3 < 6, so the result is true.
		if ((e1 != null) && (e2 != null) && (this.relative.swipeEnabled) && (this.relative.swipeActive))
		{
			if ((!LayoutRelative.isScrolling(this.relative)) && (LayoutRelative.getScrollListener(this.relative) != null))
				LayoutRelative.getScrollListener(this.relative);
			// a rightward drag that stays nearly horizontal
			return (e1.getX() - e2.getX() < 0) && (Math.abs(e1.getY() - e2.getY()) < 6);
		}
		return false;
	}
}
