/*
 * Runs once the player is prepared. It hides the loading view, shows the control bar, sets the
 * title text and starts playback. It then schedules ProgressTickTask on the activity's scheduler
 * to run every second, starting after a one-second delay.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import cn.weishequ.client2042837.MediaPlayerActivity;

import java.util.concurrent.TimeUnit;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
	public MediaPreparedListener(MediaPlayerActivity mediaPlayerActivity) {
		this.activity = mediaPlayerActivity;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		MediaPlayerActivity.getLoadingView(this.activity).setVisibility(View.GONE);
		MediaPlayerActivity.getControlBar(this.activity).setVisibility(View.VISIBLE);
		MediaPlayerActivity.getTitleView(this.activity).setText("film");
		mp.start();
		// The scheduler's thread must not touch views, so ProgressTickTask only hands the work on
		// to the handler.
		MediaPlayerActivity.getScheduler(this.activity).scheduleAtFixedRate(
				new ProgressTickTask(this), 1000L, 1000L,
				TimeUnit.MILLISECONDS);
	}

	final MediaPlayerActivity activity;
}
