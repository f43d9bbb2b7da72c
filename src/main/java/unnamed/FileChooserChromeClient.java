/*
 * Answers web file-upload requests for an InnerWebView by opening the system content picker, and
 * shows JavaScript alerts as app dialogs. Each chooser stores the page's callback in the web
 * view's mUploadMessage field. It then starts the picker for a result with request code 1, so the
 * picked file returns through the context's activity result with that code.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.weishequ.client2042837.MyWebChromeClient;
import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.InnerWebView;

public final class FileChooserChromeClient extends MyWebChromeClient
{
	private InnerWebView webView;

	public FileChooserChromeClient(InnerWebView webView, WebChromeClient wcc)
	{
		super(wcc);
		this.webView = webView;
	}

	@Override
	@TargetApi(7)
	public final void openFileChooser(ValueCallback uploadMsg, String acceptType, String capture)
	{
		// The two- and three-argument forms replace any pending callback and offer only images.
		this.webView.mUploadMessage = uploadMsg;
		Intent intent = new Intent("android.intent.action.GET_CONTENT");
		intent.addCategory("android.intent.category.OPENABLE");
		intent.setType("image/*");
		this.webView.context.startActivityForResult(Intent.createChooser(intent, this.webView.context.getString(R.string.choose_file)), 1);
	}

	@Override
	@TargetApi(7)
	public final void openFileChooser(ValueCallback uploadMsg, String acceptType)
	{
		this.webView.mUploadMessage = uploadMsg;
		Intent intent = new Intent("android.intent.action.GET_CONTENT");
		intent.addCategory("android.intent.category.OPENABLE");
		intent.setType("image/*");
		this.webView.context.startActivityForResult(Intent.createChooser(intent, this.webView.context.getString(R.string.choose_file)), 1);
	}

	@Override
	public final void openFileChooser(ValueCallback uploadMsg)
	{
		// The one-argument form opens the picker only if no callback is pending, and it accepts
		// any file type.
		if (this.webView.mUploadMessage == null)
		{
			this.webView.mUploadMessage = uploadMsg;
			Intent intent = new Intent("android.intent.action.GET_CONTENT");
			intent.addCategory("android.intent.category.OPENABLE");
			intent.setType("*/*");
			this.webView.context.startActivityForResult(Intent.createChooser(intent, this.webView.context.getString(R.string.select_file)), 1);
		}
	}

	@Override
	public final boolean onJsAlert(WebView view, String url, String message, JsResult result)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this.webView.context);
		builder.setTitle(R.string.warm_prompt).setMessage(message).setNegativeButton(2131165225, new JsAlertDismissListener(this));
		builder.setCancelable(true);
		builder.create();
		builder.show();
		// The JS result is cancelled at once, so the page does not wait for the dialog to close.
		// Returning true marks the alert as handled.
		result.cancel();
		return true;
	}
}
