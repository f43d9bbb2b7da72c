/*
 * When the menu item is clicked, hands the view's webUrl to whichever app handles a VIEW intent
 * for it. A null webUrl does nothing, and returning false leaves the click to other handlers.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import cn.weishequ.client2042837.view.ContentShowView;

public final class OpenWebUrlListener implements MenuItem.OnMenuItemClickListener
{
	private ContentShowView view;

	public OpenWebUrlListener(ContentShowView view)
	{
		this.view = view;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item)
	{
		if (view.webUrl != null)
		{
			Intent intent = new Intent("android.intent.action.VIEW");
			intent.setData(Uri.parse(view.webUrl));
			view.context.startActivity(intent);
		}
		return false;
	}
}
