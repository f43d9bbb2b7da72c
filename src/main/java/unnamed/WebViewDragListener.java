/*
 * Lets the touched view be dragged vertically over an InnerWebView, moving goback with it. A tap
 * without a drag swaps goback and menu for the toolbar, unless displayMode is 1. ACTION_DOWN
 * records the raw Y and enables dragging, each move applies the offset and rebases Y, and
 * ACTION_UP ends the drag.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.weishequ.client2042837.view.InnerWebView;

public final class WebViewDragListener implements View.OnTouchListener
{
	private InnerWebView webView;
	private ActionItem action;

	public WebViewDragListener(InnerWebView webView, ActionItem action)
	{
		this.webView = webView;
		this.action = action;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event)
	{
		switch (event.getAction())
		{
		default:
			break;
		case MotionEvent.ACTION_DOWN:
		{
			this.webView.webviewtool_y = ((int) event.getRawY());
			this.webView.canscroll = true;
			this.webView.change = false;
			return false;
		}
		case MotionEvent.ACTION_MOVE:
			int offset = (int) event.getRawY() - this.webView.webviewtool_y;
			int gobackLeft = this.webView.goback.getLeft();
			int left = view.getLeft();
			int top = view.getTop() + offset;
			int gobackRight = this.webView.goback.getRight();
			int right = view.getRight();
			int bottom = offset + view.getBottom();
			// Both checks reduce to an offset of more than 5 px. Example: from Y 300, a finger at
			// 304 moves nothing and Y stays 300, so at 306 the view moves 6 px.
			if ((this.webView.canscroll) && ((Math.abs(top - view.getTop()) > 5) || (Math.abs(bottom - view.getBottom()) > 5)))
			{
				// keep the dragged view inside the screen
				if (top < 0)
				{
					// Clamped to the top: for example, a 100 px view dragged to top -20 lands at 0
					// to 100.
					bottom = view.getHeight() + 0;
					top = 0;
				}
				// Clamped to the bottom: with screenHeight 800 and height 100, a bottom of 850
				// becomes 700 to 800.
				if (bottom > this.webView.screenHeight)
				{
					bottom = this.webView.screenHeight;
					top = bottom - view.getHeight();
				}
				view.layout(left, top, right, bottom);
				this.webView.goback.layout(gobackLeft, top, gobackRight, bottom);
				// Rebasing Y makes the next offset relative to this position, not to the
				// touch-down point.
				this.webView.webviewtool_y = ((int) event.getRawY());
				this.webView.change = true;
			}
			return false;
		case MotionEvent.ACTION_UP:
			// change stays false only if no move passed the threshold, so only a tap toggles the
			// bars.
			if ((!this.webView.change) && (this.action.displayMode != 1))
			{
				this.webView.goback.setVisibility(View.GONE);
				this.webView.menu.setVisibility(View.GONE);
				this.webView.toolbar.setVisibility(View.VISIBLE);
			}
			this.webView.canscroll = false;
			return false;
		}
		return false;
	}
}
