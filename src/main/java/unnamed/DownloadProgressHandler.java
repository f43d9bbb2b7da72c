/*
 * Turns download status codes into progress-dialog updates on the given looper. Code 0 sets the
 * scale to 100, 1 sets the percent, -1 shows the error text, and 2 shows a final message and
 * starts installing the saved file.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import cn.weishequ.client2042837.WeShopPayActivity;

public final class DownloadProgressHandler extends Handler {
	private WeShopPayActivity activity;
	
	public DownloadProgressHandler(WeShopPayActivity activity, Looper looper) {
		super(looper);
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		int progress;
		// Messages are ignored while the handling thread is interrupted.
		if (!Thread.currentThread().isInterrupted()) {
			Log.i("msg what", String.valueOf(msg.what));
			switch (msg.what) {
			case 0:
				WeShopPayActivity.getProgressDialog(this.activity).setMax(100);
				break;
			case 1:
				// Integer percent from the shared counters, e.g. 512 of 2048 bytes gives 51200 /
				// 2048 = 25.
				progress = (activity.downloaded * 100) / 
						activity.totalSize;
				WeShopPayActivity.getProgressDialog(this.activity).setProgress(progress);
				break;
			case -1:
				String error = msg.getData().getString("error");
				WeShopPayActivity.getProgressDialog(this.activity).setMessage(error);
				// Lets the user close the dialog, which was created non-cancelable.
				WeShopPayActivity.getProgressDialog(this.activity).setCancelable(true);
				break;
			case 2:
				WeShopPayActivity.getProgressDialog(this.activity).setMessage(this.activity.getResources().getString(2131165671));
				WeShopPayActivity.installApk(this.activity, activity.saveDir + "/umspay.apk");
				break;
			default:
				break;
			}
		}
		super.handleMessage(msg);
	}
}
