/*
 * Menu toggle for the NoOptimize int in the "htmlshow" preferences. After the toggle it reloads
 * the content from page 1 on a new thread.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.ContentShowView;

public final class NoOptimizeToggleListener implements MenuItem.OnMenuItemClickListener {
	private ContentShowView view;

	public NoOptimizeToggleListener(ContentShowView contentView) {
		this.view = contentView;
	}

	public final boolean onMenuItemClick(MenuItem item) {
		SharedPreferences sitePrefs = view.context.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
		SharedPreferences.Editor sitePrefEditor = sitePrefs.edit();
		int noOptimize = sitePrefs.getInt("NoOptimize", 0);
		// (n + 1) % 2 turns 0 into 1 and 1 into 0. A missing value reads as 0, so the first tap
		// stores 1.
		noOptimize = (noOptimize + 1) % 2;
		sitePrefEditor.putInt("NoOptimize", noOptimize);
		sitePrefEditor.commit();
		// A stored 0 sets the title to menu_no_optimization, and 1 sets it to menu_optimization.
		item.setTitle(noOptimize == 0 ? view.context.getString(R.string.menu_no_optimization) : view.context.getString(R.string.menu_optimization));

		view.CurrentPage = 1;
		(new Thread(view.loadContent)).start();
		return false;
	}
}
