/*
 * Runs off the main thread after a confirm click and asks the server whether the order given by
 * the activity's tid and tids has been paid. If the result reports success and the ok flag is set,
 * it posts PaySuccessRunnable to the activity's handler. Any other response, or an exception,
 * posts OrderCheckFailedRunnable, so the follow-up UI work runs on the handler's thread.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import cn.weishequ.client2042837.WeShopPayActivity;

final class OrderCheckTask implements Runnable {
	final PayConfirmListener owner;
	final DialogInterface dialog;
	
	OrderCheckTask(PayConfirmListener listener, DialogInterface dialogInterface) {
		this.owner = listener;
		this.dialog = dialogInterface;
	}
	
	@Override
	public final void run() {
		try {
			Context context = this.owner.activity;
			long TID = WeShopPayActivity.getTid(this.owner.activity);
			String TIDs = WeShopPayActivity.getTids(this.owner.activity);
			
			String url = ServerConfig.getBaseUrl(context, "") + 
					"/weshop/order/WsOrderPayCheck." + ServerConfig.extension + "?TID=" + TID + 
					"&TIDs=" + TIDs + 
					ServerConfig.getCommonParams(context);
			
			HttpResponse response = new HttpResponse(HttpClient.request(context, url, 0, true, false));
			if (response.result.success && response.ok) {
				WeShopPayActivity.getHandler(this.owner.activity).post(new PaySuccessRunnable(this));
			} else {
				WeShopPayActivity.getHandler(this.owner.activity).post(new OrderCheckFailedRunnable(this));
			}
		} catch (Exception e) {
			e.printStackTrace();
			WeShopPayActivity.getHandler(this.owner.activity).post(new OrderCheckFailedRunnable(this));
		}
	}
}
