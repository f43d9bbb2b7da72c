package unnamed;

import android.view.View;

import cn.weishequ.client2042837.MediaPlayerActivity;

public final class MediaCloseListener implements View.OnClickListener {
	private MediaPlayerActivity mediaPlayer;

	public MediaCloseListener(MediaPlayerActivity mediaplayer) {
		this.mediaPlayer = mediaplayer;
	}

	@Override
	public void onClick(View view) {
		this.mediaPlayer.finish();
	}
}
