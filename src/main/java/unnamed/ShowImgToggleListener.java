/*
 * Menu toggle for the ShowImg int in the "htmlshow" preferences, then reloads the content from
 * page 1 on a new thread. A missing value reads as 1, so the first tap stores 0.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.ContentShowView;

public final class ShowImgToggleListener implements MenuItem.OnMenuItemClickListener {
	private ContentShowView view;

	public ShowImgToggleListener(ContentShowView contentView) {
		this.view = contentView;
	}

	public final boolean onMenuItemClick(MenuItem item) {
		SharedPreferences sitePrefs = view.context.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
		SharedPreferences.Editor sitePrefEditor = sitePrefs.edit();
		int showImg = sitePrefs.getInt("ShowImg", 1);
		// (n + 1) % 2 alternates between 0 and 1.
		showImg = (showImg + 1) % 2;
		sitePrefEditor.putInt("ShowImg", showImg);
		sitePrefEditor.commit();
		// A stored 0 sets the title to menu_show_image, and 1 sets it to menu_no_image.
		item.setTitle(showImg == 0 ? view.context.getString(R.string.menu_show_image) : view.context.getString(R.string.menu_no_image));

		view.CurrentPage = 1;
		(new Thread(view.loadContent)).start();
		return false;
	}
}
