/*
 * On click, builds a horizontal, non-cancelable progress dialog, stores it on the activity and
 * shows it. It then starts ApkDownloadThread and dismisses the prompt dialog. The download thread
 * and DownloadProgressHandler later update this same dialog through the activity's getter.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import cn.weishequ.client2042837.WeShopPayActivity;

public final class UpdateClickListener implements DialogInterface.OnClickListener {
	final WeShopPayActivity activity;
	
	public UpdateClickListener(WeShopPayActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Must be stored before the thread starts, because the handler's messages look the dialog
		// up on the activity.
		WeShopPayActivity.setProgressDialog(this.activity, new ProgressDialog(this.activity));
		WeShopPayActivity.getProgressDialog(this.activity).setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		WeShopPayActivity.getProgressDialog(this.activity).setTitle(this.activity.getResources().getString(2131165224));
		WeShopPayActivity.getProgressDialog(this.activity).setMessage(this.activity.getResources().getString(2131165673));
		WeShopPayActivity.getProgressDialog(this.activity).setIndeterminate(false);
		WeShopPayActivity.getProgressDialog(this.activity).setCancelable(false);
		WeShopPayActivity.getProgressDialog(this.activity).setCanceledOnTouchOutside(false);
		WeShopPayActivity.getProgressDialog(this.activity).setProgress(0);
		WeShopPayActivity.getProgressDialog(this.activity).incrementProgressBy(1);
		WeShopPayActivity.getProgressDialog(this.activity).show();
		new ApkDownloadThread(this).start();
		dialog.dismiss();
	}
}
