/*
 * When loading starts, passes the view's current contentshowInfo to its context to display, so
 * that info must already be set on the view.
 */
package unnamed;

import cn.weishequ.client2042837.view.ContentShowView;

public final class ContentShowCallback implements OnStartLoadListener
{
	private ContentShowView view;

	public ContentShowCallback(ContentShowView view)
	{
		this.view = view;
	}

	@Override
	public final void onStartLoad()
	{
		view.context.showContentInfo(view.contentshowInfo);
	}
}
