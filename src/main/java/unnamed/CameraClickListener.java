/*
 * Starts the camera app to save a photo into a fixed camera.jpg under the app's external files
 * folder. If external storage is not mounted, it shows a dialog naming the storage state instead.
 * The result returns to the ActionView's activity under request code 1.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.ActionView;

import java.io.File;
import java.io.IOException;

public final class CameraClickListener implements View.OnClickListener {
	private ActionView view;
	
	public CameraClickListener(ActionView actionView) {
		this.view = actionView;
	}

	@Override
	public final void onClick(View clicked) {
		String state = Environment.getExternalStorageState();
		// Only the exact "mounted" state lets the photo be written; any other state, such as a
		// read-only mount, goes to the dialog below.
		if (state.equals("mounted")) {

			String path = Environment.getExternalStorageDirectory().getAbsolutePath()
					+ File.separatorChar + "Android/data/"
					+ ActionView.getActivity(this.view).getPackageName() + "/files/camera.jpg";
			File file = new File(path);
			try {
				// An existing file is reused as is. A failure to create it is only logged, and the
				// camera intent is still sent.
				if (!file.exists()) {
					File parent = file.getParentFile();
					parent.mkdirs();
					file.createNewFile();
				}
			} catch (IOException e) {
				Logger.error("ZhuiDebug", "Could not create file.", e);
			}
			Logger.debug("ZhuiDebug", path);
			Uri uri = Uri.fromFile(file);
			Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
			intent.putExtra("output", uri);
			ActionView.getActivity(this.view).startActivityForResult(intent, 1);
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(ActionView.getActivity(this.view));
			builder.setMessage(ActionView.getActivity(this.view).getString(
					R.string.sdcard_check_hint)
					+ state).setCancelable(true).create().show();
		}
	}
}
