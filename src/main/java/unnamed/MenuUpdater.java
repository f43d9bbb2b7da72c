/*
 * Stores the given menu on the content view and reloads it. It passes true when OrgURL is not the
 * empty string and false when it is.
 */
package unnamed;

import android.view.Menu;

import cn.weishequ.client2042837.view.ContentShowView;

public class MenuUpdater {
	public final ContentShowView contentView;

	public MenuUpdater(ContentShowView contentView) {
		this.contentView = contentView;
	}

	public void updateMenu(Menu menu) {
		this.contentView.mMenu = menu;
		this.contentView.reloadMenu(!this.contentView.OrgURL.equals(""));
	}
}
