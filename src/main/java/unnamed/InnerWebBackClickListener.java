/*
 * Back tap for the inner web view: goes back in the embedded WebView's history when it can,
 * otherwise finishes the activity.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.InnerWebView;

public final class InnerWebBackClickListener implements View.OnClickListener {
	private InnerWebView innerWebView;

	public InnerWebBackClickListener(InnerWebView view) {
		this.innerWebView = view;
	}

	public final void onClick(View v) {
		if (innerWebView.webView.canGoBack()) {
			innerWebView.webView.goBack();

			// After going back, the forward icon shows as active if historyforward holds more than
			// one entry or the WebView can go forward, and gray otherwise.
			if (innerWebView.historyforward.size() > 1 || innerWebView.webView.canGoForward()) {
				innerWebView.forward.setImageResource(R.drawable.p_forward);
			} else {
				innerWebView.forward.setImageResource(R.drawable.p_forward_gray);
			}
		} else {
			innerWebView.context.finish();
		}
	}
}
