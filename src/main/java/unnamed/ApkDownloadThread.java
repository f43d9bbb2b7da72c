/*
 * Downloads a file over HTTP on a background thread into the activity's save directory, keeping
 * the activity's totalSize and downloaded counters current. It sends progress code 0 at the start,
 * code 1 after each chunk and code 2 once the download finishes; any exception instead sends a
 * what -1 message to the download handler with an error string and ends the run.
 */
package unnamed;

import android.os.Message;

import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.WeShopPayActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

final class ApkDownloadThread extends Thread {
	private UpdateClickListener owner;
	
	ApkDownloadThread(UpdateClickListener listener) {
		super();
		this.owner = listener;
	}
	
	@Override
	public final void run() {
		try {
			// The plug-in comes from the app's own server (the server address setting).
			URL url = new URL(ServerConfig.getBaseUrl(this.owner.activity, "/umspaysh/upload/QMJF.apk"));
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			InputStream is = conn.getInputStream();
			// Set before the first progress message, since the handler computes percentages from
			// totalSize.
			this.owner.activity.totalSize = conn.getContentLength();
			int numRead;
			File file = new File(this.owner.activity.saveDir + "/umspay.apk");
			FileOutputStream fos = new FileOutputStream(file);
			byte[] buf = new byte[1024];
			// Reset so that a repeated download counts from zero again.
			this.owner.activity.downloaded = 0;
			WeShopPayActivity.sendProgressMessage(this.owner.activity, 0);
			while ((numRead = is.read(buf)) != -1) {
				fos.write(buf, 0, numRead);
				this.owner.activity.downloaded += numRead;
				WeShopPayActivity.sendProgressMessage(this.owner.activity, 1);
			}
			is.close();
			fos.close();
		} catch (Exception e) {
			e.printStackTrace();
			// a failed download is reported in the progress dialog, not installed
			Message msg = WeShopPayActivity.getDownloadHandler(this.owner.activity).obtainMessage(-1);
			msg.getData().putString("error", this.owner.activity.getString(R.string.load_error));
			msg.sendToTarget();
			return;
		}
		// Reached only when the loop and both close calls finished without throwing, because the
		// catch returns early.
		WeShopPayActivity.sendProgressMessage(this.owner.activity, 2);
	}
}
