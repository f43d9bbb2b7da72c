/*
 * Dialog button handler that opens the image viewer screen, passing the stored source id under
 * "SourceID"; the dialog and the pressed button are ignored.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import cn.weishequ.client2042837.ImageViewerActivity;

public final class ImageViewerClickListener implements DialogInterface.OnClickListener {
	private Activity activity;
	private String sourceId;
	
	public ImageViewerClickListener(Activity activity, String sourceId) {
		this.activity = activity;
		this.sourceId = sourceId;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(this.activity, ImageViewerActivity.class);
		intent.putExtra("SourceID", this.sourceId);
		this.activity.startActivity(intent);
	}
}
