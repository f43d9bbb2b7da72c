/*
 * Handles what-code 1 messages whose obj is a payment result string. It dismisses the progress
 * dialog, extracts the braced resultStatus and verifies the parsed result against the stored key
 * index. Status {9000} sets the result, finishes the activity and opens BaseActivity with "buyok"
 * true. Other statuses show an alert whose text comes from a resource named after the status.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.WeShopPayActivity;

public final class PayResultHandler extends Handler {
	private WeShopPayActivity activity;
	
	public PayResultHandler(WeShopPayActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		try {
			PayResultParser result;
			String respContent = (String) msg.obj;
			switch (msg.what) {
			case 1:
				this.activity.dismissProgressDialog();
				try {
					String strRet = respContent;
					String resultStatus = "resultStatus=";
					int index = strRet.indexOf("resultStatus=");
					// Takes the text from just after "resultStatus=" through the next closing
					// brace, e.g. "resultStatus={1234};" yields "{1234}".
					String resultStatus1 = strRet.substring(resultStatus.length() + index, strRet.indexOf("}", resultStatus.length() + index) + 1);
					result = new PayResultParser(respContent);
					// A verify result of 1 shows a fixed alert and skips the status check.
					if (result.verify(WeShopPayActivity.getPayResponse(this.activity).keyIndex) == 1) {
						ApiClient.showAlert(this.activity, 
								this.activity.getString(2131165224), 
								this.activity.getResources().getString(2131165416), 
								android.R.drawable.ic_dialog_alert);
					} else {
						if (resultStatus1.equals("{9000}")) {
							// Request code 60235 is passed back as the result; any other request
							// code gives result 1.
							if (WeShopPayActivity.getRequestCode(this.activity) != 60235) {
								this.activity.setResult(1);
							} else {
								this.activity.setResult(60235);
							}
							this.activity.finish();
							Intent intent = new Intent(this.activity.getBaseContext(), BaseActivity.class);
							ActionItem action = new ActionItem();
							action.actionType = 200003;
							intent.putExtra("buyok", true);
							intent.putExtra("toUID", WeShopPayActivity.getToUid(this.activity));
							intent.putExtra("ActionItem", action);
							this.activity.startActivityForResult(intent, 60234);
						} else {
							ApiClient.showAlert(this.activity, 
									this.activity.getString(2131165224), 
									this.activity.getString(
											this.activity.getResources().getIdentifier(
													("alpay_error_" + 
													resultStatus1.substring(1, resultStatus1.length() - 1)), 
													"string", 
													this.activity.getPackageName())), 
									2130837738);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					ApiClient.showAlert(this.activity, 
							this.activity.getString(2131165224), 
							respContent, 
							2130837738);
				}
			default:
				break;
			}
			super.handleMessage(msg);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
