/*
 * Dialog confirm handler that starts a thread running OrderCheckTask. That task and its runnables
 * read this listener's activity and result code, and the success path dismisses the clicked
 * dialog.
 */
package unnamed;

import android.content.DialogInterface;

import cn.weishequ.client2042837.WeShopPayActivity;

public final class PayConfirmListener implements DialogInterface.OnClickListener {
	final WeShopPayActivity activity;
	final int resultCode;
	
	public PayConfirmListener(WeShopPayActivity activity, int resultCode) {
		this.activity = activity;
		this.resultCode = resultCode;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		new Thread(new OrderCheckTask(this, dialog)).start();
	}
}
