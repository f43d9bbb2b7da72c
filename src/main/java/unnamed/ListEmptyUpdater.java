/*
 * Runnable that removes the tapped item from the host list after a favorite removal, reaching the
 * list through the task's owner and click listener.
 */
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

	public final void run() {
		// 刷新列表
		holder.owner.clickListener.host.items.remove(holder.owner.clickListener.item);
		// When no items are left, the list is hidden and the empty view is shown with the empty
		// message. Otherwise the adapter is notified so the remaining rows redraw.
		if (holder.owner.clickListener.host.items.size() == 0) {
			CListView.getListView(holder.owner.clickListener.host.listView).setVisibility(View.GONE);
			CListView.getEmptyView(holder.owner.clickListener.host.listView).setVisibility(View.VISIBLE);
			TextView tvEmpty = (TextView) holder.owner.clickListener.host.listView.findViewById(R.id.listEmpty);
			tvEmpty.setText(holder.owner.clickListener.host.context.getResources().getString(R.string.msg_empty));
		} else {
			CListView.getAdapter(holder.owner.clickListener.host.listView).notifyDataSetChanged();
		}
	}
}
