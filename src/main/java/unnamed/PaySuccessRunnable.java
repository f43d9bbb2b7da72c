/*
 * Runs on the activity's handler after a successful order check. It dismisses the confirm dialog,
 * sets result 1 and finishes the pay screen. It then opens BaseActivity with "buyok" true, the
 * toUID, an ActionItem of type 200003 and the confirm listener's result code.
 */
package unnamed;

import android.content.Intent;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.WeShopPayActivity;

final class PaySuccessRunnable implements Runnable {
	private OrderCheckTask owner;
	
	PaySuccessRunnable(OrderCheckTask task) {
		this.owner = task;
	}
	
	@Override
	public final void run() {
		this.owner.dialog.dismiss();
		this.owner.owner.activity.setResult(1);
		this.owner.owner.activity.finish();
		Intent intent = new Intent(this.owner.owner.activity.getBaseContext(), BaseActivity.class);
		ActionItem action = new ActionItem();
		action.actionType = 200003;
		intent.putExtra("buyok", true);
		intent.putExtra("toUID", WeShopPayActivity.getToUid(this.owner.owner.activity));
		intent.putExtra("ActionItem", action);
		intent.putExtra("ResultCode", this.owner.owner.resultCode);
		this.owner.owner.activity.startActivityForResult(intent, 60234);
	}
}
