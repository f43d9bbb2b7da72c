/*
 * Records in the page layout's at-start list whether this gallery's selection is its first item.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.weishequ.client2042837.component.ModulePageLayout;

final class GalleryItemSelectedListener
	implements AdapterView.OnItemSelectedListener
{
	private GalleryPageLayout owner;

	GalleryItemSelectedListener(GalleryPageLayout galleryLayout, ModulePageLayout modulePageLayout)
	{
		owner = galleryLayout;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		// Writes to the slot that the owning GalleryPageLayout claimed at construction; position 0
		// stores true and any other position stores false.
		if (position == 0)
			ModulePageLayout.getAtStartStates(owner.pageLayout).set(owner.position, true);
		else
			ModulePageLayout.getAtStartStates(owner.pageLayout).set(owner.position, false);
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent)
	{
	}
}
