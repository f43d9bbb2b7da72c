/*
 * Dispatches an item group's first entry on the main activity. With several entries, it wraps a
 * new ItemGroup that shares the same entry list in an InnerItem and passes it along. An empty
 * group does nothing.
 */
package unnamed;

import cn.weishequ.client2042837.main;

public final class ItemPlayRunnable implements Runnable {
	public ItemPlayRunnable(main activity, ItemGroup itemGroup) {
		owner = activity;
		group = itemGroup;
	}
	private ItemGroup group;
	@Override
	public final void run() {
		if (group.entries.size() > 1) {
			ItemGroup newitems = new ItemGroup();
			newitems.entries = group.entries;
			final InnerItem command = new InnerItem(true, newitems, null);
			ActionDispatcher.dispatch(owner, (ActionItem) group.entries.get(0), command);
		} else if (group.entries.size() == 1) {
			ActionDispatcher.dispatch(owner, (ActionItem) group.entries.get(0), null);
		}
	}
	private main owner;
}
