/*
 * Answers a WebView download request with a confirm dialog on the owning main activity. The
 * positive button hands the URL to DownloadOpenListener, and the negative button goes to
 * DownloadCancelListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.main;

/**
 * 下载请求处理
 */
public final class DownloadStartListener implements DownloadListener {
	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long length) {
		new AlertDialog.Builder(owner).setIcon(2130837662)
				.setTitle(R.string.download_title).setMessage(R.string.download_warn)
				.setPositiveButton(R.string.ok_btn, new DownloadOpenListener(this, url))
				.setNegativeButton(2131165222, new DownloadCancelListener(this))
				.show();
	}

	public DownloadStartListener(main activity) {
		owner = activity;
	}

	final main owner;
}
