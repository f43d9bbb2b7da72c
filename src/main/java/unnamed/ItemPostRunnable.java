package unnamed;

import cn.weishequ.client2042837.main;

public final class ItemPostRunnable implements Runnable {
	public ItemPostRunnable(main main1, ActionItem eh1) {
		owner = main1;
		entry = eh1;
	}
	private ActionItem entry;
	@Override
	public final void run() {
		ActionDispatcher.dispatch(owner, entry, null);
	}
	private main owner;
}
