/*
 * Each time a page starts loading, resets the activity's page title to the inner web view's
 * OrgTitle, with null as the second argument.
 */
package unnamed;

import cn.weishequ.client2042837.view.InnerWebView;

public final class InnerWebTitleListener implements OnStartLoadListener {
	private InnerWebView innerWebView;

	public InnerWebTitleListener(InnerWebView view) {
		this.innerWebView = view;
	}

	@Override
	public final void onStartLoad() {
		innerWebView.context.setPageTitle(innerWebView.OrgTitle, null);
	}
}
