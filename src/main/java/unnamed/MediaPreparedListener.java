package unnamed;

import android.media.MediaPlayer;

import cn.weishequ.client2042837.MediaPlayerActivity;

import java.util.concurrent.TimeUnit;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
	public MediaPreparedListener(MediaPlayerActivity mediaPlayerActivity) {
		this.activity = mediaPlayerActivity;
	}

	@Override
	public void onPrepared(MediaPlayer paramMediaPlayer) {
		MediaPlayerActivity.getLoadingView(this.activity).setVisibility(8);
		MediaPlayerActivity.getControlBar(this.activity).setVisibility(0);
		MediaPlayerActivity.getTitleView(this.activity).setText("film");
		paramMediaPlayer.start();
		MediaPlayerActivity.getScheduler(this.activity).scheduleAtFixedRate(
				new ProgressTickTask(this), 1000L, 1000L,
				TimeUnit.MILLISECONDS);
	}

	final MediaPlayerActivity activity;
}
