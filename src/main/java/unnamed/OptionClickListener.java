/*
 * Opens OptionListActivity for the adapter's main activity, with isExtends set and the current
 * hideAccount flag passed as HideAccount. Its result comes back under request code 60234.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.weishequ.client2042837.OptionListActivity;
import cn.weishequ.client2042837.main;

final class OptionClickListener implements View.OnClickListener {
	private ItemAdapter adapter;
	OptionClickListener(ItemAdapter itemAdapter) {
		adapter = itemAdapter;
	}
	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(adapter.owner, OptionListActivity.class);
		intent.putExtra("isExtends", true);
		intent.putExtra("HideAccount", main.getState(adapter.owner).hideAccount);
		adapter.owner.startActivityForResult(intent, 60234);
	}
}
