package unnamed;

import android.view.View;
import android.widget.TextView;

import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.CListView;

final class ListEmptyUpdater implements Runnable {
	private RemoveFavoriteTask holder;

	ListEmptyUpdater(RemoveFavoriteTask listHandler) {
		this.holder = listHandler;
	}

	/**
	 * Removes the handled item and then either shows the empty view or refreshes the adapter. It
	 * never does both.
	 */
	public final void run() {
		// 刷新列表
		holder.owner.state.host.items.remove(holder.owner.state.item);
		// When the last item is gone, the list is hidden and the empty message is shown in its
		// place.
		if (holder.owner.state.host.items.size() == 0) {
			CListView.getListView(holder.owner.state.host.listView).setVisibility(View.GONE);
			CListView.getEmptyView(holder.owner.state.host.listView).setVisibility(View.VISIBLE);
			TextView tvEmpty = (TextView) holder.owner.state.host.listView.findViewById(R.id.listEmpty);
			tvEmpty.setText(holder.owner.state.host.context.getResources().getString(R.string.msg_empty));
		} else {
			CListView.getAdapter(holder.owner.state.host.listView).notifyDataSetChanged();
		}
	}
}
