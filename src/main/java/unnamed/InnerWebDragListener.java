/*
 * Applies the same drag-or-tap gesture to the inner web view. DOWN records the raw Y and resets
 * canscroll and change. MOVE shifts the touched view and the menu together by the vertical delta.
 * An UP without a drag performs back navigation on the embedded WebView, or finishes the activity
 * when it has no history.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.InnerWebView;

public final class InnerWebDragListener implements View.OnTouchListener {
	private InnerWebView innerWebView;

	public InnerWebDragListener(InnerWebView view) {
		this.innerWebView = view;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
			case android.view.MotionEvent.ACTION_DOWN: // 按住事件发生后执行代码的区域
			{
				innerWebView.webviewtool_y = (int) event.getRawY();
				innerWebView.canscroll = true;
				innerWebView.change = false;
				break;
			}

			case android.view.MotionEvent.ACTION_MOVE: // 移动事件发生后执行代码的区域
			{
				int dis_y = (int) event.getRawY() - innerWebView.webviewtool_y;
				int top = v.getLeft();
				int left_menu = innerWebView.menu.getLeft();
				int t = v.getTop() + dis_y;
				int bottom = v.getRight();
				int right_menu = innerWebView.menu.getRight();
				int b = v.getBottom() + dis_y;

				if (innerWebView.canscroll) {
					// Shifts of 5 pixels or less are ignored, so a tap is not mistaken for a drag.
					if ((Math.abs(t - v.getTop()) > 5) || (Math.abs(b - v.getBottom()) > 5)) {
						// Clamps to the range 0 to screenHeight and keeps the view's height. For
						// example, height 80 with b 830 and screen 800 gives b 800 and t 720.
						if (t < 0) {
							t = 0;
							b = 0 + v.getHeight();
						}
						if (b > innerWebView.screenHeight) {
							b = innerWebView.screenHeight;
							t = b - v.getHeight();
						}
						v.layout(top, t, bottom, b);
						innerWebView.menu.layout(left_menu, t, right_menu, b);
						innerWebView.webviewtool_y = (int) event.getRawY();
						innerWebView.change = true;
					}
				}

				break;
			}

			case android.view.MotionEvent.ACTION_UP: // 松开事件发生后执行代码的区域
			{
				// A change flag that is still false means no move went past 5 pixels, so the
				// gesture counts as a back tap and also updates the forward icon.
				if (!innerWebView.change) {
					if (innerWebView.webView.canGoBack()) {
						innerWebView.webView.goBack();
						if (innerWebView.historyforward.size() > 1 || innerWebView.webView.canGoForward()) {
							innerWebView.forward.setImageResource(R.drawable.p_forward);
						} else {
							innerWebView.forward.setImageResource(R.drawable.p_forward_gray);
						}
					} else {
						innerWebView.context.finish();
					}
				}
				innerWebView.canscroll = false;
				break;
			}

			default:
				break;
		}
		return false; // 此处必须返回false，否则OnClickListener获取不到监听
	}
}
