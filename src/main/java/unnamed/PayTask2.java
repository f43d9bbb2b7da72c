/*
 * Requests payment data for the order in the background, stores the parsed response on the
 * activity, and then passes the payment info to the handler for the chosen pay type. Type 1 goes
 * to PaymentRequester with the activity's handler and type 2 to PayManager.check. Types 3 and 4 go
 * to ActionDispatcher as an action of type 10, and type 5 starts the Initialize activity with the
 * info as "xml". A false result or an exception shows a short toast.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.weishequ.client2042837.WeShopPayActivity;

import com.hxcr.umspay.activity.Initialize;

public final class PayTask2 extends AsyncTask {
	final WeShopPayActivity activity;
	private Context context;
	private int payType;
	private String tids;
	private long tid;
	
	@Override
	protected final Object doInBackground(Object[] v) {
		return this.requestPayment();
	}

	@Override
	protected final void onPostExecute(Object result) {
		// requestPayment only ever returns the literals true or false, so unboxing here never
		// meets null.
		Boolean ok = (Boolean) result;
		if (ok) {
			try {
				ActionItem action = new ActionItem();
				int payType1 = this.payType;
				switch (payType1) {
				case 1:
					PaymentRequester requester = new PaymentRequester();
					// When the request call returns true, the current loading dialog is replaced
					// by a new one from ApiClient.showProgress.
					if (requester.request(WeShopPayActivity.getPayResponse(this.activity).payInfo, WeShopPayActivity.getHandler(this.activity), 1, this.activity)) {
						this.activity.dismissProgressDialog();
						WeShopPayActivity.setLoadingDialog(this.activity, ApiClient.showProgress(this.activity, null, this.activity.getString(2131165265), false));
					}
					break;
				case 2:
					this.activity.dismissProgressDialog();
					int ret = PayManager.check(this.activity, null, null, WeShopPayActivity.getPayResponse(this.activity).payInfo, "00");
					// A non-zero return shows a dialog whose buttons are handled by
					// PositiveClickListener and NegativeClickListener; zero shows nothing more
					// here.
					if (ret != 0) {
						AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
						builder.setIcon(2130837662).setTitle(2131165224).setMessage(2131165522)
								.setPositiveButton(2131165445, new PositiveClickListener(this))
								.setNegativeButton(2131165436, new NegativeClickListener(this));
						builder.create().show();
					}
					break;
				case 3:
					this.activity.dismissProgressDialog();
					action.actionType = 10;
					action.data = WeShopPayActivity.getPayResponse(this.activity).payInfo;
					WeShopPayActivity.setPaid(this.activity, true);
					ActionDispatcher.dispatch(this.context, action, null);
					break;
				case 4:
					this.activity.dismissProgressDialog();
					action.actionType = 10;
					action.data = WeShopPayActivity.getPayResponse(this.activity).payInfo;
					WeShopPayActivity.setPaid(this.activity, true);
					ActionDispatcher.dispatch(this.context, action, null);
					break;
				case 5:
					this.activity.dismissProgressDialog();
					if (WeShopPayActivity.getPayResponse(this.activity).payInfo != null) {
						// Splits the info on "|"; the third field must be non-empty to launch,
						// e.g. "a|b|c" gives record[2] = "c". Fewer than three fields throws,
						// which ends in the catch toast.
						String[] record = WeShopPayActivity.getPayResponse(this.activity).payInfo.split("\\|");
						if (record[2].equals("") || record[2] == null) {
							Toast.makeText(this.activity, 
									this.activity.getResources().getString(2131165670), 
									1).show();
						} else {
							Intent intent = new Intent(this.activity, Initialize.class);
							intent.putExtra("xml", WeShopPayActivity.getPayResponse(this.activity).payInfo);
							intent.putExtra("istest", "0");
							this.activity.startActivityForResult(intent, 0);
						}
					} else {
						Toast.makeText(this.activity, 
								this.activity.getResources().getString(2131165526), 
								1).show();
					}
					break;
				default:
					break;
				}
			} catch (Exception e) {
				Toast.makeText(this.activity, 2131165418, 0).show();
			}
		} else {
			this.activity.dismissProgressDialog();
			Toast.makeText(this.activity, 2131165418, 0).show();
		}
		
		super.onPostExecute(ok);
	}
	
	public PayTask2(WeShopPayActivity activity, String tids, long tid, Context context, int payType) {
		this.activity = activity;
		this.tid = tid;
		this.tids = tids;
		this.context = context;
		this.payType = payType;
	}
	
	private Boolean requestPayment() {
		try {
			String url = ServerConfig.getBaseUrl(this.context, "") + 
					"/weshop/order/WsOrderPay." + ServerConfig.extension + "?TID=" + this.tid + 
					"&TIDs=" + this.tids + "&PayType=" + this.payType + 
					ServerConfig.getCommonParams(this.context);
			// The response is stored on the activity before success is checked, so onPostExecute
			// and the activity's other code read it from there.
			WeShopPayActivity.setPayResponse(this.activity, new PayResponse(HttpClient.request(this.context, url, 0, true, false)));
			if (WeShopPayActivity.getPayResponse(this.activity).result.success) {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
}
