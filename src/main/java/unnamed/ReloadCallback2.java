/*
 * Reloads the view's web view when a reload is requested.
 */
package unnamed;

import cn.weishequ.client2042837.view.ContentShowView;

public final class ReloadCallback2 implements ReloadListener
{
	private ContentShowView view;

	public ReloadCallback2(ContentShowView view)
	{
		this.view = view;
	}

	@Override
	public final void onReload()
	{
		view.webView.reload();
	}
}
