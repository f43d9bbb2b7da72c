/*
 * Menu toggle for the boolean NightMode stored in the "htmlshow" preferences, where a missing
 * value reads as false.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.ContentShowView;

public final class NightModeToggleListener implements MenuItem.OnMenuItemClickListener {
	private ContentShowView view;

	public NightModeToggleListener(ContentShowView contentView) {
		this.view = contentView;
	}

	/**
	 * Flips NightMode, persists it, and reloads the content from page 1. The title offers the
	 * mode the next tap switches to.
	 */
	public final boolean onMenuItemClick(MenuItem item) {
		SharedPreferences sitePrefs = view.context.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
		SharedPreferences.Editor sitePrefEditor = sitePrefs.edit();
		boolean nightMode = sitePrefs.getBoolean("NightMode", false);
		sitePrefEditor.putBoolean("NightMode", !nightMode);
		sitePrefEditor.commit();
		// A tap that turned night mode on sets the title to menu_daylight, and one that turned it
		// off sets it to menu_nigh.
		item.setTitle(!nightMode ? view.context.getString(R.string.menu_daylight) : view.context.getString(R.string.menu_nigh));

		view.CurrentPage = 1;
		(new Thread(view.loadContent)).start();
		return false;
	}
}
