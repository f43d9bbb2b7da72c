/*
 * Chrome client for the content view that sends web file-upload requests to a system chooser and
 * shows JavaScript alerts as native dialogs. Each openFileChooser overload stores the page's
 * callback in the view's mUploadMessage. It then starts a chooser with request code 1, so the
 * activity's result handling can later hand the picked file back through that stored callback.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.weishequ.client2042837.MyWebChromeClient;
import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.ContentShowView;

public final class ContentChromeClient extends MyWebChromeClient {
	private ContentShowView view;

	public ContentChromeClient(ContentShowView contentView, WebChromeClient chromeClient) {
		super(chromeClient);
		this.view = contentView;
	}

	@Override
	public void openFileChooser(ValueCallback uploadMsg, String acceptType, String capture) {
		view.mUploadMessage = uploadMsg;
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		intent.setType("image/*");
		view.context.startActivityForResult(Intent.createChooser(intent, view.context.getString(R.string.browser_file_choose)), 1);
	}

	@Override
	public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
		view.mUploadMessage = uploadMsg;
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		intent.setType("image/*");
		view.context.startActivityForResult(Intent.createChooser(intent, view.context.getString(R.string.browser_file_choose)), 1);
	}

	@Override
	public void openFileChooser(ValueCallback uploadMsg) {
		// This one-argument overload starts a chooser only when no callback is pending, so a
		// second call made while one is stored does nothing. It accepts any MIME type.
		if (view.mUploadMessage == null) {
			view.mUploadMessage = uploadMsg;
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.addCategory(Intent.CATEGORY_OPENABLE);
			intent.setType("*/*");
			view.context.startActivityForResult(Intent.createChooser(intent, view.context.getString(R.string.browser_open_file)), 1);
		}
	}

	// Shows the page's JavaScript alert() in a native dialog
	@Override
	public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		// Built on the page's own activity. The JS result is cancelled straight away, so the page does not
		// wait for the button.
		AlertDialog.Builder b = new AlertDialog.Builder(this.view.context)
			.setTitle(R.string.browser_msgbox_title_alert)
			.setMessage(message)
			.setNegativeButton(R.string.sure, new JsAlertButtonListener(this));
		b.setCancelable(false);
		b.create();
		b.show();
		result.cancel();
		// Returning true tells the WebView that the alert is handled here, so it shows no default
		// dialog of its own.
		return true;
	}
}
