/*
 * Reloads the current page of the inner web view's WebView whenever the reload control is tapped.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.InnerWebView;

public final class InnerWebReloadClickListener implements View.OnClickListener {
	private InnerWebView innerWebView;

	public InnerWebReloadClickListener(InnerWebView view) {
		this.innerWebView = view;
	}

	public final void onClick(View v) {
		innerWebView.webView.reload();
	}
}
