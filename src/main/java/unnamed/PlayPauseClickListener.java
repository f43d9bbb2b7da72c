package unnamed;

import android.view.View;

import cn.weishequ.client2042837.MediaPlayerActivity;
import cn.weishequ.client2042837.R;

public final class PlayPauseClickListener implements View.OnClickListener {
	private MediaPlayerActivity mediaPlayer;

	public PlayPauseClickListener(MediaPlayerActivity mediaplayer) {
		this.mediaPlayer = mediaplayer;
	}

	@Override
	public void onClick(View view) {
		if (MediaPlayerActivity.getPlayer(this.mediaPlayer).isPlaying()) {
			MediaPlayerActivity.getPlayPauseButton(this.mediaPlayer).setImageResource(
					R.drawable.icon_play);
			MediaPlayerActivity.getPlayer(this.mediaPlayer).pause();
		} else {
			MediaPlayerActivity.getPlayPauseButton(this.mediaPlayer).setImageResource(
					R.drawable.icon_pause);
			MediaPlayerActivity.getPlayer(this.mediaPlayer).start();
		}
	}
}
