/*
 * Delivers the result of the file chooser started with request code 1 to the inner web view's
 * pending upload callback. It passes null when the user cancelled or no data came back. It then
 * clears the stored callback, so each callback is answered once.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import cn.weishequ.client2042837.view.InnerWebView;

public final class InnerWebActivityResultListener implements ActivityResultListener {
	private InnerWebView innerWebView;

	public InnerWebActivityResultListener(InnerWebView view) {
		this.innerWebView = view;
	}

	@Override
	@TargetApi(value = 7)
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 1) {
			if (innerWebView.mUploadMessage != null) {
				Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
				innerWebView.mUploadMessage.onReceiveValue(result);
				innerWebView.mUploadMessage = null;
			}
		}
	}
}
