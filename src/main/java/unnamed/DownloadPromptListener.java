/*
 * Asks for confirmation before a download from an inner web view. It shows a warning dialog on the
 * application's current context, and the confirm listener receives the download URL. The view
 * passed to the constructor is not kept.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.weishequ.client2042837.MyApplication;
import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.InnerWebView;

public final class DownloadPromptListener implements DownloadListener
{
	public DownloadPromptListener(InnerWebView view)  {}

	@Override
	public final void onDownloadStart(final String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
	{
		new AlertDialog.Builder(MyApplication.currentContext).setIcon(R.drawable.icocaution).setTitle(R.string.warm_prompt).setMessage(R.string.willyouloadajar).setPositiveButton(R.string.ok, new DownloadConfirmListener(this, url)).setNegativeButton(R.string.no, new DownloadCancelListener(this)).show();
	}
}
