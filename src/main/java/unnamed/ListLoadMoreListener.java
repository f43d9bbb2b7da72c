/*
 * Tap on the paging row. It clears the loading flag, hides the row's text and one other child,
 * prepares the list for the next load and runs the list's load task on a new thread.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.CListView;

final class ListLoadMoreListener implements View.OnClickListener {
	private ListItemAdapter adapter;

	ListLoadMoreListener(ListItemAdapter listItemAdapter) {
		this.adapter = listItemAdapter;
	}

	public final void onClick(View view) {
		CListView.setLoading(this.adapter.listView, false);
		view.findViewById(R.id.listPager).setVisibility(View.GONE);
		view.findViewById(2131362036).setVisibility(View.GONE);
		CListView.prepareLoad(this.adapter.listView);
		(new Thread(CListView.getLoadTask(this.adapter.listView))).start();
	}
}
