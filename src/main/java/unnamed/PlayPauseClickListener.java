/*
 * Toggles playback. If the player is playing, it pauses and shows the play icon; otherwise it
 * starts and shows the pause icon. The icon therefore shows what the next click will do.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.MediaPlayerActivity;
import cn.weishequ.client2042837.R;

public final class PlayPauseClickListener implements View.OnClickListener {
	private MediaPlayerActivity activity;

	public PlayPauseClickListener(MediaPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (MediaPlayerActivity.getPlayer(this.activity).isPlaying()) {
			MediaPlayerActivity.getPlayPauseButton(this.activity).setImageResource(
					R.drawable.icon_play);
			MediaPlayerActivity.getPlayer(this.activity).pause();
		} else {
			MediaPlayerActivity.getPlayPauseButton(this.activity).setImageResource(
					R.drawable.icon_pause);
			MediaPlayerActivity.getPlayer(this.activity).start();
		}
	}
}
