/*
 * Click handler for an action button in a grid cell. It records this button's action as the grid
 * view's selected action, then asks the grid view to open the selected action.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.CListGridView;

final class GridActionClickListener implements View.OnClickListener {
	private ActionItem item;
	private GridItemAdapter owner;

	GridActionClickListener(GridItemAdapter adapter, ActionItem actionItem) {
		owner = adapter;
		item = actionItem;
	}

	@Override
	public final void onClick(View view) {
		CListGridView.setSelectedAction(owner.gridView, item);
		CListGridView.openSelectedAction(owner.gridView);
	}
}
