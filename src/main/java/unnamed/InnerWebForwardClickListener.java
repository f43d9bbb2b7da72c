/*
 * Moves the inner WebView forward one page on a tap, and does nothing when its history has no
 * forward entry.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.InnerWebView;

public final class InnerWebForwardClickListener implements View.OnClickListener {
	private InnerWebView innerWebView;

	public InnerWebForwardClickListener(InnerWebView view) {
		this.innerWebView = view;
	}

	public final void onClick(View v) {
		if (innerWebView.webView.canGoForward()) {
			innerWebView.webView.goForward();
		}
	}
}
