/*
 * Menu item that closes the activity's options menu; returning false leaves the click open to the
 * menu's further handling.
 */
package unnamed;

import android.view.MenuItem;

import cn.weishequ.client2042837.view.ContentShowView;

public final class MenuCloseListener implements MenuItem.OnMenuItemClickListener {
	private ContentShowView view;

	public MenuCloseListener(ContentShowView contentView) {
		this.view = contentView;
	}

	public final boolean onMenuItemClick(MenuItem item) {
		view.context.closeOptionsMenu();
		return false;
	}
}
