/*
 * On cancel, sets result 1, opens BaseActivity with "buyok" false, the activity's toUID and an
 * ActionItem of type 200003, then finishes the pay screen.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.WeShopPayActivity;

public final class PayCancelListener implements DialogInterface.OnClickListener {
	private PayActivityHolder owner;
	
	public PayCancelListener(PayActivityHolder holder) {
		this.owner = holder;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.owner.activity.setResult(1);
		Intent intent = new Intent(this.owner.activity.getBaseContext(), BaseActivity.class);
		ActionItem action = new ActionItem();
		action.actionType = 200003;
		intent.putExtra("buyok", false);
		intent.putExtra("toUID", WeShopPayActivity.getToUid(this.owner.activity));
		intent.putExtra("ActionItem", action);
		// Started while the activity is still running, before the finish call on the next line.
		this.owner.activity.startActivityForResult(intent, 60234);
		this.owner.activity.finish();
	}
}
