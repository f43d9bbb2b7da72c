/*
 * Intercepts a web view's download request and asks for confirmation in a warning dialog. The
 * confirm listener receives the download URL, and the cancel listener receives only this listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.weishequ.client2042837.MyApplication;
import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.ContentShowView;

public final class ContentDownloadListener implements DownloadListener
{
	private ContentShowView view;

	public ContentDownloadListener(ContentShowView view)
	{
		this.view = view;
	}

	@Override
	public final void onDownloadStart(final String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
	{
		// The dialog is built on MyApplication.currentContext, and only its message text comes
		// from the view's context.
		new AlertDialog.Builder(MyApplication.currentContext).setIcon(R.drawable.icocaution).setTitle(R.string.warm_prompt).setMessage(this.view.context.getString(R.string.willyouloadajar)).setPositiveButton(R.string.ok, new ContentDownloadConfirmListener(this, url)).setNegativeButton(R.string.no, new ContentDownloadCancelListener(this)).show();
	}
}
