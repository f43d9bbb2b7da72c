/*
 * Closes the media player screen by finishing its activity when the bound view is clicked.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.MediaPlayerActivity;

public final class MediaCloseListener implements View.OnClickListener {
	private MediaPlayerActivity activity;

	public MediaCloseListener(MediaPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		this.activity.finish();
	}
}
