/*
 * Runs on the media scheduler once a second and posts a ProgressUpdateTask to the media activity's
 * handler, which moves the progress update onto the UI thread.
 */
package unnamed;

import cn.weishequ.client2042837.MediaPlayerActivity;

final class ProgressTickTask implements Runnable {
	final MediaPreparedListener listener;

	ProgressTickTask(MediaPreparedListener preparedListener) {
		this.listener = preparedListener;
	}

	public final void run() {
		MediaPlayerActivity.getHandler(this.listener.activity).post(new ProgressUpdateTask(this));
	}

}
