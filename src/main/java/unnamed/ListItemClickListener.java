/*
 * Tap on a normal list row. It sets load type 1, stores the row's id in the list's request, marks
 * the list as loading, shows the loading indicator and runs the list's load task on a new thread.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.CListView;

final class ListItemClickListener implements View.OnClickListener {
	private ListItemAdapter adapter;
	private ListItem item;

	ListItemClickListener(ListItemAdapter listItemAdapter, ListItem itemData) {
		this.adapter = listItemAdapter;
		this.item = itemData;
	}

	public final void onClick(View view) {
		CListView.setLoadType(this.adapter.listView, 1);
		CListView.getRequest(this.adapter.listView).itemId = this.item.id;
		// While this flag is set, a paging row bound by the adapter gets no click listener, so it
		// cannot start a second load.
		CListView.setLoading(this.adapter.listView, true);
		CListView.showLoading(this.adapter.listView);
		new Thread(CListView.getLoadTask(this.adapter.listView)).start();
	}
}
