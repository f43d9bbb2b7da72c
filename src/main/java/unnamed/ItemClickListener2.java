/*
 * Handles a click on any list other than the main activity's own list view. The item group at that
 * position is dispatched by its first entry. A group with more entries also passes an InnerItem
 * wrapping the whole group. An empty group, or a position past the end, does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.weishequ.client2042837.main;

/**
 * 点击事件
 */
public final class ItemClickListener2 implements AdapterView.OnItemClickListener {
	private main owner;
	
	public ItemClickListener2(main activity) {
		owner = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		if (parent != main.getListView(owner)) {
			if (main.getState(owner).items.size() > position) {
				if (main.getState(owner).items.get(position).entries.size() > 1) {
					ItemGroup newitems = main.getState(owner).items.get(position);
					final InnerItem command = new InnerItem(true, newitems, null);
					ActionDispatcher.dispatch(owner, (ActionItem) main.getState(owner).items.get(position).entries
							.get(0), command);
				} else if (main.getState(owner).items.get(position).entries.size() == 1) {
					ActionDispatcher.dispatch(owner, (ActionItem) main.getState(owner).items.get(position).entries.get(0),
							null);
				}
			}
		}
	}
}
