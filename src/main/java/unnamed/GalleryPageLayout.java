/*
 * Builds a gallery page and registers it with the owning ModulePageLayout by adding one entry to
 * both its touch-state list and its at-start list. It then attaches listeners that keep those two
 * entries current.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.weishequ.client2042837.component.ModulePageLayout;
import cn.weishequ.client2042837.component.MyGallery;

public final class GalleryPageLayout extends LinearLayout
{
	public MyGallery gallery;
	private RelativeLayout overlay;
	int position;
	final ModulePageLayout pageLayout;
	boolean enabled = true;

	public GalleryPageLayout(ModulePageLayout modulePageLayout, Context context)
	{
		super(context);
		pageLayout = modulePageLayout;
		inflate(context, 2130903107, this);
		gallery = ((MyGallery)findViewById(2131362082));
		overlay = ((RelativeLayout)findViewById(2131362083));
		overlay.setVisibility(View.GONE);
		// Negative spacing makes neighbouring gallery items overlap by one pixel.
		gallery.setSpacing(-1);
		// Both lists are appended together, so the single index computed below addresses this
		// gallery in each of them.
		ModulePageLayout.getTouchStates(modulePageLayout).add(false);
		ModulePageLayout.getAtStartStates(modulePageLayout).add(true);
		// this gallery's slot in the page layout's state lists
		position = ModulePageLayout.getTouchStates(modulePageLayout).size() - 1;
		gallery.setOnTouchListener(new GalleryTouchListener(this, modulePageLayout));
		gallery.setOnItemSelectedListener(new GalleryItemSelectedListener(this, modulePageLayout));
	}
}
