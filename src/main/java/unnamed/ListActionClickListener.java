/*
 * Runs a list row's first action through ActionDispatcher, then removes the row from the list for
 * certain kinds of action.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.CListView;

final class ListActionClickListener implements View.OnClickListener {
	private ListItemAdapter adapter;
	private ListItem item;

	ListActionClickListener(ListItemAdapter itemAdapter, ListItem itemData) {
		this.adapter = itemAdapter;
		this.item = itemData;
	}

	public final void onClick(View view) {
		ActionDispatcher.dispatch(this.adapter.activity, (ActionItem) this.item.actions.get(0), null);
		// The row is removed when the action id is 402, or when the row type is 4 and the action's
		// displayMode is 1. The list then gets a new adapter built over the same items, so the row
		// disappears.
		if (((ActionItem) this.item.actions.get(0)).actionId == 402 || this.item.type == 4 && ((ActionItem) this.item.actions.get(0)).displayMode == 1) {
			CListView.getItems(this.adapter.listView).remove(this.item);
			CListView.getListView(this.adapter.listView).setAdapter(new ListItemAdapter(this.adapter.listView, this.adapter.activity, CListView.getAdapterConfig(this.adapter.listView), CListView.getItems(this.adapter.listView)));
		}
	}
}
