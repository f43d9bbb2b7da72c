/*
 * Dispatches a home list item's action through ActionDispatcher when its row is clicked, using the
 * ItemAdapter's owner and context. Only type 260 uses the owner-based form behind a login check.
 * Every other type, 250 included, uses the context-based form with no inner item.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.main;

final class EntryClickListener implements View.OnClickListener {
	private ActionItem entry;
	private ItemAdapter adapter;
	EntryClickListener(ItemAdapter itemAdapter, ActionItem actionItem) {
		adapter = itemAdapter;
		entry = actionItem;
	}
	@Override
	public final void onClick(View view) {
		// Type 260 dispatches only when DensityUtils.checkLogin, passing "1" when the account is
		// hidden and "0" otherwise.
		if (entry.actionType == 250 || entry.actionType == 260) {
			if (entry.actionType == 260) {
				if (DensityUtils.checkLogin(adapter.context)) {
					if (main.getState(adapter.owner).hideAccount) {
						ActionDispatcher.dispatch(adapter.owner, entry, "1", null, null);
					} else {
						ActionDispatcher.dispatch(adapter.owner, entry, "0", null, null);
					}
				}
			} else {
				ActionDispatcher.dispatch(adapter.context, entry, (InnerItem) null);
			}
		} else {
			ActionDispatcher.dispatch(adapter.context, entry, (InnerItem) null);
		}
	}
}
