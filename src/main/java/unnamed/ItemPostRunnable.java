/*
 * When run, dispatches one ActionItem on the main activity with no inner item.
 */
package unnamed;

import cn.weishequ.client2042837.main;

public final class ItemPostRunnable implements Runnable {
	public ItemPostRunnable(main activity, ActionItem actionItem) {
		owner = activity;
		entry = actionItem;
	}
	private ActionItem entry;
	@Override
	public final void run() {
		ActionDispatcher.dispatch(owner, entry, null);
	}
	private main owner;
}
